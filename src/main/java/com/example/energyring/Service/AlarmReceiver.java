/*
 * Posts one random daily reminder. schedule sets an inexact repeating alarm whose first run is one
 * day ahead. Each time it fires, onReceive picks one of twenty title and description pairs and
 * posts it as notification 1 on a high-importance channel, and tapping it opens SplashScreen.
 * Nothing is posted while the POST_NOTIFICATIONS permission is not granted.
 */
package com.example.energyring.Service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.energyring.Activity2.SplashScreen;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.NotifyItem;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The twenty pairs are rebuilt from string resources on every broadcast, so they follow
        // the current locale.
        ArrayList<NotifyItem> notifyItems = new ArrayList<>();
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_1),
                context.getString(R.string.notify_disc_1)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_2),
                context.getString(R.string.notify_disc_2)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_3),
                context.getString(R.string.notify_disc_3)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_4),
                context.getString(R.string.notify_disc_4)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_5),
                context.getString(R.string.notify_disc_5)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_6),
                context.getString(R.string.notify_disc_6)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_7),
                context.getString(R.string.notify_disc_7)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_8),
                context.getString(R.string.notify_disc_8)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_9),
                context.getString(R.string.notify_disc_9)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_10),
                context.getString(R.string.notify_disc_10)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_11),
                context.getString(R.string.notify_disc_11)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_12),
                context.getString(R.string.notify_disc_12)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_13),
                context.getString(R.string.notify_disc_13)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_14),
                context.getString(R.string.notify_disc_14)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_15),
                context.getString(R.string.notify_disc_15)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_16),
                context.getString(R.string.notify_disc_16)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_17),
                context.getString(R.string.notify_disc_17)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_18),
                context.getString(R.string.notify_disc_18)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_19),
                context.getString(R.string.notify_disc_19)));
        notifyItems.add(new NotifyItem(context.getString(R.string.notify_title_20),
                context.getString(R.string.notify_disc_20)));

        Random random = new Random();
        // nextInt(20) gives 0 to 19 with equal odds; a draw of 7 picks the eighth pair,
        // notify_title_8 with notify_disc_8.
        NotifyItem notifyItem = notifyItems.get(random.nextInt(notifyItems.size()));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel name and description are the app name with " Notifications" and "_description"
        // appended.
        String strAppName = context.getResources().getString(R.string.app_name) + " Notifications";
        String strDescription = context.getResources().getString(R.string.app_name) + "_description";
        Intent intentPendingActivity = new Intent(context, SplashScreen.class);


        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel again on each alarm is harmless; an existing channel keeps the
            // importance it was first given.
            NotificationChannel channel = new NotificationChannel("com.example.energyring.battery.indicator", strAppName,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(strDescription);
            notificationManager.createNotificationChannel(channel);

            // Request code 0 with a SplashScreen intent matches the content intents of the
            // indicator notifications, so they share one PendingIntent that FLAG_UPDATE_CURRENT
            // refreshes.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentPendingActivity,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(context, "com.example.energyring.battery.indicator");
            notificationBuilder.setContentIntent(pendingIntent)
                    .setContentTitle(notifyItem.getTitle())
                    .setContentText(notifyItem.getDescription())
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH);

        } else {
            // Below API 26 the channel id is ignored and PRIORITY_HIGH decides how the reminder is
            // shown; FLAG_IMMUTABLE is added only from API 23.
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 0, intentPendingActivity,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intentPendingActivity,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationBuilder = new NotificationCompat.Builder(context, "com.example.energyring.battery.indicator");
            notificationBuilder.setContentIntent(pendingIntent)
                    .setContentTitle(notifyItem.getTitle())
                    .setContentText(notifyItem.getDescription())
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // The check comes after the notification is built, so a denied permission only skips
        // posting.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A fixed id of 1 means each new reminder replaces the one before.
        notificationManagerCompat.notify(1, notificationBuilder.build());
    }

    /** Schedules the daily reminder once; the alarm is gone after a reboot, so it is set again then. */
    public static void schedule(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // FLAG_NO_CREATE only looks up a matching PendingIntent and returns null when none exists,
        // so a non-null result means the alarm is already set.
        if (PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device; the first run is now plus
        // INTERVAL_DAY (86,400,000 ms) and then about once a day, since the system may shift
        // inexact alarms to batch them.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static int getNotificationIcon() {
        // Used as the small icon in both API branches of onReceive.
        return R.drawable.app_icon_notification;
    }
}
