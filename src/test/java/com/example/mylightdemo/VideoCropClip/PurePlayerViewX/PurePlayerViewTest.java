/*
 * Loads three video sources into PurePlayerView and checks that each becomes the player's current
 * media item with REPEAT_MODE_ONE: a file under the rule's folder, an android.resource URI and an
 * HTTP URL from the rule's server. Only the local file is waited on until it is READY.
 * pausePlayback clears the player field, and resumePlayback rebuilds it on the last path loaded,
 * here the HTTP one. A second test loads a .jpg into a view laid out at 90 by 160 and expects no
 * player and a drawable in the mask view.
 */
package com.example.mylightdemo.VideoCropClip.PurePlayerViewX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.example.mylightdemo.activity.WallpaperServerRule;
import com.google.android.exoplayer2.Player;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PurePlayerViewTest {
    @Rule
    public WallpaperServerRule rule = new WallpaperServerRule();

    /**
     * JUnit makes a new test instance per method, so each test gets its own activity and view from
     * these initializers.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PurePlayerView view = new PurePlayerView(activity, null);

    /**
     * Mode and URI are read right after loadVideo, without waiting for playback to start.
     */
    private void assertPlaysOnRepeat(String path, Uri uri) {
        view.loadVideo(path, activity);
        assertEquals(Player.REPEAT_MODE_ONE, view.player.getRepeatMode());
        assertEquals(uri, view.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void playsLocalRawAndHttpVideosOnRepeatAndRebuildsAfterPause() throws Exception {
        File clip = new File(rule.folder.getRoot(), "server/wallpapers/Nature/5.mkv");
        assertPlaysOnRepeat(clip.getPath(), Uri.fromFile(clip));
        WallpaperServerRule.waitUntil(() -> view.player.getPlaybackState() == Player.STATE_READY);

        String raw = "android.resource://" + activity.getPackageName() + "/" + R.raw.default_video;
        assertPlaysOnRepeat(raw, Uri.parse(raw));
        String http = rule.server.baseUrl() + "files/wallpapers/Nature/5.mkv";
        assertPlaysOnRepeat(http, Uri.parse(http));

        view.pausePlayback();
        // After pause the field is null, so resumePlayback must recreate the player from the
        // stored path rather than reuse an old one.
        assertNull(view.player);
        view.resumePlayback();
        assertEquals(Uri.parse(http), view.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void showsAJpgAsTheMaskImageWithoutAPlayer() throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 90, 160);
        view.loadVideo(new File(rule.folder.getRoot(), "server/images/1.jpg").getPath(), activity);
        // A .jpg path takes the image branch, so no player is created at all.
        assertNull(view.player);
        // The drawable arrives asynchronously, so the test polls before asserting.
        WallpaperServerRule.waitUntil(() -> view.maskView.getDrawable() != null);
        assertNotNull(view.maskView.getDrawable());
    }
}
