/*
 * Screen for turning the charging mode on or off and choosing its battery option. The choices are
 * stored through PrefUtil and PrefsHelper, and charging is started or stopped through
 * ChragingService and MyWallpaperWindowMService. onCreate loads the do-not-disturb window bounds
 * from prefs and registers a BatteryReceiver for the sticky ACTION_BATTERY_CHANGED broadcast.
 * onDestroy unregisters that receiver. Turning the switch on first shuts down window mode if it
 * was active, since the two modes are kept exclusive. updateChargingState then decides from plug
 * state, the DND window and a stored battery threshold whether the window service should run.
 */
package com.example.mylightdemo.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.example.mylightdemo.services.BatteryReceiver;
import com.example.mylightdemo.services.ChragingService;
import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.example.mylightdemo.main.MainActivity;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.util.Calendar;

import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.ChargingOptionBinding;
import unnamed.DpUtil;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class ChargingOptionActivity extends BaseActivity {
    /**
     * Mirrors the switch. onCreate copies it from the switch, and onToggleClicked flips it before
     * updating the UI and services.
     */
    public boolean chargingEnabled = false;

    /**
     * Loaded in onCreate from the stored start and end times. Together with dndEndTime it marks
     * the window in which the window service is kept off.
     */
    public Calendar dndStartTime = Calendar.getInstance();

    public Calendar dndEndTime = Calendar.getInstance();

    /**
     * Refreshed at the start of each enabled updateChargingState call before it is compared
     * against the DND window.
     */
    public Calendar now = Calendar.getInstance();

    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    /**
     * Registered in onCreate and unregistered in onDestroy. updateChargingState reads its battery
     * level field.
     */
    public BatteryReceiver batteryReceiver;


    public PrefsHelper prefs;

    public ChargingOptionBinding binding;

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering with a null receiver just
     * returns the last battery intent without listening.
     */
    public static boolean isCharging(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // AC, USB and wireless count as charging. 0 (on battery) and the -1 default count as not
        // charging.
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            return true;
        }
        return false;
    }

    /**
     * Enabling first stops the window service and clears both window-mode flags, so only one of
     * the two modes is ever on. Notification 22 is also cancelled. Disabling only plays the
     * slide-out animation.
     */
    private void onToggleClicked(View view){
        chargingEnabled = !chargingEnabled;
        binding.enableSwitch.setChecked(chargingEnabled);
        if (chargingEnabled) {
            if (PrefUtil.getBoolean(PrefUtil.WINDOW_MODE_ENABLED, getApplicationContext())) {
                Intent serviceIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                serviceIntent.setAction("test.action.stop");
                getApplicationContext().stopService(serviceIntent);
                PrefUtil.putBoolean(PrefUtil.WINDOW_MODE_ENABLED, false, getApplicationContext());
                PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, false, getApplicationContext());
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(22);

            }
            PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, true, this);
            binding.statusText.setText(getResources().getString(R.string.chargingOn));
            binding.optionsLayout.setVisibility(View.VISIBLE);
            binding.optionsLayout.startAnimation(slideInAnimation);
        } else {
            PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, false, this);
            binding.statusText.setText(getResources().getString(R.string.chargingOff));
            binding.optionsLayout.startAnimation(slideOutAnimation);
        }
        updateChargingState(chargingEnabled);
    }

    private void onBatteryOptionChanged(RadioGroup radioGroup, int checkedId){
        RadioButton radioButton = findViewById(checkedId);
        // Re-registering for the sticky battery broadcast makes the system deliver the current
        // battery intent to the receiver again right away.
        unregisterReceiver(batteryReceiver);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The button's visible label is stored, not its id. onCreate later compares this label
        // with R.string.firstBatteryOption to restore the choice.
        prefs.putString("selectBatteryOption", radioButton.getText().toString());
    }

    private void showInfoDialog(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialogTheme);
        builder.setTitle(R.string.infoTitle);
        builder.setPositiveButton(getResources().getString(R.string.dialogButton), new DismissOnClickListener(this));
        builder.show();
    }

    private void showCustomDialog(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.dialogTheme);
        builder.setTitle(R.string.customDialogTitle);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_view, null);
        builder.setView(dialogView);
        builder.setPositiveButton(getResources().getString(R.string.dialogButton), new DismissCustomDialogListener(this));
        builder.show();
    }

    /**
     * When enabled, the charging service is always started with the start action. The window
     * service is considered only while the device is plugged in and that service is not already
     * running. When disabled, the stop action is sent to the charging service through
     * startService, notification 22 is cancelled, and a running window service is stopped.
     */
    public final void updateChargingState(boolean enabled) {
        if (enabled) {
            PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, true, this);
            Intent chargingServiceIntent = new Intent(this, ChragingService.class);
            chargingServiceIntent.setAction("test.action.start");
            startService(chargingServiceIntent);
            Log.e("charg>>", "" + isCharging(this));
            now = Calendar.getInstance();
            if (isCharging(this) && (!isServiceRunning(MyWallpaperWindowMService.class))) {
                // With DND on, the current time and both window bounds are first passed to
                // MainActivity.moveDndWindowTo. The window check then uses the bounds as that call
                // leaves them.
                if (this.prefs.getBoolean("IsDND")) {
                    MainActivity.moveDndWindowTo(now, this.dndStartTime, this.dndEndTime);
                    // Both comparisons are strict, so a time exactly on the start or end bound
                    // counts as outside the window.
                    if (this.dndStartTime.before(now) && this.dndEndTime.after(now)) {
                        Intent serviceIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
                        serviceIntent.setAction("test.action.stop");
                        getApplicationContext().stopService(serviceIntent);
                        PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, false, getApplicationContext());
                    } else if (this.prefs.getInt("batteryValue") < batteryReceiver.batteryLevel) {
                        PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, true, this);
                        Intent windowServiceIntent = new Intent(this, MyWallpaperWindowMService.class);
                        windowServiceIntent.setAction("test.action.start");
                        // The value -1 is passed for both width and height.
                        windowServiceIntent.putExtra("width", -1);
                        windowServiceIntent.putExtra("height", -1);
                        startService(windowServiceIntent);
                        PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, true, this);
                    }
                } else if (this.prefs.getInt("batteryValue") < batteryReceiver.batteryLevel) {
                    PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, true, this);
                    Intent windowServiceIntent = new Intent(this, MyWallpaperWindowMService.class);
                    windowServiceIntent.setAction("test.action.start");
                    windowServiceIntent.putExtra("width", -1);
                    windowServiceIntent.putExtra("height", -1);
                    startService(windowServiceIntent);

                    PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, true, this);
                }
                // Re-registering makes the sticky battery intent arrive again, so the receiver
                // sees the current level after this update.
                unregisterReceiver(this.batteryReceiver);
                registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                return;
            }
            return;
        }
        PrefUtil.putBoolean(PrefUtil.CHARGING_ENABLED, false, this);
        Intent chargingServiceIntent = new Intent(this, ChragingService.class);
        chargingServiceIntent.setAction("test.action.stop");
        startService(chargingServiceIntent);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(22);
        if (isServiceRunning(MyWallpaperWindowMService.class)) {
            Intent serviceIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
            serviceIntent.setAction("test.action.stop");
            getApplicationContext().stopService(serviceIntent);
            PrefUtil.putBoolean(PrefUtil.WALLPAPER_SERVICE_ACTIVE, false, getApplicationContext());
        }
    }

    @SuppressLint("WrongConstant")
    public boolean isServiceRunning(Class<?> serviceClass) {
        // Integer.MAX_VALUE sets no limit on how many running services are returned. A match is
        // found by comparing fully qualified class names.
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChargingOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoogleNativeAdView nativeAdView = findViewById(R.id.nativeAdView);
        nativeAdView.setHeight(DpUtil.dpToPx(120));
        nativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        nativeAdView.loadAd();

        this.prefs = new PrefsHelper(this);
        this.dndStartTime.setTimeInMillis(this.prefs.getLong("startDndTime"));
        this.dndEndTime.setTimeInMillis(this.prefs.getLong("endDndTime"));
        this.slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        this.slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        this.batteryReceiver = new BatteryReceiver();
        registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        binding.backButton.setOnClickListener((view) -> {
            onBackClicked(view);
        });

        // Restores the switch from the stored flag, and the options area is shown only when the
        // mode is on.
        binding.enableSwitch.setChecked(PrefUtil.getBoolean(PrefUtil.CHARGING_ENABLED, this));
        binding.optionsLayout.setVisibility(View.GONE);
        chargingEnabled = binding.enableSwitch.isChecked();
        if (binding.enableSwitch.isChecked()) {
            binding.statusText.setText(getResources().getString(R.string.chargingOn));
            binding.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setText(getResources().getString(R.string.chargingOff));
            binding.optionsLayout.setVisibility(View.GONE);
        }
        // The stored label is checked against the first option's text. Any other stored label
        // selects the second option, and with nothing stored neither button is set from prefs.
        if (this.prefs.getString("selectBatteryOption") != null){
            if (this.prefs.getString("selectBatteryOption").equals(getResources().getString(R.string.firstBatteryOption))) {
                binding.firstOption.setChecked(true);
                binding.secondOption.setChecked(false);
            } else {
                binding.firstOption.setChecked(false);
                binding.secondOption.setChecked(true);
            }
        }

        binding.enableToggle.setOnClickListener((view) -> {
            onToggleClicked(view);
        });

        // This listener is attached after the saved option is restored, so the restore neither
        // stores the label again nor re-registers the receiver.
        binding.optionGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            onBatteryOptionChanged(radioGroup, checkedId);
        });

        binding.infoButton.setOnClickListener((view) -> {
            showInfoDialog(view);
        });


        binding.customDialogButton.setOnClickListener((view) -> {
            showCustomDialog(view);
        });
    }

    private void onBackClicked(View view){
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreate.
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }

}
