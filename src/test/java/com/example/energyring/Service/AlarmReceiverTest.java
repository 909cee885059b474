/*
 * Checks the reminder path. One alarm is already scheduled when the application starts, and its
 * PendingIntent targets AlarmReceiver. The test fires the receiver by hand with that saved intent,
 * first without the notification permission, when nothing is posted under id 1, and then with it.
 * The posted title and text must come from one of twenty numbered resource pairs, and the
 * notification's content intent opens the splash screen.
 */
package com.example.energyring.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.example.energyring.Activity2.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void reminderIsScheduledAtStartAndPostsAPairThatOpensSplash() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Exactly one alarm exists before the test does anything, so scheduling happens during
        // application start-up.
        assertEquals(1, alarms.getScheduledAlarms().size());
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        new AlarmReceiver().onReceive(app, fired);
        // Without POST_NOTIFICATIONS the receiver posts nothing under id 1.
        assertNull(shadowOf(notifications).getNotification(1));

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new AlarmReceiver().onReceive(app, fired);
        Notification reminder = shadowOf(notifications).getNotification(1);
        String title = reminder.extras.getString(Notification.EXTRA_TITLE);
        boolean known = false;
        // Resources are looked up by name, notify_title_i with notify_disc_i for i from 1 to 20,
        // and a match needs both strings from the same i, so any of the twenty pairs is accepted
        // whichever one is chosen.
        for (int i = 1; i <= 20; i++) {
            int titleId = app.getResources().getIdentifier("notify_title_" + i, "string",
                    "com.example.energyring.battery.indicator");
            int textId = app.getResources().getIdentifier("notify_disc_" + i, "string",
                    "com.example.energyring.battery.indicator");
            // The |= keeps known true once any index matches.
            known |= app.getString(titleId).equals(title)
                    && app.getString(textId).equals(reminder.extras.getString(Notification.EXTRA_TEXT));
        }
        assertTrue(known);
        // The content intent names SplashScreen, so tapping the reminder goes through the splash
        // screen.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
