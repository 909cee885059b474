/*
 * Checks how battery broadcasts drive the lighting: the charging option chosen in
 * ChargingOptionActivity, and the battery level compared with the saved "batteryValue" threshold.
 * battery() sends a sticky ACTION_BATTERY_CHANGED and idles the main looper so receivers run.
 * lastBroadcast then finds the newest recorded broadcast with a given action. One test checks the
 * level-based palette and its Color control broadcast, and the other checks that a level under the
 * threshold stops the overlay.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;


import com.example.mylightdemo.activity.ChargingOptionActivity;
import com.example.mylightdemo.activity.StartScreenActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LightSettings;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The level and scale extras are sent as raw numbers and the percentage is derived from them.
     * Idling the main looper delivers the broadcast before the caller asserts.
     */
    private void battery(int level, int scale) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, scale);
        app.sendStickyBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches from newest to oldest so the latest matching intent wins. Returns null if the
     * action was never sent.
     */
    private Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    @Test
    public void levelOptionWritesPaletteAndSendsColorControl() {
        ChargingOptionActivity activity = Robolectric.buildActivity(ChargingOptionActivity.class).setup().get();
        activity.binding.secondOption.performClick();
        // The window is marked active after the option is clicked.
        PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE, true, app);

        // 45 out of a scale of 50 is 45 * 100 / 50 = 90 percent.
        battery(45, 50);

        assertEquals(90f, StartScreenActivity.getBatteryLevel(), 0f);
        assertEquals(90f, lastBroadcast("Action_battery").getFloatExtra("batteryPer", 0f), 0f);
        PrefsHelper prefs = new PrefsHelper(app);
        // The palette saved for a 90 percent level.
        assertEquals("#0FFFB3", prefs.getString(PrefUtil.COLOR_ONE));
        assertEquals("#0FCBFF", prefs.getString(PrefUtil.COLOR_THREE));
        assertEquals("Color", lastBroadcast(LightSettings.ACTION_CONTROL_WINDOW).getStringExtra("ControlWindow"));
    }

    @Test
    public void belowThresholdStopsChargingOverlay() {
        PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, true, app);
        PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE, true, app);
        // With a threshold of 30, a level of 25 out of 100 (25 percent) is below it.
        new PrefsHelper(app).putInt("batteryValue", 30);
        // Built after the prefs are written, so it starts from the charging-enabled, active state.
        Robolectric.buildActivity(ChargingOptionActivity.class).setup();

        battery(25, 100);

        assertEquals(MyWallpaperWindowMService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(PrefUtil.getBoolean(PrefUtil.WINDOW_ACTIVE, app));
    }
}
