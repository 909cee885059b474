package com.example.mylightdemo.googlead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.InitializationProvider;

import com.example.energyring.EnergyRingApp;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.PrefsHelper;

/**
 * A sandbox of its own (its instrumentation differs from the other tests'): androidx.startup
 * starts the process lifecycle once per class loader, as once per process on a device, and here
 * it has to follow this test's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.lifecycle")
public class AppOpenManagerTest {

    /** The user leaves the app from this screen and comes back. */
    private static void returnToForeground(ActivityController<?> screen) {
        screen.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last screen paused.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        screen.restart().resume();
    }

    @Test
    public void adShowsOnReturnToTheStartScreenIsSkippedOnceAfterSkipNextAdAndNotShownElsewhere() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        new PrefsHelper(app).putString("pref_lang", "0");
        AppOpenManager manager = EnergyRingApp.edgeAppOpenManager;

        // The first foreground start finds no ad and loads one; the next shows it and loads another.
        ActivityController<StartScreenActivity> start = Robolectric.buildActivity(StartScreenActivity.class).setup();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        returnToForeground(start);
        AppOpenAd reloaded = manager.appOpenAd;
        assertNotSame(loaded, reloaded);
        assertFalse(AppOpenManager.isShowingAd);

        AppOpenManager.skipNextAd = true;
        returnToForeground(start);
        assertFalse(AppOpenManager.skipNextAd);
        assertSame(reloaded, manager.appOpenAd);

        start.pause().stop().destroy();
        ActivityController<?> other = Robolectric.buildActivity(DisclaimerEdgeLightTutorialActivity.class).setup();
        AppOpenManager.skipNextAd = true;
        returnToForeground(other);
        assertTrue(AppOpenManager.skipNextAd);
        assertSame(reloaded, manager.appOpenAd);
    }
}
