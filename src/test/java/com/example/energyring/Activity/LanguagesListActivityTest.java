/*
 * Picks a language from the twelve-row list and checks where the Done button leads: to the
 * tutorial on first run, and home when the list was opened from settings. The choice is saved
 * under pref_lang as its list position in string form and changes the default locale.
 * restoreLocale puts the JVM default back after each test, so later tests keep their language.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class LanguagesListActivityTest {
    private final Locale initialLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    private Intent choose(boolean fromSetting, int position) {
        LanguagesListActivity activity = Robolectric.buildActivity(LanguagesListActivity.class,
                new Intent().putExtra("fromSetting", fromSetting)).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, activity.languageAdapter.getItemCount());
        activity.binding.languageRecyclerView.findViewHolderForAdapterPosition(position)
                .itemView.performClick();
        activity.binding.doneButton.performClick();
        assertTrue(activity.isFinishing());
        // Returns whatever the Done button launched; the activity itself must have finished.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void choiceIsSavedAppliedAndKeptOnRestart() {
        Intent tutorial = choose(false, 1);
        // Position 1 is stored as the string "1", not as a locale tag.
        assertEquals("1", new PrefsManager(RuntimeEnvironment.getApplication()).getString("pref_lang"));
        assertEquals(DrawTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertFalse(tutorial.getBooleanExtra("ifFinish", true));
        assertTrue(tutorial.getBooleanExtra("isTripod", false));

        // A screen started later (as after a restart) comes up in Spanish.
        SettingActivity later = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Idiomas", later.binding.languagesButton.getText().toString());

        // From the settings the interstitial stand-in runs its callback; later choices go home.
        Intent home = choose(true, 3);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A second choice overwrites the first, so pref_lang now holds "3".
        assertEquals("3", new PrefsManager(RuntimeEnvironment.getApplication()).getString("pref_lang"));
    }
}
