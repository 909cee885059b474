package com.example.energyring.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.nishal.energyring.battery.indicator.R;

import unnamed.BaseActivity;

/**
 * Home after onboarding: opens the ring screen (through the overlay-permission screen while that
 * permission is missing) and the settings. The notification permission is asked for first.
 */
public class HomeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (RequestPermissionsActivity.checkAndRequest(this)) {
            return;
        }
        setContentView(R.layout.activity_home);
        findViewById(R.id.homeRingButton).setOnClickListener(v -> startActivity(new Intent(this,
                Settings.canDrawOverlays(this) ? ERingStartScreenActivity.class
                        : VideoRingtonePermissionActivity.class)));
        findViewById(R.id.homeSettingsButton).setOnClickListener(
                v -> startActivity(new Intent(this, SettingActivity.class)));
    }
}
