/*
 * Walks the user through granting a phone-state permission and the draw-over-other-apps
 * permission, then lets them continue to StartScreenActivity. onCreate applies the saved language,
 * binds the views, sets the overlay row and icons from the "SetOverlay" flag and wires click
 * handlers to the two permission rows. Results come back through onRequestPermissionsResult and
 * onActivityResult, and each path records a flag ("SetGen", "SetOverlay", "isDenied") in prefs.
 * Every path ends in updateContinueButton, which decides whether the continue button appears.
 */
package com.example.mylightdemo.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Locale;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nishal.energyring.battery.indicator.R;

import unnamed.LocaleHelper;
import unnamed.BaseActivity;
import unnamed.DpUtil;
import unnamed.PrefsHelper;

public class VideoRingtonePermissionActivity extends BaseActivity {
    /**
     * Hidden in onCreate and made visible only by updateContinueButton; it is never hidden again
     * after that.
     */
    public Button continueButton;
    public LinearLayout generalPermissionLayout;
    public ImageView generalCheckIcon;
    public ImageView overlayCheckIcon;
    public ImageView generalDeniedIcon;
    public ImageView overlayDeniedIcon;
    /**
     * mediaLabel, storageLabel, phoneLabel, callLabel and smsLabel are joined in that order into
     * the bold part of the denied dialog. hasPhoneStatePermission resets all of them and only ever
     * fills mediaLabel.
     */
    public String mediaLabel;
    public LinearLayout overlayPermissionLayout;
    public PrefsHelper prefs;
    public String storageLabel;
    public String phoneLabel;
    public String smsLabel;
    public String callLabel;
    public ProgressDialog progressDialog;
    public String manufacturer;

    /**
     * The screen is finished after the start screen is launched, so Back does not return here. If
     * launching throws, the trace is printed and this screen stays open.
     */
    private void openStartScreen(View view) {
        try {
            startActivity(new Intent(this, StartScreenActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The settings screen is opened only on API 23+ when the overlay is not yet allowed. Otherwise
     * the grant is recorded directly, but the continue button is not re-evaluated here.
     */
    private void requestOverlayPermission(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Toast.makeText(getApplicationContext(), "Please Enable application Permission", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            // 420 is handled in onActivityResult to re-check the overlay permission
            startActivityForResult(intent, 420);
            // ToolTipTask runs on the main thread 50 ms after the settings screen is launched.
            new Handler().postDelayed(new ToolTipTask(this), 50L);
        } else {
            prefs.putBoolean("SetOverlay", true);
            overlayDeniedIcon.setVisibility(View.GONE);
            overlayCheckIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There are three outcomes: granted marks the row done, a stored permanent denial shows the
     * settings dialog, and anything else asks the system again.
     */
    private void onGeneralPermissionClick(View view) {
        if (hasPhoneStatePermission()) {
            generalDeniedIcon.setVisibility(View.GONE);
            generalCheckIcon.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetGen", true);
            updateContinueButton();
        } else if (prefs.getBoolean("isDenied", false)) {
            showPermissionDeniedDialog();
        } else {
            requestPhonePermissions();
        }
    }

    /**
     * Runs only from the API 26+ branch of recheckOverlayPermission, so canDrawOverlays is
     * available. A refusal leaves the icons unchanged but still dismisses the dialog.
     */
    private void finishOverlayCheck() {
        if (Settings.canDrawOverlays(this)) {
            overlayDeniedIcon.setVisibility(View.GONE);
            overlayCheckIcon.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetOverlay", true);
        }
        updateContinueButton();
        // Closes the progress dialog opened in recheckOverlayPermission one second earlier.
        progressDialog.dismiss();
    }

    /**
     * Clears the dialog labels as a side effect and sets mediaLabel only when READ_PHONE_STATE is
     * not granted.
     */
    public boolean hasPhoneStatePermission() {
        // Because the labels are rebuilt on every call, the denied dialog reflects the most recent
        // check. onGeneralPermissionClick runs this check just before showing the dialog.
        mediaLabel = "";
        storageLabel = "";
        phoneLabel = "";
        callLabel = "";
        smsLabel = "";
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            mediaLabel = " Media, ";
        }
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Must run before any visibility call in onCreate, because those calls dereference these
     * fields.
     */
    public final void bindViews() {
        continueButton = findViewById(R.id.continue_button);
        generalCheckIcon = findViewById(R.id.general_check_icon);
        overlayCheckIcon = findViewById(R.id.overlay_check_icon);
        generalDeniedIcon = findViewById(R.id.general_denied_icon);
        overlayDeniedIcon = findViewById(R.id.overlay_denied_icon);
        generalPermissionLayout = findViewById(R.id.general_permission_layout);
        overlayPermissionLayout = findViewById(R.id.overlay_permission_layout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.progress_message));
    }


    /**
     * The dialog cannot be cancelled, so the user must choose Settings or Cancel. Settings opens
     * this app's details page and finishes the activity.
     */
    public void showPermissionDeniedDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setPositiveButton(getString(R.string.settings_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", VideoRingtonePermissionActivity.this.getPackageName(), null));
                VideoRingtonePermissionActivity.this.startActivity(intent);
                VideoRingtonePermissionActivity.this.finish();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setTitle("Permission Required");
        // Example: after a failed check the bold part is " Media, ", so the message is the prefix,
        // then <b> Media, </b>, then the suffix.
        builder.setMessage(Html.fromHtml(getString(R.string.permission_message_prefix) + "<b>" + mediaLabel + storageLabel + phoneLabel + callLabel + smsLabel + "</b>" + getString(R.string.permission_message_suffix)));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * On API 26+ the check runs one second later behind the progress dialog. On API 23–25 it runs
     * at once. Below API 23 nothing happens here, because onCreate has already set the flag and
     * hidden the row.
     */
    public void recheckOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressDialog.show();
            new Handler().postDelayed(() -> finishOverlayCheck(), 1000);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            overlayDeniedIcon.setVisibility(View.GONE);
            overlayCheckIcon.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetOverlay", true);
        }
    }


    /**
     * Request code 1 is matched in onRequestPermissionsResult. Below API 23 nothing is requested,
     * and onCreate hides the general row there.
     */
    public void requestPhonePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS}, 1);
        }
    }

    /**
     * "pref_lang" holds an index stored as a string. For example, "3" selects "de". An index
     * outside 0–11 leaves the locale untouched.
     */
    public final void applySavedLanguage() {
        if (prefs.getString("pref_lang") != null) {
            // Integer.parseInt throws NumberFormatException if the stored value is not a whole
            // number.
            switch (Integer.parseInt(prefs.getString("pref_lang"))) {
                case 0:
                    setLocale("en");
                    return;
                case 1:
                    setLocale("es");
                    return;
                case 2:
                    setLocale("fr");
                    return;
                case 3:
                    setLocale("de");
                    return;
                case 4:
                    setLocale("zh");
                    return;
                case 5:
                    setLocale("vi");
                    return;
                case 6:
                    setLocale("ja");
                    return;
                case 7:
                    setLocale("pl");
                    return;
                case 8:
                    setLocale("pt");
                    return;
                case 9:
                    setLocale("uk");
                    return;
                case 10:
                    setLocale("ms");
                    return;
                case 11:
                    setLocale("ko");
                    return;
                default:
                    return;
            }
        }
    }


    /**
     * Sets the locale on the resources of the context returned by LocaleHelper. That change
     * applies to resources loaded afterwards, such as the strings fetched in bindViews.
     */
    public void setLocale(String languageCode) {
        Context localizedContext = LocaleHelper.setLocale(this, languageCode);
        Locale locale = new Locale(languageCode);
        Resources resources = localizedContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * This method only ever shows the button. On API 28+ it also requires DpUtil.isEnabled to be
     * false in addition to the overlay flag.
     */
    public void updateContinueButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!DpUtil.isEnabled(this) && prefs.getBoolean("SetOverlay")) {
                continueButton.setVisibility(View.VISIBLE);
            }
        } else if (prefs.getBoolean("SetOverlay")) {
            continueButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 420) {
            recheckOverlayPermission();
        }
        // Request code 320 is handled only on API 28+, and it marks the general row done only when
        // DpUtil.isEnabled and the phone-state check both pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && requestCode == 320 && DpUtil.isEnabled(this) && hasPhoneStatePermission()) {
            generalDeniedIcon.setVisibility(View.GONE);
            generalCheckIcon.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetGen", true);
        }
        updateContinueButton();
    }

    /**
     * The order matters: prefs must exist before applySavedLanguage reads it, and the views must
     * be bound before any visibility is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_video_ringtone_permission);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        prefs = new PrefsHelper(this);
        applySavedLanguage();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        manufacturer = Build.MANUFACTURER;
        bindViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (prefs.getBoolean("SetOverlay")){
                continueButton.setVisibility(View.VISIBLE);
            }else {
                continueButton.setVisibility(View.GONE);
            }

        } else {
            if (prefs.getBoolean("SetOverlay")){
                continueButton.setVisibility(View.VISIBLE);
            }
            else {
                continueButton.setVisibility(View.GONE);
            }

        }
        // The icons here reflect the flag as stored before the refresh at the overlay check below.
        if (prefs.getBoolean("SetOverlay")) {
            overlayDeniedIcon.setVisibility(View.GONE);
            overlayCheckIcon.setVisibility(View.VISIBLE);
        } else {
            overlayDeniedIcon.setVisibility(View.VISIBLE);
            overlayCheckIcon.setVisibility(View.GONE);

        }
        // Whatever the branches above chose, the button starts hidden, and its final state comes
        // from updateContinueButton after the overlay flag is refreshed.
        continueButton.setVisibility(View.GONE);
        continueButton.setOnClickListener(view -> openStartScreen(view));
        // Below API 23 the overlay is treated as granted, so the flag is set and the row is
        // hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            prefs.putBoolean("SetOverlay", true);
            overlayPermissionLayout.setVisibility(View.GONE);
        } else {
            overlayPermissionLayout.setVisibility(View.VISIBLE);
        }
        updateContinueButton();
        overlayPermissionLayout.setOnClickListener(view -> requestOverlayPermission(view));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            generalPermissionLayout.setVisibility(View.GONE);
        }
        generalPermissionLayout.setOnClickListener(view -> onGeneralPermissionClick(view));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code, or an empty result array, changes no state and only
        // re-evaluates the button.
        if (requestCode != 1 || grantResults.length <= 0) {
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            generalDeniedIcon.setVisibility(View.GONE);
            generalCheckIcon.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetGen", true);
        } else {
            // When no rationale is to be shown, the denial is stored, so the next row click opens
            // the settings dialog instead of asking again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                Log.i("CheckPerVVV", " : onRequest if ");
                prefs.putBoolean("isDenied", true);
            }
        }
        updateContinueButton();
    }


    @Override
    public void attachBaseContext(Context context) {
        // The base context is the one returned by LocaleHelper.onAttach, so resources resolve
        // through it from creation onward.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
