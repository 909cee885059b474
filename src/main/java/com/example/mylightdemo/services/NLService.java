/*
 * Listens for posted notifications and, for messaging apps or apps the user enabled, turns on a
 * flash and then either a message overlay activity (when the keyguard is locked) or the wallpaper
 * window service, and undoes all of it after a stored delay. The battery level arrives through an
 * "Action_battery" broadcast registered in onCreate and is cached in a field that gates every
 * alert. Each notification is also rebroadcast by package name and kept in the static
 * lastNotification, which showMessageOverlay reads. When the stored do-not-disturb window is on
 * and contains the current time, an alert becomes an immediate stop of flash and wallpaper
 * instead.
 */
package com.example.mylightdemo.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.mylightdemo.activity.MessageOverlayActivity;
import com.example.mylightdemo.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppInfo;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class NLService extends NotificationListenerService {

    /**
     * Both are reread from preferences on each posted notification. selectAppEnabled routes to the
     * per-package check, and otherAppEnabled routes to the catch-all branch.
     */
    public boolean selectAppEnabled,otherAppEnabled;
    public Context context;
    /**
     * Holds the last "batteryPer" value from the battery broadcast. It stays 0 until the first
     * broadcast arrives, so until then the threshold test in onNotificationPosted passes only for
     * a negative stored threshold.
     */
    public float batteryLevel;
    public ArrayList<AppInfo> pendingList = new ArrayList<>();
    /**
     * Created in onCreate. Every path that reads settings, including the delayed stop thread,
     * depends on that having run.
     */
    public PrefsHelper prefs;
    /**
     * Written only on API 22 and up. On older devices it keeps its initial false, so the overlay
     * is never chosen there.
     */
    public boolean   keyguardLocked;

    /**
     * Static, so it outlives any one service instance. It is set at the start of each posted
     * callback, before showMessageOverlay may read it.
     */
    public static StatusBarNotification lastNotification;

    /**
     * Reused across notifications. Only their millis are reset from preferences, and then
     * moveDndWindowTo shifts them relative to now.
     */
    public Calendar dndStart = Calendar.getInstance();
    public Calendar dndEnd = Calendar.getInstance();
    public Calendar now = Calendar.getInstance();
    public NLService() { }

    /**
     * Each call starts a fresh thread that waits the stored "notifyDuration" milliseconds, then
     * clears every effect an alert may have set: the call-state flag, the flash service, the
     * wallpaper service and its active flag. Calls are not cancelled or merged. With two
     * notifications 3 s apart and a 5 s duration, the first timer ends the second alert's effects
     * 2 s after that alert began.
     */
    public void stopAfterDelay()
    {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // An interrupt only cuts the wait short; the cleanup below still runs.
                try {
                    Thread.sleep(prefs.getInt("notifyDuration"));
                } catch (InterruptedException e) {
                }

                prefs.putBoolean("Call_State", false);
                stopFlash(context);
                Intent stopIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                stopIntent.setAction("test.action.stop");
                getApplicationContext().stopService(stopIntent);
                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, getApplicationContext());

            }
        };
        thread.start();
    }

    /**
     * Scans the running-service list for an entry whose component class name equals serviceClass's
     * fully qualified name, and returns true at the first match.
     */
    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass) {
        final ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (runningServiceInfo.service.getClassName().equals(serviceClass.getName())){
                return true;
            }
        }
        return false;
    }
    /**
     * Requires lastNotification to be non-null. A missing ticker or text becomes "", but a missing
     * title stays null.
     */
    public void showMessageOverlay(String packageName)
    {
        String ticker = "";
        if (lastNotification.getNotification().tickerText != null) {
            ticker = lastNotification.getNotification().tickerText.toString();

        }

        // Title and text come from the notification extras under the framework's "android.title"
        // and "android.text" keys.
        Bundle bundle = lastNotification.getNotification().extras;
        CharSequence titleSequence = bundle.getCharSequence("android.title");
        String title = titleSequence != null ? titleSequence.toString() : null;
        CharSequence textSequence = bundle.getCharSequence("android.text");
        String text = textSequence != null ? textSequence.toString() : "";

        // NEW_TASK is needed because the start comes from the application context, not an
        // activity. CLEAR_TOP clears activities above an existing overlay in its task.
        Intent openOverlay = new Intent(context, MessageOverlayActivity.class);
        openOverlay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openOverlay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openOverlay.putExtra("packageName", packageName);
        openOverlay.putExtra("ticker", ticker);
        openOverlay.putExtra("title", title);
        openOverlay.putExtra("text", text);
        context.startActivity(openOverlay);

    }
    /**
     * The flash itself lives in FlashService. This method and stopFlash only start and stop that
     * service, and stopping it when it is not running has no effect.
     */
    public void startFlash(Context context) {
        Intent flashIntent = new Intent(context, FlashService.class);
        context.startService(flashIntent);
    }

    public void stopFlash(Context context)
    {
        Intent flashIntent = new Intent(context, FlashService.class);
        context.stopService(flashIntent);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // context and prefs must be set here, before any notification callback or the delayed stop
        // thread reads them.
        context = getApplicationContext();
        prefs = new PrefsHelper(context);
        // From Android O on, the flags overload of registerReceiver is used, with the receiver
        // marked exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(batteryReceiver, new IntentFilter("Action_battery"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(batteryReceiver, new IntentFilter("Action_battery"));
        }
    }

    /**
     * Caches the level sent with "Action_battery". A missing extra yields 0.
     */
    public BroadcastReceiver batteryReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Action_battery")) {
                batteryLevel = intent.getFloatExtra("batteryPer",0f);
            }
        }
    };
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
    @Override
    public void onNotificationPosted(StatusBarNotification sbn)  {
        super.onNotificationPosted(sbn);
        try {

            // Stored first so that showMessageOverlay, reached later in this call, reads this
            // notification.
            lastNotification = sbn;

            String packageName = sbn.getPackageName();
            Log.e("notify", "yes");

            // Every posted notification is announced twice before any setting is checked:
            // in-process through LocalBroadcastManager as "Msg", and system-wide as "notify_icon".
            Intent messageIntent = new Intent("Msg");
            messageIntent.putExtra("package",packageName);
            LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);
            Intent iconIntent = new Intent("notify_icon");
            iconIntent.putExtra("packageName", packageName);
            context.sendBroadcast(iconIntent);
             try {
                 this.getPackageManager().getApplicationIcon(packageName);
             }
             catch (PackageManager.NameNotFoundException e) {
                 e.printStackTrace();
             }

            // Settings are reread on each notification, so changes take effect without restarting
            // the service.
            selectAppEnabled = prefs.getBoolean("isSelectApp");
            otherAppEnabled = prefs.getBoolean("isOtherAppNotify");
            // The saved daily window is moved to today's. Both comparisons are strict, so a time
            // equal to a bound falls outside it.
            dndStart.setTimeInMillis(prefs.getLong("startDndTime"));
            dndEnd.setTimeInMillis(prefs.getLong("endDndTime"));
            now = Calendar.getInstance();
            MainActivity.moveDndWindowTo(now, dndStart, dndEnd);

            KeyguardManager keyguardManager = (KeyguardManager)
                    context.getSystemService(Context.KEYGUARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                keyguardLocked = keyguardManager.inKeyguardRestrictedInputMode();
            }
            // If the wallpaper window service is already running, the notification is ignored
            // entirely, with no alert and no delayed stop.
            if (!isServiceRunning(MyWallpaperWindowMService.class)) {

                // An alert needs the cached level to be strictly above the stored threshold. With
                // a threshold of 20, a level of 35.5 proceeds, but 20.0 only schedules the delayed
                // stop.
                if (prefs.getInt("batteryValue") < batteryLevel) {

                    // Messaging apps qualify by matching the default SMS package, the Google
                    // Messages package, or any name containing "messaging". This branch is
                    // independent of the app-selection settings below, so a package that also
                    // passes them is handled twice and schedules two delayed stops.
                    if (prefs.getBoolean("isIncomeSms") && (packageName.equals(Telephony.Sms.getDefaultSmsPackage(context)) || packageName.equalsIgnoreCase("com.google.android.apps.messaging") || packageName.contains("messaging")))
                    {
                        // With KEY_ENABLED off, no effect starts, but the delayed stop below still
                        // runs.
                        if (PrefUtil.getBoolean(PrefUtil.KEY_ENABLED, getApplicationContext())) {

                            // Inside an active do-not-disturb window, the alert becomes an
                            // immediate stop of flash and wallpaper.
                            if (prefs.getBoolean("IsDND") && dndStart.before(now) && dndEnd.after(now)) {
                                prefs.putBoolean("Call_State", false);
                                stopFlash(context);
                                Intent stopIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                stopIntent.setAction("test.action.stop");
                                getApplicationContext().stopService(stopIntent);
                                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, getApplicationContext());
                            }
                            else {
                                // Call_State becomes true whenever the flash starts here, and each
                                // stop path sets it back to false.
                                if (prefs.getBoolean("isFlash")) {
                                    prefs.putBoolean("Call_State", true);
                                    startFlash(context);
                                }

                                // A locked screen shows the message overlay. Otherwise the
                                // wallpaper window starts with width and height -1.
                                if(keyguardLocked)
                                {
                                    showMessageOverlay(packageName);
                                }
                                else {
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                    Intent startIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                    startIntent.setAction("test.action.start");
                                    startIntent.putExtra("width", -1);
                                    startIntent.putExtra("height", -1);
                                    startService(startIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                }
                            }
                        }
                        stopAfterDelay();
                    }
                    // In selected-apps mode, a package alerts when its own name is a true
                    // preference key. Any other package falls back to the other-apps setting, and
                    // with that off it only schedules the delayed stop.
                    if (selectAppEnabled) {
                        if (prefs.getBoolean(packageName)) {
                            if (PrefUtil.getBoolean(PrefUtil.KEY_ENABLED, getApplicationContext())) {
                                // Runs the same DND, flash, overlay and wallpaper sequence as the
                                // messaging branch.
                                if (prefs.getBoolean("IsDND") && dndStart.before(now) && dndEnd.after(now)) {
                                    prefs.putBoolean("Call_State", false);
                                    stopFlash(context);
                                    Intent stopIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                    stopIntent.setAction("test.action.stop");
                                    getApplicationContext().stopService(stopIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, getApplicationContext());
                                }
                                else {
                                    if (prefs.getBoolean("isFlash")) {
                                        prefs.putBoolean("Call_State", true);
                                        startFlash(context);
                                    }
                                    if(keyguardLocked)
                                    {
                                        showMessageOverlay(packageName);
                                    }
                                    else {
                                        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                        Intent startIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                        startIntent.setAction("test.action.start");
                                        startIntent.putExtra("width", -1);
                                        startIntent.putExtra("height", -1);
                                        startService(startIntent);
                                        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                    }
                                }
                           }
                            stopAfterDelay();
                        }
                        else if (otherAppEnabled) {
                            if (PrefUtil.getBoolean(PrefUtil.KEY_ENABLED, getApplicationContext())) {

                                if (prefs.getBoolean("IsDND") && dndStart.before(now) && dndEnd.after(now)) {
                                    prefs.putBoolean("Call_State", false);
                                    stopFlash(context);
                                    Intent stopIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                    stopIntent.setAction("test.action.stop");
                                    getApplicationContext().stopService(stopIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, getApplicationContext());
                                }
                                else {
                                    if (prefs.getBoolean("isFlash")) {
                                        prefs.putBoolean("Call_State", true);
                                        startFlash(context);
                                    }
                                    if(keyguardLocked) {
                                        showMessageOverlay(packageName);
                                    }
                                    else {
                                        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                        Intent startIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                        startIntent.setAction("test.action.start");
                                        startIntent.putExtra("width", -1);
                                        startIntent.putExtra("height", -1);
                                        startService(startIntent);
                                        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                    }
                                }
                            }
                            stopAfterDelay();
                        }
                        else {
                            stopAfterDelay();
                        }
                    } else if (otherAppEnabled) {
                        // Without selected-apps mode, other-apps mode alerts for any package that
                        // got past the battery check.
                        if (PrefUtil.getBoolean(PrefUtil.KEY_ENABLED, getApplicationContext())) {

                            if (prefs.getBoolean("IsDND") && dndStart.before(now) && dndEnd.after(now)) {
                                prefs.putBoolean("Call_State", false);
                                stopFlash(context);
                                Intent stopIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                stopIntent.setAction("test.action.stop");
                                getApplicationContext().stopService(stopIntent);
                                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, false, getApplicationContext());
                            }
                            else {
                                if (prefs.getBoolean("isFlash")) {
                                    prefs.putBoolean("Call_State", true);
                                    startFlash(context);
                                }
                                if(keyguardLocked) {
                                    showMessageOverlay(packageName);
                                }
                                else {
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                    Intent startIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                                    startIntent.setAction("test.action.start");
                                    startIntent.putExtra("width", -1);
                                    startIntent.putExtra("height", -1);
                                    startService(startIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, true, getApplicationContext());
                                }
                            }
                        }
                        stopAfterDelay();
                    }
                } else {
                    // When the battery is at or below the threshold, there is no alert, only the
                    // delayed cleanup.
                    stopAfterDelay();
                }
            }
        }
        catch (Exception e)
        {
           // Any exception from the steps above is printed and swallowed. Effects started before
           // it stay on unless a delayed stop was already scheduled.
           e.printStackTrace();
        }
    }
    /**
     * Plain pass-through to the framework, as is onNotificationRemoved below.
     */
    @Override
    public StatusBarNotification[] getActiveNotifications()
    {
        return super.getActiveNotifications();
    }
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
