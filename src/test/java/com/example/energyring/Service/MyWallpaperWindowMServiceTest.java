/*
 * Starts the ring overlay service and checks its window, its drawing and its rotation handling.
 * Native graphics mode is needed so that view.draw paints real pixels into a bitmap that can be
 * sampled. pixel first runs six seconds of main-looper time so that posted work runs, then draws
 * the view into a 200 by 200 bitmap and reads one pixel. With both position preferences at 100,
 * the samples at (100, 130) and (100, 70) are taken as 6 o'clock and 12 o'clock around the ring.
 */
package com.example.energyring.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperWindowMServiceTest {
    private static int pixel(View view, int x, int y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void ringShowsTheLevelInItsBandColourRedrawsOnUpdateAndFollowsRotation() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsManager prefs = new PrefsManager(app);
        prefs.putInt(app.getString(R.string.position_x_setting), 100);
        prefs.putInt(app.getString(R.string.position_y_setting), 100);
        MyWallpaperWindowMService service = Robolectric.buildService(MyWallpaperWindowMService.class,
                new Intent("test.action.start")).create().startCommand(0, 1).get();
        // A parent means the overlay view was added to a window.
        assertNotNull(service.overlayView.getParent());
        // The service runs in the foreground with notification id 22.
        assertEquals(22, shadowOf(service).getLastForegroundNotificationId());

        // 60 % fills 216 of the 360 degrees from 3 o'clock: 6 o'clock is filled in the 51-75 band
        // colour, 12 o'clock is still the "off" colour.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60));
        // Colours are compared exactly, so any blending at the sample points would make these
        // checks fail.
        assertEquals(Color.GREEN, pixel(service.indicatorView, 100, 130));
        assertEquals(Color.MAGENTA, pixel(service.indicatorView, 100, 70));

        // A changed band colour has no effect until the app-name broadcast, the same one the start
        // screen sends when a setting changes.
        prefs.putInt(app.getString(R.string.level_three), Color.WHITE);
        app.sendBroadcast(new Intent(app.getString(R.string.app_name)));
        assertEquals(Color.WHITE, pixel(service.indicatorView, 100, 130));

        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(landscape);
        // Rotating to landscape swaps the sizes: width becomes initialHeight and height becomes
        // initialWidth.
        assertEquals(service.initialHeight, service.layoutParams.width);
        assertEquals(service.initialWidth, service.layoutParams.height);
    }

    @Test
    @Config(qualifiers = "land")
    public void startInLandscapeKeepsTheLandscapeSize() {
        // Starting already in landscape must apply the swap at creation, not only in
        // onConfigurationChanged.
        MyWallpaperWindowMService service = Robolectric.buildService(MyWallpaperWindowMService.class,
                new Intent("test.action.start")).create().startCommand(0, 1).get();
        // The size is read from the overlay view's attached LayoutParams instead of the service's
        // layoutParams field.
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) service.overlayView.getLayoutParams();
        assertEquals(service.initialHeight, window.width);
        assertEquals(service.initialWidth, window.height);
    }
}
