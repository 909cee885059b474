/*
 * Shows an edge-light overlay as a full-screen window that is not touchable and holds an
 * EdgeLightView. onCreate inflates the layout, adds it to the WindowManager, and then runs
 * onConfigurationChanged so the window matches the current orientation. Each onStartCommand
 * replaces the ControlWindowReceiver. It either stops the service on "test.action.stop" or applies
 * every group of LightSettings.current to the view. Broadcasts to the receiver later re-apply
 * single groups live. The service posts its foreground notification only when both the wallpaper
 * pref and the call-light pref are off.
 */
package com.example.mylightdemo.services;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.example.mylightdemo.activity.StartScreenActivity;
import com.example.mylightdemo.views.EdgeLightView;
import com.nishal.energyring.battery.indicator.R;

import androidx.core.app.NotificationCompat;

import unnamed.LightSettings;
import unnamed.PrefUtil;

public class MyWallpaperWindowMService extends Service {
    /**
     * True from onCreate or any start command until onDestroy.
     */
    public static boolean isRunning = false;
    public WindowManager windowManager;
    public NotificationManager notificationManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public EdgeLightView edgeLightView;
    /**
     * Read once in onCreate and only logged there.
     */
    public int savedPrefR;
    public int savedPrefS;
    /**
     * The portrait-term window size, captured the first time onConfigurationChanged sees zero
     * here. After that it is never recaptured, so later layout params do not change it.
     */
    public int originalHeight;
    public int originalWidth;

    /**
     * Chosen by SDK level in onCreate. createLayoutParams sets the window type on its own.
     */
    public int overlayWindowType;
    public ControlWindowReceiver controlReceiver;

    /**
     * Returns {width, height} in portrait terms whatever the orientation. Example: a 1080x2400
     * screen in landscape reports a real size of 2400x1080, and this still returns {1080, 2400}.
     */
    public static int[] getScreenSize(Context context) {

        int[] screenSize = new int[2];
        int orientation = context.getResources().getConfiguration().orientation;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenSize[0] = realSize.x;
            screenSize[1] = realSize.y;
        } else {
            screenSize[0] = realSize.y;
            screenSize[1] = realSize.x;
        }

        return screenSize;
    }

    /**
     * The framework bool is looked up by name. An id of 0 means it is absent, which reads as no
     * navigation bar.
     */
    public static boolean hasNavigationBar(Resources resources)
    {
        int id = resources.getIdentifier("config_showNavigationBar",
                "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * True only when a navigation bar exists, the SDK is above N, and the display is rotated 270
     * degrees.
     */
    public static boolean isNavigationBarOnSide(Context context)
    {
        return hasNavigationBar(context.getResources()) &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.N &&
                ((WindowManager)
                        context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay()
                        .getRotation() == Surface.ROTATION_270;
    }

    public static boolean isKeyguardLocked(Context context)  {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard.inKeyguardRestrictedInputMode();
    }

    /**
     * Returns 0 when the dimen resource is missing or no navigation bar is shown.
     */
    public static int getNavigationBarHeight(Context context)
    {
        Resources resources = context.getResources();

        int id = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");

        if (id > 0 && hasNavigationBar(resources)) {
            return resources.getDimensionPixelSize(id);
        }

        return 0;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Does nothing until both the view and layout params exist. In landscape it swaps the captured
     * portrait width and height, and mirrors the view around its Y axis only at a rotation of 90.
     * Portrait restores the captured size and clears the mirroring. Any other orientation value
     * keeps the current size but still pushes the layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (edgeLightView != null && layoutParams != null) {
            if (originalWidth == 0) {
                originalWidth = layoutParams.width;
            }

            if (originalHeight == 0) {
                originalHeight = layoutParams.height;
            }

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Display display = windowManager.getDefaultDisplay();
                if (display.getRotation() == Surface.ROTATION_90) {
                    edgeLightView.setRotationY(180f);
                } else {
                    edgeLightView.setRotationY(0f);
                }
                layoutParams.width = originalHeight;
                layoutParams.height = originalWidth;
                edgeLightView.setLandscape(true);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.width = originalWidth;
                layoutParams.height = originalHeight;
                edgeLightView.setLandscape(false);
                edgeLightView.setRotationY(0f);

            }

            // Requires rootView to be attached already, which is why onCreate adds the view before
            // calling this method.
            windowManager.updateViewLayout(rootView, layoutParams);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        savedPrefS = PrefUtil.getInt(PrefUtil.KEY_SAVED_PREF_S, getBaseContext());
        savedPrefR = PrefUtil.getInt(PrefUtil.KEY_SAVED_PREF_R, getBaseContext());
        isRunning = true;
        Log.d("OverlayService", "initView: " + savedPrefS + " :" + savedPrefR);
        this.rootView = LayoutInflater.from(this)
                .inflate(R.layout.layout_overlay, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            this.overlayWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            overlayWindowType = WindowManager.LayoutParams.TYPE_PHONE;
        }


        rootView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );


        windowManager.addView(rootView, createLayoutParams());
        edgeLightView = rootView.findViewById(R.id.edge_light_view);
        onConfigurationChanged(getResources().getConfiguration());
        // Foreground with notification id 22 happens only when both prefs are off. onStartCommand
        // uses the same id, so a repeat replaces this notification instead of adding another.
        if (!PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ENABLED,getBaseContext()) && !PrefUtil.getBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED,getBaseContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(22, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(22, createNotification());
            }
        }
    }

    @Override
    public void onDestroy() {
        // removeView depends on onCreate having added rootView. The catch covers a receiver that
        // was never registered or is null.
        super.onDestroy();
        isRunning = false;
        windowManager.removeView(rootView);
        try {
            unregisterReceiver(controlReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("onDestroy", "onDestroy: service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start command that arrives while running reuses the existing window. Only the receiver
        // is replaced and the view refreshed.
        isRunning = true;
        // A new receiver is registered on every start command, including stop requests, in place
        // of the one before it.
        if (controlReceiver != null) {
            unregisterReceiver(controlReceiver);
        }
        controlReceiver = new ControlWindowReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag form of registerReceiver marks the receiver exported, so
            // ACTION_CONTROL_WINDOW broadcasts from outside the app are also delivered.
            registerReceiver(this.controlReceiver, new IntentFilter(
                    LightSettings.ACTION_CONTROL_WINDOW), RECEIVER_EXPORTED);
        } else {
            registerReceiver(this.controlReceiver, new IntentFilter(
                    LightSettings.ACTION_CONTROL_WINDOW));
        }

        // When the intent or its action is null, as on a sticky restart, only the receiver is
        // re-registered and the view is left as it was.
        if (intent != null && intent.getAction() != null) {
            if ("test.action.stop".equals(intent.getAction())) {
                // Removes the notification. stopSelf then leads to onDestroy, which removes the
                // window.
                stopForeground(true);
                stopSelf();
            } else {
                // Applies every group from the current settings, but unlike ControlWindowReceiver
                // it does not call applyChanges.
                edgeLightView.setShape(LightSettings.current);
                edgeLightView.applyColor(LightSettings.current);
                edgeLightView.applyNotchWidth(LightSettings.current);
                edgeLightView.applyNotchHeight(LightSettings.current);
                edgeLightView.applyNotchRadius(LightSettings.current);
                edgeLightView.applyBorderStyle(LightSettings.current);
                edgeLightView.applyBorderWidth(LightSettings.current);
                edgeLightView.applyBorderRadius(LightSettings.current);
                // The return value is dropped. The call matters because it replaces the
                // layoutParams field that onConfigurationChanged reads next.
                createLayoutParams();
                // Swaps the new portrait-term size in landscape and applies it to the window.
                onConfigurationChanged(getResources().getConfiguration());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel is created at default importance only if none exists yet.
                    // createNotification rebuilds it at low importance.
                    NotificationChannel channel = notificationManager.getNotificationChannel("foreground_channel_id");
                    if (channel == null) {
                        channel = new NotificationChannel(
                                "foreground_channel_id",
                                getString(R.string.channel_name),
                                NotificationManager.IMPORTANCE_DEFAULT
                        );
                        channel.enableVibration(false);
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                if (!PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ENABLED,getBaseContext()) && !PrefUtil.getBoolean(PrefUtil.KEY_CALL_LIGHT_ENABLED, getBaseContext())){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(22, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                    }else {
                        startForeground(22, createNotification());
                    }
                }
            }
        }

        // START_STICKY lets the system restart the service with a null intent, the case guarded
        // above.
        return START_STICKY;
    }

    /**
     * Builds an ongoing notification from a custom layout. Tapping it opens StartScreenActivity,
     * and the pause button sends "action_pause" to NotificationReceiver. The two PendingIntents
     * use request codes 0 and 2 and share one set of flags, which adds FLAG_IMMUTABLE from M on.
     */
    public final Notification createNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel foregroundChannel = new NotificationChannel("foreground_channel_id", getString(R.string.channel_name), NotificationManager.IMPORTANCE_LOW);
            foregroundChannel.enableVibration(false);
            foregroundChannel.setShowBadge(false);

            manager.createNotificationChannel(foregroundChannel);
        }

        int pendingFlags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, StartScreenActivity.class),
                pendingFlags
        );
        RemoteViews contentView = new RemoteViews(
                getPackageName(),
                R.layout.layout_notification
        );


        Intent pauseIntent = new Intent(this, NotificationReceiver.class);
        pauseIntent.setAction("action_pause");
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this, 2, pauseIntent, pendingFlags);
        contentView.setOnClickPendingIntent(R.id.btn_pause, pausePendingIntent);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, "foreground_channel_id");
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        builder.setCustomContentView(contentView).setSmallIcon(R.drawable.ic_notification).setContentText("service").setOngoing(true).setOnlyAlertOnce(true).setAutoCancel(true).setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        return builder.build();
    }

    public final WindowManager.LayoutParams createLayoutParams() {
        // Not focusable and not touchable, so touches pass through to what lies beneath. The type
        // given here is replaced below.
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);
        // With top-left gravity, x shifts the window right by the navigation bar height when the
        // bar sits on the left at a rotation of 270.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        if(isNavigationBarOnSide(this)){
            layoutParams.x = getNavigationBarHeight(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            layoutParams.alpha = 0.8f;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && isKeyguardLocked(this)) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        // The final window type depends only on SDK and brand: TYPE_APPLICATION_OVERLAY from O on,
        // and below O TYPE_SYSTEM_OVERLAY, or TYPE_PHONE when the brand is samsung.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        } else {

            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;

            if (Build.BRAND.toLowerCase().equals("samsung")) {

                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }

        // Replaces the MATCH_PARENT size with the portrait-term screen size.
        // onConfigurationChanged swaps it for landscape.
        int[] screenSizes = getScreenSize(this);
        layoutParams.width = screenSizes[0];
        layoutParams.height = screenSizes[1];
        return layoutParams;
    }

    public class ControlWindowReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "ControlWindow" extra chooses the group to re-apply, and a null extra makes the
            // broadcast do nothing. "Color", "Border" and "Notch" each refresh one group, and any
            // other value refreshes all three. The shape and applyChanges always follow.
            if (intent.getAction().equals(LightSettings.ACTION_CONTROL_WINDOW)) {
                String group = intent.getStringExtra("ControlWindow");
                if (group != null) {
                    if (group.equals("Color")) {
                        edgeLightView.applyColor(LightSettings.current);
                    } else if (group.equals("Border")) {
                        edgeLightView.applyBorderStyle(LightSettings.current);
                        edgeLightView.applyBorderWidth(LightSettings.current);
                        edgeLightView.applyBorderRadius(LightSettings.current);
                    } else if (group.equals("Notch")) {
                        edgeLightView.applyNotchWidth(LightSettings.current);
                        edgeLightView.applyNotchHeight(LightSettings.current);
                        edgeLightView.applyNotchRadius(LightSettings.current);
                    } else {
                        edgeLightView.applyColor(LightSettings.current);
                        edgeLightView.applyBorderStyle(LightSettings.current);
                        edgeLightView.applyBorderWidth(LightSettings.current);
                        edgeLightView.applyBorderRadius(LightSettings.current);
                        edgeLightView.applyNotchWidth(LightSettings.current);
                        edgeLightView.applyNotchHeight(LightSettings.current);
                        edgeLightView.applyNotchRadius(LightSettings.current);
                    }
                    edgeLightView.setShape(LightSettings.current);
                    edgeLightView.applyChanges(LightSettings.current);
                }
            }
        }
    }

}
