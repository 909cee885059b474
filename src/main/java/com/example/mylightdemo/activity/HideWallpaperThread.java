/*
 * Ends a test run of the wallpaper window service on a background thread: it sleeps for the
 * activity's notify duration, then stops the service and clears the running flag.
 */
package com.example.mylightdemo.activity;

import android.content.Intent;

import com.example.mylightdemo.services.MyWallpaperWindowMService;

import unnamed.PrefUtil;

public class HideWallpaperThread extends Thread {
    private final NotificationOptionActivity activity;


    public HideWallpaperThread(NotificationOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            // An interrupt ends the wait early, and the stop still follows.
            Thread.sleep(activity.notifyDuration);
        } catch (InterruptedException e) {
        }

        Intent mServiceIntent = new Intent(activity.getApplicationContext(), MyWallpaperWindowMService.class);
        mServiceIntent.setAction("test.action.stop");
        activity.getApplicationContext().stopService(mServiceIntent);
        PrefUtil.putBoolean(PrefUtil.KEY_SERVICE_RUNNING, false, activity.getApplicationContext());
    }

}
