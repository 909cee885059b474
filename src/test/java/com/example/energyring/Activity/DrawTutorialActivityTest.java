/*
 * Drives the drawing tutorial through its four title pages with Robolectric, then follows the
 * intent it starts into the disclaimer screen. The first test passes that captured intent straight
 * into the next activity, so the extras are checked as the next screen actually receives them. The
 * second test starts the disclaimer with ifFinish true and checks that its continue button then
 * only closes the screen.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawTutorialActivityTest {
    @Test
    public void fourPagesInOrderThenDisclaimerThenRingScreen() {
        DrawTutorialActivity tutorial = Robolectric.buildActivity(DrawTutorialActivity.class,
                new Intent().putExtra("ifFinish", false).putExtra("isTripod", true)).setup().get();
        TextView title = tutorial.findViewById(R.id.tutorialTitle);
        // Each title is checked before the click that advances, so the loop also checks page
        // order; the fourth click leaves the tutorial instead of showing a fifth page.
        int[] titles = {R.string.tutorial_t_1, R.string.tutorial_t_2, R.string.tutorial_t_3, R.string.tutorial_t_4};
        for (int page : titles) {
            assertEquals(tutorial.getString(page), title.getText().toString());
            tutorial.findViewById(R.id.tutorialNext).performClick();
        }
        // After the last page the tutorial finishes itself, having started the disclaimer.
        assertTrue(tutorial.isFinishing());
        Intent disclaimer = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(DisclaimerTutorialActivity.class.getName(), disclaimer.getComponent().getClassName());
        // The getBooleanExtra defaults are the opposite of the expected values, so a missing extra
        // fails the assertion instead of passing by default.
        assertFalse(disclaimer.getBooleanExtra("ifFinish", true));
        assertTrue(disclaimer.getBooleanExtra("isTripod", false));

        DisclaimerTutorialActivity screen =
                Robolectric.buildActivity(DisclaimerTutorialActivity.class, disclaimer).setup().get();
        screen.binding.continueButton.performClick();
        // With ifFinish false, continue leads on to the ring screen and also closes the
        // disclaimer.
        assertEquals(ERingStartScreenActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void disclaimerOpenedFromSettingsOnlyCloses() {
        DisclaimerTutorialActivity screen = Robolectric.buildActivity(DisclaimerTutorialActivity.class,
                new Intent().putExtra("ifFinish", true)).setup().get();
        screen.binding.continueButton.performClick();
        // A null next-started activity means the click launched nothing at all; the screen only
        // finishes.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
