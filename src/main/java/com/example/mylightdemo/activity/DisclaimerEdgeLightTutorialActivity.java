/*
 * Shows an immersive full-screen page that loads a native ad and waits for its next button.
 * onCreate inflates the view binding, hides the bars and installs a listener that hides them again
 * whenever they reappear. On Android P and later it also lets the layout extend into the display
 * cutout. The ifFinish intent extra decides whether next only closes this screen or first opens
 * StartScreenActivity, adding isCamera and isCanvas extras when the matching fields are true.
 */
package com.example.mylightdemo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdManager2;
import unnamed.DisclaimerBinding;
import unnamed.PrefsHelper;

public class DisclaimerEdgeLightTutorialActivity extends AppCompatActivity
{
    /**
     * Read from the ifFinish extra in onCreate, defaulting to false; when true, next closes the
     * screen without starting another activity.
     */
    public boolean finishAfterClick;
    /**
     * When true, the isCanvas extra (and for cameraEnabled, isCamera) is added to the
     * StartScreenActivity intent; when false the extra is left out rather than sent as false.
     */
    public boolean canvasEnabled = false;
    public boolean cameraEnabled = false;
    public DisclaimerBinding binding;
    public PrefsHelper prefs;

    /**
     * LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION keep the content laid out as if the bars were
     * absent, so it does not shift when the sticky bars briefly show after a swipe.
     */
    public final void hideSystemUi() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling, so the activity finishes even if that
        // handling did not finish it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DisclaimerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUi();
        // When the bars come back, for example after a swipe from the edge, onSystemUiChanged
        // hides them again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiChanged(visibility));

        // Cutout modes need API 28. LAYOUT_NO_LIMITS lets the window draw past the screen
        // decorations, and SHORT_EDGES lets it extend into the cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        binding.nativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        binding.nativeAdView.loadAd();

        prefs = new PrefsHelper(this);
        finishAfterClick = getIntent().getBooleanExtra("ifFinish", false);

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finishAfterClick) {
                    Intent intent = new Intent(DisclaimerEdgeLightTutorialActivity.this, StartScreenActivity.class);
                    if (cameraEnabled) {
                        intent.putExtra("isCamera", true);
                    }
                    if (canvasEnabled) {
                        intent.putExtra("isCanvas", true);
                    }
                    startActivity(intent);
                }
                // Runs in both branches, so this screen never stays behind on the back stack once
                // next is pressed.
                finish();
            }
        });
    }

    // Re-hides the system bars once they become visible again
    private void onSystemUiChanged(int visibility) {
        // A cleared FULLSCREEN bit means the status bar is showing again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }
}
