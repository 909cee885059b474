package com.example.mylightdemo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.mylightdemo.main.MainActivity;
import com.mivevo.edgelightdisplay.activity.AodMainActivity;
import com.nishal.energyring.battery.indicator.R;

import unnamed.BaseActivity;
import unnamed.PrefsHelper;

/**
 * The Edge Lighting launcher and home hub. Every onboarding path and notification ends here; each
 * hub entry opens a screen that nothing else opens. Until a language is chosen ("pref_lang", saved
 * by LanguagesListActivity) it sends the user to the first-run language list instead.
 */
public class StartScreenActivity extends BaseActivity {
    /** The live battery level in percent: BatteryReceiver writes it and IncomingCall reads it. */
    private static float batteryLevel;

    public static void setBatteryLevel(float level) {
        batteryLevel = level;
    }

    public static float getBatteryLevel() {
        return batteryLevel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new PrefsHelper(this).getString("pref_lang") == null) {
            startActivity(new Intent(this, LanguagesListActivity.class).putExtra("fromSetting", false));
            finish();
            return;
        }
        setContentView(R.layout.activity_start_screen);
        findViewById(R.id.editorButton).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.languagesButton).setOnClickListener(v -> startActivity(
                new Intent(this, LanguagesListActivity.class).putExtra("fromSetting", true)));
        findViewById(R.id.disclaimerButton).setOnClickListener(v -> startActivity(
                new Intent(this, DisclaimerEdgeLightTutorialActivity.class).putExtra("ifFinish", true)));
        findViewById(R.id.aodButton).setOnClickListener(v -> startActivity(new Intent(this, AodMainActivity.class)));
        findViewById(R.id.wallpaperButton).setOnClickListener(v -> startActivity(new Intent(this, WallpaperActivity.class)));
        findViewById(R.id.chargingButton).setOnClickListener(v -> startActivity(new Intent(this, ChargingOptionActivity.class)));
        findViewById(R.id.notificationButton).setOnClickListener(v -> startActivity(new Intent(this, NotificationOptionActivity.class)));
    }
}
