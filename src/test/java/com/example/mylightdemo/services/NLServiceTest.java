/*
 * Drives the notification listener service under Robolectric by handing a built
 * StatusBarNotification straight to onNotificationPosted, then checking what the service
 * broadcasts, starts and stops. setUp saves the preferences the service reads, creates the service
 * and reports a battery level, so each test starts with notifications and the torch switched on.
 * The stop that follows a notification does not happen on the test thread. Tests therefore poll
 * the shared "Call_State" and wallpaper preferences with short sleeps instead of asserting at
 * once. Started and stopped intents are read back from the shadow application in the order the
 * service issued them.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.example.mylightdemo.activity.MessageOverlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NLServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(app);
    private NLService service;

    @Before
    public void setUp() {
        // Notifications and torch are on, and the display duration is 0, so the stop follows right
        // away instead of after a real wait.
        PrefUtil.putBoolean(PrefUtil.KEY_NOTIFICATION_ENABLED, true, app);
        prefs.putBoolean("isFlash", true);
        prefs.putInt("batteryValue", 20);
        prefs.putInt("notifyDuration", 0);
        service = Robolectric.buildService(NLService.class).create().get();
        // Reports 80 percent against the saved battery value of 20. The looper is idled next so
        // the receiver gets this before any test posts.
        app.sendBroadcast(new Intent("Action_battery").putExtra("batteryPer", 80f));
        shadowOf(app.getMainLooper()).idle();
    }

    /**
     * Posts one notification under packageName with the given title and a fixed text and ticker.
     * The package is also used as the op package and the id is always 1.
     */
    private void post(String packageName, CharSequence title) {
        Notification notification = new Notification.Builder(app, "chat").setContentTitle(title)
                .setContentText("See you at 8").setTicker("Anna: See you at 8").build();
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L));
    }

    /**
     * Polls "Call_State" every 10 ms for at most 300 rounds, about 3 seconds, and reports whether
     * it ended false.
     */
    private boolean waitForStop() throws InterruptedException {
        for (int i = 0; i < 300 && prefs.getBoolean("Call_State"); i++) {
            Thread.sleep(10);
        }
        return !prefs.getBoolean("Call_State");
    }

    /**
     * Expects an explicit intent, since a null component would throw here.
     */
    private static String classOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void anyAppLightsTheWindowBlinksTheTorchAndStopsAfterTheDuration() throws Exception {
        prefs.putBoolean("isOtherAppNotify", true);
        post("com.example.chat", "Anna");

        ShadowApplication shadowApp = shadowOf(app);
        // The icon broadcast is searched for by action because other broadcasts may come first.
        // get() fails the test if none was sent.
        Intent icon = shadowApp.getBroadcastIntents().stream()
                .filter(i -> "notify_icon".equals(i.getAction())).findFirst().get();
        assertEquals("com.example.chat", icon.getStringExtra("packageName"));
        // FlashService is expected as the first started service, and the window service as the
        // second with the start action.
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStartedService()));
        Intent window = shadowApp.getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(window));
        assertEquals("test.action.start", window.getAction());

        assertTrue(waitForStop());
        // The same 3-second poll, here waiting for the wallpaper flag to be cleared.
        for (int i = 0; i < 300 && PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, app); i++) {
            Thread.sleep(10);
        }
        assertFalse(PrefUtil.getBoolean(PrefUtil.KEY_WALLPAPER_ACTIVE, app));
        // Stops are expected in the same order as the starts: torch first, then window.
        assertEquals(FlashService.class.getName(), classOf(shadowApp.getNextStoppedService()));
        assertEquals(MyWallpaperWindowMService.class.getName(), classOf(shadowApp.getNextStoppedService()));
    }

    @Test
    public void lockedScreenOpensTheMessageOverlayAndStillStopsTheTorch() throws Exception {
        // Restricted input mode makes the keyguard report a locked screen, which sends the
        // notification to the overlay activity instead.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        prefs.putBoolean("isSelectApp", true);
        prefs.putBoolean("isOtherAppNotify", true);
        post("com.example.chat", "Anna");

        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertNotNull(overlay);
        assertEquals(MessageOverlayActivity.class.getName(), classOf(overlay));
        assertEquals("com.example.chat", overlay.getStringExtra("packageName"));
        assertEquals("Anna", overlay.getStringExtra("title"));
        assertEquals("See you at 8", overlay.getStringExtra("text"));
        // Selected-app branch with other apps on: the stop is scheduled after the overlay too.
        assertTrue(waitForStop());
    }

    @Test
    public void styledTitleReachesTheOverlay() {
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        prefs.putBoolean("isOtherAppNotify", true);
        SpannableString title = new SpannableString("Anna");
        // A bold span covers all four characters. The extra read below must still equal the plain
        // String, and getStringExtra returns that only if the service passed a String rather than
        // the spanned CharSequence.
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
        post("com.example.chat", title);

        assertEquals("Anna", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void quietHoursSavedYesterdayStillHoldToday() {
        prefs.putBoolean("isOtherAppNotify", true);
        prefs.putBoolean("IsDND", true);
        // Start is 25 hours ago and end is 23 hours ago, so both lie on yesterday's date. By time
        // of day they run from one hour before now to one hour after, and the test expects that
        // window to silence today's notification.
        prefs.putLong("startDndTime", System.currentTimeMillis() - 25 * 3600_000L);
        prefs.putLong("endDndTime", System.currentTimeMillis() - 23 * 3600_000L);
        post("com.example.chat", "Anna");

        // Nothing is started, yet FlashService is still stopped.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(FlashService.class.getName(), classOf(shadowOf(app).getNextStoppedService()));
    }
}
