/*
 * Checks that ChragingService, once started with charging lighting enabled, reacts to power
 * broadcasts. Plugging in starts MyWallpaperWindowMService and marks the window active, and
 * unplugging stops it and clears the flag. Each broadcast is followed by idling the main looper so
 * that the service's receivers run before the assertions.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class ChragingServiceTest {
    @Test
    public void plugStartsOverlayAndUnplugStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, true, app);
        // The service has to be created and started before the broadcasts, or nothing receives
        // them.
        Robolectric.buildService(ChragingService.class, new Intent("test.action.start")).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        Intent start = shadowApp.getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), start.getComponent().getClassName());
        // The default of 0 ensures the -1 came from the intent and not from a missing extra.
        assertEquals(-1, start.getIntExtra("width", 0));
        assertTrue(PrefUtil.getBoolean(PrefUtil.WINDOW_ACTIVE, app));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(MyWallpaperWindowMService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertFalse(PrefUtil.getBoolean(PrefUtil.WINDOW_ACTIVE, app));
    }
}
