/*
 * Shows a settings screen with a preview of the clock, date, battery and a user message, and
 * starts or stops the overlay service to match the stored always-on flag. onCreate writes defaults
 * on first launch, loads every stored flag and color into the switches and the preview, and only
 * then attaches listeners. A ClockUpdater thread refreshes the clock text every second. A battery
 * receiver updates the battery icon and percentage. Permission screens open through
 * activityLauncher, and callback classes finish saving the choice when those screens return.
 */
package com.mivevo.edgelightdisplay.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevo.edgelightdisplay.service.OverlayService;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import unnamed.ActivityBinding;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.ColorPickerBuilder;
import unnamed.ColorPickerType;
import unnamed.ColorSelectedCallback;
import unnamed.DpUtil;
import unnamed.FontAdapter;
import unnamed.PrefsHelper;

/**
 * Settings screen for the always-on display: each switch, color and format choice is written to
 * PrefsHelper at once and mirrored in the on-screen preview.
 */
public class AodMainActivity extends BaseActivity {

    public ActivityBinding viewBinding;
    public PrefsHelper prefs;
    /**
     * Written by updateClock on the clock thread and read by the Runnable it posts to the UI
     * thread. It holds the most recently formatted time.
     */
    public String timeText;
    public AdManager adHelper;
    public ComponentName componentName;
    /**
     * Set by applyFont from the asset named by the fontFamily pref, then applied to all four
     * preview texts.
     */
    public Typeface currentTypeface;
    public FontAdapter fontAdapter;
    /**
     * Created as a field initializer, so it exists before onCreate runs. It launches the
     * notification-listener settings screen and the permission editor screen. Their results arrive
     * at NotificationPermissionCallback and PermissionResultCallback.
     */
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.registerDefault(this);
    /**
     * updateClock replaces this with a fresh instance on every tick. The date dialog formats
     * whichever instance is current, so its samples come from the latest tick.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Cleared and rebuilt each time the date dialog opens, with one entry per pattern in
     * dateFormats in the same order. An index into this list is therefore an index into
     * dateFormats.
     */
    public ArrayList<String> formattedDates = new ArrayList<>();
    /**
     * The pattern string itself is stored under dateFormat, and showDateFormatDialog finds the
     * current choice by string equality. If a stored pattern is not in this array, selectedDate
     * keeps its previous value. The first-launch default is entry 0.
     */
    public String[] dateFormats =
            {"dd MMM yyyy", "dd/MM/yy", "MM/dd/yy", "dd MMM yyyy, EEE",
            "dd, MMM yy", "yyyy, MMM dd", "MMM dd, yyy EEE", "yyyy/M/dd",
            "dd/M, EEEE", "EEE, dd MMM", "EEE dd/M/yy"};
    /**
     * Index into dateFormats. The loop in showDateFormatDialog sets it, DateFormatSelectListener
     * changes it on each tap, and onDateFormatPicked reads it.
     */
    public int selectedDate = 0;
    public int isAgree = 0;
    /**
     * Filled once in onCreate with the asset file names under fonts/, then handed to FontAdapter.
     */
    public ArrayList<String> fontList = new ArrayList<>();

    /**
     * Runs ClockUpdater. onDestroy interrupts it to end the loop.
     */
    public Thread clockThread;

    /**
     * In-memory always-on state, flipped before any permission step. PermissionResultCallback
     * reads it later to save and apply it, so it must keep the toggled value until the permission
     * editor returns.
     */
    public boolean isAod = false;
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Multiplying before dividing keeps integer precision. For example, level 7 with scale
            // 10 gives 70, whereas 7 / 10 * 100 would give 0.
            int batteryPct = level * 100 / scale;
            // Thresholds are inclusive upper bounds: 20 or below shows low, then 35, then 50, then
            // 90, and anything above 90 shows full. For example, 45% falls in the ≤ 50 bucket and
            // shows ic_battery_50.
            if (batteryPct <= 20) {
                viewBinding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(AodMainActivity.this, R.drawable.ic_battery_low));
            } else if (batteryPct <= 35) {
                viewBinding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(AodMainActivity.this, R.drawable.ic_battery_35));
            } else if (batteryPct <= 50) {
                viewBinding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(AodMainActivity.this, R.drawable.ic_battery_50));
            } else if (batteryPct <= 90) {
                viewBinding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(AodMainActivity.this, R.drawable.ic_battery_90));
            } else {
                viewBinding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(AodMainActivity.this, R.drawable.ic_battery_full));
            }
            // The percentage text updates on every broadcast, whichever icon was chosen.
            viewBinding.batteryText.setText(batteryPct + "%");
        }
    };

    public AdManager getAdHelper() {
        // The first call creates the helper. Later calls reload ads on the existing instance
        // instead of creating a new one. onCreate's call happens while the field is still null, so
        // it creates the helper.
        if (adHelper == null) {
            adHelper = new AdManager(this);
        } else {
            adHelper.loadAds();
        }
        return adHelper;
    }

    public void applyFont() {
        // The file name comes from the fontFamily pref, which onCreate seeds to
        // 01Roboto-Regular.ttf on first launch.
        currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + prefs.getString("fontFamily"));
        viewBinding.clockText.setTypeface(currentTypeface);
        viewBinding.dateText.setTypeface(currentTypeface);
        viewBinding.batteryText.setTypeface(currentTypeface);
        viewBinding.messageText.setTypeface(currentTypeface);
    }

    //Always on display service
    public void setOverlayServiceRunning(boolean show) {

        // The static OverlayService.keepRunning flag guards the call, so repeating the same value
        // neither starts nor stops the service a second time. The flag is updated before
        // startService or stopService is called.
        Intent intent = new Intent(this, OverlayService.class);
        if (show) {
            if (!OverlayService.keepRunning) {
                OverlayService.keepRunning = true;
                startService(intent);
            }
        } else {
            if (OverlayService.keepRunning) {
                OverlayService.keepRunning = false;
                stopService(intent);
            }
        }
    }

    public boolean hasOverlayPermission() {
        // onCreate calls this only behind an API 23 (M) check, the level Settings.canDrawOverlays
        // needs.
        return Settings.canDrawOverlays(this);
    }

    /**
     * Runs on the clock thread, so the text is handed to the UI thread. In 12-hour mode midnight
     * (hour 0) shows "12", and noon stays "12". Example: 15:07 with 12-hour and AM/PM on gives
     * "3:07 Pm".
     */
    public void updateClock() {
        // Exceptions are swallowed so that one failed tick does not end the loop in ClockUpdater.
        try {
            calendar = Calendar.getInstance();
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int rawMinute = calendar.get(Calendar.MINUTE);
            // Minutes are zero-padded to two digits, so 7 becomes "07".
            String minuteStr = rawMinute < 10 ? "0" + rawMinute : String.valueOf(rawMinute);
            int displayHour = hourOfDay;
            String amPm = "";
            if (prefs.getBoolean("isAmPm")) {
                // The suffix is chosen from the 24-hour value before conversion, so 12:xx gives "
                // Pm" and 0:xx gives " Am".
                amPm = hourOfDay >= 12 ? " Pm" : " Am";
            }
            if (prefs.getBoolean("is12hour")) {
                if (displayHour > 12) {
                    displayHour -= 12;
                } else if (displayHour == 0) {
                    displayHour = 12;
                }
            } else {
                // In 24-hour mode the suffix is cleared even when isAmPm is on. For example, 15:07
                // shows "15:07".
                amPm = "";
            }
            timeText = displayHour + ":" + minuteStr + amPm;

            // Views may only be touched on the main thread, and this method runs on the clock
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.clockText.setText(timeText);
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onAlwaysOnDisplayClicked(View view) {
        // The toggle runs only in the callback passed to showInterstitial.
        adHelper.showInterstitial(this, this::toggleAlwaysOnDisplay);
    }

    private void toggleAlwaysOnDisplay() {
        // The switch shows the new state right away, but on the vendor path below the pref is not
        // written until PermissionResultCallback runs.
        isAod = !isAod;
        viewBinding.alwaysOnSwitch.setChecked(isAod);
        // When Build.MANUFACTURER equals the checked vendor string and isFirstCheck is not yet
        // true, a dialog offers the vendor permission editor instead of saving.
        // PermissionResultCallback sets isFirstCheck, so later toggles save directly like on other
        // devices.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            if (!prefs.getBoolean("isFirstCheck")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_miui_permission, null);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                Button openSettingsBtn = dialogView.findViewById(R.id.btn_open_settings);
                openSettingsBtn.setOnClickListener(v -> openMiuiPermissionEditor(dialog, v));
                dialog.show();
            } else {
                prefs.putBoolean("isAlwaysOnDisplay", isAod);
                setOverlayServiceRunning(isAod);
            }
        } else {
            prefs.putBoolean("isAlwaysOnDisplay", isAod);
            setOverlayServiceRunning(isAod);
        }
    }

    private void openMiuiPermissionEditor(AlertDialog dialog, View v) {
        try {
            // A vendor-specific action and component, with this app's package passed as
            // extra_pkgname. Launching through activityLauncher makes PermissionResultCallback run
            // when the user returns.
            Intent permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permissionIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            permissionIntent.putExtra("extra_pkgname", getPackageName());
            permissionIntent.addCategory("android.intent.category.DEFAULT");
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // If the launch throws, the catch prints the error and skips dialog.dismiss(), so the
            // dialog stays open and nothing is saved.
            activityLauncher.launch(permissionIntent, new PermissionResultCallback(this));
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNotificationIconToggled(CompoundButton v, boolean checked) {
        Log.d("aaaaaaaaaaaaaaa", "onCreate: " + getPackageName());
        // If this app is not an enabled notification listener, the settings screen opens and
        // saving waits for NotificationPermissionCallback. Below LOLLIPOP_MR1 nothing is launched
        // or stored. Otherwise the value is saved at once.
        if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                activityLauncher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                        new NotificationPermissionCallback(this, checked));
            }
        } else {
            prefs.putBoolean("isNotificationIconShow", checked);
        }
    }

    private void showMessageDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_write_msg, null);
        builder.setView(dialogView);
        EditText msgInput = dialogView.findViewById(R.id.message_view);
        Button saveBtn = dialogView.findViewById(R.id.btn_save);
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);
        AlertDialog dialog = builder.create();
        cancelBtn.setOnClickListener(new DismissClickListener(this, dialog));
        // The input is pre-filled with the stored message, if there is one.
        if (prefs.getString("messageDisplay") != null) {
            msgInput.setText(prefs.getString("messageDisplay"));
        }
        saveBtn.setOnClickListener(v -> saveMessage(msgInput, dialog, v));
        dialog.show();
    }

    private void saveMessage(EditText msgInput, AlertDialog dialog, View v) {
        // Empty input writes null, which onCreate treats as having no message. The settings row
        // then falls back to the hint string.
        if (!msgInput.getText().toString().isEmpty()) {
            prefs.putString("messageDisplay", msgInput.getText().toString());
            viewBinding.messageValueText.setText(msgInput.getText().toString());
        } else {
            prefs.putString("messageDisplay", null);
            viewBinding.messageValueText.setText(getResources().getString(R.string.msg_hint));
        }
        // Both views become visible even when the input is empty, in which case messageText shows
        // empty text.
        viewBinding.messageText.setVisibility(View.VISIBLE);
        viewBinding.messageValueText.setVisibility(View.VISIBLE);
        viewBinding.messageText.setText(msgInput.getText().toString());
        dialog.dismiss();
    }

    private void showDateFormatDialog(View view) {
        // Clearing first stops entries from piling up when the dialog is reopened.
        formattedDates.clear();
        for (int i = 0; i < dateFormats.length; i++) {
            formattedDates.add(new SimpleDateFormat(dateFormats[i]).format(calendar.getTime()));
            // Marks the stored pattern's index as the checked row.
            if (prefs.getString("dateFormat").equals(dateFormats[i])) {
                selectedDate = i;
            }
        }
        String[] dateArray = formattedDates.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        // Taps only update selectedDate through DateFormatSelectListener. Nothing is saved until
        // the positive button is pressed.
        builder.setTitle(R.string.date_msg).setSingleChoiceItems(dateArray, selectedDate, new DateFormatSelectListener(this))
                .setPositiveButton(R.string.dismiss_txt, (dialog, which) -> onDateFormatPicked(dialog, which));
        builder.show();
    }

    private void onDateFormatPicked(DialogInterface dialog, int which) {
        // Uses selectedDate rather than which, because which here identifies the button, not a
        // list row.
        prefs.putString("dateFormat", dateFormats[selectedDate]);
        // The chosen pattern updates both the preview date and the summary text in the settings
        // row.
        viewBinding.dateText.setText(new SimpleDateFormat(dateFormats[selectedDate]).format(calendar.getTime()));
        viewBinding.dateFormatText.setText(new SimpleDateFormat(dateFormats[selectedDate]).format(calendar.getTime()));
        dialog.dismiss();
    }

    private void openPreview(View view) {
        Intent previewIntent = new Intent(this, OverlayActivity.class);
        // The isPreview extra lets OverlayActivity tell it was opened from this screen.
        previewIntent.putExtra("isPreview", true);
        startActivity(previewIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // prefs must exist before getAdHelper or any other line below reads settings.
        prefs = new PrefsHelper(this);
        adHelper = getAdHelper();

        componentName = getIntent().getComponent();

        // Opens the system overlay-permission screen for this package. onCreate carries on without
        // waiting for the result.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !hasOverlayPermission()) {
            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getPackageName())));
        }

        GoogleNativeAdView nativeAdView = findViewById(R.id.native_ad_container);
        // Fixes the native ad container at 120 dp, converted to pixels.
        nativeAdView.setHeight(DpUtil.dpToPx(120));
        nativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        nativeAdView.loadAd();

        // Runs until isFirst has been stored as true. It turns on clock, date, battery text and
        // battery icon, sets every color to white, and seeds the first date pattern and a default
        // font.
        if (!prefs.getBoolean("isFirst")) {
            prefs.putBoolean("isFirst", true);
            prefs.putBoolean("isClockDisplay", true);
            prefs.putBoolean("isDateDisplay", true);
            prefs.putBoolean("isBatteryDisplay", true);
            prefs.putBoolean("isBatteryIcon", true);
            prefs.putInt("clockColor", Color.WHITE);
            prefs.putInt("dateColor", Color.WHITE);
            prefs.putInt("batteryColor", Color.WHITE);
            prefs.putInt("messageColor", Color.WHITE);
            prefs.putInt("mediaColor", Color.WHITE);
            prefs.putString("dateFormat", "dd MMM yyyy");
            prefs.putString("fontFamily", "01Roboto-Regular.ttf");
        }

        // Seeding isAod from storage makes the first toggle flip the saved state.
        isAod = prefs.getBoolean("isAlwaysOnDisplay");

        // The switches are set before any listener is attached further down, so these calls do not
        // write back to prefs.
        viewBinding.alwaysOnSwitch.setChecked(prefs.getBoolean("isAlwaysOnDisplay"));
        viewBinding.clockSwitch.setChecked(prefs.getBoolean("isClockDisplay"));
        viewBinding.dateSwitch.setChecked(prefs.getBoolean("isDateDisplay"));
        viewBinding.batterySwitch.setChecked(prefs.getBoolean("isBatteryDisplay"));
        viewBinding.batteryIconSwitch.setChecked(prefs.getBoolean("isBatteryIcon"));
        viewBinding.fingerprintSwitch.setChecked(prefs.getBoolean("isFingerPrintShow"));
        viewBinding.notificationIconSwitch.setChecked(prefs.getBoolean("isNotificationIconShow"));
        viewBinding.mediaSwitch.setChecked(prefs.getBoolean("isMediaShow"));
        viewBinding.hourFormatSwitch.setChecked(prefs.getBoolean("is12hour"));
        viewBinding.amPmSwitch.setChecked(prefs.getBoolean("isAmPm"));

        viewBinding.clockLayout.setVisibility(prefs.getBoolean("isClockDisplay") ? View.VISIBLE : View.GONE);
        viewBinding.dateText.setVisibility(prefs.getBoolean("isDateDisplay") ? View.VISIBLE : View.GONE);
        viewBinding.batteryText.setVisibility(prefs.getBoolean("isBatteryDisplay") ? View.VISIBLE : View.GONE);
        viewBinding.batteryIcon.setVisibility(prefs.getBoolean("isBatteryIcon") ? View.VISIBLE : View.GONE);

        viewBinding.clockText.setTextColor(prefs.getInt("clockColor"));
        viewBinding.dateText.setTextColor(prefs.getInt("dateColor"));
        viewBinding.batteryText.setTextColor(prefs.getInt("batteryColor"));
        viewBinding.messageText.setTextColor(prefs.getInt("messageColor"));

        viewBinding.clockColorIcon.setColorFilter(prefs.getInt("clockColor"));
        viewBinding.dateColorIcon.setColorFilter(prefs.getInt("dateColor"));
        viewBinding.batteryColorIcon.setColorFilter(prefs.getInt("batteryColor"));
        viewBinding.messageColorIcon.setColorFilter(prefs.getInt("messageColor"));
        viewBinding.mediaColorIcon.setColorFilter(prefs.getInt("mediaColor"));

        // A null message means none is set. messageValueText then keeps its layout text.
        if (prefs.getString("messageDisplay") != null) {
            viewBinding.messageText.setVisibility(View.VISIBLE);
            viewBinding.messageValueText.setVisibility(View.VISIBLE);
            viewBinding.messageText.setText(prefs.getString("messageDisplay"));
            viewBinding.messageValueText.setText(prefs.getString("messageDisplay"));
        } else {
            viewBinding.messageText.setVisibility(View.GONE);
        }

        // Re-applies the stored always-on state every time the activity is created.
        setOverlayServiceRunning(prefs.getBoolean("isAlwaysOnDisplay"));

        applyFont();

        try {
            // Lists the same folder that applyFont loads fontFamily from, without the fonts/
            // prefix.
            String[] fontFiles = getAssets().list("fonts");
            Log.d("fffffffffffffffff", "zvcdvdzvdz: " + fontFiles.length);
            fontList.addAll(Arrays.asList(fontFiles));
        } catch (IOException e) {
            e.printStackTrace();
        }
        fontAdapter = new FontAdapter(this, fontList);
        viewBinding.fontRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.fontRecyclerView.setAdapter(fontAdapter);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it registers.
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // O and later use the flag-taking overload with RECEIVER_EXPORTED. Earlier versions use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(batteryReceiver, batteryFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(batteryReceiver, batteryFilter);
        }

        // Formats the calendar created at field initialization, because the clock thread has not
        // started yet.
        viewBinding.dateText.setText(new SimpleDateFormat(prefs.getString("dateFormat")).format(calendar.getTime()));
        viewBinding.dateFormatText.setText(new SimpleDateFormat(prefs.getString("dateFormat")).format(calendar.getTime()));

        // Started after prefs and the views are ready, because updateClock reads both.
        clockThread = new Thread(new ClockUpdater());
        clockThread.start();

        viewBinding.backButton.setOnClickListener(this::onBackClicked);
        viewBinding.alwaysOnLayout.setOnClickListener(this::onAlwaysOnDisplayClicked);

        // Each display switch saves its pref and shows or hides the matching preview view.
        viewBinding.clockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isClockDisplay", isChecked);
                viewBinding.clockLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.dateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isDateDisplay", isChecked);
                viewBinding.dateText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.batterySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isBatteryDisplay", isChecked);
                viewBinding.batteryText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.batteryIconSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isBatteryIcon", isChecked);
                viewBinding.batteryIcon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // The fingerprint, media, 12-hour and AM/PM switches below only save their pref. The clock
        // thread reads 12-hour and AM/PM on every tick, so the preview follows within about a
        // second.
        viewBinding.fingerprintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isFingerPrintShow", isChecked);
            }
        });

        viewBinding.notificationIconSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationIconToggled(buttonView, isChecked));

        viewBinding.messageLayout.setOnClickListener(this::showMessageDialog);

        // Exactly one of the five flags is true, and it names the pref key and views the picked
        // color goes to.
        viewBinding.clockColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(prefs.getInt("clockColor"), true, false, false, false, false);
            }
        });

        viewBinding.dateColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(prefs.getInt("dateColor"), false, true, false, false, false);
            }
        });

        viewBinding.batteryColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(prefs.getInt("batteryColor"), false, false, true, false, false);
            }
        });

        viewBinding.messageColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(prefs.getInt("messageColor"), false, false, false, true, false);
            }
        });

        viewBinding.mediaColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(prefs.getInt("mediaColor"), false, false, false, false, true);
            }
        });

        viewBinding.mediaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isMediaShow", isChecked);
            }
        });

        viewBinding.hourFormatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("is12hour", isChecked);
            }
        });

        viewBinding.amPmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.putBoolean("isAmPm", isChecked);
            }
        });

        viewBinding.dateFormatLayout.setOnClickListener(this::showDateFormatDialog);
        viewBinding.previewLayout.setOnClickListener(this::openPreview);
    }

    public static void onColorPicked(int selectedColor) {

    }

    public static void onColorDialogDismissed(DialogInterface dismissedDialog, int which) {
    }

    /**
     * When several flags are true, the first in the order clock, date, battery, message, media
     * wins. Media only tints its icon, since this preview has no media text.
     */
    public void showColorPicker(int initialColor, boolean isClock, boolean isDate, boolean isBattery, boolean isMessage, boolean isMedia) {
        ColorPickerBuilder.with(this)
                .setTitle("Choose color")
                .setType(ColorPickerType.Shape.CIRCLE)
                .setDensity(12)
                .setOnColorChangedListener(color -> onColorPicked(color))
                .setPositiveButton("Choose", new ColorSelectedCallback() {
                    @Override
                    public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        if (isClock) {
                            prefs.putInt("clockColor", selectedColor);
                            viewBinding.clockColorIcon.setColorFilter(selectedColor);
                            viewBinding.clockText.setTextColor(selectedColor);
                        } else if (isDate) {
                            prefs.putInt("dateColor", selectedColor);
                            viewBinding.dateColorIcon.setColorFilter(selectedColor);
                            viewBinding.dateText.setTextColor(selectedColor);
                        } else if (isBattery) {
                            prefs.putInt("batteryColor", selectedColor);
                            viewBinding.batteryColorIcon.setColorFilter(selectedColor);
                            viewBinding.batteryText.setTextColor(selectedColor);
                        } else if (isMessage) {
                            prefs.putInt("messageColor", selectedColor);
                            viewBinding.messageColorIcon.setColorFilter(selectedColor);
                            viewBinding.messageText.setTextColor(selectedColor);
                        } else if (isMedia) {
                            prefs.putInt("mediaColor", selectedColor);
                            viewBinding.mediaColorIcon.setColorFilter(selectedColor);
                        }
                    }
                }).setNegativeButton("Dismiss", (dialog, which) -> onColorDialogDismissed(dialog, which))
                .build()
                .show();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only after the interstitial's callback runs.
        adHelper.showInterstitial(this, AodMainActivity.super::onBackPressed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here because onCreate registered it.
        unregisterReceiver(batteryReceiver);
        clockThread.interrupt();
    }

    /**
     * Loops until interrupted, refreshing the clock and then sleeping one second.
     */
    public class ClockUpdater implements Runnable {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt during sleep clears the interrupted flag and throws. Setting
                    // the flag again lets the while condition end the loop.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                }
            }
        }
    }
}
