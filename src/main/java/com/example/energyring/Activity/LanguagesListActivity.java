/*
 * Lets the user pick an app language from a list backed by LanguageAdapter and applies it on Done.
 * onCreate loads the native ad and reads "fromSetting". It then fills languageNames from the
 * Languages string array and languageFlags with twelve drawables, and restores the highlighted row
 * from the "pref_lang" preference. Done either shows an interstitial first, when opened from
 * settings, or goes straight to applySavedLanguage, which saves the row index and maps it to a
 * language code for changeLocale. changeLocale updates the resources' locale, routes the user to
 * the tutorial on the first run or to HomeActivity otherwise, and clears the task with
 * finishAffinity.
 */
package com.example.energyring.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.energyring.EnergyRingApp;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import unnamed.ActivityLanguagesListBinding;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.LanguageAdapter;
import unnamed.LanguageSelectListener;
import unnamed.LocaleHelper;
import unnamed.PrefsManager;

public class LanguagesListActivity extends AppCompatActivity implements LanguageSelectListener {

    public ActivityLanguagesListBinding binding;
    public LanguageAdapter languageAdapter;
    /**
     * These are parallel lists: index i of languageNames, languageFlags and the switch in
     * applySavedLanguage must all mean the same language, so a new language needs an entry in all
     * three at the same position.
     */
    public ArrayList<String> languageNames = new ArrayList<>();
    public ArrayList<Drawable> languageFlags = new ArrayList<>();
    public PrefsManager prefs;
    public AdManager adManager;
    /**
     * Overwritten in onCreate by the "fromSetting" extra, which defaults to false, so a launch
     * without the extra sees false rather than this initializer.
     */
    public boolean fromSettings = true;

    @Override
    public void onLanguageSelected(int position) {
        if (languageAdapter != null) {
            languageAdapter.setSelectedPosition(position);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityLanguagesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new PrefsManager(this);
        // getAdManager creates the app's AdManager on first use and otherwise asks the existing
        // one to load ads again.
        adManager = ((EnergyRingApp) getApplicationContext()).getAdManager();
        GoogleNativeAdView adsView = findViewById(R.id.adView);
        RelativeLayout nativeAdLyt = findViewById(R.id.nativeAdLyt);
        // nativeAdLyt keeps the visibility the layout gives it until the ad view invokes this
        // callback.
        adsView.setCallback(() -> nativeAdLyt.setVisibility(View.VISIBLE));
        adsView.setUp(this, AdManager2.getInstance().getAdUnitId(), 3);
        adsView.setAdBackground(ContextCompat.getDrawable(this, R.drawable.larg_border_ad), true);
        adsView.loadAd();
        fromSettings = getIntent().getBooleanExtra("fromSetting", false);

        Collections.addAll(languageNames, getResources().getStringArray(R.array.Languages));
        // Flags are added in the same order as the languages array, English first and Korean last,
        // twelve entries in all.
        languageFlags.add(getResources().getDrawable(R.drawable.flag_english));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_spanish));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_french));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_german));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_chinese));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_vietnamese));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_japanese));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_polish));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_portuguese));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_ukrainian));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_malay));
        languageFlags.add(getResources().getDrawable(R.drawable.flag_korean));
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromSettings) {
                    // From settings, the interstitial is shown with applySelected as its
                    // continuation, so the language change waits for that call; otherwise it is
                    // applied at once.
                    adManager.showInterstitial(LanguagesListActivity.this, this::applySelected);
                } else {
                    applySelected();
                }
            }

            private void applySelected() {
                applySelectedLanguage(LanguagesListActivity.this);

            }
        });

        languageAdapter = new LanguageAdapter(this, languageNames, languageFlags, prefs);
        binding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.languageRecyclerView.setAdapter(languageAdapter);
        languageAdapter.setLanguageSelectListener(this);

        Log.e("pref", String.valueOf(prefs.getString("pref_lang")));
        // The preference holds the row index as a string, such as "3" for German, and parseInt
        // throws NumberFormatException if it holds anything else. With no saved value, row 0
        // (English) is highlighted.
        if (prefs.getString("pref_lang") != null) {
            languageAdapter.setSelectedPosition(Integer.parseInt(prefs.getString("pref_lang")));
        } else {
            languageAdapter.setSelectedPosition(0);

        }


    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void applySelectedLanguage(LanguagesListActivity languagesListActivity) {
        languagesListActivity.applySavedLanguage();
    }

    /**
     * Saves the selected index before switching, so the next visit restores the same row. Indices
     * 0 to 11 map to codes, for example 5 to "vi". Any other index is stored but matches no case,
     * so changeLocale is not called and the screen stays open.
     */
    public final void applySavedLanguage() {
        if (languageAdapter != null) {
            int langPosition = languageAdapter.getSelectedPosition();
            prefs.putString("pref_lang", String.valueOf(langPosition));
            switch (langPosition) {
                case 0:
                    changeLocale("en");
                    break;
                case 1:
                    changeLocale("es");
                    break;
                case 2:
                    changeLocale("fr");
                    break;
                case 3:
                    changeLocale("de");
                    break;
                case 4:
                    changeLocale("zh");
                    break;
                case 5:
                    changeLocale("vi");
                    break;
                case 6:
                    changeLocale("ja");
                    break;
                case 7:
                    changeLocale("pl");
                    break;
                case 8:
                    changeLocale("pt");
                    break;
                case 9:
                    changeLocale("uk");
                    break;
                case 10:
                    changeLocale("ms");
                    break;
                case 11:
                    changeLocale("ko");
                    break;
            }
        }
    }

    /**
     * LocaleHelper.setLocale returns a context whose resources are then updated with a
     * configuration carrying the new Locale, through the deprecated updateConfiguration call.
     */
    public void changeLocale(String languageCode) {
        Context updatedContext = LocaleHelper.setLocale(this, languageCode);

        // Change locale settings in the app.
        @SuppressWarnings("deprecation") Locale myLocale = new Locale(languageCode);
        Resources res = updatedContext.getResources();
        @SuppressWarnings("deprecation") DisplayMetrics dm = res.getDisplayMetrics();
        @SuppressWarnings("deprecation") Configuration conf = res.getConfiguration();
        conf.locale = myLocale;

        res.updateConfiguration(conf, dm);

        // isFirstTuto stays false until this branch sets it, so only the first language change
        // goes to DrawTutorialActivity and later ones go to HomeActivity.
        if (!prefs.getBoolean("isFirstTuto")) {

            prefs.putBoolean("isFirstTuto", true);
            Intent intent = new Intent(getApplicationContext(), DrawTutorialActivity.class);
            intent.putExtra("ifFinish", false);
            intent.putExtra("isTripod", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);

        }
        // Finishes this activity and every one below it in the task, so the newly started screen
        // becomes the root and back does not return here.
        finishAffinity();
    }
}
