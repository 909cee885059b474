/*
 * Checks WallpaperActivity's catalogue fetch against the server provided by WallpaperServerRule,
 * together with CategoriesVideoActivity. A stale file in the image cache directory shows when the
 * cache has been cleared, and setOnline swaps the active network between a connected Wi-Fi entry
 * and none so connectivity broadcasts can be replayed. A successful fetch stores the catalogue and
 * a next-call time in preferences, and a second launch inside that window is served from them
 * without another request. A failed fetch shows a toast and hides the loading view.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import com.nishal.energyring.battery.indicator.R;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    @Rule
    public WallpaperServerRule rule = new WallpaperServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    private File cachedFile() throws Exception {
        // A file under the cache directory's Nature folder; whether it still exists tells if the
        // cache was cleared.
        File file = new File(context.getDir(context.getString(R.string.cache_dir), 0), "Nature/old.jpg");
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo counts as online; null means no active network at all.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void firstLaunchWaitsForConnectivityThenFetchesCachesAndShowsTheCatalogue() throws Exception {
        File stale = cachedFile();
        setOnline(false);
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
        WallpaperActivity activity = controller.get();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        WallpaperServerRule.waitUntil(() -> true);
        // While offline no request reaches the server, yet the stale file is already gone, so the
        // cache is cleared before connectivity matters.
        assertEquals(0, rule.server.apiRequestCount());
        assertFalse(stale.exists());

        setOnline(true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The category adapter is only set once the catalogue has arrived and been shown.
        WallpaperServerRule.waitUntil(() -> activity.categoryAdapter != null);

        PrefsHelper prefs = new PrefsHelper(context);
        // After a successful fetch the cache counter is 1, the stored list holds the Nature
        // category and a next-call time is recorded.
        assertEquals(1, prefs.getInt("cache"));
        assertTrue(prefs.getString("list").contains("Nature"));
        assertNotNull(prefs.getString("videoNextCallDt"));
        // Two categories of four, each behind its header; the image grid has the default cell first.
        assertEquals(10, activity.recyclerAdapter.getItemCount());
        // Two categories of one header and four items give 2 × (1 + 4) = 10 rows: headers at 0 and
        // 5, items at 1 to 4 and 6 to 9.
        assertTrue(activity.recyclerAdapter.isSectionHeader(5));
        assertEquals(2, activity.categoryAdapter.getItemCount());
        assertEquals(2, activity.subCategoryAdapter.getItemCount());
        // Five thumbnails are the default cell plus four images, so the default cell's URL at
        // index 0 is null and index i holds image i's thumbnail, as with 2.jpg at 2.
        assertEquals(5, activity.thumbAdapter.getItemCount());
        assertNull(activity.thumbUrls.get(0));
        assertTrue(activity.thumbUrls.get(2).endsWith("/files/images/thum/2.jpg"));
        controller.destroy();

        // Within a day the next launch shows the cache without asking the server.
        WallpaperActivity again = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        WallpaperServerRule.waitUntil(() -> again.categoryAdapter != null);
        // Still 1: the second launch reads the stored list instead of asking the server.
        assertEquals(1, rule.server.apiRequestCount());
        assertEquals(10, again.recyclerAdapter.getItemCount());
    }

    @Test
    public void newServerDataClearsTheImageCache() throws Exception {
        PrefsHelper prefs = new PrefsHelper(context);
        // A stored empty list with a long-past next-call time forces a new fetch.
        prefs.putBoolean("GlideCache", false);
        prefs.putString("list", "{}");
        prefs.putString("videoNextCallDt", "20000101 01:00:00");
        File stale = cachedFile();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        WallpaperServerRule.waitUntil(() -> activity.categoryAdapter != null);
        // Exactly one request, and fresh data clears the stale cached image.
        assertEquals(1, rule.server.apiRequestCount());
        assertFalse(stale.exists());
    }

    @Test
    public void aFailedFetchHidesTheLoadingViewAndSaysSo() throws Exception {
        // With the server stopped, the fetch fails, showing the fetch_failed toast and hiding the
        // loading view.
        rule.server.stop();
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        WallpaperServerRule.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.fetch_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
    }

    @Test
    public void aCategoryOpensEveryFileOfThatCategory() throws Exception {
        CategoriesVideoActivity category = WallpaperServerRule.openNature(new Intent());
        assertEquals("Nature", ((TextView) category.findViewById(R.id.categoryTitle)).getText().toString());
        // All five files of the category are listed, the fifth being the video 5.mkv.
        assertEquals(5, category.adapter.getItemCount());
        assertEquals("5.mkv", category.adapter.fileNames.get(4));
    }
}
