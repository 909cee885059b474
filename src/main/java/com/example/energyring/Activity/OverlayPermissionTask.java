/*
 * Launches PermissionToolTipActivity from the stored activity, passing the overlay_msg string
 * under the "autostart" extra; although it extends TimerTask, it is used as a plain Runnable and
 * does all its work in one run call.
 */
package com.example.energyring.Activity;

import android.content.Intent;

import com.nishal.energyring.battery.indicator.R;

import java.util.TimerTask;

/**
 * Posted to the main thread's Handler, and holds the activity until it fires.
 */
public class OverlayPermissionTask extends TimerTask {
    private final VideoRingtonePermissionActivity activity;

    public OverlayPermissionTask(VideoRingtonePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(
                new Intent(activity, PermissionToolTipActivity.class).putExtra("autostart",
                        activity.getResources().getString(R.string.overlay_msg)));
    }
}
