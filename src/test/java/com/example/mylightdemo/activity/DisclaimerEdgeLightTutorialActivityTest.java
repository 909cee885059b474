/*
 * Checks where the next button of DisclaimerEdgeLightTutorialActivity leads. Without extras it
 * starts StartScreenActivity and finishes. With ifFinish set to true it finishes without starting
 * anything.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerEdgeLightTutorialActivityTest {

    private static DisclaimerEdgeLightTutorialActivity open(Intent intent) {
        // With a null intent, Robolectric builds a default intent for the class, so the activity's
        // intent exists and the ifFinish extra simply reads as absent.
        return Robolectric.buildActivity(DisclaimerEdgeLightTutorialActivity.class, intent).setup().get();
    }

    @Test
    public void nextContinuesToTheStartScreen() {
        DisclaimerEdgeLightTutorialActivity activity = open(null);
        activity.binding.nextButton.performClick();
        assertEquals(StartScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both paths finish the activity; the tests differ only in whether a next screen was
        // started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextOnlyClosesWhenOpenedWithIfFinish() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisclaimerEdgeLightTutorialActivity.class).putExtra("ifFinish", true);
        DisclaimerEdgeLightTutorialActivity activity = open(intent);
        activity.binding.nextButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
