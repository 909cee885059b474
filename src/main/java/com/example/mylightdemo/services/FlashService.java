package com.example.mylightdemo.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.PrefsHelper;

/**
 * Blinks the camera torch on a Timer thread for as long as the "Call_State" preference is true.
 */
public class FlashService extends Service {
    public CameraManager cameraManager;
    public String cameraId = null;
    public int onDuration, offDuration;
    public volatile boolean isFlashing = false;
    public PrefsHelper preferences;
    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new PrefsHelper(this);
        Log.i("RingState", "created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Turns the torch off in case the service ends between the on and off steps of a
            // blink. Without a camera id no blink has run, so there is nothing to turn off.
            if (cameraManager != null && cameraId != null) {
                cameraManager.setTorchMode(cameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("RingState", "Started");
        // If either stored duration is 0, both fall back to 500 ms on and 100 ms off. For example,
        // a stored on 300 with off 0 gives 500/100, not 300/100.
        if (preferences.getInt("FlashOnProgressCalls")==0 || preferences.getInt("FlashOffProgressCalls")==0){
            onDuration = 500;
            offDuration = 100;
        }else {
             onDuration = preferences.getInt("FlashOnProgressCalls");
             offDuration = preferences.getInt("FlashOffProgressCalls");
        }

        // A start command that arrives while the loop runs, or before its task starts, starts no
        // second timer. The loop reads the duration fields on every cycle, so new values apply
        // from the next blink.
        if (!isFlashing) {
            isFlashing = true;
            Timer timer = new Timer();
            timer.schedule(createFlashTask(), 0);
        }

        return START_STICKY;
    }

    public final TimerTask createFlashTask() {
        return new TimerTask() {
            @Override
            public void run() {
                cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

                try {
                    // Always uses the first camera. An empty id list throws, the catch below takes
                    // it, and no blinking happens.
                    cameraId = cameraManager.getCameraIdList()[0];
                    // blink the torch for as long as a call is ringing
                    while (preferences.getBoolean("Call_State", false)) {
                        isFlashing = true;
                        cameraManager.setTorchMode(cameraId, true);
                        Thread.sleep(onDuration);
                        cameraManager.setTorchMode(cameraId, false);
                        Thread.sleep(offDuration);

                    }
                    // Clearing the flag lets a later start command begin a new blink loop.
                    isFlashing = false;
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Restarts this service one second after its task is removed. The package is set
        // explicitly on the intent.
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        startService(restartServiceIntent);
                    }
                }, 1000);
        super.onTaskRemoved(rootIntent);
    }


}
