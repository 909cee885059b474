/*
 * A FrameLayout that shows either a still image in a mask ImageView or a looping ExoPlayer video,
 * chosen by whether the media path ends in ".jpg". loadVideo stores mediaPath and routes to
 * loadImage, which uses Glide and blurs local files on a worker thread, or to startPlayback, which
 * lazily builds the player and sets a source through PathResolver. Player.Listener callbacks
 * switch the visibility of the player, mask, thumbnail and progress views by playback state and
 * path type. Pausing or stopping releases the player entirely; the next start rebuilds it and
 * reapplies the cached playWhenReady and silent values. EventBus registration happens inside
 * isAttachedToWindow and is undone on detach.
 */
package com.example.mylightdemo.VideoCropClip.PurePlayerViewX;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.nishal.energyring.battery.indicator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BitmapUtil;
import unnamed.MediaEvent;
import unnamed.PathResolver;
import unnamed.PlayerEvent;
import unnamed.SourceHelper;

/**
 * A view for displaying photos or videos.
 */
public class PurePlayerView extends FrameLayout implements Player.Listener {


    public final PathResolver pathResolver;

    public final int defaultResizeMode;

    public ExoPlayer player;
    /**
     * Set to true by prepareAndPlay(true) and cleared by releasePlayer.
     */
    public boolean needsReload = false;
    public SourceHelper sourceHelper;

    public boolean initialized = true;
    public final boolean enabled = true;
    public DefaultTrackSelector trackSelector;


    public PlayerView playerView;
    public ImageView thumbnailView;
    public ImageView maskView;
    public ProgressBar progressBar;

    public String mediaPath;
    public final Context context;
    /**
     * Cached so that a player built later by prepareAndPlay starts with the current settings.
     */
    public boolean playWhenReady = true;
    public boolean silent = false;


    public PurePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    public final Runnable pendingRunnable = () -> {
        if (enabled && isAttachedToWindow()) {

        }
    };

    public final Timeline.Period period;
    public final Timeline.Window window;

    /**
     * @param context          The context.
     * @param attrs            The attributes.
     * @param defStyleAttr     The default style to apply to the video playback view.
     */
    public PurePlayerView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        // initView runs before this.context is assigned, which is why it reads the context through
        // getContext().
        super(context, attrs, defStyleAttr);

        this.defaultResizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

        pathResolver = new PathResolver();


        initView(context, attrs);
        period = new Timeline.Period();
        window = new Timeline.Window();
        this.context = context;
    }

    /**
     * Runs on the worker thread started by loadImage, so decoding and blurring stay off the UI
     * thread. The Glide load is then posted back to the UI thread.
     */
    private void showBitmapFromFile(Activity activity) {
        Bitmap bitmap = BitmapUtil.blur(BitmapFactory.decodeFile(mediaPath));
        activity.runOnUiThread(() -> setBitmap(bitmap));
    }

    private void setBitmap(Bitmap bitmap) {
        // thumbnail(0.01f) makes Glide first show a copy at 1% of the size while the full image
        // loads.
        Glide.with(maskView.getContext()).load(bitmap).thumbnail(0.01f).centerCrop().into(maskView);
    }

    public final void initView(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a =
                    getContext().obtainStyledAttributes(attrs, R.styleable.PurePlayerView);
            a.getDrawable(R.styleable.PurePlayerView_maskDrawable);
            a.getInt(R.styleable.PurePlayerView_maskScaleType, -1);
            a.recycle();
        }

        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.pure_player_view, this, true);
        maskView = findViewById(R.id.maskView);
        maskView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playerView = findViewById(R.id.videoPlayerView);
        progressBar = findViewById(R.id.progressBar);
        thumbnailView = findViewById(R.id.thumbnailView);
        sourceHelper = new SourceHelper();

    }

    /**
     * The player is built only when none exists, so repeated calls reuse it and only replace the
     * media source. With an empty mediaPath the player is created but nothing is prepared. Any
     * exception is shown as a toast instead of propagating.
     */
    public final void prepareAndPlay(boolean reset) {


        try {
            if (reset)
                needsReload = reset;
            // Initialize ExoPlayer
            if (player == null) {
                trackSelector = new DefaultTrackSelector(context);
                player = new ExoPlayer.Builder(context).setTrackSelector(trackSelector).build();

                // REPEAT_MODE_ONE loops the single item.
                player.setRepeatMode(Player.REPEAT_MODE_ONE);

                player.setPlayWhenReady(playWhenReady);
                player.setVolume(silent ? 0 : 1);
                player.addListener(this);
                playerView.setPlayer(player);

            }

            if (!TextUtils.isEmpty(mediaPath)) {
                // The mask is shown while the source prepares; onRenderedFirstFrame hides it once
                // video is on screen.
                maskView.setVisibility(View.VISIBLE);
                Log.i("DevPurePlayer", " 1 : " + pathResolver.resolve(mediaPath));

                player.setMediaSource(pathResolver.createSource(pathResolver.resolve(mediaPath), context));
                // prepare starts loading, and playback begins once ready if playWhenReady is set.
                player.prepare();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "fsf " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    public void setRawResourceSource(String rawFile, Context context) {

        try {

            // The last path segment must be a numeric raw resource id. For example,
            // "res/raw/12345" gives 12345. A non-numeric segment throws, and the exception is
            // caught below and shown as a toast.
            String[] rawFileArray = rawFile.trim().split("/");
            Log.i("VideoPathUriVVV", " Final : " + Integer.parseInt(rawFileArray[rawFileArray.length - 1]));

            Uri uri = RawResourceDataSource.buildRawResourceUri(Integer.parseInt(rawFileArray[rawFileArray.length - 1]));
            MediaSource mVideoSource = new ProgressiveMediaSource.Factory(
                    new DefaultDataSourceFactory(context, "MyExoplayer")).createMediaSource(MediaItem.fromUri(uri));

            // The source is applied only when a player already exists. Call this after
            // prepareAndPlay has built one, or the source is discarded.
            if (player != null) {
                player.setMediaSource(mVideoSource);
                player.prepare();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "fsf " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    public void startPlayback() {
        prepareAndPlay(true);
    }

    public void pausePlayback() {
        // Pausing releases the player instead of pausing it, so resuming builds a new player and
        // loads the source again.
        releasePlayer();
    }

    public void resumePlayback() {
        startPlayback();
    }

    public void stopPlayback() {
        releasePlayer();
    }

    public void releasePlayer() {
        releasePlayerInternal(true);
    }

    /**
     * The clearReload flag decides only whether needsReload is reset. The player release happens
     * either way.
     */
    public final void releasePlayerInternal(boolean clearReload) {
        if (clearReload) {
            needsReload = false;
        }
        // Dropping the reference makes the next prepareAndPlay() build a fresh player and track
        // selector.
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }


    @Override
    public boolean isAttachedToWindow() {
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        // Any call to this method, including the pendingRunnable check, registers the view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.isAttachedToWindow();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MediaEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerEvent event) {
    }

    public int getResizeMode() {
        return playerView.getResizeMode();
    }

    public void setResizeMode(int mode) {
        playerView.setResizeMode(mode);
    }

    public void setMaskViewColor(int color) {
        maskView.setBackgroundColor(color);
    }

    public void setMaskViewScaleType(ImageView.ScaleType scaleType) {
        maskView.setScaleType(scaleType);
    }


    public void loadImage(boolean isLocal, Activity activity) {
        if (!TextUtils.isEmpty(mediaPath)) {
            try {
                // Local files are decoded and blurred before display. Remote paths go straight to
                // Glide unblurred.
                if (isLocal) {
                    new Thread(() -> showBitmapFromFile(activity)).start();
                } else {
                    Glide.with(maskView.getContext()).load(mediaPath).thumbnail(0.01f).centerCrop().into(maskView);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the media at path: a ".jpg" as the mask image, anything else (local file,
     * android.resource or http URL) played on repeat.
     */
    public void loadVideo(String path, Activity activity) {
        mediaPath = path;
        // The suffix check is case-sensitive. "/sdcard/a.jpg" becomes a blurred local image, a
        // ".jpg" path starting with "http" loads through Glide, and "/sdcard/a.mp4" or
        // "/sdcard/a.JPG" goes to the player.
        if (path.endsWith(".jpg")) {
            loadImage(!path.startsWith("http"), activity);
        } else {
            startPlayback();
        }
    }

    /** Shows the mask image of the current media blurred or sharp. */
    public void setBlurred(boolean blurred, Activity activity) {
        // Blurring goes through loadImage's local or remote split; the sharp branch always loads
        // mediaPath directly with Glide.
        if (blurred) {
            loadImage(!mediaPath.startsWith("http"), activity);
        } else if (!TextUtils.isEmpty(mediaPath)) {
            Glide.with(maskView.getContext()).load(mediaPath).centerCrop().into(maskView);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Stored for players built later and applied at once to a live player.
        this.playWhenReady = playWhenReady;
        if (player != null)
            player.setPlayWhenReady(playWhenReady);
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
        if (player != null)
            player.setVolume(silent ? 0 : 1);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {

    }

    public void refresh() {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onRenderedFirstFrame() {


        // Once a frame is rendered, a video path swaps the mask out for the player view. A ".jpg"
        // path keeps the mask in front.
        if (mediaPath != null) {

            if (mediaPath.endsWith(".jpg")) {
                playerView.setVisibility(View.GONE);
                maskView.setVisibility(View.VISIBLE);
            } else {
                playerView.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.GONE);
            }

        } else {
            maskView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Runs on every transition into READY, including after each new prepare, handing the
        // current player and track selector to sourceHelper.
        if (playbackState == Player.STATE_READY) {
            sourceHelper.onPlayerReady(player, trackSelector);
        }

        // Only the READY case touches the progress bar. The thumbnail is hidden while a video
        // buffers and shown for video in IDLE and ENDED; ".jpg" paths get the opposite.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                if (mediaPath != null) {
                    if (!mediaPath.endsWith(".jpg")) {
                        thumbnailView.setVisibility(View.GONE);
                    } else {
                        thumbnailView.setVisibility(View.VISIBLE);
                    }
                } else {
                    thumbnailView.setVisibility(View.VISIBLE);
                }
                Log.i("PurePlayerViewSet", " : STATE_BUFFERING");
                break;
            case Player.STATE_READY:
                progressBar.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.GONE);
                Log.i("PurePlayerViewSet", " : STATE_READY");
                break;
            case Player.STATE_IDLE:
                if (mediaPath != null) {
                    if (mediaPath.endsWith(".jpg")) {
                        thumbnailView.setVisibility(View.GONE);
                    } else {
                        thumbnailView.setVisibility(View.VISIBLE);
                    }
                } else {
                    thumbnailView.setVisibility(View.VISIBLE);
                }
                Log.i("PurePlayerViewSet", " : STATE_IDLE");
                break;
            case Player.STATE_ENDED:
                if (mediaPath != null) {
                    if (mediaPath.endsWith(".jpg")) {
                        thumbnailView.setVisibility(View.GONE);
                    } else {
                        thumbnailView.setVisibility(View.VISIBLE);
                    }
                } else {
                    thumbnailView.setVisibility(View.VISIBLE);
                }
                Log.i("PurePlayerViewSet", " : STATE_ENDED");
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException playerError) {

    }
}
