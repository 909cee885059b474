/*
 * Checks when the app-open ad is shown and reloaded as the process goes to the background and
 * returns. The test reads the shared AppOpenManager held statically on EnergyRingApp. It starts
 * StartScreenActivity, then uses ProcessStart.leaveAndReturn to background and resume the process
 * three times. Across those returns, the cached AppOpenAd instance should be replaced when an ad
 * is shown, kept when skipNextAd is set (which also clears the flag), and kept with the flag left
 * set when the resumed screen is a different activity. Because androidx.lifecycle is instrumented,
 * the process lifecycle events run inside the sandbox.
 */
package com.example.mylightdemo.googlead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.energyring.EnergyRingApp;
import com.example.energyring.ProcessStart;
import com.example.mylightdemo.activity.DisclaimerEdgeLightTutorialActivity;
import com.example.mylightdemo.activity.StartScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.PrefsHelper;

/** Follows the process lifecycle: a sandbox of its own (see ProcessStart). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.lifecycle")
public class AppOpenManagerTest {

    @Test
    public void adShowsOnReturnToTheStartScreenIsSkippedOnceAfterSkipNextAdAndNotShownElsewhere() throws Exception {
        // Runs before the manager is read, so EnergyRingApp.edgeAppOpenManager is read only after
        // the providers have been created.
        ProcessStart.createProviders();
        new PrefsHelper(RuntimeEnvironment.getApplication()).putString("pref_lang", "0");
        AppOpenManager manager = EnergyRingApp.edgeAppOpenManager;

        // The first foreground start finds no ad and loads one; the next shows it and loads another.
        ActivityController<StartScreenActivity> start = Robolectric.buildActivity(StartScreenActivity.class).setup();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        ProcessStart.leaveAndReturn(start);
        AppOpenAd reloaded = manager.appOpenAd;
        // A different instance proves that the earlier ad was used up and another one was loaded.
        assertNotSame(loaded, reloaded);
        assertFalse(AppOpenManager.isShowingAd);

        AppOpenManager.skipNextAd = true;
        ProcessStart.leaveAndReturn(start);
        // The flag is consumed by the skipped return, and the cached ad stays the same object.
        assertFalse(AppOpenManager.skipNextAd);
        assertSame(reloaded, manager.appOpenAd);

        // Destroying the start screen means the next return resumes only the tutorial activity.
        start.pause().stop().destroy();
        ActivityController<?> other = Robolectric.buildActivity(DisclaimerEdgeLightTutorialActivity.class).setup();
        AppOpenManager.skipNextAd = true;
        ProcessStart.leaveAndReturn(other);
        // Returning to a screen other than the start screen neither consumes the flag nor shows
        // the ad.
        assertTrue(AppOpenManager.skipNextAd);
        assertSame(reloaded, manager.appOpenAd);
    }
}
