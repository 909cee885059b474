/*
 * Turns incoming-call state into flash and edge-light overlay actions. Each broadcast to this
 * receiver registers a fresh PhoneCallListener with TelephonyManager and unregisters the one
 * before it. The listener's constructor loads the receiver's shared fields: the prefs helper, the
 * do-not-disturb bounds, the camera id and a battery snapshot. onCallStateChanged then reads those
 * fields. While a call rings, the ringer mode picks which pref gates the lights, and then DND and
 * a battery threshold decide whether FlashService and MyWallpaperWindowMService start. Any other
 * state stops the flash and hands off to callWallpaper, which may restart the overlay as a plain
 * wallpaper.
 */
package com.example.mylightdemo.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.example.mylightdemo.activity.StartScreenActivity;
import com.example.mylightdemo.googlead.AppOpenManager;
import com.example.mylightdemo.main.MainActivity;

import java.util.Calendar;

import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class IncomingCall extends BroadcastReceiver {
    /**
     * Set by the PhoneCallListener constructor. The service starts in onCallStateChanged use it
     * instead of the listener's own constructor argument.
     */
    public Context context;
    public PrefsHelper settings;
    public CameraManager cameraManager;
    public String cameraId;

    /**
     * A snapshot taken once when the listener is built, so a ringing call compares against the
     * level from registration time, not the current one.
     */
    public float batteryLevel = 0;

    /**
     * DND counts as active only when startDate is strictly before currentDate and endDate is
     * strictly after it. Both edges fall outside the window.
     */
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();
    /**
     * Refreshed to now by onCallStateChanged and again by callWallpaper before each DND test.
     */
    public Calendar currentDate = Calendar.getInstance();
    /**
     * The listener registered by the last broadcast. The next broadcast replaces it, so only one
     * listener reacts to each call state change.
     */
    public static PhoneCallListener phoneListener;

    /**
     * Callers set "Call_State" to true just before this, and set it to false before
     * stopFlashLight.
     */
    public void startFlashLight(Context context) {
        Intent intent = new Intent(context, FlashService.class);
        context.startService(intent);
    }

    /**
     * Always stops the overlay and clears the showing flag first. It restarts the overlay only
     * when the wallpaper pref is on and DND is not active. Example: with the window from 22:00 to
     * 23:00, a call ending at 22:30 leaves the overlay stopped, while one ending at exactly 23:00
     * fails endDate.after and restarts it.
     */
    public void callWallpaper(Context context){
        currentDate = Calendar.getInstance();
        Intent stop = new Intent(context, MyWallpaperWindowMService.class);
        stop.setAction("test.action.stop");
        context.stopService(stop);
        PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,false,context);
        if(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ENABLED,context)){
            // Reads the settings field, which stays null until a PhoneCallListener constructor has
            // run, so this method depends on a listener having been built first.
            if (settings.getBoolean("IsDND") && startDate.before(currentDate) && endDate.after(currentDate)){
                settings.putBoolean("Call_State", false);
                stopFlashLight(context);
                // Inside DND the overlay, already stopped above, is stopped once more and the
                // flash is stopped too, so both stay off.
                stop = new Intent(context, MyWallpaperWindowMService.class);
                stop.setAction("test.action.stop");
                context.stopService(stop);
                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,false,context);
            }else{
                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                Intent myServiceIntent = new Intent(context, MyWallpaperWindowMService.class);
                myServiceIntent.setAction("test.action.start");
                myServiceIntent.putExtra("width", -1);
                myServiceIntent.putExtra("height", -1);
                context.startService(myServiceIntent);
                PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
            }
        }
    }

    public void stopFlashLight(Context context) {
        context.stopService(new Intent(context, FlashService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            TelephonyManager telephony = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneListener != null) {
                telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            }
            // If the constructor throws, this assignment never happens, so the static field keeps
            // the listener that was just silenced and no new one is registered.
            phoneListener = new PhoneCallListener(context);
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            Log.e("Phone Receive Error", " " + e);
        }
    }

    public class PhoneCallListener extends PhoneStateListener {
        public PhoneCallListener(Context context) {
            // These are the enclosing receiver's fields. The DND bounds are read once here, so
            // later pref changes are not seen by this listener. The saved daily window is moved
            // to today's.
            IncomingCall.this.context = context;
            // Everything below writes the enclosing receiver's fields, so these values are shared
            // by the listener and callWallpaper.
            settings = new PrefsHelper(context);
            startDate.setTimeInMillis(settings.getLong("startDndTime"));
            endDate.setTimeInMillis(settings.getLong("endDndTime"));
            MainActivity.moveDndWindowTo(Calendar.getInstance(), startDate, endDate);

            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                // An empty camera list throws ArrayIndexOutOfBoundsException, which this catch
                // does not handle. It leaves the constructor and reaches onReceive's catch. An
                // access error is only printed, and cameraId keeps its previous value.
                cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            batteryLevel = StartScreenActivity.getBatteryLevel();
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // The else branch covers every non-ringing state, and also a ringing call when
            // "isIncomeCall" is off.
            if (state == TelephonyManager.CALL_STATE_RINGING && settings.getBoolean("isIncomeCall")) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                currentDate = Calendar.getInstance();
                // The three cases run the same steps and differ only in the pref that gates them
                // ("inVibrateMode", "inNormalMode", "inSilentMode"). If the gating pref is off, or
                // the ringer mode is any other value, nothing happens for this ring.
                switch (audioManager.getRingerMode()) {
                    case AudioManager.RINGER_MODE_VIBRATE:
                        if (settings.getBoolean("inVibrateMode")) {
                            // With call lighting on, this branch may start both flash and overlay.
                            // With it off, the else branch stops the flash and leaves the overlay
                            // to the wallpaper pref through callWallpaper.
                            if(PrefUtil.getBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED,context)){
                                // Inside the DND window everything is stopped and the method
                                // returns before the battery check.
                                if (settings.getBoolean("IsDND") && startDate.before(currentDate) && endDate.after(currentDate)){
                                    settings.putBoolean("Call_State", false);
                                    stopFlashLight(context);
                                    Intent stop = new Intent(context, MyWallpaperWindowMService.class);
                                    stop.setAction("test.action.stop");
                                    context.stopService(stop);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,false,context);
                                    return;
                                }
                                // Lights start only when the stored batteryValue is strictly below
                                // the battery level. At a level of 20, a value of 15 lights and a
                                // value of 20 does not.
                                float minimumLevel = settings.getInt("batteryValue");
                                if (minimumLevel < batteryLevel) {
                                    // The overlay below starts whether or not flash is enabled.
                                    // "isFlash" only adds the camera light.
                                    if (settings.getBoolean("isFlash")) {
                                        settings.putBoolean("Call_State", true);
                                        startFlashLight(context);
                                    }
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                    Intent myServiceIntent = new Intent(context, MyWallpaperWindowMService.class);
                                    myServiceIntent.setAction("test.action.start");
                                    myServiceIntent.putExtra("width", -1);
                                    myServiceIntent.putExtra("height", -1);
                                    context.startService(myServiceIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                }
                            }else{
                                settings.putBoolean("Call_State", false);
                                stopFlashLight(context);
                                callWallpaper(context);
                            }
                        }
                        break;
                    // Same steps as the vibrate case, gated by "inNormalMode".
                    case AudioManager.RINGER_MODE_NORMAL:
                        if (settings.getBoolean("inNormalMode")) {
                            if(PrefUtil.getBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED,context)){
                                if (settings.getBoolean("IsDND") && startDate.before(currentDate) && endDate.after(currentDate)){
                                    settings.putBoolean("Call_State", false);
                                    stopFlashLight(context);
                                    Intent stop = new Intent(context, MyWallpaperWindowMService.class);
                                    stop.setAction("test.action.stop");
                                    context.stopService(stop);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,false,context);
                                    return;
                                }
                                // Same strict comparison as in the vibrate case: the stored value
                                // must be below the snapshot level.
                                float minimumLevel = settings.getInt("batteryValue");
                                if (minimumLevel < batteryLevel) {
                                    if (settings.getBoolean("isFlash")) {
                                        settings.putBoolean("Call_State", true);
                                        startFlashLight(context);
                                    }
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                    Intent myServiceIntent = new Intent(context, MyWallpaperWindowMService.class);
                                    myServiceIntent.setAction("test.action.start");
                                    myServiceIntent.putExtra("width", -1);
                                    myServiceIntent.putExtra("height", -1);
                                    context.startService(myServiceIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                }
                            }else{
                                settings.putBoolean("Call_State", false);
                                stopFlashLight(context);
                                callWallpaper(context);
                            }
                        }
                        break;
                    // Same steps as the vibrate case, gated by "inSilentMode".
                    case AudioManager.RINGER_MODE_SILENT:
                        if (settings.getBoolean("inSilentMode")) {
                            if(PrefUtil.getBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED,context)){
                                if (settings.getBoolean("IsDND") && startDate.before(currentDate) && endDate.after(currentDate)){
                                    settings.putBoolean("Call_State", false);
                                    stopFlashLight(context);
                                    Intent stop = new Intent(context, MyWallpaperWindowMService.class);
                                    stop.setAction("test.action.stop");
                                    context.stopService(stop);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,false,context);
                                    return;
                                }
                                float minimumLevel = settings.getInt("batteryValue");
                                if (minimumLevel < batteryLevel) {

                                    if (settings.getBoolean("isFlash")) {
                                        settings.putBoolean("Call_State", true);
                                        startFlashLight(context);
                                    }
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                    Intent myServiceIntent = new Intent(context, MyWallpaperWindowMService.class);
                                    myServiceIntent.setAction("test.action.start");
                                    myServiceIntent.putExtra("width", -1);
                                    myServiceIntent.putExtra("height", -1);
                                    context.startService(myServiceIntent);
                                    PrefUtil.putBoolean(PrefUtil.KEY_WALLPAPER_SHOWING,true,context);
                                }
                            }else{
                                settings.putBoolean("Call_State", false);
                                stopFlashLight(context);
                                callWallpaper(context);
                            }
                        }
                        break;

                }
            } else {
                // Set on every non-ringing state change, before the flash stops and the overlay is
                // reconsidered.
                AppOpenManager.skipNextAd = true;
                settings.putBoolean("Call_State", false);
                stopFlashLight(context);
                callWallpaper(context);
            }
        }
    }
}
