/*
 * Screen of on/off options kept in PrefsHelper. onCreate loads each option into both a boolean
 * field and its switch, and each row tap flips the field, writes it back under the same key and
 * updates the switch, so field, stored value and switch stay equal. Notification listener access
 * and the phone and SMS permissions go through system screens, and onActivityResult and
 * onRequestPermissionsResult carry the outcome back into those same fields. A battery receiver
 * lives from onCreate to onDestroy, and a call receiver is registered only while the call option
 * is on and the battery is above the stored level.
 */
package com.example.mylightdemo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.mivevo.edgelightdisplay.activity.ActivityLauncher;
import com.example.mylightdemo.googlead.AppOpenManager;
import com.example.mylightdemo.services.BatteryReceiver;
import com.example.mylightdemo.services.IncomingCall;
import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOptionBinding;
import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.DpUtil;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class NotificationOptionActivity extends BaseActivity {
    public ActivityLauncher<Intent, ActivityResult> settingsLauncher = ActivityLauncher.registerDefault(this);
    /**
     * Null whenever no call receiver is registered; toggleIncomeCall, registerCallReceiver and
     * onDestroy test it so the receiver is registered and unregistered at most once.
     */
    public IncomingCall incomingCallReceiver;
    public PrefsHelper prefs;
    public BottomSheetDialog durationSheet;
    public ActivityOptionBinding binding;
    /**
     * Tap handlers flip these fields instead of reading the switches, so onCreate fills them
     * before bindClickListeners runs.
     */
    public boolean notificationAccessEnabled = false,
            incomeCallEnabled = false, incomeSmsEnabled = false,
            otherAppNotifyEnabled = false, flashEnabled = false, normalModeEnabled = false,
            vibrateModeEnabled = false, silentModeEnabled = false;
    public BatteryReceiver mBatteryReceiver;
    /**
     * Milliseconds. Holds the stored value until the duration sheet's seek bar changes it, and
     * only saveDuration writes it back to prefs.
     */
    public long notifyDuration;
    public Animation showAnimation, hideAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GoogleNativeAdView googleNativeAdView = findViewById(R.id.native_ad_view);
        googleNativeAdView.setHeight(DpUtil.dpToPx(120));
        googleNativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);

        googleNativeAdView.loadAd();
        prefs = new PrefsHelper(this);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.options_show);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.options_hide);

        mBatteryReceiver = new BatteryReceiver();
        // The receiver object has to exist before registerCallReceiver runs further down, since
        // that method reads its batteryLevel.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The stored flag sets the switch, and the switch state then sets the field, the status
        // text and whether the options layout shows.
        binding.switchNotificationAccess.setChecked(PrefUtil.getBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, this));
        binding.layoutOptions.setVisibility(View.GONE);
        notificationAccessEnabled = binding.switchNotificationAccess.isChecked();

        if (binding.switchNotificationAccess.isChecked()) {
            binding.tvNotificationStatus.setText(getResources().getString(R.string.notification_on));
            binding.layoutOptions.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotificationStatus.setText(getResources().getString(R.string.notification_off));
            binding.layoutOptions.setVisibility(View.GONE);
        }

        binding.switchVibrateMode.setChecked(prefs.getBoolean("inVibrateMode"));
        binding.switchSilentMode.setChecked(prefs.getBoolean("inSilentMode"));

        binding.switchNormalMode.setChecked(prefs.getBoolean("inNormalMode"));
        binding.switchIncomeCall.setChecked(prefs.getBoolean("isIncomeCall"));
        binding.switchIncomeSms.setChecked(prefs.getBoolean("isIncomeSms"));
        binding.switchOtherAppNotify.setChecked(prefs.getBoolean("isOtherAppNotify"));
        binding.switchFlash.setChecked(prefs.getBoolean("isFlash"));

        // The fields read the same keys as the switches above, so a first tap flips away from the
        // shown state.
        incomeCallEnabled = prefs.getBoolean("isIncomeCall");
        incomeSmsEnabled = prefs.getBoolean("isIncomeSms");
        otherAppNotifyEnabled = prefs.getBoolean("isOtherAppNotify");
        flashEnabled = prefs.getBoolean("isFlash");
        normalModeEnabled = prefs.getBoolean("inNormalMode");
        vibrateModeEnabled = prefs.getBoolean("inVibrateMode");
        silentModeEnabled = prefs.getBoolean("inSilentMode");
        // Registration here still depends on the battery check inside registerCallReceiver.
        if (prefs.getBoolean("isIncomeCall")) {
            registerCallReceiver();
        }
        // Stored as an int of milliseconds and shown as whole seconds, so 7500 shows as 7s.
        notifyDuration = prefs.getInt("notifyDuration");
        binding.tvDuration.setText((int) (notifyDuration / 1000) + "s");
        bindClickListeners();
        // A missing phone permission on Android 6 or later overrides the stored call option:
        // switch, pref and field all go off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                binding.switchIncomeCall.setChecked(false);
                prefs.putBoolean("isIncomeCall", false);
                incomeCallEnabled = false;
            }
        }
    }

    /**
     * Each option row sends its tap to a handler; no listener is set on the switches here, so
     * changes come through the row taps.
     */
    public final void bindClickListeners() {
        binding.btnBack.setOnClickListener(v -> onBackClicked(v));

        binding.layoutNotificationAccess.setOnClickListener(v -> toggleNotificationAccess(v));

        binding.layoutIncomeCall.setOnClickListener(v -> requestPhonePermission(v));

        binding.layoutFlash.setOnClickListener(v -> toggleFlash(v));

        binding.layoutNormalMode.setOnClickListener(v -> toggleNormalMode(v));

        binding.layoutVibrateMode.setOnClickListener(v -> toggleVibrateMode(v));

        binding.layoutSilentMode.setOnClickListener(v -> toggleSilentMode(v));

        binding.layoutIncomeSms.setOnClickListener(v -> toggleIncomeSms(v));

        binding.layoutOtherAppNotify.setOnClickListener(v -> toggleOtherAppNotify(v));

        binding.layoutDuration.setOnClickListener(v -> showDurationDialog(v));

        binding.layoutSelectApps.setOnClickListener(v -> openAppList(v));
    }

    private void openAppList(View v) {
        startActivity(new Intent(this, AllAppActivity.class));
    }

    /**
     * Below Android 6 permissions are granted at install, so the toggle runs at once; otherwise a
     * missing grant sends a request with code 1, and onRequestPermissionsResult turns the option
     * on if it is granted.
     */
    private void requestPhonePermission(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            } else {
                toggleIncomeCall();
            }
        } else {
            toggleIncomeCall();
        }
    }

    /**
     * Same pattern as the mode and notify handlers below: flip the field, store it under its key,
     * show it on the switch.
     */
    private void toggleFlash(View v) {
        flashEnabled = !flashEnabled;
        prefs.putBoolean("isFlash", flashEnabled);
        binding.switchFlash.setChecked(flashEnabled);
    }

    private void toggleNormalMode(View v) {
        normalModeEnabled = !normalModeEnabled;
        prefs.putBoolean("inNormalMode", normalModeEnabled);
        binding.switchNormalMode.setChecked(normalModeEnabled);
    }

    private void toggleVibrateMode(View v) {
        vibrateModeEnabled = !vibrateModeEnabled;
        prefs.putBoolean("inVibrateMode", vibrateModeEnabled);
        binding.switchVibrateMode.setChecked(vibrateModeEnabled);
    }

    private void toggleSilentMode(View v) {
        silentModeEnabled = !silentModeEnabled;
        prefs.putBoolean("inSilentMode", silentModeEnabled);
        binding.switchSilentMode.setChecked(silentModeEnabled);
    }

    /**
     * The option is stored on before the SMS permission is known; if the code 2 request is denied,
     * onRequestPermissionsResult sets it back off.
     */
    private void toggleIncomeSms(View v) {
        incomeSmsEnabled = !incomeSmsEnabled;
        prefs.putBoolean("isIncomeSms", incomeSmsEnabled);
        binding.switchIncomeSms.setChecked(incomeSmsEnabled);

        if (incomeSmsEnabled && !hasSmsPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 2);
        }
    }

    private void toggleOtherAppNotify(View v) {
        otherAppNotifyEnabled = !otherAppNotifyEnabled;
        prefs.putBoolean("isOtherAppNotify", otherAppNotifyEnabled);
        binding.switchOtherAppNotify.setChecked(otherAppNotifyEnabled);
    }

    /**
     * A new sheet is built on each open and kept in durationSheet, so the cancel and save handlers
     * dismiss the latest one.
     */
    private void showDurationDialog(View v) {
        durationSheet = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        durationSheet.setContentView(R.layout.bottom_sheet_duration);

        final TextView seekValue = durationSheet.findViewById(R.id.tv_seek_value);
        TextView btnTest = durationSheet.findViewById(R.id.tv_test);
        TextView btnCancel = durationSheet.findViewById(R.id.tv_cancel);
        TextView btnSave = durationSheet.findViewById(R.id.tv_save);
        SeekBar seekBar = durationSheet.findViewById(R.id.seek_bar_duration);
        // The seek bar starts at the current duration in seconds, and moving it writes straight
        // into notifyDuration through DurationSeekListener.
        seekBar.setProgress((int) (notifyDuration / 1000));
        seekValue.setText((int) (notifyDuration / 1000) + "s");
        seekBar.setOnSeekBarChangeListener(new DurationSeekListener(this, seekValue));

        // The tv_cancel view is wired to cancelDuration, which discards the seek bar value.
        btnCancel.setOnClickListener(view -> cancelDuration(view));

        // The test uses the unsaved value: HideWallpaperThread sleeps for whatever notifyDuration
        // holds when it runs.
        btnTest.setOnClickListener(view -> startTestWallpaper(view));

        btnSave.setOnClickListener(view -> saveDuration(view));

        durationSheet.show();
    }

    // Drops the unsaved seek bar value and restores the stored duration
    private void cancelDuration(View view) {
        notifyDuration = prefs.getInt("notifyDuration");
        durationSheet.dismiss();

    }

    /**
     * Starts the wallpaper window service with the start action and -1 width and height extras,
     * marks it running, then starts a thread that stops it after notifyDuration milliseconds.
     */
    private void startTestWallpaper(View view) {
        PrefUtil.putBoolean(PrefUtil.KEY_SERVICE_RUNNING, true, getApplicationContext());
        Intent serviceIntent = new Intent(getApplicationContext(), MyWallpaperWindowMService.class);
        serviceIntent.setAction("test.action.start");
        serviceIntent.putExtra("width", -1);
        serviceIntent.putExtra("height", -1);
        startService(serviceIntent);

        PrefUtil.putBoolean(PrefUtil.KEY_SERVICE_RUNNING, true, getApplicationContext());
        new HideWallpaperThread(this).start();
    }

    /**
     * Commits the value DurationSeekListener left in notifyDuration and refreshes the summary, so
     * 12000 shows as 12s.
     */
    private void saveDuration(View view) {
        prefs.putInt("notifyDuration", (int) notifyDuration);
        binding.tvDuration.setText((int) (notifyDuration / 1000) + "s");
        durationSheet.dismiss();
    }

    /**
     * The field flips first. Turning on needs this app among the enabled listener packages;
     * without it the field is reset and the system screen opens, its result handled under code 410
     * in onActivityResult. Turning off stores false, plays the hide animation and unchecks the
     * switch.
     */
    private void toggleNotificationAccess(View v) {
        notificationAccessEnabled = !notificationAccessEnabled;
        if (notificationAccessEnabled) {
            if (!NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getApplicationContext().getPackageName())) {
                // Listener access is missing: open its settings and show a hint on top of them
                AppOpenManager.skipNextAd = true;
                notificationAccessEnabled = false;
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 410);
                // After 50 ms ToolTipTask runs on the main thread and starts
                // PermissionToolTipActivity with the tool_tip_message text.
                new Handler().postDelayed(new ToolTipTask(this), 50);
            } else {
                PrefUtil.putBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, true, this);
                binding.tvNotificationStatus.setText(getResources().getString(R.string.notification_on));
                binding.layoutOptions.setVisibility(View.VISIBLE);
                binding.layoutOptions.startAnimation(showAnimation);
                binding.switchNotificationAccess.setChecked(true);
            }
        } else {
            PrefUtil.putBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, false, this);
            binding.tvNotificationStatus.setText(getResources().getString(R.string.notification_off));
            binding.layoutOptions.startAnimation(hideAnimation);
            binding.switchNotificationAccess.setChecked(false);
        }
    }

    public boolean hasSmsPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * requestPhonePermission calls this only once the phone permission is granted or not needed.
     * Turning the option off also removes the call receiver, stops the wallpaper window service
     * and clears the running flag.
     */
    public final void toggleIncomeCall() {
        incomeCallEnabled = !incomeCallEnabled;
        prefs.putBoolean("isIncomeCall", incomeCallEnabled);
        binding.switchIncomeCall.setChecked(incomeCallEnabled);
        if (incomeCallEnabled) {
            registerCallReceiver();
        } else {
            if (incomingCallReceiver != null) {
                // Nulled right after so a later registerCallReceiver can register a fresh one and
                // onDestroy skips it.
                unregisterReceiver(incomingCallReceiver);
                incomingCallReceiver = null;
            }
            Intent serviceIntent = new Intent(this, MyWallpaperWindowMService.class);
            serviceIntent.setAction("test.action.stop");
            stopService(serviceIntent);
            PrefUtil.putBoolean(PrefUtil.KEY_SERVICE_RUNNING, false, this);
        }
    }

    // Calls are only watched while the battery is above the configured level
    public void registerCallReceiver() {
        // Strictly greater: with level 20 and batteryValue 20 no receiver is registered.
        // At most one receiver: one already registered is kept.
        if (incomingCallReceiver == null && mBatteryReceiver.batteryLevel > prefs.getInt("batteryValue")) {
            incomingCallReceiver = new IncomingCall();
            IntentFilter phoneStateFilter = new IntentFilter();
            phoneStateFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(incomingCallReceiver, phoneStateFilter);
        }
    }

    /**
     * Shown after a denied phone request with no rationale to show; Settings opens this app's
     * details screen, and Cancel closes the dialog and finishes the activity.
     */
    public void showPermissionDialog() {
        StringBuilder permissionNames = new StringBuilder();
        List<String> permissions = new ArrayList<>();

        permissions.add("phone");
        for (String permission : permissions) {
            permissionNames.append(" ").append(permission).append(" ");
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_permission, null);
        alertDialog.setView(dialogLayout);
        TextView cancelButton = dialogLayout.findViewById(R.id.tv_dialog_cancel);
        TextView settingsButton = dialogLayout.findViewById(R.id.tv_dialog_settings);
        TextView description = dialogLayout.findViewById(R.id.tv_dialog_description);

        // The list holds one name, so the builder holds " phone " and dropping its first and last
        // character gives "phone".
        String mainText = " need permission for <b> <font color='black'>" + permissionNames.substring(1, permissionNames.length() - 1) + ".</font></b>";

        String secondText = getResources().getString(R.string.permission_dialog_prefix) + mainText + "<br> Tap Settings > Permissions, and turn Permissions on.";

        // Html.fromHtml renders the bold and font tags and the line break in the text.
        description.setText(Html.fromHtml(secondText));
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither an outside tap nor back closes it, so the user has to pick one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        settingsButton.setOnClickListener((View view) -> openAppSettings(alertDialog, view));
        cancelButton.setOnClickListener((View view) -> closeDialogAndFinish(alertDialog, view));
    }

    private void openAppSettings(AlertDialog alertDialog, View view) {
        // Request code 20 has no branch in onActivityResult, so returning changes nothing here;
        // the phone permission is checked again on the next onCreate or call row tap.
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 20);

        alertDialog.dismiss();
    }

    private void closeDialogAndFinish(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
    }

    /**
     * Only the first result is read, as each request here asks for one permission. A grant acts
     * only for code 1, turning the call option on; a code 2 grant changes nothing because
     * toggleIncomeSms already stored the option on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                binding.switchIncomeCall.setChecked(true);
                prefs.putBoolean("isIncomeCall", true);
                incomeCallEnabled = true;
                registerCallReceiver();
            }
        } else if (requestCode == 2) {
            // Without the SMS permission the SMS option goes back off.
            incomeSmsEnabled = false;
            prefs.putBoolean("isIncomeSms", false);
            binding.switchIncomeSms.setChecked(false);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            showPermissionDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume so a count changed on another screen shows on return;
        // isSelectApp is true for any nonzero count.
        prefs.putBoolean("isSelectApp", prefs.getInt("selectedAppCnt") != 0);
        binding.tvSelectedAppCount.setText("" + prefs.getInt("selectedAppCnt"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 410) {
            // On return from listener settings with access granted, the option is turned on as a
            // tap would. The phone permission request reuses code 1, so a grant also turns the
            // call option on.
            if (NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getApplicationContext().getPackageName())) {
                PrefUtil.putBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, true, this);
                notificationAccessEnabled = true;
                binding.tvNotificationStatus.setText(getResources().getString(R.string.notification_on));
                binding.layoutOptions.setVisibility(View.VISIBLE);
                binding.switchNotificationAccess.setChecked(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The battery receiver is registered in every onCreate, so it is always removed; the call
        // receiver only if one is held.
        unregisterReceiver(mBatteryReceiver);
        if (incomingCallReceiver != null) {
            unregisterReceiver(incomingCallReceiver);
        }
        super.onDestroy();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

}
