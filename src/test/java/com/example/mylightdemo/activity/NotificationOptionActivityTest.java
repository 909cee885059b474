/*
 * Drives NotificationOptionActivity through its lifecycle and checks what each tap or permission
 * outcome leaves behind: stored preferences, switch states, started intents, permission requests
 * and registered broadcast receivers. Before every test, setUp posts a sticky battery broadcast
 * and stores a battery value; open() then builds a fresh, resumed activity. The registered helper
 * counts receivers by class and action, so tests can check that one IncomingCall receiver exists
 * while the call option is on and none once it is off or the screen is gone. Permission outcomes
 * are fed in by calling onRequestPermissionsResult directly, with request code 1 for the phone
 * permission and 2 for SMS.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.mylightdemo.services.BatteryReceiver;
import com.example.mylightdemo.services.IncomingCall;
import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.example.mylightdemo.services.NLService;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NotificationOptionActivityTest {
    /**
     * The application is shared with prefs below, so whatever the activity writes through this
     * application's preferences is what the assertions read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(app);

    @Before
    public void setUp() {
        // A sticky broadcast is handed at once to any receiver registered for its action; level 80
        // on a scale of 100 gives an 80 percent reading instead of an intent with no extras.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Written before any activity is built, so the value is present from the activity's first
        // lifecycle step.
        prefs.putInt("batteryValue", 20);
    }

    private NotificationOptionActivity open() {
        // setup() runs create, start, post-create, resume and visible, so the binding and its
        // click listeners exist when the activity is returned.
        return Robolectric.buildActivity(NotificationOptionActivity.class).setup().get();
    }

    /** Receivers of the given type registered for the given action. */
    private int registered(Class<?> type, String action) {
        // Only receivers matching both the class and the action count; a receiver registered twice
        // for the same action gives 2, which is how a duplicate registration would show up.
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(wrapper.broadcastReceiver) && wrapper.intentFilter.hasAction(action)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void accessCallOptionRowsAndSelectedAppCount() {
        // Stored before the activity is built, so the count shown on creation comes from this
        // value and also turns isSelectApp on.
        prefs.putInt("selectedAppCnt", 2);
        NotificationOptionActivity activity = open();
        assertEquals("2", activity.binding.tvSelectedAppCount.getText().toString());
        assertTrue(prefs.getBoolean("isSelectApp"));

        // No listener access yet: the listener settings open, with the tooltip over them.
        activity.binding.layoutNotificationAccess.performClick();
        // Taking the for-result intent removes it from the started queue, so the result below can
        // be sent back to exactly this request.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());
        // Back with access granted: the setting is saved and the phone permission asked.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NLService.class).flattenToString());
        // Result code 0 is a cancel, yet access is shown as on afterwards, so the outcome rests on
        // the enabled_notification_listeners entry written just above and not on the result code.
        shadowOf(activity).receiveResult(settings, 0, null);
        assertTrue(PrefUtil.getBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, activity));
        assertTrue(activity.binding.switchNotificationAccess.isChecked());
        assertEquals(activity.getString(R.string.notification_on), activity.binding.tvNotificationStatus.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.layoutOptions.getVisibility());
        // Request code 1 is the phone permission request the activity makes once listener access
        // is on.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        // SMS too: the phone request above is still open, so an SMS request would be answered
        // at once with an empty result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS);
        // With both permissions already granted, the tap turns the option on at once instead of
        // asking, and registers the call receiver.
        activity.binding.layoutIncomeCall.performClick();
        assertTrue(prefs.getBoolean("isIncomeCall"));
        assertTrue(activity.binding.switchIncomeCall.isChecked());
        // Exactly one: a second registration for the same action would make this 2.
        assertEquals(1, registered(IncomingCall.class, TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        // Rows and keys are parallel arrays, so row i must stay at the same index as keys[i]; each
        // key is also the assertion message, so a failure names the option.
        View[] rows = {activity.binding.layoutFlash, activity.binding.layoutNormalMode,
                activity.binding.layoutVibrateMode, activity.binding.layoutSilentMode,
                activity.binding.layoutIncomeSms, activity.binding.layoutOtherAppNotify};
        String[] keys = {"isFlash", "inNormalMode", "inVibrateMode", "inSilentMode", "isIncomeSms", "isOtherAppNotify"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertTrue(keys[i], prefs.getBoolean(keys[i]));
        }
        // After the loop, every row has been tapped once from off, so the silent-mode switch shows
        // the stored state as on.
        assertTrue(activity.binding.switchSilentMode.isChecked());
        // A second tap on a row that is already on turns it off again, showing that rows toggle
        // rather than only set.
        activity.binding.layoutFlash.performClick();
        assertFalse(prefs.getBoolean("isFlash"));
        assertFalse(activity.binding.switchFlash.isChecked());
    }

    @Test
    public void durationSheetSeeksTestsSavesAndCancels() throws Exception {
        NotificationOptionActivity activity = open();
        // The tap creates the sheet and keeps it in durationSheet, whose views the following steps
        // reach by id.
        activity.binding.layoutDuration.performClick();
        SeekBar seek = activity.durationSheet.findViewById(R.id.seek_bar_duration);
        // Progress 1 shows as "1s" here and is saved as 1000 below, so one step of the seek bar is
        // one second, stored in milliseconds.
        seek.setProgress(1);
        assertEquals("1s", ((TextView) activity.durationSheet.findViewById(R.id.tv_seek_value)).getText().toString());

        // The test button starts the window service with action "test.action.start" and stops it
        // again on its own later.
        activity.durationSheet.findViewById(R.id.tv_test).performClick();
        Intent window = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), window.getComponent().getClassName());
        assertEquals("test.action.start", window.getAction());
        Intent stopped = null;
        // The stop only turns up after real time passes, so the loop sleeps instead of idling the
        // looper; 300 tries of 10 ms give up after about three seconds and assertNotNull then
        // fails.
        for (int i = 0; i < 300 && stopped == null; i++) {
            Thread.sleep(10);
            stopped = shadowOf(app).getNextStoppedService();
        }
        assertNotNull(stopped);
        // Once the test run has stopped the service, the running flag is false again.
        assertFalse(PrefUtil.getBoolean(PrefUtil.KEY_SERVICE_RUNNING, app));

        activity.durationSheet.findViewById(R.id.tv_save).performClick();
        // Saving stores progress 1 as 1 × 1000 = 1000 ms and shows "1s" on the main screen.
        assertEquals(1000, prefs.getInt("notifyDuration"));
        assertEquals("1s", activity.binding.tvDuration.getText().toString());

        // Reopening the sheet and moving to 9 without saving must leave both the field and the
        // stored value at the earlier 1000.
        activity.binding.layoutDuration.performClick();
        ((SeekBar) activity.durationSheet.findViewById(R.id.seek_bar_duration)).setProgress(9);
        activity.durationSheet.findViewById(R.id.tv_cancel).performClick();
        assertEquals(1000, activity.notifyDuration);
        assertEquals(1000, prefs.getInt("notifyDuration"));
    }

    @Test
    public void refusedPhonePermissionShowsTheSettingsDialog() {
        NotificationOptionActivity activity = open();
        // A refused phone permission, code 1, opens a dialog that leads to the app's settings
        // page.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView description = dialog.findViewById(R.id.tv_dialog_description);
        // [\s\S]* matches any text, newlines included, after "phone.", where .* would stop at the
        // first line break; the text is also the failure message.
        assertTrue(description.getText().toString(), description.getText().toString().matches("Edge Lighting need permission for\\s+phone\\.[\\s\\S]*"));

        dialog.findViewById(R.id.tv_dialog_settings).performClick();
        // The settings button opens this package's details page for a result and dismisses the
        // dialog.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void callOptionTurnedOffForARevokedPermissionTurnsOnAtTheNextTap() {
        // The option is stored as on, but with no phone permission the switch opens as off.
        prefs.putBoolean("isIncomeCall", true);
        NotificationOptionActivity activity = open();
        assertFalse(activity.binding.switchIncomeCall.isChecked());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Once the permission is granted, the tap turns the option on instead of flipping the
        // stored true to false.
        activity.binding.layoutIncomeCall.performClick();
        assertTrue(prefs.getBoolean("isIncomeCall"));
        assertTrue(activity.binding.switchIncomeCall.isChecked());
    }

    @Test
    public void phoneGrantWithACallReceiverRegisteredKeepsOneThatTurnsOff() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        prefs.putBoolean("isIncomeCall", true);
        NotificationOptionActivity activity = open();
        // The permission and the option are both on at creation, so a grant delivered afterwards
        // must not add a second receiver next to the one already registered.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, registered(IncomingCall.class, TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        // Turning the option off removes that single receiver, leaving none.
        activity.binding.layoutIncomeCall.performClick();
        assertEquals(0, registered(IncomingCall.class, TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Test
    public void leavingTheScreenUnregistersTheBatteryAndCallReceivers() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        prefs.putBoolean("isIncomeCall", true);
        // Running the activity through pause, stop and destroy must leave neither the battery
        // receiver nor the call receiver registered.
        Robolectric.buildActivity(NotificationOptionActivity.class).setup().pause().stop().destroy();
        assertEquals(0, registered(BatteryReceiver.class, Intent.ACTION_BATTERY_CHANGED));
        assertEquals(0, registered(IncomingCall.class, TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Test
    public void refusedSmsPermissionTurnsTheSmsOptionBackOff() {
        NotificationOptionActivity activity = open();
        // The tap stores the option as on before the SMS permission answer arrives.
        activity.binding.layoutIncomeSms.performClick();
        assertTrue(prefs.getBoolean("isIncomeSms"));
        // A refused SMS permission, code 2, turns the option and switch back off and, unlike a
        // refused phone permission, shows no dialog.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_SMS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prefs.getBoolean("isIncomeSms"));
        assertFalse(activity.binding.switchIncomeSms.isChecked());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
