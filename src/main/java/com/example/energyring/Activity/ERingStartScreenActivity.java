/*
 * Builds a ring settings screen at run time. onCreate appends a label and a seek bar for each ring
 * setting to settingsLayout. Each bar starts at the value saved in prefs, writes every move back
 * to prefs and calls sendUpdate so the overlay service redraws. The notch switch saves a flag and
 * also calls sendUpdate. The ring switch starts or stops the indicator through
 * NotificationReceiver, or opens the permission screen when overlays cannot be drawn. prefs must
 * exist before the first addSeekRow call, because each row reads its start value from it.
 */
package com.example.energyring.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.example.energyring.Receiver.NotificationReceiver;
import com.example.energyring.Service.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.PrefsManager;

/**
 * The ring screen: a switch turns the ring on and off, and one control per ring setting that the
 * overlay service reads changes it and tells the service to redraw.
 */
public class ERingStartScreenActivity extends BaseActivity {
    /**
     * These kinds tell addSeekRow how to store a bar's value: FLOAT as a float pref, INT as an int
     * pref, and COLOR as an int colour that the bar edits by hue.
     */
    private static final int FLOAT = 0;
    private static final int INT = 1;
    private static final int COLOR = 2;

    public PrefsManager prefs;
    public Switch ringSwitch;
    public LinearLayout settingsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ering_start_screen);
        prefs = new PrefsManager(this);
        settingsLayout = findViewById(R.id.ringSettings);
        // The first and second entries become the maxima of the x and y bars, so the centre can be
        // set anywhere within that range.
        int[] screen = MyWallpaperWindowMService.getScreenSize(this);
        // Same keys, types and defaults as MyWallpaperWindowMService.updateIndicator.
        addSeekRow(R.string.ring_start_angle, R.string.start_angle_setting, FLOAT, 360, 0);
        // The arguments are label, key, kind, maximum and default; an end angle of 360 with a
        // start of 0 gives a full circle until the user changes it.
        addSeekRow(R.string.ring_end_angle, R.string.end_angle_setting, FLOAT, 360, 360);
        addSeekRow(R.string.ring_position_x, R.string.position_x_setting, INT, screen[0], 25);
        addSeekRow(R.string.ring_position_y, R.string.position_y_setting, INT, screen[1], 25);
        addSeekRow(R.string.ring_stroke_width, R.string.stroke_width_setting, FLOAT, 60, 10);
        addSeekRow(R.string.ring_radius, R.string.radius_setting, FLOAT, 300, 30);
        addSeekRow(R.string.ring_duration, R.string.duration_setting, INT, 10, 5);
        // Colour rows have a maximum of 360 because their progress is a hue in degrees; a default
        // of Color.GREEN starts the bar at hue 120.
        addSeekRow(R.string.ring_on_color, R.string.on_color_setting, COLOR, 360, Color.GREEN);
        addSeekRow(R.string.ring_off_color, R.string.off_color_setting, COLOR, 360, Color.MAGENTA);
        addSeekRow(R.string.ring_bg_color, R.string.bg_color_setting, COLOR, 360, Color.BLUE);
        addSeekRow(R.string.ring_level_one, R.string.level_one, COLOR, 360, Color.RED);
        addSeekRow(R.string.ring_level_two, R.string.level_two, COLOR, 360, Color.YELLOW);
        addSeekRow(R.string.ring_level_three, R.string.level_three, COLOR, 360, Color.GREEN);
        addSeekRow(R.string.ring_level_four, R.string.level_four, COLOR, 360, Color.CYAN);

        Switch notchSwitch = findViewById(R.id.notchSwitch);
        notchSwitch.setChecked(prefs.getBoolean(getString(R.string.is_notch), false));
        // This listener is attached after setChecked, so restoring the saved state neither writes
        // it back nor sends an update.
        notchSwitch.setOnCheckedChangeListener((button, checked) -> {
            prefs.putBoolean(getString(R.string.is_notch), checked);
            sendUpdate();
        });

        ringSwitch = findViewById(R.id.ringSwitch);
        ringSwitch.setChecked(prefs.getBoolean(AppConstants.KEY_SERVICE_ENABLED, false));
        // This listener is also attached after setChecked, so opening the screen does not start or
        // stop the indicator.
        ringSwitch.setOnCheckedChangeListener((button, checked) -> onRingSwitched(checked));
    }

    private void onRingSwitched(boolean on) {
        NotificationReceiver receiver = new NotificationReceiver();
        if (!on) {
            receiver.stopIndicator(this);
        } else if (Settings.canDrawOverlays(this)) {
            receiver.startIndicator(this);
        } else {
            // Unchecking runs the listener again with false, so stopIndicator runs before the
            // permission screen opens.
            ringSwitch.setChecked(false);
            startActivity(new Intent(this, VideoRingtonePermissionActivity.class));
        }
    }

    /** Colours are picked by hue (0 to 360) at full saturation and brightness. */
    private void addSeekRow(int label, int keyRes, int kind, int max, int defaultValue) {
        String key = getString(keyRes);
        TextView title = new TextView(this);
        title.setText(label);
        SeekBar seekBar = new SeekBar(this);
        seekBar.setTag(key);
        seekBar.setMax(max);
        if (kind == FLOAT) {
            // A float pref is rounded to fit the int progress; for example, 29.6 becomes 30.
            seekBar.setProgress(Math.round(prefs.getFloat(key, defaultValue)));
        } else if (kind == INT) {
            seekBar.setProgress(prefs.getInt(key, defaultValue));
        } else {
            float[] hsv = new float[3];
            int color = prefs.getInt(key, defaultValue);
            // Only the hue of the stored colour is kept for the bar; for example, Color.RED gives
            // progress 0. The tint shows the full stored colour.
            Color.colorToHSV(color, hsv);
            seekBar.setProgress(Math.round(hsv[0]));
            seekBar.setProgressTintList(ColorStateList.valueOf(color));
        }
        // The listener is attached after setProgress, so building the rows sends no broadcasts.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (kind == FLOAT) {
                    prefs.putFloat(key, progress);
                } else if (kind == INT) {
                    prefs.putInt(key, progress);
                } else {
                    // The colour uses full saturation and brightness, so progress 240 gives
                    // 0xFF0000FF. A stored colour that is not fully saturated is replaced on the
                    // first move.
                    int color = Color.HSVToColor(new float[]{progress, 1f, 1f});
                    prefs.putInt(key, color);
                    bar.setProgressTintList(ColorStateList.valueOf(color));
                }
                sendUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Rows are appended in the order of the addSeekRow calls in onCreate.
        settingsLayout.addView(title);
        settingsLayout.addView(seekBar);
    }

    /** The overlay service redraws the ring on a broadcast whose action is the app name. */
    public void sendUpdate() {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent(getString(R.string.app_name)).setPackage(getPackageName()));
    }
}
