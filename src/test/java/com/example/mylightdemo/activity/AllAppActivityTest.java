/*
 * Registers fake launcher entries with Robolectric's package manager and checks AllAppActivity's
 * list. Rows are sorted by label, and each check box reflects a boolean saved in PrefsHelper under
 * the package name. Clicking a row flips that boolean and moves selectedAppCnt up or down by one.
 * A label given as styled text is still listed by its plain text. The list is filled
 * asynchronously, so load() polls until the adapter exists.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AllAppActivityTest {

    /**
     * Registers the entry for the generic MAIN/LAUNCHER intent. The label goes into
     * nonLocalizedLabel, which ResolveInfo.loadLabel returns directly without a resource lookup.
     */
    private static void addLauncherApp(String packageName, CharSequence label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(launcher, info);
    }

    private static AllAppActivity load() throws InterruptedException {
        AllAppActivity activity = Robolectric.buildActivity(AllAppActivity.class).setup().get();
        // Up to 200 rounds of a 10 ms sleep plus a main-looper idle, about two seconds in total.
        // The sleep gives background work time to post its result, and the idle runs what was
        // posted. If the adapter is still null after that, the activity is returned as is.
        for (int i = 0; i < 200 && activity.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void listsLauncherAppsSortedAndSavesEachChoice() throws Exception {
        addLauncherApp("com.example.zebra", "Zebra");
        addLauncherApp("com.example.apple", "Apple");
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        // Only zebra is saved as chosen before loading, so after load the count is 1.
        prefs.putBoolean("com.example.zebra", true);

        AllAppActivity activity = load();
        RecyclerView list = activity.binding.appList;
        // measure(0, 0) is UNSPECIFIED in both directions. The explicit 1080 by 1920 layout gives
        // the RecyclerView room to bind rows, so the first and last view holders are non-null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The app's own launcher entries sort between the two.
        int last = list.getAdapter().getItemCount() - 1;
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(last);
        assertEquals("Apple", ((TextView) first.itemView.findViewById(R.id.appName)).getText().toString());
        assertEquals("Zebra", ((TextView) second.itemView.findViewById(R.id.appName)).getText().toString());
        assertFalse(((CheckBox) first.itemView.findViewById(R.id.appCheck)).isChecked());
        assertTrue(((CheckBox) second.itemView.findViewById(R.id.appCheck)).isChecked());
        assertEquals(1, prefs.getInt("selectedAppCnt"));

        // The click is on the whole row, not the check box. Apple goes from false to true and the
        // count from 1 to 2. Zebra then goes from true to false and the count back to 1.
        first.itemView.performClick();
        assertTrue(prefs.getBoolean("com.example.apple"));
        assertEquals(2, prefs.getInt("selectedAppCnt"));
        second.itemView.performClick();
        assertFalse(prefs.getBoolean("com.example.zebra"));
        assertEquals(1, prefs.getInt("selectedAppCnt"));
    }

    @Test
    public void listsAnAppWhoseLabelIsStyledText() throws Exception {
        SpannableString label = new SpannableString("Bold Notes");
        // The span bolds "Bold", characters 0 to 4. The test matches getAppName against the plain
        // string, so the label is kept by its text.
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        addLauncherApp("com.example.notes", label);

        AllAppActivity activity = load();
        assertNotNull(activity.adapter);
        assertTrue(activity.apps.stream().anyMatch(app -> "Bold Notes".equals(app.getAppName())));
    }
}
