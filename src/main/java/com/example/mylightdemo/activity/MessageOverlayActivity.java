/*
 * Shows a full-screen activity over the lock screen for a single notification. It displays the
 * app's icon, title and text alongside today's date, a clock refreshed about once a second and the
 * battery level. onCreate reads the notification fields from intent extras, registers a battery
 * receiver and starts a background ticker thread; onDestroy stops both. restoreSettings loads the
 * edge-light drawing values through PrefUtil, writing defaults for any never stored. It then
 * passes them to the edge light view, sends a broadcast while the wallpaper window service is
 * running, and bumps a launch counter. A double tap on the touch area closes the screen.
 */
package com.example.mylightdemo.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.Defaults;
import unnamed.LightSettings;
import unnamed.MessageOverlayBinding;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class MessageOverlayActivity extends AppCompatActivity {
    /**
     * Used to look up the app icon through the package manager; title and text are shown as given
     * and may be null when the extras are absent.
     */
    public String packageName;
    public String ticker;
    public String title;
    public String text;
    /**
     * Stays null when the package is not found, which leaves the icon view without an image.
     */
    public Drawable appIcon = null;
    public int minuteHandLength;
    public int hourHandLength;
    /**
     * Both radii start at 10, are replaced by the Defaults values in restoreSettings and then by
     * any stored values.
     */
    public int endRadius = 10;
    public int startRadius = 10;
    public int lineSpacing;
    public int glowRadius;
    public int borderWidth;
    public int startAngle;
    public int sweepAngle;
    public boolean isRunning = false;
    public int colorIndex;
    public int lineColor = 0;
    /**
     * Seven colors whose first and last entries are the same; restoreSettings replaces this whole
     * array with Defaults.GRADIENT_COLORS.
     */
    public int[] gradientColors = new int[]{
            Color.parseColor("#EB1111"), Color.parseColor("#1A11EB"),
            Color.parseColor("#EB11DA"), Color.parseColor("#11D6EB"),
            Color.parseColor("#EBDA11"), Color.parseColor("#11EB37"),
            Color.parseColor("#EB1111")};
    /**
     * Stays 20 unless restoreSettings finds a stored stroke width.
     */
    public int strokeWidth = 20;
    public int secondsHandLength;
    public int gapSize = 10;
    public int ringWidth;
    public int ringColor;
    public int fillColor;
    public int lineLength;
    public int dotSpacing;
    public int dotRadius;
    public MessageOverlayBinding binding;
    public PrefsHelper prefs;

    public Calendar calendar;
    /**
     * Created and started in onCreate and interrupted in onDestroy; its lifetime follows the
     * activity.
     */
    public Thread clockThread;


    /**
     * Runs on clockThread, requesting a clock update, then sleeping one second, until the thread
     * is interrupted.
     */
    public class ClockTicker implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    MessageOverlayActivity.this.refreshClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupt flag when it throws, so the flag is set
                    // again here for the loop condition to see it and stop. Without this the
                    // interrupt from onDestroy would be lost and the loop would keep running.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so this fires once right after registration
     * with the current state and again on each change.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Level scaled to a whole percent with integer division, for example level 45 of scale
            // 100 gives 45, and level 90 of scale 200 also gives 45.
            int batteryLevel = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Icon bands are up to 20, 21 to 35, 36 to 55, 56 to 90 and above 90; for example 45
            // picks the 55 icon and 91 picks the full icon.
            if (batteryLevel <= 20) {
                binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(MessageOverlayActivity.this, R.drawable.battery_level20));
            } else if (batteryLevel <= 35) {
                binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(MessageOverlayActivity.this, R.drawable.battery_level35));
            } else if (batteryLevel <= 55) {
                binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(MessageOverlayActivity.this, R.drawable.battery_level55));
            } else if (batteryLevel <= 90) {
                binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(MessageOverlayActivity.this, R.drawable.battery_level90));
            } else {
                binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(MessageOverlayActivity.this, R.drawable.battery_level_full));
            }
            binding.batteryText.setText(batteryLevel + "%");
        }
    };

    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass) {
        // Walks every running service ActivityManager reports and matches on the fully qualified
        // class name; it returns false when none match.
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // A stored value of -1 means the setting was never saved, so the default is stored instead
    public final void restoreSettings() {
        // isRunning is forced to false on every call and written to preferences further down.
        isRunning = false;
        startRadius = Defaults.START_RADIUS;
        endRadius = Defaults.END_RADIUS;
        gradientColors = Defaults.GRADIENT_COLORS;
        // Each setting reads its key once to test and again to load. When the key holds -1 only
        // the preference is written; the field keeps its current value for this call (strokeWidth
        // stays 20, lineSpacing stays 0), and the stored default is loaded on the next call.
        if (PrefUtil.getInt(PrefUtil.STROKE_WIDTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.STROKE_WIDTH_KEY, Defaults.STROKE_WIDTH, this);
        } else {
            strokeWidth = PrefUtil.getInt(PrefUtil.STROKE_WIDTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.START_RADIUS_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.START_RADIUS_KEY, Defaults.START_RADIUS, this);
        } else {
            startRadius = PrefUtil.getInt(PrefUtil.START_RADIUS_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.END_RADIUS_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.END_RADIUS_KEY, Defaults.END_RADIUS, this);
        } else {
            endRadius = PrefUtil.getInt(PrefUtil.END_RADIUS_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.LINE_SPACING_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.LINE_SPACING_KEY, Defaults.LINE_SPACING, this);
        } else {
            lineSpacing = PrefUtil.getInt(PrefUtil.LINE_SPACING_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.GLOW_RADIUS_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.GLOW_RADIUS_KEY, Defaults.GLOW_RADIUS, this);
        } else {
            glowRadius = PrefUtil.getInt(PrefUtil.GLOW_RADIUS_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.BORDER_WIDTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.BORDER_WIDTH_KEY, Defaults.BORDER_WIDTH, this);
        } else {
            borderWidth = PrefUtil.getInt(PrefUtil.BORDER_WIDTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.START_ANGLE_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.START_ANGLE_KEY, Defaults.START_ANGLE, this);
        } else {
            startAngle = PrefUtil.getInt(PrefUtil.START_ANGLE_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.SWEEP_ANGLE_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.SWEEP_ANGLE_KEY, Defaults.SWEEP_ANGLE, this);
        } else {
            sweepAngle = PrefUtil.getInt(PrefUtil.SWEEP_ANGLE_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.DOT_RADIUS_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.DOT_RADIUS_KEY, Defaults.DOT_RADIUS, this);
        } else {
            dotRadius = PrefUtil.getInt(PrefUtil.DOT_RADIUS_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.DOT_SPACING_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.DOT_SPACING_KEY, Defaults.DOT_SPACING, this);
        } else {
            dotSpacing = PrefUtil.getInt(PrefUtil.DOT_SPACING_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.MINUTE_HAND_LENGTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.MINUTE_HAND_LENGTH_KEY, Defaults.MINUTE_HAND_LENGTH, this);
        } else {
            minuteHandLength = PrefUtil.getInt(PrefUtil.MINUTE_HAND_LENGTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.HOUR_HAND_LENGTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.HOUR_HAND_LENGTH_KEY, Defaults.HOUR_HAND_LENGTH, this);
        } else {
            hourHandLength = PrefUtil.getInt(PrefUtil.HOUR_HAND_LENGTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.SECONDS_HAND_LENGTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.SECONDS_HAND_LENGTH_KEY, Defaults.SECONDS_HAND_LENGTH, this);
        } else {
            secondsHandLength = PrefUtil.getInt(PrefUtil.SECONDS_HAND_LENGTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.LINE_LENGTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.LINE_LENGTH_KEY, Defaults.LINE_LENGTH, this);
        } else {
            lineLength = PrefUtil.getInt(PrefUtil.LINE_LENGTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.RING_COLOR_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.RING_COLOR_KEY, Defaults.RING_COLOR, this);
        } else {
            ringColor = PrefUtil.getInt(PrefUtil.RING_COLOR_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.FILL_COLOR_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.FILL_COLOR_KEY, Defaults.FILL_COLOR, this);
        } else {
            fillColor = PrefUtil.getInt(PrefUtil.FILL_COLOR_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.RING_WIDTH_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.RING_WIDTH_KEY, Defaults.RING_WIDTH, this);
        } else {
            ringWidth = PrefUtil.getInt(PrefUtil.RING_WIDTH_KEY, this);
        }
        if (PrefUtil.getInt(PrefUtil.GAP_SIZE_KEY, this) == -1) {
            PrefUtil.putInt(PrefUtil.GAP_SIZE_KEY, Defaults.GAP_SIZE, this);
        } else {
            gapSize = PrefUtil.getInt(PrefUtil.GAP_SIZE_KEY, this);
        }
        PrefUtil.putBoolean(PrefUtil.IS_RUNNING_KEY, isRunning, this);
        PrefUtil.putInt(PrefUtil.COLOR_INDEX_KEY, colorIndex, this);
        // Runs after every preference above has been written, so anything reacting to the
        // broadcast reads the updated values; nothing is sent when the service is not listed as
        // running.
        if (isServiceRunning(MyWallpaperWindowMService.class)) {
            Intent intent = new Intent(LightSettings.ACTION_CONTROL_WINDOW);
            intent.putExtra("ControlWindow", "All");
            sendBroadcast(intent);
        }
        // Only these six values reach the view here; onCreate applies the radii and stroke width
        // after this method returns.
        binding.edgeLightView.applySettings(
                isRunning,
                lineSpacing,
                startAngle,
                sweepAngle,
                glowRadius,
                borderWidth
        );
        // Counts calls: the stored count is read, increased by one and written back, once per
        // restoreSettings.
        PrefUtil.putInt(PrefUtil.LAUNCH_COUNT_KEY, PrefUtil.getInt(PrefUtil.LAUNCH_COUNT_KEY, this) + 1, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flags are added before super.onCreate and setContentView, so the window shows over
        // the keyguard and turns the screen on from its first frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = MessageOverlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new PrefsHelper(this);
        calendar = Calendar.getInstance();
        packageName = getIntent().getStringExtra("packageName");
        ticker = getIntent().getStringExtra("ticker");
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
        // Formatted once as two-digit day, short month name and four-digit year; it is not
        // refreshed while the screen stays open.
        binding.dateText.setText(new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime()));
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Paired with unregisterReceiver in onDestroy; the first callback arrives straight away
        // with the current battery state.
        registerReceiver(batteryReceiver, batteryFilter);
        clockThread = new Thread(new ClockTicker());
        clockThread.start();
        // getApplicationIcon throws NameNotFoundException for an unknown package, leaving appIcon
        // null.
        try {
            appIcon = getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.appIconView.setImageDrawable(appIcon);
        binding.titleText.setText(title);
        binding.messageText.setText(text);
        // Every touch is fed to the gesture detector and consumed by returning true, which lets
        // the detector see the full down and up sequence it needs to spot a double tap.
        binding.touchArea.setOnTouchListener(new View.OnTouchListener() {
            public final GestureDetector gestureDetector = new GestureDetector(MessageOverlayActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent motionEvent) {
                    // A double tap closes the overlay; onDestroy then stops the ticker and the
                    // battery receiver.
                    MessageOverlayActivity.this.finish();
                    return super.onDoubleTap(motionEvent);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                    Log.d("onSingleTapConfirmed", "onSingleTap");
                    // A confirmed single tap is only logged and does not close the screen.
                    return false;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // restoreSettings reads the saved values first, so the view gets them.
        restoreSettings();
        binding.edgeLightView.setStyle("line", lineColor);
        binding.edgeLightView.setRadii(startRadius, endRadius);
        binding.edgeLightView.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDestroy() {
        // Interrupting wakes ClockTicker from its sleep and ends its loop.
        clockThread.interrupt();
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    /**
     * Runs on the UI thread through refreshClock. It reads the current time, pads minutes to two
     * digits so 7 becomes 07, and formats using the isAmPm and is12hour preferences.
     */
    private void updateClock() {
        try {
            calendar = Calendar.getInstance();
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            String mins = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            String amPm = "";
            if (prefs.getBoolean("isAmPm")) {
                // The suffix is picked from the 24-hour value before any 12-hour conversion, so 12
                // and above count as Pm.
                amPm = hours >= 12 ? " Pm" : " Am";
            }
            // In 12-hour mode 13 becomes 1 and 0 becomes 12. The Am/Pm suffix survives only when
            // 12-hour mode is also on, e.g. 15:05 shows "3:05 Pm".
            if (prefs.getBoolean("is12hour")) {
                hours = (hours > 12 ? hours - 12 : hours == 0 ? 12 : hours);
            } else {
                // In 24-hour mode hours run 0 to 23, so a few minutes after midnight shows as
                // 0:05.
                amPm = "";
            }
            binding.timeText.setText(hours + ":" + mins + amPm);
        } catch (Exception e) {
        }
    }

    /**
     * Called from the ticker thread; it posts updateClock to the UI thread because views may only
     * be changed there.
     */
    public void refreshClock() {
        runOnUiThread(() -> updateClock());
    }
}
