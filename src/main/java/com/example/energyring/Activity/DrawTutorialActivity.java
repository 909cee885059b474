/*
 * Hosts the drawing tutorial. onCreate applies the same full-screen setup as the disclaimer screen
 * and reads three boolean extras. It then builds four TutorialPage entries from paired drawable
 * and string resources and passes them, with the flags, to TutorialLauncher.start. The system bars
 * stay hidden through the listener that calls onSystemUiChanged, which reapplies hideSystemUi.
 */
package com.example.energyring.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

import unnamed.ActivityDrawTutorialBinding;
import unnamed.PrefsManager;
import unnamed.TutorialLauncher;
import unnamed.TutorialPage;

public class DrawTutorialActivity extends AppCompatActivity {

    public ActivityDrawTutorialBinding binding;
    public PrefsManager helper;
    /**
     * Each flag comes from its intent extra and defaults to false when absent;
     * LanguagesListActivity launches this screen with "ifFinish" false and "isTripod" true.
     */
    public boolean finishOnContinue;
    public boolean hasCanvas = false;
    public boolean hasTripod = false;

    /**
     * Filled in onCreate; each page pairs one drawable with a title string and a body string, so
     * adding a page means adding all three resources.
     */
    public ArrayList<TutorialPage> tutorialPages = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUi();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiChanged(visibility);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        }
        helper = new PrefsManager(this);
        finishOnContinue = getIntent().getBooleanExtra("ifFinish", false);
        hasCanvas = getIntent().getBooleanExtra("isCanvas", false);
        hasTripod = getIntent().getBooleanExtra("isTripod", false);

        // Pages are added in the order tutorial_1 to tutorial_4, and TutorialLauncher receives the
        // list in that order.
        tutorialPages.add(new TutorialPage(R.drawable.tutorial_1, getString(R.string.tutorial_t_1), getString(R.string.tutorial_1)));
        tutorialPages.add(new TutorialPage(R.drawable.tutorial_2, getString(R.string.tutorial_t_2), getString(R.string.tutorial_2)));
        tutorialPages.add(new TutorialPage(R.drawable.tutorial_3, getString(R.string.tutorial_t_3), getString(R.string.tutorial_3)));
        tutorialPages.add(new TutorialPage(R.drawable.tutorial_4, getString(R.string.tutorial_t_4), getString(R.string.tutorial_4)));


        // The second argument is null here, and the flags go in the order finishOnContinue,
        // hasTripod, hasCanvas, which differs from the order in which they were read.
        TutorialLauncher.start(this, tutorialPages, null, finishOnContinue, hasTripod, hasCanvas);
    }

    /**
     * Hides any action bar and sets immersive-sticky full-screen flags.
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
     * Reapplies full screen only when the fullscreen bit is clear, for example a visibility of 0
     * when the bars are revealed.
     */
    private void onSystemUiChanged(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }
}
