/*
 * Checks MessageOverlayActivity opened with packageName, title and text extras. It shows the
 * sender app's icon, the title, the text, today's date, a 12-hour clock and the battery percentage
 * from a sticky broadcast. The stored border width equals Defaults.BORDER_WIDTH, and two taps 100
 * ms apart finish the activity. Other tests check that saved stroke width and radii reach the
 * GradientPathView and that destroying the activity ends its clock thread. The JVM default time
 * zone is shifted for the clock check and restored after every test.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.Defaults;
import unnamed.GradientPathView;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MessageOverlayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured before any test changes it. Without restoreZone, later tests in the same JVM would
     * run in the shifted zone.
     */
    private final TimeZone originalZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(originalZone);
    }

    /** A zone in which it is now between 00:00 and 00:59. */
    private static TimeZone zoneAtMidnightHour() throws InterruptedException {
        // Picks a whole-hour offset that cancels the current UTC hour. At UTC hour 15, the offset
        // is 24 − 15 = +9, giving GMT+09:00 and a local hour of 24, which is 0. At UTC hour 5, the
        // offset is −5, giving GMT-05:00 and 0. The format %+03d always prints a sign and two
        // digits.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // In the last ten seconds of an hour, the test waits 11 s so the hour cannot roll over
        // between choosing the zone and the screen reading the clock.
        if (utc.get(Calendar.MINUTE) == 59 && utc.get(Calendar.SECOND) > 50) {
            Thread.sleep(11000);
            utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        }
        int hour = utc.get(Calendar.HOUR_OF_DAY);
        int offset = hour <= 12 ? -hour : 24 - hour;
        return TimeZone.getTimeZone(String.format("GMT%+03d:00", offset));
    }

    private static void tap(View view, long downTime) {
        // One tap is a down and an up at the same point, 20 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 20, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void showsTheMessageClockAndBatteryAndClosesOnDoubleTap() throws Exception {
        TimeZone.setDefault(zoneAtMidnightHour());
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.putBoolean("is12hour", true);
        prefs.putBoolean("isAmPm", true);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ColorDrawable chatIcon = new ColorDrawable(Color.GREEN);
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.chat", chatIcon);
        Intent intent = new Intent(app, MessageOverlayActivity.class).putExtra("packageName", "com.example.chat")
                .putExtra("title", "Anna").putExtra("text", "See you at 8");

        MessageOverlayActivity activity = Robolectric.buildActivity(MessageOverlayActivity.class, intent).setup().get();
        // Polls for up to 300 rounds of 10 ms, about three seconds, idling the main looper so the
        // clock's posted text update runs.
        for (int i = 0; i < 300 && activity.binding.timeText.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(app.getMainLooper()).idle();
        }

        assertEquals("Anna", activity.binding.titleText.getText().toString());
        assertEquals("See you at 8", activity.binding.messageText.getText().toString());
        assertEquals(chatIcon, activity.binding.appIconView.getDrawable());
        // SimpleDateFormat uses the shifted default zone, so the expected date is the local date
        // in the midnight hour.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().getTime()),
                activity.binding.dateText.getText().toString());
        // Hour 0 in 12-hour mode reads 12.
        assertTrue(activity.binding.timeText.getText().toString(),
                activity.binding.timeText.getText().toString().matches("12:\\d\\d Am"));
        // A level of 45 on a scale of 100 reads "45%".
        assertEquals("45%", activity.binding.batteryText.getText().toString());
        assertNotNull(activity.binding.batteryIcon.getDrawable());
        assertEquals(Defaults.BORDER_WIDTH, PrefUtil.getInt(PrefUtil.BORDER_WIDTH_KEY, app));

        long now = SystemClock.uptimeMillis();
        tap(activity.binding.touchArea, now);
        // The second tap starts 100 ms after the first, and together they count as a double tap.
        tap(activity.binding.touchArea, now + 100);
        assertTrue(activity.isFinishing());
    }

    /**
     * Carries only packageName, without title or text extras.
     */
    private ActivityController<MessageOverlayActivity> open() {
        Intent intent = new Intent(app, MessageOverlayActivity.class).putExtra("packageName", "com.example.chat");
        return Robolectric.buildActivity(MessageOverlayActivity.class, intent).setup();
    }

    @Test
    public void savedStrokeWidthAndRadiiReachTheEdgeLight() {
        PrefUtil.putInt(PrefUtil.STROKE_WIDTH_KEY, 12, app);
        PrefUtil.putInt(PrefUtil.START_RADIUS_KEY, 40, app);
        PrefUtil.putInt(PrefUtil.END_RADIUS_KEY, 30, app);

        // The start and end radii, 40 and 30, are expected in offsetX and offsetY, and the width
        // arrives as a float.
        GradientPathView light = open().get().binding.edgeLightView.gradientPathView;
        assertEquals(12f, light.strokeWidth, 0f);
        assertEquals(40, light.offsetX);
        assertEquals(30, light.offsetY);
    }

    @Test
    public void closingTheOverlayEndsItsClockThread() throws Exception {
        ActivityController<MessageOverlayActivity> overlay = open();
        Thread clock = overlay.get().clockThread;
        overlay.pause().stop().destroy();

        // Waits at most two seconds; a thread still alive after that fails the test.
        clock.join(2000);
        assertFalse(clock.isAlive());
    }
}
