/*
 * Starts the charging wallpaper window when power is connected and stops it when power is removed,
 * while the charging animation preference is on. onCreate registers the power receiver for both
 * events and onDestroy unregisters it, so the service reacts only while it is alive. On connect,
 * isServiceRunning keeps a second start from going to a window service that is already running. A
 * "test.action.stop" start command ends the service itself.
 */
package com.example.mylightdemo.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import java.util.Iterator;

import unnamed.PrefUtil;

public class ChragingService extends Service {
    public BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter lets through only connected and disconnected, so the else branch handles
            // disconnection.
            if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                if (PrefUtil.getBoolean(PrefUtil.CHARGING_ANIMATION,context)){
                    if (!isServiceRunning(MyWallpaperWindowMService.class)) {
                        PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE,true,context);

                        Intent startWindowIntent = new Intent(context, MyWallpaperWindowMService.class);
                        startWindowIntent.setAction("test.action.start");
                        startWindowIntent.putExtra("width", -1);
                        startWindowIntent.putExtra("height", -1);

                        context.startService(startWindowIntent);
                        PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE,true,context);
                    }
                }
            } else {
                if (PrefUtil.getBoolean(PrefUtil.CHARGING_ANIMATION,context)){
                    Intent stopIntent = new Intent(context, MyWallpaperWindowMService.class);
                    stopIntent.setAction("test.action.stop");
                    context.stopService(stopIntent);
                    PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE,false,context);
                }
            }
        }
    };
    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningServiceInfo> iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();
        ActivityManager.RunningServiceInfo service;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            service = iterator.next();
        } while(!serviceClass.getName().equals(service.service.getClassName()));

        return true;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerReceiver, filter);


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(powerReceiver);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i("LocalService", "Received start id " + startId + ": " + intent);
        if (intent != null && "test.action.stop".equals(intent.getAction())) stopSelf();
        // START_NOT_STICKY means the system does not recreate the service after killing it, so the
        // power receiver stays off until something starts the service again.
        return START_NOT_STICKY;
    }
}
