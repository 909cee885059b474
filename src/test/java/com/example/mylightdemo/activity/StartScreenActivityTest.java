/*
 * Checks StartScreenActivity when it is started the way the launcher starts it. With no language
 * stored, the screen starts LanguagesListActivity with fromSetting false and finishes. Once
 * pref_lang is stored, it stays open as a hub. The open helper clicks one button at a time and
 * checks which screen is started next. launcherIntent builds the start intent from the package's
 * launcher entry, so the test also fails if the manifest stops listing this activity there.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.mylightdemo.main.MainActivity;
import com.mivevo.edgelightdisplay.activity.AodMainActivity;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launcherIntent() {
        // ACTION_MAIN with CATEGORY_LAUNCHER, limited to this package, finds the activities the
        // launcher would list.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        for (ResolveInfo entry : entries) {
            if (entry.activityInfo.name.equals(StartScreenActivity.class.getName())) {
                return launcher.setClassName(app, entry.activityInfo.name);
            }
        }
        // Reached only when no launcher entry names StartScreenActivity, so the failure points at
        // the manifest rather than at the screen's behaviour.
        throw new AssertionError("StartScreenActivity is not a launcher entry");
    }

    @Test
    public void firstLaunchGoesToTheLanguageList() {
        // The activity receives the same action and category the launcher would send.
        StartScreenActivity activity = Robolectric.buildActivity(StartScreenActivity.class, launcherIntent()).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguagesListActivity.class.getName(), next.getComponent().getClassName());
        // Defaulting to true means this passes only if fromSetting is present and explicitly
        // false.
        assertFalse(next.getBooleanExtra("fromSetting", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchShowsTheHubAndEachEntryOpensItsScreen() {
        // Storing any language value, "0" here, is enough for the screen to stay instead of
        // redirecting.
        new PrefsHelper(app).putString("pref_lang", "0");
        StartScreenActivity activity = Robolectric.buildActivity(StartScreenActivity.class, launcherIntent()).setup().get();
        assertFalse(activity.isFinishing());

        Intent languages = open(activity, R.id.languagesButton, LanguagesListActivity.class);
        // Defaulting to false means this passes only if the extra is present and true.
        assertTrue(languages.getBooleanExtra("fromSetting", false));
        Intent disclaimer = open(activity, R.id.disclaimerButton, DisclaimerEdgeLightTutorialActivity.class);
        assertTrue(disclaimer.getBooleanExtra("ifFinish", false));
        open(activity, R.id.editorButton, MainActivity.class);
        open(activity, R.id.wallpaperButton, WallpaperActivity.class);
        open(activity, R.id.aodButton, AodMainActivity.class);
        open(activity, R.id.notificationButton, NotificationOptionActivity.class);
        open(activity, R.id.chargingButton, ChargingOptionActivity.class);
    }

    private static Intent open(StartScreenActivity activity, int buttonId, Class<?> screen) {
        activity.findViewById(buttonId).performClick();
        // Each call takes the oldest started intent off the queue, so every check sees only the
        // intent from its own click; a click that starts nothing gives null and fails here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
