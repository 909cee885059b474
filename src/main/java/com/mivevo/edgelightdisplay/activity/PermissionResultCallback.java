/*
 * Runs when the permission editor returns. It sets isFirstCheck so later toggles skip the
 * permission dialog, then saves and applies the activity's current isAod.
 */
package com.mivevo.edgelightdisplay.activity;

import androidx.activity.result.ActivityResult;

public class PermissionResultCallback implements ActivityLauncher.ResultCallback<ActivityResult> {
    private final AodMainActivity activity;

    public PermissionResultCallback(AodMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ActivityResult result) {
        activity.prefs.putBoolean("isFirstCheck", true);
        activity.prefs.putBoolean("isAlwaysOnDisplay", activity.isAod);
        activity.setOverlayServiceRunning(activity.isAod);
    }
}
