/*
 * Runs when the notification-listener settings screen returns. It saves the switch value captured
 * at launch under isNotificationIconShow, whatever the result contains.
 */
package com.mivevo.edgelightdisplay.activity;

import androidx.activity.result.ActivityResult;

public class NotificationPermissionCallback implements ActivityLauncher.ResultCallback<ActivityResult> {
    private final AodMainActivity activity;
    private final boolean enabled;

    public NotificationPermissionCallback(AodMainActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onResult(ActivityResult result) {
        activity.prefs.putBoolean("isNotificationIconShow", enabled);
    }
}
