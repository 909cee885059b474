package com.example.mylightdemo.activity;

import android.content.Intent;

import java.util.TimerTask;

import unnamed.StringRes2;

/**
 * Runs on the Timer thread. The "autostart" extra makes the tooltip show its message instead of
 * counting.
 */
public class ToolTipTask extends TimerTask {

    private final NotificationOptionActivity activity;

    public ToolTipTask(NotificationOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, PermissionToolTipActivity.class).putExtra("autostart", activity.getResources().getString(StringRes2.tool_tip_message)));
    }

}
