/*
 * Checks that the ring screen's seek bars write their values to preferences and announce the
 * change, and that its switch starts the overlay service. Each seek bar is found by a tag equal to
 * its preference key string, so the key read back is the same string used to find the view.
 * Overlay drawing is allowed through ShadowSettings before the screen is built.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.SeekBar;

import com.example.energyring.Service.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppConstants;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ERingStartScreenActivityTest {
    @Test
    public void settingsAreWrittenWithTheServiceTypesAndTheSwitchStartsTheRing() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ERingStartScreenActivity screen =
                Robolectric.buildActivity(ERingStartScreenActivity.class).setup().get();
        PrefsManager prefs = new PrefsManager(app);

        String radius = app.getString(R.string.radius_setting);
        ((SeekBar) screen.settingsLayout.findViewWithTag(radius)).setProgress(80);
        assertEquals(80f, prefs.getFloat(radius, 0f), 0f);
        String band = app.getString(R.string.level_three);
        ((SeekBar) screen.settingsLayout.findViewWithTag(band)).setProgress(240);
        assertEquals(Color.BLUE, prefs.getInt(band, 0));
        String x = app.getString(R.string.position_x_setting);
        ((SeekBar) screen.settingsLayout.findViewWithTag(x)).setProgress(140);
        assertEquals(140, prefs.getInt(x, 0));
        // Setting changes are broadcast with the app name string as the action; any one such
        // broadcast satisfies this check.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> app.getString(R.string.app_name).equals(i.getAction())));

        // Checking the switch both starts the service and records KEY_SERVICE_ENABLED, the flag
        // the boot receiver reads.
        screen.ringSwitch.setChecked(true);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), start.getComponent().getClassName());
        assertTrue(prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, false));
    }
}
