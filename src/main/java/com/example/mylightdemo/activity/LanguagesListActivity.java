/*
 * Lets the user pick an app language from a list of names with flags, then restarts into the
 * chosen locale. onCreate fills two parallel lists from the Languages string array and a fixed run
 * of flag drawables, hands them to the adapter and preselects the position saved under pref_lang,
 * or 0. Row taps come back through onLanguageSelected and only move the adapter's selection.
 * Pressing done calls applySavedLanguage, behind an interstitial when opened from settings. That
 * call stores the position, maps it to a language code and calls switchLocale, which updates the
 * resources, starts the next screen and finishes this task's activities. The ad container appears
 * only after the ad view reports back.
 */
package com.example.mylightdemo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.energyring.EnergyRingApp;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.LanguageAdapter;
import unnamed.LanguageSelectListener;
import unnamed.LanguagesBinding;
import unnamed.LocaleHelper;
import unnamed.PrefsHelper;
import unnamed.AdManager2;

public class LanguagesListActivity extends AppCompatActivity implements LanguageSelectListener {
    public LanguagesBinding binding;
    public LanguageAdapter adapter;
    public PrefsHelper prefs;
    public AdManager adManager;
    public ArrayList<String> languageNames = new ArrayList<>();
    public ArrayList<Drawable> languageFlags = new ArrayList<>();
    /**
     * The initial true is overwritten in onCreate by the fromSetting extra, which defaults to
     * false. It decides both whether done shows an interstitial and where switchLocale goes next.
     */
    public boolean fromSettings = true;

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Positions must follow the order of R.array.Languages and of languageFlags built in
     * onCreate. A position outside 0..11 is still saved, but no locale is switched.
     */
    public final void applySavedLanguage() {
        // With no adapter, nothing is saved and no locale is switched.
        if (adapter != null) {
            int selectedPosition = adapter.getSelectedPosition();
            // Stored as a decimal string, which onCreate turns back into a position with
            // Integer.parseInt, so the value written here must stay a plain integer string.
            prefs.putString("pref_lang", String.valueOf(selectedPosition));
            switch (selectedPosition) {
                case 0:
                    switchLocale("en");
                    break;
                case 1:
                    switchLocale("es");
                    break;
                case 2:
                    switchLocale("fr");
                    break;
                case 3:
                    switchLocale("de");
                    break;
                case 4:
                    switchLocale("zh");
                    break;
                case 5:
                    switchLocale("vi");
                    break;
                case 6:
                    switchLocale("ja");
                    break;
                case 7:
                    switchLocale("pl");
                    break;
                case 8:
                    switchLocale("pt");
                    break;
                case 9:
                    switchLocale("uk");
                    break;
                case 10:
                    switchLocale("ms");
                    break;
                case 11:
                    switchLocale("ko");
                    break;
            }
        }
    }

    @Override
    public void onLanguageSelected(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    public void switchLocale(String lang) {
        // LocaleHelper.setLocale returns a context whose resources are then given the new Locale,
        // so strings loaded from them afterwards come from the chosen language.
        Context context = LocaleHelper.setLocale(this, lang);

        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);

        // From settings it goes straight to the start screen. Otherwise, on API 23 and later
        // without overlay permission, VideoRingtonePermissionActivity comes first. Below API 23
        // overlay permission has no runtime check, so the start screen opens directly.
        if (fromSettings) {
            startActivity(new Intent(this, StartScreenActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getApplicationContext())) {
                    startActivity(new Intent(this, VideoRingtonePermissionActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(this, StartScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else {
                startActivity(new Intent(this, StartScreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
        // finishAffinity finishes this activity together with the ones below it in the task that
        // share its affinity, so the user cannot step back into screens built with the old
        // language.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new PrefsHelper(this);
        // Assumes the application object is EnergyRingApp; the shared ad manager it supplies shows
        // the interstitial on done.
        adManager = ((EnergyRingApp) getApplicationContext()).getAdManager();

        GoogleNativeAdView nativeAdView = findViewById(R.id.NATIVE_AD_VIEW);
        RelativeLayout layout = findViewById(R.id.AD_CONTAINER);
        // The ad container becomes visible only when the ad view invokes this callback, so the
        // space stays hidden until then.
        nativeAdView.setCallback(() -> showLayout(layout));
        nativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 3);
        nativeAdView.loadAd();

        fromSettings = getIntent().getBooleanExtra("fromSetting", false);

        // Names keep the order of R.array.Languages, and that order gives the adapter positions
        // that applySavedLanguage maps to locale codes.
        Collections.addAll(languageNames, getResources().getStringArray(R.array.Languages));
        // Flags must be added in the same order as R.array.Languages and the switch in
        // applySavedLanguage, because the list index is the only link between them.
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

        binding.backButton.setOnClickListener(v -> onBackButtonClicked(v));
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromSettings) {
                    // From settings the interstitial shows first, and applySavedLanguage runs from
                    // its completion callback rather than right away.
                    adManager.showInterstitial(LanguagesListActivity.this, () -> applySavedLanguage());
                } else {
                    applySavedLanguage();
                }
            }
        });

        adapter = new LanguageAdapter(this, languageNames, languageFlags, prefs);
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(adapter);
        // Set after setAdapter; row selections come back through onLanguageSelected on this
        // activity.
        adapter.setLanguageSelectListener(this);

        Log.e("pref", String.valueOf(prefs.getString("pref_lang")));
        // With nothing saved, as on a first run, position 0 is selected. A saved value restores
        // the earlier choice, for example "3" selects the fourth row.
        if (prefs.getString("pref_lang") != null) {
            adapter.setSelectedPosition(Integer.parseInt(prefs.getString("pref_lang")));
        } else {
            adapter.setSelectedPosition(0);
        }
    }

    /**
     * Static so the ad callback in onCreate can call it with only the container it needs.
     */
    public static void showLayout(RelativeLayout layout) {
        layout.setVisibility(View.VISIBLE);
    }
}
