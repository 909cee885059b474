package com.mivevo.edgelightdisplay.activity;

import unnamed.ActivityResultData;

public class PermissionResultCallback implements ActivityLauncher.ResultCallback<ActivityResultData> {
    private final AodMainActivity activity;

    public PermissionResultCallback(AodMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs whatever the result was. It marks the MIUI prompt as seen so later toggles skip it,
     * then applies the pending isAod.
     */
    @Override
    public void onResult(ActivityResultData result) {
        activity.prefs.putBoolean("isFirstCheck", true);
        activity.prefs.putBoolean("isAlwaysOnDisplay", activity.isAod);
        activity.setOverlayServiceRunning(activity.isAod);
    }
}
