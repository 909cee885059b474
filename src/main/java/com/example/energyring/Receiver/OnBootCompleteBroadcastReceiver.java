/*
 * Restarts the overlay service after the device boots, but only when the KEY_SERVICE_ENABLED
 * preference, written by NotificationReceiver, is true. From API 26 the service is started in the
 * foreground, which the service answers by calling startForeground in its onCreate.
 */
package com.example.energyring.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.energyring.Service.MyWallpaperWindowMService;

import unnamed.AppConstants;
import unnamed.PrefsManager;

public class OnBootCompleteBroadcastReceiver extends BroadcastReceiver {

    public Context context;
    public PrefsManager prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.prefs = new PrefsManager(context);

        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            if (prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, false)) {
                prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, true);
                Intent startIntent = new Intent(this.context, MyWallpaperWindowMService.class);
                startIntent.setAction("test.action.start");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.context.startForegroundService(startIntent);
                } else {
                    this.context.startService(startIntent);
                }
            }
        }
    }
}
