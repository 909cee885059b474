/*
 * Shows a full-screen disclaimer page with a native ad and a continue button. onCreate inflates
 * the binding and hides the system bars. It also installs a visibility listener that routes to
 * onSystemUiChanged, so the bars are hidden again whenever they reappear. The "ifFinish" extra is
 * read once into finishOnContinue and decides whether continue launches the next screen. hasCamera
 * and hasCanvas are forwarded as extras only when true.
 */
package com.example.energyring.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.nishal.energyring.battery.indicator.R;

import unnamed.ActivityDisclaimerTutorialBinding;
import unnamed.AdManager2;
import unnamed.PrefsManager;

/**
 * Full-screen disclaimer screen with a native ad. Continue opens ERingStartScreenActivity, or only
 * closes this screen when it was launched with "ifFinish" true.
 */
public class DisclaimerTutorialActivity extends AppCompatActivity {
    public PrefsManager helper;
    /**
     * Copied from the "ifFinish" extra in onCreate; false when the extra is absent.
     */
    public boolean finishOnContinue;
    public ActivityDisclaimerTutorialBinding binding;
    /**
     * Both start false and are read only by the continue handler, which adds "isCanvas" or
     * "isCamera" to the outgoing intent when the matching flag is true.
     */
    public boolean hasCanvas = false;
    public boolean hasCamera = false;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisclaimerTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUi();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiChanged(visibility);
            }
        });
        // On API 28 and up the window is flagged to lay out past the screen bounds and into the
        // display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
        // The ad view gets its unit id from AdManager2 and is loaded straight away.
        binding.adView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        binding.adView.setAdsBackgroundcolor(R.color.ads_bg_color);
        binding.adView.loadAd();
        helper = new PrefsManager(this);
        // A launch without the extra therefore takes the branch in the click handler that starts
        // ERingStartScreenActivity.
        finishOnContinue = getIntent().getBooleanExtra("ifFinish", false);

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!finishOnContinue) {
                    Intent intentSetup = new Intent(DisclaimerTutorialActivity.this, ERingStartScreenActivity.class);
                    if (hasCamera)
                        intentSetup.putExtra("isCamera", true);
                    if (hasCanvas) intentSetup.putExtra("isCanvas", true);

                    startActivity(intentSetup);

                }
                // Runs in both branches, so this screen leaves the back stack whether or not a new
                // one was started.
                finish();
            }
        });
    }

    /**
     * Hides the action bar if there is one and sets immersive-sticky full-screen flags; called
     * from onCreate and again from onSystemUiChanged.
     */
    public final void hideSystemUi() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * A clear fullscreen bit means the bars came back, for example a visibility of 0 after the
     * user swipes from an edge, so hideSystemUi reapplies the flags; when the bit is still set
     * nothing happens.
     */
    private void onSystemUiChanged(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }
}
