package com.example.mylightdemo.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records the wallpapers set per screen. Robolectric 4.18.1's own WallpaperManager shadow names an
 * API 36 class and cannot load on SDK 35, so the wallpaper tests use this one instead.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    public static final SparseArray<Bitmap> wallpapers = new SparseArray<>();

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpapers.put(which, bitmap);
        return 1;
    }
}
