package com.example.mylightdemo.googlead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.energyring.EnergyRingApp;
import com.example.mylightdemo.activity.DisclaimerEdgeLightTutorialActivity;
import com.example.mylightdemo.activity.StartScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void clearSkip() {
        AppOpenManager.skipNextAd = false;
    }

    /** The process goes to the background and comes back to the foreground. */
    private static void returnToForeground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /**
     * The same start delivered to this manager alone: the process lifecycle is one static object
     * across tests, and earlier tests' managers would use up the shared skipNextAd flag first.
     */
    private static void returnToForeground(AppOpenManager manager) {
        new AppOpenManager_LifecycleAdapter(manager).callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
    }

    @Test
    public void adShowsOnTheStartScreenAndIsSkippedOnceAfterSkipNextAd() {
        new PrefsHelper(RuntimeEnvironment.getApplication()).putString("pref_lang", "0");
        AppOpenManager manager = EnergyRingApp.edgeAppOpenManager;
        Robolectric.buildActivity(StartScreenActivity.class).setup();

        returnToForeground();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        returnToForeground();
        AppOpenAd reloaded = manager.appOpenAd;
        assertNotSame(loaded, reloaded);
        assertFalse(AppOpenManager.isShowingAd);

        AppOpenManager.skipNextAd = true;
        returnToForeground(manager);
        assertFalse(AppOpenManager.skipNextAd);
        assertSame(reloaded, manager.appOpenAd);
    }

    @Test
    public void otherScreensShowNoAdAndKeepSkipNextAd() {
        AppOpenManager manager = EnergyRingApp.edgeAppOpenManager;
        Robolectric.buildActivity(DisclaimerEdgeLightTutorialActivity.class).setup();
        AppOpenManager.skipNextAd = true;
        returnToForeground(manager);
        assertTrue(AppOpenManager.skipNextAd);
        assertNull(manager.appOpenAd);
    }
}
