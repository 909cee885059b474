/*
 * Checks VideoRingtonePermissionActivity's two permission rows and the tooltip screen they open.
 * The overlay row starts the overlay settings with request code 420 and then a
 * PermissionToolTipActivity on a short delay. awaitTooltip advances the main looper until that
 * tooltip intent appears. Continue stays hidden until an overlay grant is found, either after
 * returning from settings or from the stored SetOverlay flag. The phone row asks for permissions
 * under code 1; after a refusal is recorded as isDenied, the next tap shows a dialog that opens
 * the app's settings and finishes the screen.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoRingtonePermissionActivityTest {

    private static VideoRingtonePermissionActivity open() {
        return Robolectric.buildActivity(VideoRingtonePermissionActivity.class).setup().get();
    }

    /** ToolTipTask starts the tooltip from the main looper 50 ms after the click. */
    private static Intent awaitTooltip(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 10 ms give the delayed tooltip up to two seconds of looper time;
        // other started intents popped along the way are dropped.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && PermissionToolTipActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            // Advances the paused main looper's clock by 10 ms and runs whatever falls due, which
            // is how the delayed tooltip start gets to run.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no tooltip started");
    }

    @Test
    public void overlayRowOpensSettingsWithTooltipThenRecheckEnablesContinue() throws Exception {
        VideoRingtonePermissionActivity activity = open();
        // With no overlay grant the row is shown and continue is hidden.
        assertEquals(View.VISIBLE, activity.overlayPermissionLayout.getVisibility());
        assertEquals(View.GONE, activity.continueButton.getVisibility());

        activity.overlayPermissionLayout.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.intent.getAction());
        // 420 is the request code the overlay result is matched on when it comes back.
        assertEquals(420, settings.requestCode);
        // The tooltip carries its text in the "autostart" extra, here the autostart_tooltip
        // string.
        assertEquals(activity.getString(R.string.autostart_tooltip), awaitTooltip(activity).getStringExtra("autostart"));

        // The grant must be in place before the result is delivered, because the activity checks
        // the overlay permission again on return.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Idling a second lets work posted on the result run before the stored flag and views are
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(new PrefsHelper(activity).getBoolean("SetOverlay"));
        assertEquals(View.VISIBLE, activity.overlayCheckIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.continueButton.getVisibility());

        activity.continueButton.performClick();
        // Continue opens StartScreenActivity and finishes this screen.
        assertEquals(StartScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedOverlayGrantShowsContinue() {
        // The stored flag alone makes continue visible, with no overlay permission granted.
        new PrefsHelper(RuntimeEnvironment.getApplication()).putBoolean("SetOverlay", true);
        assertEquals(View.VISIBLE, open().continueButton.getVisibility());
    }

    @Test
    public void phoneRowRequestsPermissionsAndAfterARefusalItsDialogLeadsToAppSettings() {
        VideoRingtonePermissionActivity activity = open();
        activity.generalPermissionLayout.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One request under code 1 asks for two permissions, READ_SMS second; the result below
        // answers both.
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.READ_SMS", request.requestedPermissions[1]);

        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(new PrefsHelper(activity).getBoolean("isDenied"));

        // Clears earlier started intents so the check below sees only the one the dialog's button
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        // With isDenied stored, the tap shows a dialog instead of asking again.
        activity.generalPermissionLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message must not contain "null", which would mean a missing part was joined into the
        // text.
        assertFalse(message, message.contains("null"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings start is posted, so the looper is idled before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPhonePermissionMarksTheRowDone() {
        // Granting only the phone permission is enough for the row to show its check icon after a
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        VideoRingtonePermissionActivity activity = open();
        activity.generalPermissionLayout.performClick();
        assertEquals(View.VISIBLE, activity.generalCheckIcon.getVisibility());
    }

    @Test
    public void tooltipShowsItsMessageAndClosesOnATap() {
        // The tooltip is built on its own with "hint" as its text, without going through the
        // permission screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionToolTipActivity.class).putExtra("autostart", "hint");
        PermissionToolTipActivity tooltip = Robolectric.buildActivity(PermissionToolTipActivity.class, intent).setup().get();
        assertEquals("hint", ((TextView) tooltip.findViewById(R.id.tv_title)).getText().toString());
        tooltip.rootLayout.performClick();
        assertTrue(tooltip.isFinishing());
    }
}
