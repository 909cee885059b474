/*
 * Opens LanguagesListActivity with a fromSetting extra and checks where done leads. On first run,
 * the tapped row index is saved under pref_lang and applied through LocaleHelper. Done then leads
 * to VideoRingtonePermissionActivity, or to StartScreenActivity when overlay drawing is allowed.
 * From settings, the saved index preselects its row, and done returns to StartScreenActivity.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import unnamed.LocaleHelper;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LanguagesListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static LanguagesListActivity open(boolean fromSetting) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguagesListActivity.class).putExtra("fromSetting", fromSetting);
        return Robolectric.buildActivity(LanguagesListActivity.class, intent).setup().get();
    }

    /**
     * Assumes an activity was started; a null next intent would throw here.
     */
    private static String nextScreen(LanguagesListActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunChoiceIsSavedAppliedAndLeadsToThePermissionScreen() {
        LanguagesListActivity activity = open(false);
        // The adapter and the flag list both hold twelve entries, one flag per row.
        assertEquals(12, activity.binding.languageList.getAdapter().getItemCount());
        assertEquals(12, activity.languageFlags.size());

        // Row 1 is saved as the string "1" and maps to the "es" locale, as the next assertions
        // show.
        activity.binding.languageList.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.binding.doneButton.performClick();

        assertEquals("1", new PrefsHelper(app).getString("pref_lang"));
        // onAttach returns a context whose first configured locale is the applied one.
        assertEquals("es", LocaleHelper.onAttach(app).getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(VideoRingtonePermissionActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunWithOverlayAllowedGoesToTheStartScreen() {
        // With overlay drawing allowed, first run skips the permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        LanguagesListActivity activity = open(false);
        activity.binding.doneButton.performClick();
        assertEquals(StartScreenActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void fromTheHubItReturnsToTheStartScreenAfterTheInterstitial() {
        new PrefsHelper(app).putString("pref_lang", "3");
        LanguagesListActivity activity = open(true);
        // A saved "3" preselects adapter position 3.
        assertEquals(3, activity.adapter.getSelectedPosition());
        activity.binding.doneButton.performClick();

        assertEquals(StartScreenActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
