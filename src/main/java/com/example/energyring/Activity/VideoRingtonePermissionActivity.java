/*
 * Permission screen that asks for the draw-over-other-apps permission and unlocks a start button
 * once it is granted. The "SetOverlay" preference records the grant and is only ever set to true
 * here, either when canDrawOverlays reports the permission or on versions below M. Tapping the
 * permission row opens the system overlay settings with request code 420 and posts
 * OverlayPermissionTask to show a hint. The result returns through onActivityResult, which
 * rechecks the permission and calls updateStartButton. The start button opens
 * ERingStartScreenActivity and finishes this screen.
 */
package com.example.energyring.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.energyring.googlead.AppOpenManager;
import com.nishal.energyring.battery.indicator.R;

import unnamed.PrefsManager;
import unnamed.BaseActivity;

public class VideoRingtonePermissionActivity extends BaseActivity {

    public Button startButton;
    public LinearLayout permissionLayout;
    public PrefsManager prefs;
    public ImageView drawVideoImage, drawVideoText;
    public ProgressDialog progressDialog;

    /**
     * Must run after setContentView so the lookups find the layout's views; it also creates the
     * progress dialog that recheckOverlayPermission shows.
     */
    public final void initViews() {
        startButton = findViewById(R.id.btn_start);
        drawVideoImage = findViewById(R.id.imgDrawVideo);
        drawVideoText = findViewById(R.id.txtDrawVideo);
        permissionLayout = findViewById(R.id.loutDrawVideoPer);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getResources().getString(R.string.Check_Overlay));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ringtone_permission);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        prefs = new PrefsManager(this);

        initViews();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (prefs.getBoolean("SetOverlay")) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.GONE);
            }
        } else {
            if (prefs.getBoolean("SetOverlay")) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.GONE);
            }
        }
        // The preference picks which view shows: the image when the permission was recorded, the
        // text otherwise.
        if (prefs.getBoolean("SetOverlay")) {
            drawVideoText.setVisibility(View.GONE);
            drawVideoImage.setVisibility(View.VISIBLE);
        } else {
            drawVideoText.setVisibility(View.VISIBLE);
            drawVideoImage.setVisibility(View.GONE);
        }

        // Hides the button regardless of the checks above, so updateStartButton decides its
        // visibility after the permission check below has had a chance to set the preference.
        startButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppOpenManager.skipNextAd = true;
                try {
                    startActivity(new Intent(VideoRingtonePermissionActivity.this, ERingStartScreenActivity.class));
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // canDrawOverlays exists from API 23; below that the permission is granted at install, so
        // the else branch records it and hides the row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            permissionLayout.setVisibility(View.VISIBLE);
        } else {
            prefs.putBoolean("SetOverlay", true);
            permissionLayout.setVisibility(View.GONE);
        }
        updateStartButton();
        permissionLayout.setOnClickListener(this::onOverlayPermissionClick);
    }

    private void onOverlayPermissionClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Toast.makeText(getApplicationContext(), "Please Enable application Permission", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.fromParts("package", getPackageName(), null));
            // onActivityResult matches request code 420 to trigger the recheck.
            startActivityForResult(intent, 420);

            // Shows the permission hint on top of the system settings screen.
            new Handler().postDelayed(new OverlayPermissionTask(this), 50);
        } else {
            // The permission is already held, so it is recorded and the granted image replaces the
            // text without leaving the screen.
            prefs.putBoolean("SetOverlay", true);
            drawVideoText.setVisibility(View.GONE);
            drawVideoImage.setVisibility(View.VISIBLE);
        }
    }

    public void recheckOverlayPermission() {
        // From O onward the check runs one second later behind the progress dialog, via
        // refreshOverlayState; on M through N_MR1 it checks at once and only updates the views and
        // the preference when the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(this::refreshOverlayState, 1000);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                drawVideoText.setVisibility(View.GONE);
                drawVideoImage.setVisibility(View.VISIBLE);
                prefs.putBoolean("SetOverlay", true);
            }
        }
    }

    /**
     * Runs after the delay; it updates the start button even when the permission is still missing,
     * then dismisses the dialog shown by recheckOverlayPermission.
     */
    private void refreshOverlayState() {
        if (Settings.canDrawOverlays(this)) {
            drawVideoText.setVisibility(View.GONE);
            drawVideoImage.setVisibility(View.VISIBLE);
            prefs.putBoolean("SetOverlay", true);
        }
        updateStartButton();
        progressDialog.dismiss();
    }

    /**
     * Only ever makes the button visible; it never hides it when the preference is false.
     */
    public void updateStartButton() {
        if (prefs.getBoolean("SetOverlay")) {
            startButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 420) {
            recheckOverlayPermission();
        }
        // Runs for every result, so the button reflects the stored preference even for request
        // codes other than 420; on O and later this runs before the delayed recheck finishes.
        updateStartButton();
    }
}
