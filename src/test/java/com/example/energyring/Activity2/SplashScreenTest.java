/*
 * Launches the splash screen with the package's launcher intent and checks which screen it hands
 * off to, and whether the app-open ad manager was created. The static EnergyRingApp.appOpenManager
 * is the sign that the consent step ended with ads allowed, so @Before clears it and puts a fresh
 * ConsentManager in ConsentHelper.MANAGER. Other tests swap in ConsentManager subclasses that
 * refuse ads or fail the info update, and one removes the active network. In every case the first
 * launch still reaches the language list.
 */
package com.example.energyring.Activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.example.energyring.Activity.HomeActivity;
import com.example.energyring.Activity.LanguagesListActivity;
import com.example.energyring.EnergyRingApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConsentHelper;
import unnamed.ConsentManager;
import unnamed.ConsentRequest;
import unnamed.FormError;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void noAppOpenManagerYet() {
        // Both statics outlive a single test, so without this reset one test's ad manager or
        // consent override would carry into the next.
        EnergyRingApp.appOpenManager = null;
        ConsentHelper.MANAGER = new ConsentManager();
    }

    private Intent launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.energyring.battery.indicator");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        // The splash must finish after deciding, and launch returns the one activity it started.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensLanguagesThenLaterLaunchesOpenHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EnergyRingApp);
        Intent first = launch();
        assertEquals(LanguagesListActivity.class.getName(), first.getComponent().getClassName());
        // First run is not from settings, so fromSetting must be false; the default of true makes
        // a missing extra fail.
        assertFalse(first.getBooleanExtra("fromSetting", true));
        // The consent step ran (the device is online), so the app-open ad manager exists.
        assertNotNull(EnergyRingApp.appOpenManager);
        // A second launch in the same test goes home, so what the first launch recorded survives
        // between activities.
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void offlineSkipsConsentAndAds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how offline is simulated; consent is skipped, so no ad manager
        // is created.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(LanguagesListActivity.class.getName(), launch().getComponent().getClassName());
        assertNull(EnergyRingApp.appOpenManager);
    }

    /**
     * Installs the given consent behaviour and expects the language list with no ad manager
     * created.
     */
    private void opensLanguagesWithoutAds(ConsentManager consent) {
        ConsentHelper.MANAGER = consent;
        assertEquals(LanguagesListActivity.class.getName(), launch().getComponent().getClassName());
        assertNull(EnergyRingApp.appOpenManager);
    }

    @Test
    public void consentThatAllowsNoAdsStillLeaves() {
        opensLanguagesWithoutAds(new ConsentManager() {
            @Override
            public boolean canRequestAds() {
                return false;
            }
        });
    }

    @Test
    public void failedConsentUpdateOnFreshInstallStillLeaves() {
        opensLanguagesWithoutAds(new ConsentManager() {
            @Override
            public void requestInfoUpdate(Activity activity, ConsentRequest request, OnSuccess onSuccess,
                                          OnFailure onFailure) {
                // The failure callback is called at once with error code 2, and the splash must
                // still move on.
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "No network"));
            }
        });
    }
}
