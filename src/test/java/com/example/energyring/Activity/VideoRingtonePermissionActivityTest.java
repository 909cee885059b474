/*
 * Covers the overlay-permission screen and its tip popup. With overlays refused, the screen shows
 * the permission row and hides Start. Clicking the row opens the system overlay settings for a
 * result with request code 420 and, 50 ms later, the tip activity carrying the overlay message.
 * Returning from settings with overlays now allowed brings up Start, which opens the ring screen
 * and closes this one. The last test builds the tip alone and checks that it shows its autostart
 * text and finishes when its root is tapped.
 */
package com.example.energyring.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoRingtonePermissionActivityTest {
    @Test
    public void askForOverlayShowTipThenStartOpensRingScreen() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        VideoRingtonePermissionActivity screen =
                Robolectric.buildActivity(VideoRingtonePermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.permissionLayout.getVisibility());
        assertEquals(View.GONE, screen.startButton.getVisibility());

        screen.permissionLayout.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals(420, settings.requestCode);
        // startActivityForResult is also recorded as a plain started activity, so the settings
        // intent must be taken off the queue here before the tip can be read.
        assertEquals(settings.intent, shadowOf(screen).getNextStartedActivity());
        // The tip is started 50 ms later on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent tip = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionToolTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(screen.getString(R.string.overlay_msg), tip.getStringExtra("autostart"));

        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are allowed before the result is delivered, so the screen's check on return
        // sees them allowed.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // A full second of looper time lets any work posted after the result run before Start's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
        screen.startButton.performClick();
        assertEquals(ERingStartScreenActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void overlayAlreadyAllowedShowsStart() {
        ShadowSettings.setCanDrawOverlays(true);
        VideoRingtonePermissionActivity screen =
                Robolectric.buildActivity(VideoRingtonePermissionActivity.class).setup().get();
        // Already allowed on start: the permission row is hidden and Start is shown at once, with
        // no trip to settings.
        assertEquals(View.GONE, screen.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
    }

    @Test
    public void tipShowsItsTextAndClosesOnTap() {
        PermissionToolTipActivity tip = Robolectric.buildActivity(PermissionToolTipActivity.class,
                new Intent().putExtra("autostart", "Turn it on")).setup().get();
        // The autostart extra appears unchanged in text_trans.
        assertEquals("Turn it on", ((TextView) tip.findViewById(R.id.text_trans)).getText().toString());
        tip.rootLayout.performClick();
        assertTrue(tip.isFinishing());
    }
}
