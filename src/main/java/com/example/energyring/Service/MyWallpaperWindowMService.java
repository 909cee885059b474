/*
 * Keeps a battery ring drawn over every screen. onCreate inflates a full-screen overlay that takes
 * neither focus nor touches, adds it through buildLayoutParams, draws the IndicatorView through
 * updateIndicator, applies the current orientation and goes foreground with notification 22, whose
 * button sends "action_pause" to NotificationReceiver. onStartCommand registers the battery and
 * update receivers once, then either stops the service on "test.action.stop" or redraws and
 * re-lays out the window. The battery receiver writes batteryLevel, which updateIndicator turns
 * into the ring colour. onConfigurationChanged swaps the window size between portrait and
 * landscape using the first size it recorded.
 */
package com.example.energyring.Service;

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
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.energyring.Activity2.SplashScreen;
import com.example.energyring.Receiver.NotificationReceiver;
import com.example.energyring.Utils.IndicatorView;
import com.nishal.energyring.battery.indicator.R;

import unnamed.PrefsManager;

public class MyWallpaperWindowMService extends Service {
    public NotificationManager notificationManager;
    /**
     * Created and registered in the first onStartCommand; null before that.
     */
    public UpdateReceiver updateReceiver;
    public View overlayView;
    public IndicatorView indicatorView;
    public WindowManager windowManager;
    /**
     * Portrait width and height of the window, recorded by the first onConfigurationChanged; 0
     * means not yet recorded.
     */
    public int initialWidth;
    public int initialHeight;
    public WindowManager.LayoutParams layoutParams;
    public PrefsManager prefs;
    /**
     * -1 until the first battery broadcast, so the first draw in onCreate picks the lowest level
     * colour.
     */
    public int batteryLevel = -1;
    public int batteryStatus = -1;
    public boolean isCharging = false;
    /**
     * Set to the app name in onStartCommand and used as the action the update receiver listens
     * for.
     */
    public String updateAction = "";
    public int overlayType;
    /**
     * Set true in onCreate and onStartCommand; NotificationReceiver clears it before a start and
     * checks it before a stop.
     */
    public static boolean isRunning = false;
    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering this receiver delivers the current state at
     * once and the ring is redrawn right after the first start command.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level extra is stored as is, defaulting to 0, and updateIndicator compares it
            // with 25, 50 and 75.
            setBatteryLevel(MyWallpaperWindowMService.this, intent.getIntExtra("level", 0));
            setBatteryStatus(MyWallpaperWindowMService.this, intent.getIntExtra("status", -1));
            // Charging covers both BATTERY_STATUS_CHARGING and BATTERY_STATUS_FULL.
            setCharging(MyWallpaperWindowMService.this, getBatteryStatus(MyWallpaperWindowMService.this) == BatteryManager.BATTERY_STATUS_CHARGING || getBatteryStatus(MyWallpaperWindowMService.this) == BatteryManager.BATTERY_STATUS_FULL);
            updateIndicator();
        }
    };

    /**
     * Returns portrait width and height whatever the current orientation. Example: a real size of
     * 1080x2400 in portrait gives [1080, 2400]. In landscape the real size is 2400x1080, which is
     * swapped back to [1080, 2400].
     */
    public static int[] getScreenSize(Context context) {
        Resources resources = context.getResources();
        int orientation = resources.getConfiguration().orientation;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        // Any orientation other than portrait, including undefined, returns the swapped order.
        return new int[]{orientation == Configuration.ORIENTATION_PORTRAIT ? x : y, orientation == Configuration.ORIENTATION_PORTRAIT ? y : x};
    }



    public static boolean hasNavigationBar(Resources resources) {
        // getIdentifier gives 0 when the framework has no such bool resource, and then the result
        // is false.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return identifier > 0 && resources.getBoolean(identifier);
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Read only below API 26 when buildLayoutParams chooses the window type.
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // 0 when the dimension is missing or the device shows no navigation bar; otherwise the
        // framework bar height in pixels.
        if (identifier <= 0 || !hasNavigationBar(resources)) {
            return 0;
        }
        return resources.getDimensionPixelSize(identifier);
    }

    public final Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same channel id and IMPORTANCE_LOW as NotificationReceiver; because onCreate calls
            // this first, this is the importance the channel keeps.
            NotificationChannel channel = new NotificationChannel("foreground_channel_id", getString(R.string.text_name_notification), NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_service);
        Intent switchIntent = new Intent(this, NotificationReceiver.class);
        // The button sends "action_pause" with request code 2; NotificationReceiver's resume
        // button uses the same code with another action, so the two PendingIntents stay separate.
        switchIntent.setAction("action_pause");
        PendingIntent switchPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switchPendingIntent = PendingIntent.getBroadcast(this, 2, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            switchPendingIntent = PendingIntent.getBroadcast(this, 2, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.btnPlayPause, switchPendingIntent);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, "foreground_channel_id");
        } else builder = new NotificationCompat.Builder(this);

        builder.setContent(remoteViews)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        // getNotification is the older name for build and returns the same notification.
        return builder.getNotification();
    }

    public final WindowManager.LayoutParams buildLayoutParams() {
        // Width, height and type given here are replaced further down. The flags keep the window
        // from taking focus or touches, so input reaches what lies beneath, and let it cover the
        // whole screen, including over the lock screen.
        this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                ,
                PixelFormat.TRANSLUCENT);
        // Top-left gravity makes x an offset from the left edge.
        this.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // With a navigation bar and the display at ROTATION_270, the window is shifted right by the
        // bar height.
        if (isNavBarRotated(this)) {
            this.layoutParams.x = getNavigationBarHeight(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 0.8 is the highest opacity at which, from API 31, touches still pass through an
            // overlay window from another app.
            this.layoutParams.alpha = 0.8f;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && isKeyguardLocked(this)) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        // This block sets the final window type on every API level. From 26 it is
        // TYPE_APPLICATION_OVERLAY. Below that it is TYPE_SYSTEM_OVERLAY, or TYPE_PHONE when the
        // brand is samsung.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
            if (Build.BRAND.toLowerCase().equals("samsung")) {
                this.layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }
        // The final size is always the portrait size; onConfigurationChanged swaps it for
        // landscape.
        int[] screenSize = getScreenSize(this);
        layoutParams.width = screenSize[0];
        layoutParams.height = screenSize[1];
        // Also kept in the field that onConfigurationChanged edits and passes to updateViewLayout.
        return this.layoutParams;
    }

    /**
     * Redraws the ring on any broadcast whose action is the app name, as registered in
     * onStartCommand.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateIndicator();
        }
    }

    public void updateIndicator() {
        // Each setting is read again on every redraw with a default, for example 0 to 360 degrees
        // for the arc and 25, 25 for the position.
        float startAngle = prefs.getFloat(getString(R.string.start_angle_setting), 0.0F);
        float endAngle = prefs.getFloat(getString(R.string.end_angle_setting), 360.0F);
        int positionX = prefs.getInt(getString(R.string.position_x_setting), 25);
        int positionY = prefs.getInt(getString(R.string.position_y_setting), 25);
        float strokeWidth = prefs.getFloat(getString(R.string.stroke_width_setting), 10.0F);
        float radius = prefs.getFloat(getString(R.string.radius_setting), 30.0F);
        int duration = prefs.getInt(getString(R.string.duration_setting), 5);
        prefs.getInt(getString(R.string.on_color_setting), Color.GREEN);
        int offColor = prefs.getInt(getString(R.string.off_color_setting), Color.MAGENTA);
        int bgColor = prefs.getInt(getString(R.string.bg_color_setting), Color.BLUE);
        int levelOne = prefs.getInt(getString(R.string.level_one), Color.RED);
        int levelTwo = prefs.getInt(getString(R.string.level_two), Color.YELLOW);
        int levelThree = prefs.getInt(getString(R.string.level_three), Color.GREEN);
        int levelFour = prefs.getInt(getString(R.string.level_four), Color.CYAN);
        prefs.getBoolean(getString(R.string.is_notch), false);
        // Thresholds: up to 25 gives levelOne, 26 to 50 levelTwo, 51 to 75 levelThree and above 75
        // levelFour. A level of 60 passes >25 and >50 but fails >75, so it gets levelThree; the
        // starting -1 gets levelOne.
        int color = this.batteryLevel > 25 ? this.batteryLevel > 50 ? this.batteryLevel > 75 ? levelFour : levelThree : levelTwo : levelOne;


        this.indicatorView.setAngles(startAngle, endAngle);
        this.indicatorView.setPosition(positionX, positionY);
        this.indicatorView.setStrokeWidth(strokeWidth);
        this.indicatorView.setRadius(radius);

        // The chosen level colour goes first, followed by the off and background colours.
        this.indicatorView.setColors(color, offColor, bgColor);
        this.indicatorView.setBatteryLevel(batteryLevel);
        this.indicatorView.refreshLevel();
        this.indicatorView.setDuration(duration);
        this.indicatorView.startAnimation();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        if (this.indicatorView != null && this.layoutParams != null) {

            // The first call records the portrait size from buildLayoutParams; later calls reuse
            // it even after buildLayoutParams resets the size.
            if (this.initialWidth == 0) {
                this.initialWidth = this.layoutParams.width;
            }
            if (this.initialHeight == 0) {
                this.initialHeight = this.layoutParams.height;
            }

            // ROTATION_90 mirrors the ring around the Y axis, and the other rotations leave it
            // unmirrored.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (this.windowManager.getDefaultDisplay().getRotation() == Surface.ROTATION_90) {
                    this.indicatorView.setRotationY(180f);
                } else {
                    this.indicatorView.setRotationY(0f);
                }
                // Example: a recorded 1080x2400 becomes width 2400 and height 1080 in landscape.
                this.layoutParams.width = this.initialHeight;
                this.layoutParams.height = this.initialWidth;
                this.indicatorView.setLandscape(true);

            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.layoutParams.width = this.initialWidth;
                this.layoutParams.height = this.initialHeight;
                this.indicatorView.setLandscape(false);
                this.indicatorView.setRotationY(0f);
            }

            // Needs overlayView attached to the window manager, which onCreate does before any
            // call reaches here.
            this.windowManager.updateViewLayout(this.overlayView, this.layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay is removed first; unregistering throws if onStartCommand never registered
        // the receivers, and the catch absorbs that.
        this.windowManager.removeView(this.overlayView);
        try {
            unregisterReceiver(this.updateReceiver);
            unregisterReceiver(this.batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("onDestroy", "onDestroy: service");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // windowManager and prefs must be set before buildLayoutParams and updateIndicator use
        // them.
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.prefs = new PrefsManager(getBaseContext());
        this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        isRunning = true;
        // Inflated with no parent, since the window manager hosts the view.
        this.overlayView = LayoutInflater.from(this).inflate(R.layout.activity_indicator, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           this.overlayType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            this.overlayType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        this.overlayView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        this.windowManager.addView(this.overlayView, buildLayoutParams());
        // indicatorView exists only after inflation, and updateIndicator draws on it, so this
        // lookup must come first.
        this.indicatorView = this.overlayView.findViewById(R.id.indicator);
        // batteryLevel is still -1 here; the battery receiver redraws with the real level once it
        // is registered.
        updateIndicator();


        onConfigurationChanged(getResources().getConfiguration());
        Log.d("22122023", "onCreate: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // A start through startForegroundService must be followed by startForeground; from API
            // 34 the special-use type is passed, which the platform requires the service to
            // declare.
            startForeground(22, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(22, buildNotification());
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        this.updateAction = getString(R.string.app_name);
        // The receivers are registered once; later start commands reuse them.
        if (this.updateReceiver == null) {
            this.updateReceiver = new UpdateReceiver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // RECEIVER_EXPORTED lets broadcasts from other apps reach both receivers.
                registerReceiver(this.updateReceiver, new IntentFilter(this.updateAction), Context.RECEIVER_EXPORTED);
                registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(this.updateReceiver, new IntentFilter(this.updateAction));
                registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
        }
        // A sticky restart delivers a null intent, which skips both branches but keeps the
        // receivers registered above.
        if (intent != null && intent.getAction() != null) {
            if ("test.action.stop".equals(intent.getAction())) {
                // stopForeground(true) removes notification 22, and stopSelf leads to onDestroy,
                // which removes the overlay.
                stopForeground(true);
                stopSelf();
            }else {
                updateIndicator();
                // buildLayoutParams resets the window to portrait size before the next call swaps
                // it as needed.
                buildLayoutParams();
                // Swaps the rebuilt portrait size for landscape and updates the window.
                onConfigurationChanged(getResources().getConfiguration());
                // From API 26 the channel normally already exists from buildNotification in
                // onCreate, so this block runs only if the channel was deleted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.notificationManager.getNotificationChannel("foreground_channel_id") == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("foreground_channel_id", getString(R.string.text_name_notification), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableVibration(false);
                    this.notificationManager.createNotificationChannel(notificationChannel);
                }
                Log.d("22122023", "onStartCommand: ");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // startForeground runs on each start command, refreshing notification 22.
                    startForeground(22, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(22, buildNotification());
                }
            }

        }



        // The system recreates the service after killing it and delivers a null intent.
        return START_STICKY;

    }



    /**
     * These static accessors let the battery receiver write the service fields; each setter
     * returns the value it stored.
     */
    public static int setBatteryLevel(MyWallpaperWindowMService service, int level) {
        service.batteryLevel = level;
        return level;
    }

    public static int getBatteryStatus(MyWallpaperWindowMService service) {
        return service.batteryStatus;
    }

    public static int setBatteryStatus(MyWallpaperWindowMService service, int status) {
        service.batteryStatus = status;
        return status;
    }

    public static boolean setCharging(MyWallpaperWindowMService service, boolean charging) {
        service.isCharging = charging;
        return charging;
    }

    /**
     * True only above API 24, with a navigation bar, and at display rotation ROTATION_270.
     */
    public static boolean isNavBarRotated(Context context) {

        return (hasNavigationBar(context.getResources()) && Build.VERSION.SDK_INT > Build.VERSION_CODES.N
                && (((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation() == Surface.ROTATION_270));
    }
}
