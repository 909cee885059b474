/*
 * Follows a tap on the first cell of the wallpaper catalogue into ApplyWallpaperActivity. The
 * preview must hold a bitmap, and a touch on it hides the bottom bar. The apply sheet's options
 * are recorded per flag by WallpaperManagerShadow: the home option sets only FLAG_SYSTEM, and the
 * both-screens option sets FLAG_LOCK to the activity's own bitmap.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class ApplyWallpaperActivityTest {
    @Rule
    public WallpaperServerRule rule = new WallpaperServerRule();

    /**
     * The apply button opens the sheet, and getLatestDialog is that sheet. It is cast to
     * BottomSheetDialog so the option view can be found and clicked.
     */
    private static void apply(ApplyWallpaperActivity activity, int option) {
        activity.applyButton.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(option).performClick();
    }

    @Test
    public void theCataloguesFirstImageCellShowsAndAppliesTheBundledWallpaper() throws Exception {
        WallpaperActivity catalogue = WallpaperServerRule.openCatalogue(new Intent());
        Intent intent = WallpaperServerRule.tap(catalogue.thumbRecycler, 0);
        assertEquals(ApplyWallpaperActivity.class.getName(), intent.getComponent().getClassName());

        ApplyWallpaperActivity activity = Robolectric.buildActivity(ApplyWallpaperActivity.class, intent).setup().get();
        assertTrue(activity.wallpaperPreview.getDrawable() instanceof BitmapDrawable);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched, and that alone is expected to hide the bottom bar.
        activity.wallpaperPreview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, activity.bottomBar.getVisibility());

        // The map is static, so it is cleared first, leaving only what the following applies
        // write.
        WallpaperManagerShadow.wallpapers.clear();
        apply(activity, R.id.homeScreenOption);
        assertNotNull(WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_SYSTEM));
        // The home-screen option leaves the lock slot unset.
        assertNull(WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_LOCK));
        apply(activity, R.id.bothScreensOption);
        assertEquals(activity.wallpaperBitmap, WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_LOCK));
    }
}
