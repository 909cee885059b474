package com.example.mylightdemo.activity;

import android.content.Intent;

import java.util.TimerTask;

import unnamed.StringRes2;

/**
 * Runs on the Timer's background thread and opens the tooltip screen with the autostart text under
 * the "autostart" extra.
 */
public class ToolTipTask extends TimerTask {
    private final VideoRingtonePermissionActivity activity;

    public ToolTipTask(VideoRingtonePermissionActivity videoRingtonePermissionActivity) {
        this.activity = videoRingtonePermissionActivity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, PermissionToolTipActivity.class).putExtra("autostart", this.activity.getResources().getString(StringRes2.autostart_tooltip)));
    }
}
