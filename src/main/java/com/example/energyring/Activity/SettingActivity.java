/*
 * Settings screen whose buttons open other screens or external apps: the language list, the
 * drawing tutorial, a feedback email, a share chooser, the store developer page, the privacy
 * policy and an in-app rating dialog. onCreate inflates the view binding, wires the buttons in
 * setup, then configures and loads the banner ad. The rating dialog keeps the chosen star count in
 * a one-element array shared by its listeners. updateRatingText sets the confirm label, and
 * submitRating later reads that label to choose between the store page and a feedback email.
 */
package com.example.energyring.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.energyring.googlead.AppOpenManager;
import com.nishal.energyring.battery.indicator.R;

import unnamed.ActivitySettingBinding;
import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.DeviceInfoUtil;

public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;

    /**
     * Must run after binding is inflated in onCreate, since every listener is attached through it;
     * each click goes to a private handler by method reference.
     */
    public final void setup() {
        binding.languagesButton.setOnClickListener(this::openLanguages);
        binding.drawTutorialButton.setOnClickListener(this::openDrawTutorial);
        binding.feedbackButton.setOnClickListener(this::sendFeedbackEmail);
        binding.rateButton.setOnClickListener(this::openRateDialog);
        binding.shareButton.setOnClickListener(this::shareApp);
        binding.developerButton.setOnClickListener(this::openDeveloperPage);
        binding.privacyButton.setOnClickListener(this::openPrivacyPolicy);
        binding.backButton.setOnClickListener(this::goBack);
    }

    private void goBack(View v){
        onBackPressed();
    }

    private void openLanguages(View v){
        Intent intent = new Intent(this, LanguagesListActivity.class);
        intent.putExtra("fromSetting", true);
        startActivity(intent);
    }

    private void openDrawTutorial(View v){
        Intent intent = new Intent(this, DrawTutorialActivity.class);
        intent.putExtra("ifFinish", true);
        intent.putExtra("isTripod", true);
        startActivity(intent);
    }

    private void sendFeedbackEmail(View v) {
        // Sets the shared AppOpenManager.skipNextAd flag before handing off to an email app; the
        // rate, share, developer and privacy handlers raise the same flag before they leave.
        AppOpenManager.skipNextAd = true;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The text/email type narrows which apps can receive the intent, and the recipient is
        // wrapped in a one-element array because EXTRA_EMAIL expects a String[].
        emailIntent.setType("text/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[] { getString(R.string.company_email) });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.feedback));
        startActivity(emailIntent);
    }

    private void openRateDialog(View v){
        AppOpenManager.skipNextAd = true;
        showRateDialog();
    }

    private void shareApp(View v) {
        AppOpenManager.skipNextAd = true;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Share text is the menu_share_link prefix followed by a fixed package id string, so the
        // link points at that id rather than at getPackageName().
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.menu_share_link) + "com.example.energyring.battery.indicator");
        startActivity(Intent.createChooser(intent, getString(R.string.share_link_using)));
    }

    private void openDeveloperPage(View v){
        AppOpenManager.skipNextAd = true;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + getString(R.string.dev_name))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id="
                            + getString(R.string.dev_name))));
        }
    }

    private void openPrivacyPolicy(View v){
        AppOpenManager.skipNextAd = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getResources().getString(R.string.policy_url)));
        startActivity(intent);
    }

    /**
     * Builds a titleless dialog from rate_d, wires its close, cancel, share and confirm controls,
     * and shows it last; any exception while building it is printed and the dialog is not shown.
     */
    public void showRateDialog() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_d);

            // getWindow can return null, so the transparent background is optional and a failure
            // here does not stop the dialog.
            try {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
            RelativeLayout okay = dialog.findViewById(R.id.okay);
            RelativeLayout share = dialog.findViewById(R.id.share);
            TextView okayTv = dialog.findViewById(R.id.okayText);
            TextView cancel = dialog.findViewById(R.id.cancel);

            LinearLayout loutClose = dialog.findViewById(R.id.loutClose);
            loutClose.setOnClickListener(view -> closeRateDialog(dialog, view));

            // A one-element array gives the lambdas a mutable cell, since captured locals must be
            // effectively final; it starts at 0, meaning no star chosen yet.
            final int[] rating = {0};
            ratingBar.setOnRatingBarChangeListener(
                    (bar, stars, fromUser) -> updateRatingText(rating, okayTv, bar, stars, fromUser));

            okay.setOnClickListener(
                    view -> submitRating(rating, okayTv, dialog, view)
            );

            // Sends the same share text as shareApp, but from inside the dialog and without
            // dismissing it.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.menu_share_link) + "com.example.energyring.battery.indicator");
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_link_using)));
                }
            });

            cancel.setOnClickListener(view -> cancelDialog(dialog, view));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Ratings above 3 stars lead to the store, lower ones to feedback.
    public static void updateRatingText(int[] rating, TextView okayTv, RatingBar ratingBar, float stars, boolean fromUser) {
        // Truncates the float rating, so 3.5 stars stores 3 but still shows the "now" label
        // because stars > 3, and 0.5 stores 0 and counts as unselected.
        rating[0] = (int) stars;
        if (stars > 3) {
            okayTv.setText(R.string.now);
        } else {
            okayTv.setText(R.string.feedback);
        }
    }

    public static void closeRateDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Rejects a stored rating of 0 with a toast. Otherwise it branches on the confirm label set by
     * updateRatingText: 4 stars shows the now label and opens the store listing for
     * getPackageName(), while 2 stars shows the feedback label and opens a prefilled email; both
     * paths dismiss the dialog.
     */
    private void submitRating(int[] rating, TextView okayTv, Dialog dialog, View view) {
        AppOpenManager.skipNextAd = true;
        if (rating[0] == 0) {
            Toast.makeText(this, "Please select star between 1 to 5", Toast.LENGTH_SHORT).show();
        } else {
            if (okayTv.getText().toString().equals(getResources().getString(R.string.now))) {
                try {
                    // Tries the store app first, then falls back to menu_share_link plus the
                    // package name opened as a URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.menu_share_link) + getPackageName())));
                }
                dialog.dismiss();
            } else {
                String appName = getResources().getString(cn.pedant.SweetAlert.R.string.app_name);
                try {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/email");
                    // Pinning the Gmail package makes startActivity throw if Gmail is missing; the
                    // catch then sends the same email with no package set, so any email app can
                    // take it.
                    intent.setPackage("com.google.android.gm");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.company_email)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
                    // The body starts with three blank lines so the user types above the appended
                    // device details.
                    intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n" + DeviceInfoUtil.getDeviceInfo(this));
                    startActivity(intent);
                } catch (Exception exception) {

                    Intent fallbackIntent = new Intent(Intent.ACTION_SEND);
                    fallbackIntent.setType("text/email");
                    fallbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.company_email)});
                    fallbackIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
                    fallbackIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n" + DeviceInfoUtil.getDeviceInfo(this));
                    startActivity(fallbackIntent);
                }
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setup runs, because setup attaches listeners to its views.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setup();
        // The ad view is given this activity and the ad unit id from AdManager2, styled with
        // ads_bg_color, and only then asked to load.
        binding.adView.setUp(this, AdManager2.getInstance().getAdUnitId(), 3);
        binding.adView.setAdsBackgroundcolor(R.color.ads_bg_color);

        binding.adView.loadAd();
    }
}
