/*
 * Checks the app-open ad cycle as the user leaves and returns on different screens. A return
 * counts as shown when the manager's appOpenAd reference differs after the round trip. Returning
 * from HomeActivity shows an ad, and returning from VideoRingtonePermissionActivity does not. On
 * SettingActivity, setting skipNextAd suppresses exactly one return and clears the flag, so the
 * next return shows again.
 */
package com.example.energyring.googlead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.app.Activity;

import com.example.energyring.Activity.HomeActivity;
import com.example.energyring.Activity.SettingActivity;
import com.example.energyring.Activity.VideoRingtonePermissionActivity;
import com.example.energyring.EnergyRingApp;
import com.example.energyring.ProcessStart;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Follows the process lifecycle: a sandbox of its own (see ProcessStart). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.startup")
public class AppOpenManagerTest {
    /** The user leaves the app from this screen and comes back; tells whether an ad was shown. */
    private static boolean shownOnReturn(AppOpenManager manager, ActivityController<?> screen) {
        // Only the identity of the reference is compared afterwards. A non-null ad is required
        // after every return, so a missing reload fails the test instead of reading as "not
        // shown".
        AppOpenAd before = manager.appOpenAd;
        ProcessStart.leaveAndReturn(screen);
        assertNotNull(manager.appOpenAd);
        return before != manager.appOpenAd;
    }

    /** Moves from one screen of the app to another. */
    private static ActivityController<?> open(ActivityController<?> from, Class<? extends Activity> screen) {
        // The old screen goes fully through pause, stop and destroy before the next one is built,
        // so only one screen is alive at each leave and return.
        from.pause().stop().destroy();
        return Robolectric.buildActivity(screen).setup();
    }

    @Test
    public void showsOnReturnExceptOnExcludedScreensAndSkipsOnceWhenAsked() throws Exception {
        EnergyRingApp app = (EnergyRingApp) RuntimeEnvironment.getApplication();
        ProcessStart.createProviders();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppOpenManager manager = app.getAppOpenManager();
        // A second call returns the same instance, so appOpenAd state carries across the whole
        // test.
        assertSame(manager, app.getAppOpenManager());
        // An ad is already loaded before any screen opens, which is what lets the first return
        // from Home count as shown.
        assertNotNull(manager.appOpenAd);

        ActivityController<?> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(shownOnReturn(manager, screen));
        screen = open(screen, VideoRingtonePermissionActivity.class);
        assertFalse(shownOnReturn(manager, screen));
        screen = open(screen, SettingActivity.class);
        // The flag is static and is set just before the return it should suppress. The next two
        // assertions show that one return consumes it and the following one shows again.
        AppOpenManager.skipNextAd = true;
        assertFalse(shownOnReturn(manager, screen));
        assertFalse(AppOpenManager.skipNextAd);
        assertTrue(shownOnReturn(manager, screen));
    }
}
