/*
 * Drives the always-on display flow in Robolectric. A click on the always-on layout in
 * AodMainActivity starts OverlayService, which the test then creates and starts by hand. A
 * screen-off broadcast must launch OverlayActivity as a non-preview overlay in a cleared task. A
 * second screen-off must launch nothing, and user-present must finish the overlay.
 */
package com.mivevo.edgelightdisplay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mivevo.edgelightdisplay.activity.AodMainActivity;
import com.mivevo.edgelightdisplay.activity.OverlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    @After
    public void stopService() {
        // Resets the service's static run flag, so the next test does not start with the service
        // still marked running.
        OverlayService.keepRunning = false;
    }

    @Test
    public void screenOffOpensTheOverlayAndUnlockClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AodMainActivity settings = Robolectric.buildActivity(AodMainActivity.class).setup().get();
        settings.viewBinding.alwaysOnLayout.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(OverlayService.class, start).create().startCommand(0, 1);
        // Drops activities started during setup, so getNextStartedActivity below sees only what
        // the broadcast launched.
        shadowOf(app).clearNextStartedActivities();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered on the main looper, so it must be idled before checking what
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), shown.getComponent().getClassName());
        // The default of true makes a missing extra fail the check, so isPreview must be sent as
        // false explicitly.
        assertFalse(shown.getBooleanExtra("isPreview", true));
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class, shown).setup().get();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.isFinishing());
    }
}
