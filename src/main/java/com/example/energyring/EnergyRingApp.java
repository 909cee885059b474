/*
 * Application class that stores itself in static fields for global access, schedules AlarmReceiver
 * at startup and creates the edge-lighting app-open ad manager. getAdManager and getAppOpenManager
 * create their managers on the first call and ask the existing ones to load again on later calls.
 * Low-memory and trim callbacks are passed through to Glide's memory cache.
 */
package com.example.energyring;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.energyring.Service.AlarmReceiver;
import com.example.energyring.googlead.AppOpenManager;

import unnamed.AdManager;
import unnamed.AdManager2;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class EnergyRingApp extends MultiDexApplication {
    public AdManager adManager;
    public static AppOpenManager appOpenManager;
    /**
     * Set in attachBaseContext, which runs before onCreate, so getAppContext works from onCreate
     * on; before that it throws NullPointerException.
     */
    public static EnergyRingApp instance;
    public static EnergyRingApp currentApp;
    /** Edge Lighting's app-open ads (MainActivity, StartScreenActivity, NotificationOptionActivity). */
    public static com.example.mylightdemo.googlead.AppOpenManager edgeAppOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        currentApp = this;
        AlarmReceiver.schedule(this);
        edgeAppOpenManager = new com.example.mylightdemo.googlead.AppOpenManager(this);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
        instance = this;
    }


    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
    /**
     * Initialises AdManager2 first, then creates or reloads the AdManager.
     */
    public void initAds() {
        AdManager2.getInstance().init(this);
        getAdManager();
    }

    /**
     * Created lazily; every later call also triggers loadAds, so calling it only to get the
     * manager still starts a reload.
     */
    public AdManager getAdManager() {
        if (adManager == null) {
            adManager = new AdManager(this);
        } else {
            adManager.loadAds();
        }
        return adManager;
    }
    public AppOpenManager getAppOpenManager() {
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager(this);
        } else {
            appOpenManager.loadAd();
        }
        return appOpenManager;
    }



    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getAppContext()).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level straight through, so Glide can free cache in proportion to memory
        // pressure.
        Glide.get(getAppContext()).trimMemory(level);
    }
}
