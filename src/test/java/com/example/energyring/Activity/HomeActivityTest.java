/*
 * Checks the home screen's two gates. Without the notification permission it hands off to the
 * permission screen and finishes; once that is granted, its ring button goes to the overlay
 * permission screen or straight to the ring screen, depending on whether drawing over other apps
 * is allowed. next clicks a button and returns the class name of the activity that click started.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private String next(HomeActivity home, int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void permissionGateThenRingScreenAndSettings() {
        HomeActivity gated = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(gated.isFinishing());
        android.content.Intent gate = shadowOf(gated).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), gate.getComponent().getClassName());
        // Home's own intent travels as previous_intent, so the permission screen can relaunch it
        // once the permission is granted.
        assertNotNull(gate.getParcelableExtra("previous_intent"));

        // The grant only affects activities built afterwards, so a second HomeActivity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        // The overlay check happens at click time: the same activity opens different screens as
        // the setting is flipped between clicks.
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(VideoRingtonePermissionActivity.class.getName(), next(home, R.id.homeRingButton));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(ERingStartScreenActivity.class.getName(), next(home, R.id.homeRingButton));
        assertEquals(SettingActivity.class.getName(), next(home, R.id.homeSettingsButton));
    }
}
