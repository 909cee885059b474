package com.example.energyring.Utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The battery ring: a circle track in the background colour, the arc from the start to the end
 * angle in the "off" colour, and over it the part of that arc that matches the battery level, in
 * the level's colour. The filled part moves to a new level over the set duration.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle = 0f;
    private float endAngle = 360f;
    private int positionX = 25;
    private int positionY = 25;
    private float strokeWidth = 10f;
    private float radius = 30f;
    private int arcColor = Color.GREEN;
    private int offColor = Color.MAGENTA;
    private int bgColor = Color.BLUE;
    private int batteryLevel = -1;
    private int durationSeconds = 5;
    private boolean landscape;
    private float targetSweep;
    private float shownSweep;
    private ValueAnimator animator;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public void setAngles(float start, float end) {
        startAngle = start;
        endAngle = end;
    }

    /** Centre of the ring in pixels, given for portrait. */
    public void setPosition(int x, int y) {
        positionX = x;
        positionY = y;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setColors(int arc, int off, int bg) {
        arcColor = arc;
        offColor = off;
        bgColor = bg;
        invalidate();
    }

    /** Battery level 0 to 100; -1 (no reading yet) draws an empty ring. */
    public void setBatteryLevel(int level) {
        batteryLevel = level;
    }

    /** Works out the filled part of the arc for the current level and angles. */
    public void refreshLevel() {
        targetSweep = (endAngle - startAngle) * Math.max(0, Math.min(batteryLevel, 100)) / 100f;
    }

    public void setDuration(int seconds) {
        durationSeconds = Math.max(0, seconds);
    }

    /** Moves the filled part from where it is to the current level. */
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownSweep, targetSweep);
        animator.setDuration(durationSeconds * 1000L);
        animator.addUpdateListener(animation -> {
            shownSweep = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** In landscape the portrait position is turned with the screen (x and y swap). */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = landscape ? positionY : positionX;
        float cy = landscape ? positionX : positionY;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(bgColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(offColor);
        canvas.drawArc(oval, startAngle, endAngle - startAngle, false, paint);
        paint.setColor(arcColor);
        canvas.drawArc(oval, startAngle, shownSweep, false, paint);
    }
}
