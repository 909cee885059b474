/*
 * Loads and shows an app-open ad each time the app process returns to the foreground. The
 * constructor registers the instance for per-activity lifecycle callbacks and as a process
 * lifecycle observer. The activity callbacks keep currentActivity pointing at the most recently
 * started or resumed activity, and the process onStart decides by that activity whether to try
 * showing. showAdIfAvailable either shows the cached ad in currentActivity or starts a load.
 * Dismissing the ad clears it and loads the next one. The static adShowing and skipNextAd flags
 * are shared with any other code that reads or sets them.
 */
package com.example.energyring.googlead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.energyring.Activity.ERingStartScreenActivity;
import com.example.energyring.Activity.PermissionToolTipActivity;
import com.example.energyring.Activity.SettingActivity;
import com.example.energyring.Activity.VideoRingtonePermissionActivity;
import com.example.energyring.Activity2.SplashScreen;
import com.example.energyring.EnergyRingApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.nishal.energyring.battery.indicator.R;

import java.util.Date;

import unnamed.PrefsManager;

/** Prefetches App Open Ads. */
public class AppOpenManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  public AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public final EnergyRingApp energyRingApp;
  public Activity currentActivity;
  public long loadTime = 0;
  public static boolean adShowing = false;
  public PrefsManager prefsManager;
  public static boolean skipNextAd = false;

  public AppOpenManager(EnergyRingApp energyRingApp) {
    this.energyRingApp = energyRingApp;
    this.energyRingApp.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Returns early while a cached ad is still under four hours old, so calling this on every
   * foreground does not replace a usable ad.
   */
  public void loadAd() {
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {

          @Override
          public void onAdLoaded(AppOpenAd ad) {
            AppOpenManager.this.appOpenAd = ad;
            // Milliseconds since the epoch at load time; wasLoadedWithin compares against this to
            // expire the ad.
            AppOpenManager.this.loadTime = (new Date()).getTime();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load leaves appOpenAd as it was, so isAdAvailable stays false and the next
            // foreground attempt issues another load.
            super.onAdFailedToLoad(loadAdError);
          }
        };
    AdRequest request = createAdRequest();
    prefsManager = new PrefsManager(energyRingApp);
    AppOpenAd.load(energyRingApp, energyRingApp.getString(R.string.app_open), request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  public final AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  public void showAdIfAvailable() {
    // adShowing becomes true only in onAdShowedFullScreenContent and false again on dismissal, so
    // while an ad is on screen a new foreground event neither shows nor loads.
    if (!adShowing && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              AppOpenManager.this.appOpenAd = null;
              AppOpenManager.adShowing = false;
              loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
              AppOpenManager.adShowing = true;
            }
          };

      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      // With no usable ad this foreground shows nothing; the load only prepares an ad for a later
      // foreground.
      loadAd();
    }
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    return appOpenAd != null && wasLoadedWithin(4);
  }

  /**
   * Worked example: an ad loaded three hours ago gives a difference of 10,800,000 ms, below 4 ×
   * 3,600,000 = 14,400,000, so it is still valid; at five hours it is not.
   */
  public final boolean wasLoadedWithin(long numHours) {
    long dateDifference = (new Date()).getTime() - loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** Shows the app open ad when the app comes to the foreground, except on some screens. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // On the settings and start screens skipNextAd suppresses exactly one show and then resets.
    // Splash and the two permission screens never show an ad. Any other activity always tries.
    if (currentActivity instanceof SettingActivity) {

      if (skipNextAd) {
        skipNextAd = false;
      } else {
        showAdIfAvailable();
      }

    } else if (currentActivity instanceof ERingStartScreenActivity) {

      if (skipNextAd) {
        skipNextAd = false;
      } else {
        showAdIfAvailable();
      }

    } else if (currentActivity instanceof SplashScreen) {

    } else if (currentActivity instanceof VideoRingtonePermissionActivity) {

    } else if (currentActivity instanceof PermissionToolTipActivity) {

    } else {
      showAdIfAvailable();
    }

    Log.d("aaaaaaa", "onStartads");
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // Start and resume both set the reference, so it tracks whichever activity came forward last
    // before the process ON_START event reads it.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // The reference is cleared whichever activity is destroyed; the next start or resume sets it
    // again.
    currentActivity = null;
  }
}
