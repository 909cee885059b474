/*
 * Handles "action_pause" and "action_resume" broadcasts that switch the wallpaper window service
 * off and on. Pause sets the shared AppState.isPaused flag, stops the service, and posts an
 * ongoing notification. That notification's play button sends "action_resume" back to this same
 * receiver. Resume clears the flag and starts the service if it is not already running. Both paths
 * track the service through ActivityManager's running list and record its state in
 * KEY_WALLPAPER_ACTIVE.
 */
package com.example.mylightdemo.services;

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

import com.example.mylightdemo.activity.StartScreenActivity;
import com.nishal.energyring.battery.indicator.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import unnamed.PrefUtil;
import unnamed.AppState;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Builds the notification posted on pause: a low-importance channel on O and up, a tap that
     * opens StartScreenActivity, and a custom view whose play button broadcasts "action_resume" to
     * this receiver. Request codes 0 and 2 keep the two pending intents apart, and FLAG_IMMUTABLE
     * is added from M, where it exists.
     */
    public final Notification buildForegroundNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("foreground_channel_id", context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            // Creating a channel that already exists is allowed, so this can run on every pause.
            notificationManager.createNotificationChannel(channel);
        }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0,
                    new Intent(context, StartScreenActivity.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getActivity(context, 0,
                    new Intent(context, StartScreenActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("action_resume");

        PendingIntent resumePendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resumePendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resumePendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        contentView.setOnClickPendingIntent(R.id.play, resumePendingIntent);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "foreground_channel_id");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setCustomContentView(contentView)
                .setSmallIcon(R.drawable.ic_bolt_24px)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        return builder.build();
    }


    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass, Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (runningServiceInfo.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the wallpaper window only when no instance is listed as running. It clears the
     * service's static isRunning flag first, then marks KEY_WALLPAPER_ACTIVE true.
     */
    public final void startWallpaper(Context context)
    {
        if (!isServiceRunning(MyWallpaperWindowMService.class, context)) {
            Intent intent = new Intent(context, MyWallpaperWindowMService.class);
            intent.setAction("test.action.start");
            intent.putExtra("width", -1);
            intent.putExtra("height", -1);
            MyWallpaperWindowMService.isRunning = false;

            context.startService(intent);
            PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, context);


        }
    }
    /**
     * Calls stopService only when the service is listed as running and its own isRunning flag is
     * true. However, it clears KEY_WALLPAPER_ACTIVE whenever the service is listed as running.
     */
    public final void stopWallpaper(Context context)
    {
        if (isServiceRunning(MyWallpaperWindowMService.class, context)) {

            Intent intent = new Intent(context, MyWallpaperWindowMService.class);
            intent.setAction("test.action.stop");
            if (MyWallpaperWindowMService.isRunning) {
               context.stopService(intent);
            }
            PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, context);
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (action.equals("action_pause")) {
                AppState.isPaused = true;
                stopWallpaper(context);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // The id 22 is fixed, so repeated pauses replace one notification instead of
                // adding more.
                notificationManager.notify(22, buildForegroundNotification(context));
            } else if (action.equals("action_resume")) {

                // Resume clears the pause flag and restarts the wallpaper. The notification posted
                // on pause is left in place.
                AppState.isPaused = false;
                startWallpaper(context);

            }
        }
    }

}
