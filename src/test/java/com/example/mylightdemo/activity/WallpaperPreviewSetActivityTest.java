/*
 * Checks WallpaperPreviewSetActivity, reached by tapping an item in the Nature category, with
 * WallpaperManagerShadow recording each bitmap set per screen flag. tapNature opens the category
 * with a contact number and returns the intent the tap starts; downloaded builds the preview from
 * it and waits until filePath is set. The tests cover downloading an image and setting it as the
 * home or lock wallpaper, playing a video on repeat, saving a video or a blurred image under the
 * contact number in the VideoSave preferences, reusing that saved file on the next visit, and
 * deleting a failed download.
 */
package com.example.mylightdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class WallpaperPreviewSetActivityTest {
    @Rule
    public WallpaperServerRule rule = new WallpaperServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The recorded wallpapers live in a static map, so it is emptied before each test to keep
        // earlier sets out of the assertions.
        WallpaperManagerShadow.wallpapers.clear();
        // A device with free space, so the low-storage alert stays away.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
    }

    private Intent tapNature(int position, String contactNumber) throws InterruptedException {
        CategoriesVideoActivity category = WallpaperServerRule.openNature(
                new Intent().putExtra("ContactNumber", contactNumber));
        // Returns the intent the category screen started for the tapped position, ready to build
        // the preview from.
        return WallpaperServerRule.tap(category.categoryList, position);
    }

    private WallpaperPreviewSetActivity downloaded(Intent intent) throws InterruptedException {
        WallpaperPreviewSetActivity preview = Robolectric.buildActivity(WallpaperPreviewSetActivity.class, intent).setup().get();
        // filePath is set once the download has finished, so waiting on it replaces a fixed delay.
        WallpaperServerRule.waitUntil(() -> preview.filePath != null);
        return preview;
    }

    private File mediaFile(String name) {
        // Downloads land in the mediaDirName directory under the category's folder, so 1.jpg from
        // Nature is found at Nature/1.jpg.
        return new File(context.getDir(context.getString(R.string.mediaDirName), 0), "Nature/" + name);
    }

    @Test
    public void anImageIsDownloadedShownAndSetAsTheHomeWallpaper() throws Exception {
        WallpaperPreviewSetActivity preview = downloaded(tapNature(0, "checkNum"));
        assertEquals(100, preview.progressBar.getProgress());
        assertEquals(View.GONE, preview.loadingLayout.getVisibility());
        // The saved file must match the server's file byte for byte in length.
        assertEquals(new File(rule.folder.getRoot(), "server/wallpapers/Nature/1.jpg").length(), mediaFile("1.jpg").length());

        // The first tap hides the controls; the second brings the back layout into view.
        preview.toggleLayout.performClick();
        assertEquals(View.GONE, preview.controlsLayout.getVisibility());
        preview.toggleLayout.performClick();
        assertEquals(View.VISIBLE, preview.backLayout.getVisibility());

        preview.doneButton.performClick();
        // With this contact number, done stores the path under videouri, sets RESULT_OK and opens
        // the wallpaper sheet.
        assertEquals(mediaFile("1.jpg").getPath(), new PrefsHelper(context).getString("videouri"));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The home-screen choice sets only FLAG_SYSTEM, leaves FLAG_LOCK unset and closes the
        // sheet.
        sheet.findViewById(R.id.homeScreenLayout).performClick();
        assertNotNull(WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_SYSTEM));
        assertNull(WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_LOCK));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void choosingAllContactsForAnImageKeepsTheWallpaperSheetOpen() throws Exception {
        WallpaperPreviewSetActivity preview = downloaded(tapNature(0, "+15550100"));
        // Choosing all contacts keeps the preview open with its sheet, from which the lock screen
        // can still be set.
        preview.onActivityResult(preview.requestCode, Activity.RESULT_OK, new Intent().putExtra("CheckAllSelect", true));
        assertFalse(preview.isFinishing());
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lockScreenLayout).performClick();
        assertNotNull(WallpaperManagerShadow.wallpapers.get(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void aVideoIsDownloadedPlayedSavedForTheContactAndReusedOnTheNextVisit() throws Exception {
        // Position 4 is the fifth file, 5.mkv.
        Intent intent = tapNature(4, "+15550100");
        WallpaperPreviewSetActivity preview = downloaded(intent);
        String path = mediaFile("5.mkv").getPath();
        assertEquals(path, preview.playerView.mediaPath);
        // The downloaded video plays in the preview and repeats one item.
        assertEquals(Player.REPEAT_MODE_ONE, preview.playerView.player.getRepeatMode());

        preview.doneButton.performClick();
        // The saved path is stored under the contact number in the VideoSave preferences.
        assertEquals(path, context.getSharedPreferences("VideoSave", 0).getString("+15550100", null));
        // Finishing follows a delay, so two seconds of looper time pass before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(preview.isFinishing());

        // Built again from the same intent, the preview has filePath and a player at once, without
        // waiting, because it reuses the saved file.
        WallpaperPreviewSetActivity again = Robolectric.buildActivity(WallpaperPreviewSetActivity.class, intent).setup().get();
        assertEquals(path, again.filePath);
        assertEquals(path, again.playerView.mediaPath);
        assertNotNull(again.playerView.player);
    }

    @Test
    public void aBlurredImageIsSavedForTheContact() throws Exception {
        WallpaperPreviewSetActivity preview = downloaded(tapNature(0, "+15550100"));
        // Setting blurred directly makes done save a blurred copy, named with _blur, in rootDir
        // and store that path for the contact.
        preview.blurred = true;
        preview.doneButton.performClick();
        String saved = context.getSharedPreferences("VideoSave", 0).getString("+15550100", null);
        assertEquals(new File(preview.rootDir, "1_blur.jpg").getPath(), saved);
        assertTrue(new File(saved).length() > 0);
    }

    @Test
    public void aFailedDownloadIsDeletedAndBackLeavesAfterTheInterstitial() throws Exception {
        Intent intent = tapNature(1, "checkNum");
        // Deleting the server's 2.jpg, position 1, before the preview opens makes the download
        // fail.
        assertTrue(new File(rule.folder.getRoot(), "server/wallpapers/Nature/2.jpg").delete());
        WallpaperPreviewSetActivity preview = downloaded(intent);
        // The partial local file is removed after the failure.
        assertFalse(mediaFile("2.jpg").exists());

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.downloadFailedMessage), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the alert is confirmed the preview finishes on its own, once the interstitial has
        // been handled, with RESULT_OK.
        WallpaperServerRule.waitUntil(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }
}
