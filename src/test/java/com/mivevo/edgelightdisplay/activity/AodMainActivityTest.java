/*
 * Exercises the always-on display settings screen through its view binding and the shared
 * preferences it writes. Each test opens the screen as a user would: it clicks the hub screen's
 * button and builds the activity from the exact intent that click started. Tests then click rows,
 * switches and dialog buttons, and check both the saved preference and the preview views. Static
 * state the screen touches is set back after each test so later tests start from defaults. This
 * covers OverlayService.keepRunning, the default time zone and Build.MANUFACTURER.
 */
package com.mivevo.edgelightdisplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylightdemo.activity.StartScreenActivity;
import com.mivevo.edgelightdisplay.service.OverlayService;
import com.nishal.energyring.battery.indicator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import unnamed.ActivityBinding;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AodMainActivityTest {
    /**
     * Kept so a test can drive the lifecycle further, as the destroy test does.
     */
    private ActivityController<AodMainActivity> controller;
    private AodMainActivity activity;
    private ActivityBinding views;
    private PrefsHelper prefs;

    /** Opens the settings screen the way users do: from the Edge Lighting hub. */
    @Before
    public void openFromHub() {
        ShadowSettings.setCanDrawOverlays(true);
        // NotificationManagerCompat caches the listener list across tests; start with none enabled.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners", "");
        // A language is already chosen, so the launcher shows the hub rather than the first-run list.
        new PrefsHelper(RuntimeEnvironment.getApplication()).putString("pref_lang", "0");
        StartScreenActivity hub = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        hub.findViewById(R.id.aodButton).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        // The hub must launch this screen with an explicit component. The same intent is reused
        // below, so the extras and flags it carries reach the screen under test.
        assertEquals(AodMainActivity.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(AodMainActivity.class, open).setup();
        activity = controller.get();
        views = activity.viewBinding;
        prefs = new PrefsHelper(activity);
    }

    @After
    public void stopService() {
        // keepRunning is a static flag that survives between tests, so it is cleared even when a
        // test set it.
        OverlayService.keepRunning = false;
    }

    @Test
    public void firstRunDefaultsSwitchesAndAlwaysOnToggle() {
        // First launch is expected to write defaults: battery icon on, white media colour and the
        // first bundled font file.
        assertTrue(prefs.getBoolean("isFirst"));
        assertTrue(prefs.getBoolean("isBatteryIcon"));
        assertEquals(Color.WHITE, prefs.getInt("mediaColor"));
        assertEquals("01Roboto-Regular.ttf", prefs.getString("fontFamily"));
        // The date preview uses "dd MMM yyyy" until a format is chosen. It is checked against
        // today's date in the default locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), views.dateText.getText().toString());

        // The first click turns always-on on and starts OverlayService. The second turns it off
        // and stops a service.
        views.alwaysOnLayout.performClick();
        assertTrue(prefs.getBoolean("isAlwaysOnDisplay"));
        assertTrue(views.alwaysOnSwitch.isChecked());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
        views.alwaysOnLayout.performClick();
        assertFalse(prefs.getBoolean("isAlwaysOnDisplay"));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());

        // Switches and keys are paired by index, so both arrays must keep the same order and
        // length.
        CompoundButton[] switches = {views.clockSwitch, views.dateSwitch, views.batterySwitch,
                views.batteryIconSwitch, views.fingerprintSwitch, views.mediaSwitch,
                views.hourFormatSwitch, views.amPmSwitch};
        String[] keys = {"isClockDisplay", "isDateDisplay", "isBatteryDisplay", "isBatteryIcon",
                "isFingerPrintShow", "isMediaShow", "is12hour", "isAmPm"};
        for (int i = 0; i < switches.length; i++) {
            boolean before = prefs.getBoolean(keys[i]);
            switches[i].performClick();
            // The key is the failure message, so a mismatch names the switch that did not flip.
            assertEquals(keys[i], !before, prefs.getBoolean(keys[i]));
        }
        // Clock, date, battery text and battery icon start shown, so a single flip of each must
        // hide its preview view.
        assertEquals(View.GONE, views.clockLayout.getVisibility());
        assertEquals(View.GONE, views.dateText.getVisibility());
        assertEquals(View.GONE, views.batteryText.getVisibility());
        assertEquals(View.GONE, views.batteryIcon.getVisibility());
    }

    /** The listener-access and MIUI settings screens report back through ActivityLauncher. */
    @Test
    public void settingsResultsReachTheirCallbacks() {
        // Turning the icon option on first sends the user to listener settings and leaves the
        // preference false until the result arrives. The test expects even a cancelled result to
        // set it true.
        views.notificationIconSwitch.performClick();
        assertFalse(prefs.getBoolean("isNotificationIconShow"));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(prefs.getBoolean("isNotificationIconShow"));

        String manufacturer = Build.MANUFACTURER;
        // Overridden for this block only. The finally restores the real value because the static
        // field outlives the test.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        try {
            // With this manufacturer value, turning always-on on is held back behind a dialog. The
            // dialog's button opens a permission editor for a result.
            views.alwaysOnLayout.performClick();
            assertFalse(prefs.getBoolean("isAlwaysOnDisplay"));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_settings).performClick();
            asked = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals("miui.intent.action.APP_PERM_EDITOR", asked.intent.getAction());
            // An OK result is expected to record the check, turn always-on on and start the
            // overlay service.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
            assertTrue(prefs.getBoolean("isFirstCheck"));
            assertTrue(prefs.getBoolean("isAlwaysOnDisplay"));
            assertTrue(OverlayService.keepRunning);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }

    @Test
    public void colourRowsMessageAndDateFormatDialogs() {
        // Rows and keys are paired by index, and each row opens a colour picker.
        View[] rows = {views.clockColorLayout, views.dateColorLayout, views.batteryColorLayout,
                views.messageColorLayout, views.mediaColorLayout};
        String[] keys = {"clockColor", "dateColor", "batteryColor", "messageColor", "mediaColor"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            ArrayList<View> swatches = new ArrayList<>();
            // Finds the swatch whose content description is "#FFFF0000". Picking it and pressing
            // OK should save Color.RED under that row's key.
            picker.getWindow().getDecorView().findViewsWithText(swatches, "#FFFF0000", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            swatches.get(0).performClick();
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets posted UI work run before the preference and the preview colour are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(keys[i], Color.RED, prefs.getInt(keys[i]));
        }
        assertEquals(Color.RED, views.clockText.getCurrentTextColor());

        views.messageLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message_view)).setText("Hello");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("Hello", prefs.getString("messageDisplay"));
        assertEquals("Hello", views.messageText.getText().toString());
        views.messageLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message_view)).setText("");
        dialog.findViewById(R.id.btn_save).performClick();
        // Saving an empty message removes the key instead of storing an empty string, and the
        // value row falls back to the hint text.
        assertNull(prefs.getString("messageDisplay"));
        assertEquals(activity.getString(R.string.msg_hint), views.messageValueText.getText().toString());

        views.dateFormatLayout.performClick();
        AlertDialog formats = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = formats.getListView();
        // Eleven formats are offered. Position 1 is expected to be "dd/MM/yy", and after OK the
        // preview shows today's date in that pattern.
        assertEquals(11, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        formats.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dd/MM/yy", prefs.getString("dateFormat"));
        assertEquals(new SimpleDateFormat("dd/MM/yy").format(new Date()), views.dateFormatText.getText().toString());
    }

    @Test
    public void fontListSavesTheChoiceAndPreviewOpensOverlay() throws Exception {
        RecyclerView fonts = views.fontRecyclerView;
        assertEquals(activity.getAssets().list("fonts").length, fonts.getAdapter().getItemCount());
        // Clearing the saved font first proves that clicking the first row saves that row's file
        // name, not the value left by first-run defaults.
        prefs.putString("fontFamily", null);
        fonts.getChildAt(0).performClick();
        assertEquals("01Roboto-Regular.ttf", prefs.getString("fontFamily"));
        assertEquals(activity.currentTypeface, views.clockText.getTypeface());

        // Cleared so the next started activity read below is the preview and not one launched
        // earlier.
        shadowOf(activity).clearNextStartedActivities();
        views.previewLayout.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isPreview", false));
    }

    @Test
    public void closingStopsTheClockThread() throws InterruptedException {
        controller.destroy();
        // Waits up to 2 seconds for the thread to end after destroy.
        activity.clockThread.join(2000);
        assertFalse(activity.clockThread.isAlive());
    }

    @Test
    public void midnightShowsTwelveInTwelveHourMode() {
        TimeZone zone = TimeZone.getDefault();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Offset in minutes that moves local time to 00:30 whatever the UTC time. At 14:10 UTC it
        // is 30 - 840 - 10 = -820, and 14:10 minus 13 h 40 min gives 00:30.
        int minutesToHalfPastMidnight = 30 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        // SimpleTimeZone takes milliseconds, hence the factor of 60,000. The default zone is
        // JVM-wide, so finally puts the old one back.
        TimeZone.setDefault(new SimpleTimeZone(minutesToHalfPastMidnight * 60_000, "HalfPastMidnight"));
        try {
            prefs.putBoolean("is12hour", true);
            prefs.putBoolean("isAmPm", true);
            activity.updateClock();
            shadowOf(Looper.getMainLooper()).idle();
            // In twelve-hour mode hour 0 is expected to show as 12, with the suffix spelled "Am".
            assertEquals("12:30 Am", views.clockText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
