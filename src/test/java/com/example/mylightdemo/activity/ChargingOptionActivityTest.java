/*
 * Drives ChargingOptionActivity as opened by StartScreenActivity's charging button. Before each
 * test, a sticky battery broadcast reports 80 of 100 on AC power, and batteryValue is saved as 20.
 * Turning the enable toggle on starts ChragingService and then MyWallpaperWindowMService with a
 * start action. When a do-not-disturb window covers the current time, only ChragingService starts.
 * Turning it off sends a stop action and stops the overlay service. Other tests check that the
 * battery receiver goes away on destroy, the colour option is saved as text, and dialogs close on
 * their positive button. Services are read in start order from the ShadowApplication queue, which
 * open() clears.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.appcompat.app.AlertDialog;

import com.example.mylightdemo.services.ChragingService;
import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ChargingOptionActivityTest {
    /**
     * Set in plugIn() before every test and shared by open() and the tests.
     */
    private Application app;
    private ShadowApplication shadowApp;
    /**
     * Kept so a test can drive the rest of the lifecycle after open() returns.
     */
    private ActivityController<ChargingOptionActivity> screen;

    @Before
    public void plugIn() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // A sticky broadcast is returned to any later registerReceiver for ACTION_BATTERY_CHANGED
        // at registration, so the screen sees 80% on AC without a fresh send.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app.sendStickyBroadcast(battery);
        new PrefsHelper(app).putInt("batteryValue", 20);
    }

    private ChargingOptionActivity open() {
        // Saved before the hub is built, so StartScreenActivity starts with a language already
        // chosen.
        new PrefsHelper(app).putString("pref_lang", "0");
        StartScreenActivity hub = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        hub.findViewById(R.id.chargingButton).performClick();
        // The intent the hub started is reused, so the screen gets whatever the button put in it.
        Intent opened = shadowOf(hub).getNextStartedActivity();
        screen = Robolectric.buildActivity(ChargingOptionActivity.class, opened).setup();
        ChargingOptionActivity activity = screen.get();
        // Idling runs work posted during setup. Clearing afterwards means each test sees only
        // services started by its own clicks.
        ShadowLooper.idleMainLooper();
        shadowApp.clearStartedServices();
        return activity;
    }

    @Test
    public void switchOnStartsServiceAndOverlaySwitchOffStopsBoth() {
        ChargingOptionActivity activity = open();
        activity.binding.enableToggle.performClick();

        assertTrue(PrefUtil.getBoolean(PrefUtil.CHARGING_ANIMATION, app));
        assertTrue(activity.binding.enableSwitch.isChecked());
        // getNextStartedService pops in start order: ChragingService first, then the overlay.
        Intent charging = shadowApp.getNextStartedService();
        assertEquals(ChragingService.class.getName(), charging.getComponent().getClassName());
        Intent overlay = shadowApp.getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), overlay.getComponent().getClassName());
        assertEquals("test.action.start", overlay.getAction());

        // Starts the charging service with its own intent as start id 1, so the stop intent can
        // later be delivered to this same instance as id 2.
        ServiceController<ChragingService> service = Robolectric.buildService(ChragingService.class, charging).create().startCommand(0, 1);
        // The running-services list is faked to contain the overlay service before the second
        // click. That click both sends the stop action and stops the overlay service.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyWallpaperWindowMService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        activity.binding.enableToggle.performClick();

        assertFalse(PrefUtil.getBoolean(PrefUtil.CHARGING_ENABLED, app));
        Intent stop = shadowApp.getNextStartedService();
        assertEquals("test.action.stop", stop.getAction());
        assertEquals(MyWallpaperWindowMService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // Delivering the stop action to the live service makes it stop itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void insideDoNotDisturbWindowNoOverlayStarts() {
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.putBoolean("IsDND", true);
        // The window runs from one hour ago to one hour ahead, so it contains now. Only
        // ChragingService starts.
        prefs.putLong("startDndTime", System.currentTimeMillis() - 3_600_000L);
        prefs.putLong("endDndTime", System.currentTimeMillis() + 3_600_000L);
        ChargingOptionActivity activity = open();
        activity.binding.enableToggle.performClick();

        assertEquals(ChragingService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void doNotDisturbWindowSavedYesterdayHoldsToday() {
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.putBoolean("IsDND", true);
        // Both times lie yesterday, 25 and 23 hours back. Moved forward one day, they span from 1
        // hour before now to 1 hour after, so the window still holds today and the overlay stays
        // off.
        prefs.putLong("startDndTime", System.currentTimeMillis() - 25 * 3_600_000L);
        prefs.putLong("endDndTime", System.currentTimeMillis() - 23 * 3_600_000L);
        open().binding.enableToggle.performClick();

        assertEquals(ChragingService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void leavingTheScreenUnregistersItsBatteryReceiver() {
        ChargingOptionActivity activity = open();
        // A full teardown to destroy is done before the registered receivers are checked.
        screen.pause().stop().destroy();
        assertFalse(shadowApp.getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(activity.batteryReceiver));
    }

    @Test
    public void colourOptionIsSavedAndDialogsOpenAndClose() {
        ChargingOptionActivity activity = open();
        activity.binding.secondOption.performClick();
        // The second option stores the text of batteryLevelOption, not an index.
        assertEquals(app.getString(R.string.batteryLevelOption), new PrefsHelper(app).getString("selectBatteryOption"));

        // Each button opens an AlertDialog. Idling after the positive click lets the dismissal
        // finish before isShowing is read.
        for (int button : new int[] {R.id.infoButton, R.id.customDialogButton}) {
            activity.findViewById(button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
    }
}
