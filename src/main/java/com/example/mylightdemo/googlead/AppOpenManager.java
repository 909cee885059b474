/*
 * Shows an app open ad when the app returns to the foreground while one of three activities is
 * current. The constructor registers for per-activity callbacks, which keep currentActivity up to
 * date, and for the process lifecycle, whose start event drives onStart. loadAd caches one ad and
 * its load time, isAdAvailable accepts it for four hours, and showAdIfAvailable either shows it or
 * starts a new load. A dismissed ad, or one that fails to show, is cleared and replaced by a fresh
 * load.
 */
package com.example.mylightdemo.googlead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.energyring.EnergyRingApp;
import com.example.mylightdemo.activity.NotificationOptionActivity;
import com.example.mylightdemo.activity.StartScreenActivity;
import com.example.mylightdemo.main.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.nishal.energyring.battery.indicator.R;

import java.util.Date;

import unnamed.PrefsHelper;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so all instances share it. The shown callback sets it and dismissal clears it, and
     * while it is true no second show starts.
     */
    public static boolean isShowingAd = false;
    /**
     * A true value makes onStart skip one show, then it is reset to false.
     */
    public static boolean skipNextAd = false;
    public EnergyRingApp context;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    public long loadTimeMillis;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenManager(EnergyRingApp context) {
        this.context = context;
        context.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Returns early while a cached ad is still fresh, so the calls made after each show attempt
     * don't replace a usable ad. A failed load leaves the fields unchanged.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTimeMillis = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        };

        AdRequest request = createAdRequest();
        preferences = new PrefsHelper(context);
        AppOpenAd.load(context,context.getString(R.string.appOpenAdId), request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
    public PrefsHelper preferences ;

    /**
     * The ad is shown on currentActivity. With no fresh ad, or with one already on screen, it
     * loads instead so that a later start can show one.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The spent ad is dropped and a new one loaded, as after a dismissal.
                            appOpenAd = null;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }

    /**
     * Any other current activity, including null, neither shows an ad nor consumes skipNextAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (currentActivity instanceof MainActivity) {
            if (skipNextAd) {
                skipNextAd = false;
            } else {
                showAdIfAvailable();
            }
        } else if (currentActivity instanceof StartScreenActivity) {
            if (skipNextAd) {
                skipNextAd = false;
            } else {
                showAdIfAvailable();
            }
        } else if (currentActivity instanceof NotificationOptionActivity) {
            if (skipNextAd) {
                skipNextAd = false;
            } else {
                showAdIfAvailable();
            }
        }
        Log.d("aaaaaaa", "onStartads");

    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * For 4 hours the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3 hours (10,800,000
     * ms) ago passes and one loaded 5 hours ago fails.
     */
    public final boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTimeMillis;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both set it, so it holds the activity most recently brought forward.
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
        // Cleared whichever activity is destroyed, so onStart matches no branch until another
        // activity starts.
        currentActivity = null;
    }
}
