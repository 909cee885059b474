/*
 * Shows a built-in drawable as a full-screen wallpaper preview and lets the user set it as the
 * device wallpaper. onCreate hides the system bars and keeps them hidden through a visibility
 * listener, extends the window into the display cutout, loads the bitmap and the two slide-in
 * animations, then binds views, attaches listeners and shows the bitmap. Touching the preview
 * calls toggleControls, which slides the back button and bottom bar out or back in. The apply
 * button opens a bottom sheet whose two options pass wallpaperBitmap to WallpaperManager. The home
 * option sets only the system wallpaper, and the both option also sets the lock screen wallpaper.
 */
package com.example.mylightdemo.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nishal.energyring.battery.indicator.R;

import java.util.Objects;

import unnamed.BaseActivity;

public class ApplyWallpaperActivity extends BaseActivity {

    public ImageView wallpaperPreview;
    public ImageView overlayImage;

    public ImageView backButton;
    public ImageView secondaryImage;
    public Animation slideInAnimation;
    public Animation slideInBarAnimation;

    public Button applyButton;

    public ViewPager2 viewPager;

    public RelativeLayout bottomBar;

    /**
     * Decoded once in onCreate. The same bitmap is shown in the preview and passed to
     * WallpaperManager by both sheet options.
     */
    public Bitmap wallpaperBitmap;


    /**
     * Records which state the controls should be in. toggleControls flips it only when both views
     * actually match that state.
     */
    public Boolean controlsVisible = true;


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA window surface, so the preview bitmap is drawn at full color
        // depth.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_wallpaper);

        // Full screen and hide nav bar
        hideSystemUi();

        // Every change in system bar visibility goes to onSystemUiVisibilityChanged, which hides
        // the bars again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener((visibility) -> {
            onSystemUiVisibilityChanged(visibility);
        });

        // Full screen including the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets. Short-edge
            // cutout mode, which exists from API 28 (P), places the content under a notch as well.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Get image from drawable folder to show in the preview imageview
        wallpaperBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.default_wallpaper)).getBitmap();

        // The slide-in animations are loaded once and reused each time the controls reappear. The
        // slide-out animations are built fresh by their factory methods each time.
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.back_button_in);
        slideInBarAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_bar_in);

        // Initialize views
        bindViews();

        // Must run after bindViews, because the listeners are attached to the fields that
        // bindViews fills.
        setClickListeners();

        // wallpaperPreview is set only after bindViews runs. Before that the field is null.
        wallpaperPreview.setImageBitmap(wallpaperBitmap);
    }

    /**
     * Called when system bar visibility is altered; once the status bar becomes visible again
     * the system bars are hidden again so the full screen mode is kept.
     *
     * @param visibility is the visibility of system bars (status bar)
     */
    private void onSystemUiVisibilityChanged(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }

    /**
     * The system bars are made temporarily visible by a swipe on the edge of the screen.
     * These transient system bars will overlay app's content, may have some degree of transparency, and will automatically hide after a short timeout.
     */
    public final void hideSystemUi() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The LAYOUT_HIDE_NAVIGATION and LAYOUT_STABLE flags keep the content laid out as if the
        // bars were hidden. The preview therefore does not jump or resize when the transient bars
        // appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    /**
     * Fills the view fields from the layout. setClickListeners and the preview setup in onCreate
     * both rely on it running first.
     */
    public final void bindViews(){
        viewPager = findViewById(R.id.viewPager);
        wallpaperPreview = findViewById(R.id.wallpaperPreview);
        overlayImage = findViewById(R.id.overlayImage);
        backButton = findViewById(R.id.backButton);
        secondaryImage = findViewById(R.id.secondaryImage);
        applyButton = findViewById(R.id.applyButton);
        bottomBar = findViewById(R.id.bottomBar);

    }

    public final void setClickListeners(){
        backButton.setOnClickListener((view) -> onBackClicked(view));
        // The handler returns false, so the touch is not consumed and still reaches the view's own
        // touch handling.
        wallpaperPreview.setOnTouchListener((view,motionEvent) -> { return onScreenTouched(view,motionEvent); });
        applyButton.setOnClickListener((view) -> onApplyClicked(view));
    }

    /**
     * A new bottom sheet is built on each call. Both options dismiss it whether the wallpaper call
     * succeeds or throws.
     */
    public final void showApplyDialog(){
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(R.layout.apply_wallpaper_sheet);

        RelativeLayout setWallpaperBtn = mBottomSheetDialog.findViewById(R.id.homeScreenOption);
        RelativeLayout setWallpaperBothBtn = mBottomSheetDialog.findViewById(R.id.bothScreensOption);

        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        // Fails right away with a NullPointerException if the sheet layout has no view with this
        // id, instead of failing later inside the click setup.
        Objects.requireNonNull(setWallpaperBtn);
        setWallpaperBtn.setOnClickListener(view -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 (N) and later, the null crop hint uses the whole bitmap, true
                    // allows backup, and FLAG_SYSTEM targets only the home screen. Older versions
                    // have only the single-argument call.
                    myWallpaperManager.setBitmap(wallpaperBitmap, null,
                            true, WallpaperManager.FLAG_SYSTEM);
                } else {
                    myWallpaperManager.setBitmap(wallpaperBitmap);
                }
                Toast.makeText(this, "Apply Successfully!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any failure from setBitmap, such as an IOException, is shown to the user as its
                // message instead of propagating.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            mBottomSheetDialog.dismiss();
        });

        Objects.requireNonNull(setWallpaperBothBtn);
        setWallpaperBothBtn.setOnClickListener((view) -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Two separate calls set the home wallpaper and then the lock wallpaper. If
                    // the first call throws, the second is skipped and the catch shows the error.
                    myWallpaperManager.setBitmap(wallpaperBitmap, null,
                            true, WallpaperManager.FLAG_SYSTEM);
                    myWallpaperManager.setBitmap(wallpaperBitmap, null,
                            true, WallpaperManager.FLAG_LOCK);
                } else {
                    myWallpaperManager.setBitmap(wallpaperBitmap);
                }
                Toast.makeText(this, "Apply Successfully!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.show();
    }

    private void onApplyClicked(View view){
        showApplyDialog();
    }




    /**
     * Hiding sets both views GONE and then plays the slide-out animations, so the views are
     * already gone while the animations play. Showing makes both views VISIBLE and then plays the
     * preloaded slide-ins. If only one view has the expected visibility, nothing changes, so the
     * flag never gets out of step with the views.
     */
    public final void toggleControls() {

        if (controlsVisible) {
            if (backButton.getVisibility() == View.VISIBLE && bottomBar.getVisibility() == View.VISIBLE) {
                backButton.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                bottomBar.startAnimation(createSlideDownAnimation());
                backButton.startAnimation(createSlideLeftAnimation());
                controlsVisible = false;
            }
        } else {
            if (backButton.getVisibility() == View.GONE && bottomBar.getVisibility() == View.GONE) {
                backButton.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                backButton.startAnimation(slideInAnimation);
                bottomBar.startAnimation(slideInBarAnimation);
                controlsVisible = true;
            }
        }

    }


    /**
     * Moves the view down by 5.2 times the parent's height over 800 ms. With a parent 2000 px
     * tall, the view ends 10400 px lower. The AccelerateInterpolator starts slow and speeds up.
     */
    public final Animation createSlideDownAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 5.2f);
        animation.setDuration(800); // Duration of the animation in milliseconds
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }


    /**
     * Moves the view left by one full parent width over 800 ms. A 1080 px wide parent gives -1080
     * px, taking the view fully off the left edge.
     */
    public final Animation createSlideLeftAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(800); // Duration of the animation in milliseconds
        animation.setInterpolator(new AccelerateInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animation;
    }


    private void onBackClicked(View view){
        onBackPressed();
    }

    /**
     * Each touch event passed to this listener toggles the controls.
     */
    private boolean onScreenTouched(View view, MotionEvent motionEvent){
        toggleControls();

        return false;
    }

}
