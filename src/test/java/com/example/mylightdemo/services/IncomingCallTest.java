/*
 * Checks how the IncomingCall receiver reacts to phone call states. Each test passes a
 * PHONE_STATE_CHANGED intent to onReceive, then changes the shadow TelephonyManager's call state.
 * It checks which services are started or stopped and in what order, and which prefs change. setUp
 * enables call lighting and flash, sets a battery threshold of 20 and a level of 80, and registers
 * camera "0". The tests cover ringing and idle, registering twice, quiet hours that span now, and
 * quiet hours saved a day earlier.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.telephony.TelephonyManager;

import com.example.mylightdemo.activity.StartScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTelephonyManager;

import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * JUnit creates a new instance for each test, so these fields are fresh each time. Service
     * intents left over from an earlier test do not carry over.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(app);
    private final ShadowApplication shadowApp = shadowOf(app);
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        PrefUtil.putBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED, true, app);
        prefs.putBoolean("isIncomeCall", true);
        prefs.putBoolean("inNormalMode", true);
        prefs.putBoolean("isFlash", true);
        // A level of 80 against a threshold of 20 keeps a low battery from blocking the light.
        prefs.putInt("batteryValue", 20);
        StartScreenActivity.setBatteryLevel(80f);
    }

    private void register() {
        new IncomingCall().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Both empty loops drain the recorded service queues. Later assertions then see only the
        // intents caused by the call state each test sets.
        while (shadowApp.getNextStoppedService() != null) {
            // The idle state delivered on registration stops whatever was lit.
        }
        while (shadowApp.getNextStartedService() != null) {
            // Nothing to light yet.
        }
    }

    private static String classOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void ringingLightsAndBlinksThenIdleStopsBothAndRestoresTheWindow() {
        // With the wallpaper enabled, the window is expected to restart once the call ends.
        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ENABLED, true, app);
        register();

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertTrue(prefs.getBoolean("Call_State"));
        // The flash is started before the window, and the assertions read them in that order.
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStartedService()));
        Intent window = shadowApp.getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(window));
        assertEquals("test.action.start", window.getAction());
        assertTrue(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_SHOWING, app));

        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertFalse(prefs.getBoolean("Call_State"));
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStoppedService()));
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(shadowApp.getNextStoppedService()));
        // The always-on window comes back.
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(shadowApp.getNextStartedService()));
    }

    @Test
    public void eachBroadcastReplacesTheListenerSoARingLightsOnce() {
        register();
        // Registering twice must still light once. The assertNull below proves that no second pair
        // of starts came from an older listener.
        register();

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStartedService()));
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(shadowApp.getNextStartedService()));
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void ringingInsideDoNotDisturbStopsInsteadOfLighting() {
        prefs.putBoolean("IsDND", true);
        // The quiet-hours range runs from one hour before now to one hour after now.
        prefs.putLong("startDndTime", System.currentTimeMillis() - 3600_000L);
        prefs.putLong("endDndTime", System.currentTimeMillis() + 3600_000L);
        register();

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertNull(shadowApp.getNextStartedService());
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStoppedService()));
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(shadowApp.getNextStoppedService()));
        assertFalse(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_SHOWING, app));
    }

    @Test
    public void ringingInsideQuietHoursSavedYesterdayStops() {
        prefs.putBoolean("IsDND", true);
        // The times are from yesterday but are compared by time of day. At 12:00 now, the range is
        // 11:00 to 13:00 yesterday, so 12:00 falls inside it and the ring stops instead of
        // lighting.
        prefs.putLong("startDndTime", System.currentTimeMillis() - 25 * 3600_000L);
        prefs.putLong("endDndTime", System.currentTimeMillis() - 23 * 3600_000L);
        register();

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertNull(shadowApp.getNextStartedService());
    }
}
