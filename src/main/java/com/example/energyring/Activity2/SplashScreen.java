/*
 * Splash activity that goes full screen, then either runs the ad-consent flow or starts ads at
 * once, and finally opens the language list on first launch or the home screen after that. When
 * consent is needed, requestConsent asks for a consent info update, and its callbacks either show
 * the form or land in onConsentInfoUpdated. That method calls initAds if ads may be requested and
 * navigateNext otherwise. initAds loads an ad through AdLoader, whose callback proceedAfterAd
 * shows it and then calls navigateNext. The started flag lets initAds run only once although
 * several paths reach it, and prefs must be set in onCreate before navigateNext reads it.
 */
package com.example.energyring.Activity2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.example.energyring.Activity.HomeActivity;
import com.example.energyring.Activity.LanguagesListActivity;
import com.example.energyring.EnergyRingApp;
import com.example.energyring.googlead.AppOpenManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivitySplashBinding;
import unnamed.AdLoader;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.ConsentHelper;
import unnamed.ConsentManager;
import unnamed.ConsentRequest;
import unnamed.FormError;
import unnamed.PrefsManager;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends BaseActivity {

    public ActivitySplashBinding viewBinding;

    public AdLoader adLoader;
    public AppOpenManager appOpenManager;
    /**
     * Set by initAds through getAndSet, so only the first caller sees false and goes on; every
     * later call returns at once.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ConsentManager consentManager;
    public PrefsManager prefs;

    @Override
    public void onBackPressed() {
        finish();
        // System.exit(0) ends the whole process after finish, so backing out of the splash closes
        // the app rather than leaving it in memory.
        System.exit(0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        hideSystemUi();
        // Whenever the system bars come back, onUiVisibilityChanged hides them again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
        // From API 28 the window may draw into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        prefs = new PrefsManager(this);
        // With no consent needed, ads are set up on the application and the next screen opens at
        // once, without waiting for an ad to load.
        if (AppConstants.needsConsent(this)) {
            requestConsent();
        } else {
            ((EnergyRingApp) getApplicationContext()).initAds();
            navigateNext();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    private void onUiVisibilityChanged(int visibility) {
        // SYSTEM_UI_FLAG_FULLSCREEN cleared in the new visibility means the status bar is showing
        // again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }

    public final void hideSystemUi() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);

    }

    public final void initAds() {
        // getAndSet returns the old value, so a second call, such as from requestConsent and then
        // a consent callback, stops here.
        if (started.getAndSet(true)) return;
        ((EnergyRingApp) getApplicationContext()).initAds();
        appOpenManager = ((EnergyRingApp) getApplicationContext()).getAppOpenManager();

        adLoader = new AdLoader(this, this::proceedAfterAd);
        adLoader.load();
    }

    private void proceedAfterAd() {
        // adLoader is null after cancelAdWait, in which case the ad step is skipped.
        if (adLoader != null) {
            adLoader.showAd(this, this::navigateNext);
        } else {
            navigateNext();
        }
    }

    public void cancelAdWait() {
        if (adLoader != null) {
            // Nulling the field makes a later proceedAfterAd go straight to navigateNext.
            adLoader.cancel();
            adLoader = null;
        }
    }


    public final void requestConsent() {
        try {

            ConsentRequest consentRequest = new ConsentRequest.Builder()
                    .setUnderAgeOfConsent(false)
                    .build();
            // showConsentForm and onConsentInfoUpdated are the two callbacks handed to the info
            // update.
            consentManager = ConsentHelper.getConsentManager(this);
            consentManager.requestInfoUpdate(
                    this,
                    consentRequest,
                    this::showConsentForm,
                    this::onConsentInfoUpdated);
            // Checked right away from the consent state already held; if a callback later reaches
            // initAds too, the started flag turns that call into a no-op.
            if (consentManager.canRequestAds()) {
                initAds();
            }

        } catch (Exception e) {
            // Any exception while requesting consent falls back to loading ads.
            initAds();
        }
    }

    private void showConsentForm() {
        ConsentHelper.showForm(this, this::onConsentInfoUpdated);

    }

    private void onConsentInfoUpdated(FormError formError) {
        if (formError != null) {
            Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        if (consentManager.canRequestAds()) {
            initAds();
        } else {
            // Without consent for ads the app goes on with none.
            navigateNext();
        }
    }

    public static void logConsentError(FormError formError) {
        // Same format as in onConsentInfoUpdated: an error code of 3 with message "x" is logged as
        // "3: x".
        Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }

    public final void navigateNext() {
        // An absent isFirst key marks the first launch: the key is stored as true and the language
        // list opens with fromSetting false; every later launch opens HomeActivity.
        if (!prefs.contains("isFirst")) {
            prefs.putBoolean("isFirst", true);
            Intent intent = new Intent(this, LanguagesListActivity.class);
            intent.putExtra("fromSetting", false);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
        // Runs after startActivity and finish, so a pending ad load is cancelled once navigation
        // has happened.
        cancelAdWait();
    }

}
