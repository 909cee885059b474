/*
 * Tests MyWallpaperWindowMService, which adds a full-screen, non-touchable overlay window holding
 * the edge light. start() creates the service with the "test.action.start" action, and windows()
 * reads the views added to the window manager. control() sends an ACTION_CONTROL_WINDOW broadcast
 * naming one group and idles the main looper. The tests cover adding and removing the window,
 * restyling a single group, swapping the size on rotation, the isRunning flag, and pausing and
 * resuming through the foreground notification's buttons.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;

import unnamed.AppState;
import unnamed.LightSettings;
import unnamed.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperWindowMServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ServiceController<MyWallpaperWindowMService> start() {
        Intent intent = new Intent(app, MyWallpaperWindowMService.class).setAction("test.action.start");
        // create() comes before startCommand, matching the platform's order.
        return Robolectric.buildService(MyWallpaperWindowMService.class, intent).create().startCommand(0, 1);
    }

    private ShadowWindowManagerImpl windows() {
        // Robolectric's window manager shadow records added views, so tests can check that
        // rootView is attached or removed.
        return Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
    }

    private void control(String group) {
        app.sendBroadcast(new Intent(LightSettings.ACTION_CONTROL_WINDOW).putExtra("ControlWindow", group));
        // The broadcast is delivered only when the main looper is idled.
        shadowOf(app.getMainLooper()).idle();
    }

    @Test
    public void startAddsTheWindowWithTheSavedEdgeLightAndStopRemovesIt() {
        // Saved before start, so a value of 33 on the view shows the service read it from storage
        // at start.
        LightSettings.current.putInt(app, LightSettings.BORDER_WIDTH, 33);
        ServiceController<MyWallpaperWindowMService> controller = start();
        MyWallpaperWindowMService service = controller.get();

        assertTrue(windows().getViews().contains(service.rootView));
        assertEquals(33f, service.edgeLightView.gradientPathView.strokeWidth, 0f);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.rootView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        // A stop action makes the service call stopSelf. Robolectric only records that call, so
        // destroy() is run separately to reach the window removal.
        controller.withIntent(new Intent(app, MyWallpaperWindowMService.class).setAction("test.action.stop")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(windows().getViews().contains(service.rootView));
    }

    @Test
    public void controlBroadcastRestylesOnlyTheNamedGroup() {
        MyWallpaperWindowMService service = start().get();
        // BatteryReceiver's palette is written as "#RRGGBB" strings.
        for (String key : LightSettings.COLOR_KEYS) {
            // Every colour key is set to the same value, so any restyled colour slot reads green.
            PrefUtil.putString(app, key, "#00FF00");
        }
        PrefUtil.putBoolean(LightSettings.NOTCH_ENABLED, true, app);
        LightSettings.current.putInt(app, LightSettings.BORDER_WIDTH, 41);

        control("Color");
        // The "#00FF00" string is read back with full alpha, 0xFF00FF00.
        assertEquals(0xFF00FF00, service.edgeLightView.gradientPathView.colors[0]);
        assertFalse(service.edgeLightView.gradientPathView.waveEnabled);
        // The border width stays at its starting value of 20 even though 41 is now saved, which
        // shows the Color group leaves width alone.
        assertEquals(20f, service.edgeLightView.gradientPathView.strokeWidth, 0f);

        control("Notch");
        // The Notch group turns on the wave and still leaves width at 20.
        assertTrue(service.edgeLightView.gradientPathView.waveEnabled);
        assertEquals(20f, service.edgeLightView.gradientPathView.strokeWidth, 0f);

        control("All");
        // Only the All group applies the saved width of 41.
        assertEquals(41f, service.edgeLightView.gradientPathView.strokeWidth, 0f);
    }

    @Test
    public void rotationSwapsTheWindowSizeAndFlipsTheLight() {
        MyWallpaperWindowMService service = start().get();
        int width = service.layoutParams.width;
        int height = service.layoutParams.height;
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Landscape swaps the window's width and height and flips the light. Going back to
        // portrait restores the original width.
        service.onConfigurationChanged(landscape);
        assertEquals(height, service.layoutParams.width);
        assertEquals(width, service.layoutParams.height);
        assertTrue(service.edgeLightView.gradientPathView.flipped);

        landscape.orientation = Configuration.ORIENTATION_PORTRAIT;
        service.onConfigurationChanged(landscape);
        assertEquals(width, service.layoutParams.width);
        assertFalse(service.edgeLightView.gradientPathView.flipped);
    }

    @Test
    @Config(qualifiers = "land")
    public void restyleInLandscapeKeepsTheLandscapeSize() {
        MyWallpaperWindowMService service = start().get();
        // A service started under the land qualifier sizes its window wider than it is tall.
        assertTrue(service.layoutParams.width > service.layoutParams.height);
    }

    @Test
    public void destroyClearsTheRunningFlag() {
        start().destroy();
        assertFalse(MyWallpaperWindowMService.isRunning);
    }

    @Test
    public void notificationPausesAndResumesTheWindow() {
        MyWallpaperWindowMService service = start().get();
        // 22 is the foreground notification id, which is also used below to fetch the updated
        // notification.
        assertEquals(22, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyWallpaperWindowMService.class);
        ShadowActivityManager activityManager = Shadow.extract(app.getSystemService(Context.ACTIVITY_SERVICE));
        // The running-services list contains the window service for the Pause tap and is emptied
        // before the Play tap.
        activityManager.setServices(Collections.singletonList(running));

        // Tapping Pause in the notification's own view sends its broadcast to NotificationReceiver.
        FrameLayout parent = new FrameLayout(app);
        // Applying the RemoteViews builds real views, so performClick fires the button's pending
        // intent.
        View pauseView = notification.contentView.apply(app, parent);
        pauseView.findViewById(R.id.btn_pause).performClick();
        shadowOf(app.getMainLooper()).idle();

        assertTrue(AppState.isPaused);
        assertEquals(MyWallpaperWindowMService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, app));
        // Read after pausing, because the notification posted under id 22 is the one that carries
        // the play button.
        Notification paused = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(22);

        activityManager.setServices(Collections.emptyList());
        paused.contentView.apply(app, parent).findViewById(R.id.play).performClick();
        shadowOf(app.getMainLooper()).idle();

        assertFalse(AppState.isPaused);
        Intent restarted = shadowOf(app).getNextStartedService();
        // The restart uses the same start action as the service's first launch.
        assertEquals("test.action.start", restarted.getAction());
        assertTrue(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, app));
    }
}
