package com.example.mylightdemo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.nishal.energyring.battery.indicator.R;

import unnamed.BaseActivity;

/**
 * The Edge Lighting launcher and home hub. Every onboarding path and notification ends here; each
 * hub entry opens a screen that nothing else opens.
 */
public class StartScreenActivity extends BaseActivity {
    /** The live battery level in percent: BatteryReceiver writes it and IncomingCall reads it. */
    private static float batteryLevel;

    public static void setBatteryLevel(float level) {
        batteryLevel = level;
    }

    public static float getBatteryThreshold() {
        return batteryLevel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        findViewById(R.id.disclaimerButton).setOnClickListener(v -> startActivity(
                new Intent(this, DisclaimerEdgeLightTutorialActivity.class).putExtra("ifFinish", true)));
        findViewById(R.id.wallpaperButton).setOnClickListener(v -> startActivity(new Intent(this, WallpaperActivity.class)));
    }
}
