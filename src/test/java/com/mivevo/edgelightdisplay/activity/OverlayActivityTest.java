/*
 * Tests the full-screen overlay activity: the saved clock, date, battery, message and media
 * content, the notification icons, and the gestures that close it. Three shadows replace the
 * platform media classes. The first refuses active sessions unless the app's listener is enabled,
 * the second hands every controller the static playing metadata, and the third records transport
 * calls into a static list. The @Before saves the display preferences, clears the recorded calls
 * and revokes listener access. Each test then grants access and starts a session itself, if it
 * needs them, before opening the activity with or without the preview extra.
 */
package com.mivevo.edgelightdisplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.nishal.energyring.battery.indicator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OverlayActivityTest.ListenerGatedSessions.class, OverlayActivityTest.SessionMetadata.class,
        OverlayActivityTest.RecordedControls.class})
public class OverlayActivityTest {
    /** As on a device, only an enabled notification listener may read the active media sessions. */
    @Implements(MediaSessionManager.class)
    public static class ListenerGatedSessions extends ShadowMediaSessionManager {
        @Implementation
        protected List<MediaController> getActiveSessions(ComponentName listener) {
            // Session access depends on the listener's package being among the enabled listeners;
            // without it this throws.
            if (!NotificationManagerCompat.getEnabledListenerPackages(RuntimeEnvironment.getApplication())
                    .contains(listener.getPackageName())) {
                throw new SecurityException("Missing permission to control media.");
            }
            // Returns a fresh list, so a caller changing it leaves the shadow's own list
            // untouched.
            return new ArrayList<>(super.getActiveSessions(listener));
        }
    }

    /** Every controller of the playing session sees its metadata. */
    @Implements(MediaController.class)
    public static class SessionMetadata extends ShadowMediaController {
        /**
         * Static, so it applies to every controller and holds until playSession sets it again.
         */
        static MediaMetadata playing;

        @Implementation
        protected MediaMetadata getMetadata() {
            return playing;
        }
    }

    /** Records what the screen asks the player to do. */
    @Implements(MediaController.TransportControls.class)
    public static class RecordedControls {
        /**
         * Static and shared by all tests. savedSettings clears it so each test sees only its own
         * calls.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void play() {
            calls.add("play");
        }

        @Implementation
        protected void pause() {
            calls.add("pause");
        }

        @Implementation
        protected void skipToNext() {
            calls.add("next");
        }

        @Implementation
        protected void skipToPrevious() {
            calls.add("previous");
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(app);

    @Before
    public void savedSettings() {
        for (String key : new String[]{"isClockDisplay", "isDateDisplay", "isBatteryDisplay", "isBatteryIcon",
                "isFingerPrintShow", "isMediaShow", "isNotificationIconShow"}) {
            prefs.putBoolean(key, true);
        }
        prefs.putInt("clockColor", Color.CYAN);
        prefs.putInt("dateColor", Color.YELLOW);
        prefs.putInt("messageColor", Color.GREEN);
        prefs.putString("dateFormat", "dd/MM/yy");
        prefs.putString("fontFamily", "01Roboto-Regular.ttf");
        prefs.putString("messageDisplay", "Hi");
        RecordedControls.calls.clear();
        // No listener is enabled at the start, so media access and the access dialog depend on
        // each test's own grant.
        setEnabledListeners("");
    }

    /** NotificationManagerCompat caches the listener list across tests, so none is left enabled. */
    @After
    public void revokeListenerAccess() {
        setEnabledListeners("");
    }

    private void setEnabledListeners(String listeners) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listeners);
    }

    private void grantListenerAccess() {
        // Enables a listener component in this app's package, which is the package
        // ListenerGatedSessions checks.
        setEnabledListeners(new ComponentName(app, "com.example.mylightdemo.services.NLService").flattenToString());
    }

    // setup() creates, starts and resumes the activity, with isPreview taken from the argument.
    private ActivityController<OverlayActivity> start(boolean preview) {
        return Robolectric.buildActivity(OverlayActivity.class,
                new Intent(app, OverlayActivity.class).putExtra("isPreview", preview)).setup();
    }

    private OverlayActivity open(boolean preview) {
        return start(preview).get();
    }

    // Adds one controller for a new session to the shadow session manager and sets the metadata
    // every controller will report. Call this before opening the activity so it finds the session.
    private void playSession(MediaMetadata metadata) {
        MediaSession session = new MediaSession(app, "player");
        ((ShadowMediaSessionManager) Shadow.extract(app.getSystemService(MediaSessionManager.class)))
                .addController(new MediaController(app, session.getSessionToken()));
        SessionMetadata.playing = metadata;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSavedContentMediaAndNotificationIconsThenClosesOnDoubleTap() throws Exception {
        // Sticky, so the battery receiver gets level 45 of scale 100 as soon as the activity
        // registers it. The text then reads "45%" and the icon is expected to be battery_level55.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        grantListenerAccess();
        playSession(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Band").build());

        OverlayActivity overlay = open(false);
        idle();
        assertEquals(new SimpleDateFormat("dd/MM/yy").format(new Date()), overlay.binding.dateText.getText().toString());
        assertEquals(Color.YELLOW, overlay.binding.dateText.getCurrentTextColor());
        assertEquals("45%", overlay.binding.batteryText.getText().toString());
        assertEquals(R.drawable.battery_level55, shadowOf(overlay.binding.batteryIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Hi", overlay.binding.messageText.getText().toString());
        assertEquals(Color.GREEN, overlay.binding.messageText.getCurrentTextColor());
        assertEquals(View.VISIBLE, overlay.binding.fingerprint.getVisibility());
        assertEquals(overlay.typeface, overlay.binding.clockText.getTypeface());
        // The clock is filled from a separate thread. This polls up to 40 times at 50 ms, about 2
        // seconds, idling the looper so posted updates run.
        for (int i = 0; i < 40 && overlay.binding.clockText.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(overlay.binding.clockText.getText().toString().matches("\\d{1,2}:\\d\\d"));
        assertEquals(Color.CYAN, overlay.binding.clockText.getCurrentTextColor());

        assertEquals("Song", overlay.binding.mediaTitleText.getText().toString());
        assertEquals("Band", overlay.binding.artistText.getText().toString());
        // The first click on the toggle is expected to play and the second to pause, which gives
        // the recorded order together with next and previous.
        overlay.binding.playPauseButton.performClick();
        overlay.binding.playPauseButton.performClick();
        overlay.binding.nextButton.performClick();
        overlay.binding.previousButton.performClick();
        assertEquals(List.of("play", "pause", "next", "previous"), RecordedControls.calls);
        assertEquals(View.VISIBLE, overlay.binding.mediaLayout.getVisibility());

        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.chat", new ColorDrawable(Color.RED));
        // The same package is posted twice and must leave a single icon.
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent("notify_icon").putExtra("packageName", "com.example.chat"));
        }
        idle();
        assertEquals(1, overlay.binding.notificationIconList.getAdapter().getItemCount());

        long t = SystemClock.uptimeMillis();
        View touch = overlay.binding.gestureLayout;
        // A down, an up 50 ms later, then a second down 150 ms after the first. The activity is
        // expected to treat this as a double tap and finish.
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void anAppPostingAgainAfterAnotherKeepsOneIcon() {
        OverlayActivity overlay = open(true);
        // The repeated package comes after a different one, so the check covers more than the most
        // recent entry. A new drawable per post means the expected count of 2 cannot come from
        // matching drawables.
        for (String pkg : new String[]{"com.example.chat", "com.example.mail", "com.example.chat"}) {
            // Each load of an app's icon gives a new drawable, as on a device.
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.RED));
            app.sendBroadcast(new Intent("notify_icon").putExtra("packageName", pkg));
            idle();
        }
        assertEquals(2, overlay.binding.notificationIconList.getAdapter().getItemCount());
    }

    @Test
    public void aSessionWithoutMetadataYetAsksForNoAccess() {
        grantListenerAccess();
        playSession(null);
        // With access and a session whose metadata is still null, the media row stays shown and no
        // access dialog appears.
        assertEquals(View.VISIBLE, open(false).binding.mediaLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingStopsTheClockThread() throws InterruptedException {
        ActivityController<OverlayActivity> controller = start(true);
        controller.destroy();
        // Waits up to 2 seconds for the clock thread to end after destroy.
        controller.get().clockThread.join(2000);
        assertFalse(controller.get().clockThread.isAlive());
    }

    @Test
    public void closingUnregistersTheBatteryReceiver() {
        ActivityController<OverlayActivity> controller = start(true);
        controller.destroy();
        // After destroy the receiver must no longer be registered for battery changes.
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED))
                .contains(controller.get().batteryReceiver));
    }

    @Test
    public void withoutAnActiveSessionTheMediaRowHidesExceptInPreview() {
        grantListenerAccess();
        // With access but no session the media row hides, while the preview keeps it shown.
        assertEquals(View.GONE, open(false).binding.mediaLayout.getVisibility());
        assertEquals(View.VISIBLE, open(true).binding.mediaLayout.getVisibility());
    }

    @Test
    public void withoutListenerAccessAsksForItAndLongPressCloses() {
        // No listener is enabled, so opening the activity shows a dialog whose positive button
        // opens listener settings for a result.
        OverlayActivity overlay = open(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(overlay).getNextStartedActivityForResult().intent.getAction());

        // Long-pressing the fingerprint view is expected to close the overlay as well.
        overlay.binding.fingerprint.performLongClick();
        assertTrue(overlay.isFinishing());
    }
}
