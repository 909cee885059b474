/*
 * Checks the permission screen that home opens when notifications are not allowed. gate builds a
 * HomeActivity without the permission, feeds the intent it starts into RequestPermissionsActivity,
 * and confirms that the notification permission was requested on start. Results are then delivered
 * by calling onRequestPermissionsResult directly with request code 1, because Robolectric shows no
 * system prompt.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {
    /**
     * One array serves as both the requested permission list and the permissions argument of the
     * result callback.
     */
    private static final String[] ASKED = {Manifest.permission.POST_NOTIFICATIONS};

    private RequestPermissionsActivity gate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent gate = shadowOf(home).getNextStartedActivity();
        RequestPermissionsActivity activity =
                Robolectric.buildActivity(RequestPermissionsActivity.class, gate).setup().get();
        assertEquals(ASKED[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        return activity;
    }

    @Test
    public void grantRelaunchesTheCaller() {
        RequestPermissionsActivity activity = gate();
        // The permission is granted on the shadow application as well as reported in the results
        // array, so the app's state agrees with what the callback is told.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        activity.onRequestPermissionsResult(1, ASKED, new int[]{PackageManager.PERMISSION_GRANTED});
        // The relaunch target comes from the previous_intent extra, which here is HomeActivity's
        // intent.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalShowsTheSettingsDialog() {
        RequestPermissionsActivity activity = gate();
        activity.onRequestPermissionsResult(1, ASKED, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A denial shows a dialog whose settings button opens the app details page, started for a
        // result.
        dialog.findViewById(R.id.permissionSetting).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // A second denial shows a fresh dialog; its not-now button closes the permission screen.
        activity.onRequestPermissionsResult(1, ASKED, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowDialog.getLatestDialog().findViewById(R.id.permissionNotNow).performClick();
        assertTrue(activity.isFinishing());
    }
}
