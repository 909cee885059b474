package com.example.mylightdemo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.nishal.energyring.battery.indicator.R;

import unnamed.GradientPathView;
import unnamed.LightSettings;

/**
 * The edge light: an animated gradient border drawn by GradientPathView. It starts with the saved
 * LightSettings; each apply method re-reads its group of settings.
 */
public class EdgeLightView extends View {
    /** Images stamped along the border for border styles 1..6 (style 0 is a plain line). */
    public static final int[] BORDER_IMAGES = {R.drawable.border_style_1, R.drawable.border_style_2,
            R.drawable.border_style_3, R.drawable.border_style_4, R.drawable.border_style_5,
            R.drawable.border_style_6};

    public final GradientPathView gradientPathView;
    public boolean animating = true;

    public EdgeLightView(Context context) {
        this(context, null);
    }

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gradientPathView = new GradientPathView(context);
        LightSettings settings = LightSettings.current;
        applyColor(settings);
        applyBorderStyle(settings);
        applyBorderWidth(settings);
        applyBorderRadius(settings);
        applyNotchWidth(settings);
        setShape(settings);
        applyChanges(settings);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradientPathView.setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        gradientPathView.onDraw(canvas);
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    /** Moves the notch or loop to the side edge and rebuilds the border. */
    public void setLandscape(boolean landscape) {
        gradientPathView.setFlipped(landscape);
        gradientPathView.setSize(gradientPathView.viewWidth, gradientPathView.viewHeight);
        invalidate();
    }

    /** The cut-out ring (circle or rounded rectangle) and the top-edge loop. */
    public void setShape(LightSettings settings) {
        Context context = getContext();
        gradientPathView.configure(settings.getString(context, LightSettings.CUTOUT_SHAPE, "No"),
                settings.getInt(context, LightSettings.CUTOUT_X),
                settings.getInt(context, LightSettings.CUTOUT_Y),
                settings.getInt(context, LightSettings.CUTOUT_WIDTH),
                settings.getInt(context, LightSettings.CUTOUT_HEIGHT),
                settings.getInt(context, LightSettings.CUTOUT_RADIUS));
        gradientPathView.setLoopShape(settings.getString(context, LightSettings.LOOP_SHAPE, "No"),
                settings.getInt(context, LightSettings.LOOP_WIDTH),
                settings.getInt(context, LightSettings.LOOP_HEIGHT),
                gradientPathView.loopOffset, gradientPathView.loopAmplitude);
        invalidate();
    }

    public void applyColor(LightSettings settings) {
        gradientPathView.applyColorsWithPadding(settings.getColors(getContext()));
        invalidate();
    }

    public void applyNotchWidth(LightSettings settings) {
        applyNotch(settings);
    }

    public void applyNotchHeight(LightSettings settings) {
        applyNotch(settings);
    }

    public void applyNotchRadius(LightSettings settings) {
        applyNotch(settings);
    }

    /**
     * The notch is a dip of the given height at the middle of the top edge: flat over its width,
     * with curves of the given radius on both sides.
     */
    private void applyNotch(LightSettings settings) {
        Context context = getContext();
        int halfWidth = settings.getInt(context, LightSettings.NOTCH_WIDTH) / 2;
        int radius = settings.getInt(context, LightSettings.NOTCH_RADIUS);
        gradientPathView.setWaveLayout(settings.isNotchEnabled(context), halfWidth + radius,
                halfWidth + radius / 4, settings.getInt(context, LightSettings.NOTCH_HEIGHT),
                radius / 2, halfWidth);
        invalidate();
    }

    public void applyBorderStyle(LightSettings settings) {
        int style = settings.getInt(getContext(), LightSettings.BORDER_STYLE);
        if (style > 0 && style <= BORDER_IMAGES.length) {
            gradientPathView.setShapeBitmap("image",
                    BitmapFactory.decodeResource(getResources(), BORDER_IMAGES[style - 1]));
        } else {
            gradientPathView.setShapeBitmap("line", null);
        }
        invalidate();
    }

    public void applyBorderWidth(LightSettings settings) {
        setStrokeWidth(settings.getInt(getContext(), LightSettings.BORDER_WIDTH));
    }

    public void applyBorderRadius(LightSettings settings) {
        setRadii(settings.getInt(getContext(), LightSettings.RADIUS_TOP),
                settings.getInt(getContext(), LightSettings.RADIUS_BOTTOM));
    }

    /** Animation mode and speed, and the background image. */
    public void applyChanges(LightSettings settings) {
        Context context = getContext();
        gradientPathView.setAnimationMode(settings.getInt(context, LightSettings.ANIMATION_MODE));
        gradientPathView.setSpeed(settings.getInt(context, LightSettings.SPEED));
        String background = settings.getString(context, LightSettings.BACKGROUND_IMAGE, null);
        Bitmap bitmap = background == null ? null : BitmapFactory.decodeFile(background);
        gradientPathView.backgroundBitmap = bitmap;
        invalidate();
    }

    /** "line" or another border type; a non-zero colour draws the border in that one colour. */
    public void setStyle(String style, int color) {
        gradientPathView.setShapeBitmap(style, null);
        if (color != 0) {
            gradientPathView.setColors(new int[]{color, color});
        }
        invalidate();
    }

    /** Corner curve sizes: top corners, then bottom corners. */
    public void setRadii(int topRadius, int bottomRadius) {
        gradientPathView.setOffset(topRadius, bottomRadius);
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        gradientPathView.setStrokeWidth2(strokeWidth);
        invalidate();
    }

    /**
     * Runs or freezes the animation, starting the sweep at startAngle, with a border of
     * borderWidth.
     */
    public void applySettings(boolean running, int lineSpacing, int startAngle, int sweepAngle,
                              int glowRadius, int borderWidth) {
        animating = running;
        gradientPathView.rotation = startAngle;
        setStrokeWidth(borderWidth);
    }
}
