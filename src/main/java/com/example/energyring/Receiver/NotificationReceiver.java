/*
 * Handles the pause and resume buttons of the ongoing indicator notification. An "action_pause"
 * broadcast stops the overlay service and posts notification 22 built by buildNotification, whose
 * button sends "action_resume" back here; "action_resume" starts the service again. Whether the
 * service runs is read from the system's list of running services, and each change is recorded in
 * the KEY_SERVICE_ENABLED preference that the boot receiver reads. The static
 * MyWallpaperWindowMService.isRunning flag is cleared before a start and checked before a stop.
 */
package com.example.energyring.Receiver;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.energyring.Activity2.SplashScreen;
import com.example.energyring.Service.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import unnamed.AppConstants;
import unnamed.PrefsManager;

public class NotificationReceiver extends BroadcastReceiver {
    public final Notification buildNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on each call from API 26; creating an existing id again keeps
            // the importance it first had.
            NotificationChannel channel = new NotificationChannel("foreground_channel_id", context.getString(R.string.text_name_notification), NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 with a SplashScreen intent; FLAG_IMMUTABLE is added from API 23.
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_service_resume);
        Intent switchIntent = new Intent(context, NotificationReceiver.class);
        switchIntent.setAction("action_resume");
        PendingIntent switchPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 2 is also used by the service's pause button; the differing action
            // keeps the two PendingIntents apart, and FLAG_UPDATE_CURRENT refreshes a matching
            // one.
            switchPendingIntent = PendingIntent.getBroadcast(context, 2, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {

            switchPendingIntent = PendingIntent.getBroadcast(context, 2, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.btnPlayPause, switchPendingIntent);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "foreground_channel_id");
        } else {
            // Below API 26 there are no channels, so the builder takes no channel id.
            builder = new NotificationCompat.Builder(context);
        }
        builder.setContent(remoteViews)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // VISIBILITY_PRIVATE hides the custom content on a secure lock screen.
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        return builder.build();
    }

    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service
                    .getClassName())) {
                return true;
            }
        }
        return false;
    }

    public final void startIndicator(Context context) {
        PrefsManager prefs = new PrefsManager(context);
        if (!isServiceRunning(MyWallpaperWindowMService.class, context)) {
            Intent startIntent = new Intent(context, MyWallpaperWindowMService.class);
            // The -1 width and height extras go with the start action; isRunning is cleared here
            // and set true again by the service when it starts.
            startIntent.setAction("test.action.start");
            startIntent.putExtra("width", -1);
            startIntent.putExtra("height", -1);
            MyWallpaperWindowMService.isRunning = false;
            context.startService(startIntent);
            // The preference is set only when a start was actually sent, so a second resume while
            // the service runs changes nothing.
            prefs.putBoolean(AppConstants.KEY_SERVICE_ENABLED, true);
        }
    }

    public final void stopIndicator(Context context) {
        PrefsManager prefs = new PrefsManager(context);
        if (isServiceRunning(MyWallpaperWindowMService.class, context)) {
            Intent stopIntent = new Intent(context, MyWallpaperWindowMService.class);
            stopIntent.setAction("test.action.stop");
            // stopService is sent only while the static flag is true, but the preference is
            // cleared whenever the service was found running.
            if (MyWallpaperWindowMService.isRunning)
                context.stopService(stopIntent);
            prefs.putBoolean(AppConstants.KEY_SERVICE_ENABLED, false);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (action.equals("action_pause")) {
                stopIndicator(context);

                // Id 22 is the service's foreground id, so this resume notification takes the
                // place of the one that carried the pause button.
                NotificationManagerCompat.from(context).notify(22, buildNotification(context));
            } else if (action.equals("action_resume")) {
                // The restarted service calls startForeground with id 22 again, which replaces the
                // resume notification.
                startIndicator(context);
            }
        }
    }
}
