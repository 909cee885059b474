package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Called by PurePlayerView when its player is ready; the wallpaper player needs nothing more. */
public class SourceHelper {
    public void onPlayerReady(ExoPlayer player, DefaultTrackSelector trackSelector) {
    }
}
