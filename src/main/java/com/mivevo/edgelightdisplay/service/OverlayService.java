/*
 * Service that keeps a ScreenReceiver registered while the static keepRunning flag is set, and
 * restarts itself to stay alive. onCreate registers the receiver for screen on, screen off and
 * user present, but only when keepRunning is already true. onStartCommand routes through
 * onTaskRemoved, which either schedules a restart one second later or stops the service.
 * keepRunning must therefore be set before the service is started for the receiver to be
 * registered.
 */
package com.mivevo.edgelightdisplay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.mivevo.edgelightdisplay.receiver.ScreenReceiver;

public class OverlayService extends Service {

    public ScreenReceiver screenReceiver;

    public final String channelId = "ForegroundServiceChannel";

    /**
     * An instance field, so it tracks registration for this service object only; onDestroy uses it
     * to avoid unregistering a receiver that was never registered.
     */
    public boolean receiverRegistered = false;
    public static boolean keepRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new ScreenReceiver();

        if (keepRunning && !receiverRegistered) {
            receiverRegistered = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED);
            else registerReceiver(screenReceiver, filter);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("llllllllllll", "onDestroy: ");
        // While keepRunning stays true, the receiver is left registered when the service is
        // destroyed.
        if (!keepRunning && receiverRegistered) {
            unregisterReceiver(screenReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calling onTaskRemoved here means every start command applies the same restart-or-stop
        // decision as task removal.
        onTaskRemoved(intent);
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        if (keepRunning) {
            // The Handler is created on the thread that runs onTaskRemoved and posts the restart
            // after 1000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startService(restartServiceIntent);
                }
            }, 1000);
        } else {


            // When keepRunning is false the service stops itself, and stopService on the same
            // class targets this same service.
            stopSelf();
            stopService(restartServiceIntent);
        }
        super.onTaskRemoved(rootIntent);
    }
}
