package com.example.energyring.googlead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.Manifest;

import com.example.energyring.Activity.HomeActivity;
import com.example.energyring.Activity.SettingActivity;
import com.example.energyring.Activity.VideoRingtonePermissionActivity;
import com.example.energyring.EnergyRingApp;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /** Runs the foreground-start event on a screen and tells whether an ad was shown. */
    private static boolean shownOn(AppOpenManager manager, Class<? extends android.app.Activity> screen) {
        Robolectric.buildActivity(screen).setup();
        AppOpenAd before = manager.appOpenAd;
        manager.onStart();
        assertNotNull(manager.appOpenAd);
        return before != manager.appOpenAd;
    }

    @Test
    public void showsOnForegroundExceptOnExcludedScreensAndSkipsOnceWhenAsked() {
        EnergyRingApp app = (EnergyRingApp) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        EnergyRingApp.appOpenManager = null;
        AppOpenManager manager = app.getAppOpenManager();
        assertSame(manager, app.getAppOpenManager());
        assertNotNull(manager.appOpenAd);

        assertTrue(shownOn(manager, HomeActivity.class));
        assertFalse(shownOn(manager, VideoRingtonePermissionActivity.class));
        AppOpenManager.skipNextAd = true;
        assertFalse(shownOn(manager, SettingActivity.class));
        assertFalse(AppOpenManager.skipNextAd);
        assertTrue(shownOn(manager, SettingActivity.class));
    }
}
