/*
 * Calls the notification and boot receivers' onReceive directly with the application context. The
 * pause test makes the ring service look running in two ways: a RunningServiceInfo in the shadow
 * ActivityManager and the static MyWallpaperWindowMService.isRunning flag. Each action's effect is
 * read from three places: the service stop or start recorded by the shadow application, the
 * KEY_SERVICE_ENABLED preference, and posted notifications. The boot test shows that this
 * preference alone decides whether the service comes back.
 */
package com.example.energyring.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.example.energyring.Service.MyWallpaperWindowMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import unnamed.AppConstants;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    /**
     * Robolectric gives each test a fresh application, so preferences start empty; the boot test
     * relies on that for its first call.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsManager prefs = new PrefsManager(app);

    @Test
    public void pauseStopsTheRingAndPostsResumeThenResumeStartsIt() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyWallpaperWindowMService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));
        MyWallpaperWindowMService.isRunning = true;
        prefs.putBoolean(AppConstants.KEY_SERVICE_ENABLED, true);

        new NotificationReceiver().onReceive(app, new Intent("action_pause"));
        assertEquals(MyWallpaperWindowMService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The default of true makes the check fail unless pause actually wrote false.
        assertFalse(prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, true));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Pause posts notification 22, the same id the ring service uses for its foreground
        // notification.
        assertNotNull(shadowOf(notifications).getNotification(22));

        // The service is no longer listed as running when resume arrives.
        shadowOf(manager).setServices(Collections.emptyList());
        new NotificationReceiver().onReceive(app, new Intent("action_resume"));
        Intent start = shadowOf(app).getNextStartedService();
        // Resume starts the service with action test.action.start, the same action the service
        // test starts it with.
        assertEquals("test.action.start", start.getAction());
        assertTrue(prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, false));
    }

    @Test
    public void bootRestartsTheRingOnlyWhenItWasOn() {
        new OnBootCompleteBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With KEY_SERVICE_ENABLED unset, boot starts nothing.
        assertNull(shadowOf(app).getNextStartedService());
        prefs.putBoolean(AppConstants.KEY_SERVICE_ENABLED, true);
        new OnBootCompleteBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(MyWallpaperWindowMService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
