/*
 * Clicks each row of the settings screen and checks the intent it starts, then drives the rating
 * dialog with several star counts. The screen is built in a field initialiser, which JUnit runs
 * for each test instance, so the two tests never share a screen. click and rate both take the next
 * started activity, which removes it from Robolectric's queue, so each check sees only the intent
 * of its own click.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.example.energyring.googlead.AppOpenManager;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

    private Intent click(View row) {
        row.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndApps() {
        Intent languages = click(screen.binding.languagesButton);
        assertEquals(LanguagesListActivity.class.getName(), languages.getComponent().getClassName());
        // From settings the language list gets fromSetting true, which makes its later choice go
        // home instead of to the tutorial.
        assertTrue(languages.getBooleanExtra("fromSetting", false));
        Intent tutorial = click(screen.binding.drawTutorialButton);
        // Both flags are true: with ifFinish true the tutorial chain ends at the disclaimer
        // closing instead of opening the ring screen.
        assertTrue(tutorial.getBooleanExtra("ifFinish", false) && tutorial.getBooleanExtra("isTripod", false));
        Intent mail = click(screen.binding.feedbackButton);
        assertEquals(screen.getString(R.string.company_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Opening the mail app also sets the static AppOpenManager.skipNextAd flag.
        assertTrue(AppOpenManager.skipNextAd);
        // The share row starts a chooser, so the share intent is read from the chooser's
        // EXTRA_INTENT; its text must end with the package name.
        Intent share = click(screen.binding.shareButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.example.energyring.battery.indicator"));
        assertEquals("market://search?q=pub:" + screen.getString(R.string.dev_name),
                click(screen.binding.developerButton).getDataString());
        assertEquals(screen.getString(R.string.policy_url), click(screen.binding.privacyButton).getDataString());
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private Intent rate(float stars) {
        screen.binding.rateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.okay).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rateDialogSendsGoodRatingsToTheStoreAndOthersToMail() {
        // Zero stars starts nothing and shows a toast instead, so rate returns null here.
        assertEquals(null, rate(0));
        assertEquals("Please select star between 1 to 5", ShadowToast.getTextOfLatestToast());
        // Five stars opens the store page for this package, and two stars sends an ACTION_SEND
        // mail whose text contains "Android"; these two values do not pin where the cutoff between
        // store and mail lies.
        assertEquals("market://details?id=" + screen.getPackageName(), rate(5).getDataString());
        Intent mail = rate(2);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Android"));
    }
}
