package com.example.mylightdemo.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.TimerTask;

import com.nishal.energyring.battery.indicator.R;

/**
 * Runs on the main thread, posted by a Handler. The "autostart" extra makes the tooltip show its message instead of
 * counting. The notification settings screen shows tool_tip_message; the permission onboarding
 * screen shows autostart_tooltip.
 */
public class ToolTipTask extends TimerTask {

    private final Activity activity;
    private final int messageId;

    public ToolTipTask(NotificationOptionActivity activity) {
        this(activity, R.string.tool_tip_message);
    }

    public ToolTipTask(VideoRingtonePermissionActivity activity) {
        this(activity, R.string.autostart_tooltip);
    }

    private ToolTipTask(Activity activity, int messageId) {
        this.activity = activity;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, PermissionToolTipActivity.class).putExtra("autostart", activity.getResources().getString(messageId)));
    }

}
