/*
 * Draws an animated colour gradient along a closed path that traces the view's rectangle, inset by
 * half the stroke width, with rounded corners. The path can carry a notch or loop on the top edge
 * (or the right edge when flipped) and an extra circle or rounded rectangle. Setters store their
 * parameters and then rebuild state in a fixed order: buildPath makes the path and its
 * PathMeasure, buildPattern stamps a bitmap along that path into a mask, updateGradient creates
 * the sweep or linear shader, and updateAnimationMatrix moves it. onDraw advances the animation on
 * each call and strokes the path either with the gradient alone or with the gradient masked by the
 * stamped pattern. gradientShader exists only after setSize, setColors or setAnimationMode has run
 * updateGradient, so one of them must come before onDraw or setSpeed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public class GradientPathView {
    public Context context;
    public Paint paint;
    public Path path;
    public Matrix matrix;

    /**
     * maskShader wraps patternBitmap and is replaced by each buildPattern that makes a pattern;
     * gradientShader is replaced by every updateGradient and gets the animation matrix in onDraw
     * and setSpeed.
     */
    public Shader maskShader;
    public Shader gradientShader;

    public int[] colors;
    public float[] stopPositions;
    /**
     * Spacing used by updateStopPositions; it is computed only in the constructor, from the seven
     * default colours (1/6), and setColors leaves it unchanged, so arrays of other lengths keep
     * that spacing.
     */
    public float stopStep;

    public Bitmap backgroundBitmap;

    /**
     * "line" strokes the path with the gradient, and any other value shows the gradient only
     * through the stamped bitmap pattern; shape picks the extra contour and loopShape the edge
     * loop.
     */
    public String shapeType = "line";
    public Bitmap patternBitmap;
    public Bitmap stampBitmap;
    public int bitmapHalfWidth;
    public int bitmapHalfHeight;
    public PathMeasure pathMeasure;
    public Bitmap sourceBitmap;

    /**
     * Distance of the path from the view edges; setStrokeWidth2 sets it to half the stroke width
     * so the stroke stays inside the bounds, and until then the default 35 applies while the
     * paint's stroke is 20.
     */
    public float inset = 35;

    /**
     * posTan and tanBuffer are reused output arrays for PathMeasure.getPosTan in buildPattern;
     * only the position in posTan places the stamps.
     */
    public float[] posTan = new float[2];
    /**
     * The loop values are set together by setLoopShape, and buildPath uses them only when
     * loopShape is "infilityV" or "infilityU" and the wave is off.
     */
    public int loopAmplitude =150;
    /**
     * offsetY is how far the two bottom corner curves reach along each edge, and offsetX does the
     * same for the two top corners and the start point; setOffset sets both.
     */
    public int offsetY =0;
    public int loopOffset =150;
    public int offsetX=0;
    public String shape = "No";
    public float[] tanBuffer = new float[2];
    public float speed = 2.0f;
    public float strokeWidth = 20f;
    public int viewWidth = 0;
    public int loopWidth =100;
    public float rotation = 0.0f;
    /**
     * flipped moves the wave or loop from the top edge to the right edge and maps the extra
     * shape's (x, y) to (viewWidth - y, x); setFlipped only stores it, so it shows after the next
     * rebuild.
     */
    public boolean flipped = false;
    public int viewHeight = 0;
    public int loopHeight =150;
    /**
     * radiusX and radiusY are the half-extents of the extra shape around (x, y); a circle uses
     * radiusX only.
     */
    public int radiusX =60;
    public int radiusY =60;
    public int x =200;
    public int y =200;
    public String loopShape = "No";
    /**
     * The wave values are set together by setWaveLayout, which also derives waveMid from the span
     * and inner values.
     */
    public boolean waveEnabled = false;
    public int waveInner =150;
    public int waveMid =200;
    public int waveDepth =100;
    public int waveFlat =200;
    public int waveLead =200;
    public int waveSpan =200;

    /**
     * animationMode picks both the shader kind in updateGradient and the motion in
     * updateAnimationMatrix; values outside 0–9 change neither. animationOffset holds a
     * translation in pixels for modes 2–9, and rotation holds degrees for modes 0 and 1.
     */
    public int animationMode = 0;
    public float animationOffset;

    public GradientPathView(Context context) {
        this.paint = new Paint();
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);

        this.path = new Path();
        this.matrix = new Matrix();

        this.context=context;

        colors = new int[]{
                0xFFFF0000, // Red
                0xFFFFFF00, // Yellow
                0xFF00FF00, // Green
                0xFF03A9F4, // Light blue
                0xFF0000FF, // Blue
                0xFFFF00FF, // Magenta
                0xFFFF0000  // Red again (closing the loop)
        };

        // For the seven default colours this is 1/6 ≈ 0.1667.
        stopStep = 1f / (colors.length - 1);
        updateStopPositions();

        // 默认逆时针旋转
        animationMode = 1;
        animationOffset = 0f;
    }



    /**
     * Stops are recomputed, the shader is rebuilt for the current mode and size, and the animation
     * advances one step. The array is kept by reference, so later changes to the caller's array
     * show at the next updateGradient.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        updateStopPositions();
        updateGradient();
        updateAnimationMatrix();
    }
    // 按显示比例在颜色数组末尾补透明色
    public void applyColorsWithPadding(int[] originalColors) {
        // Values 1 and 2 of the "display_percent" preference append transparent entries (0 has
        // zero alpha), and other values use the colours as given. The shaders space colours
        // evenly, so padding shrinks the coloured share: 7 colours plus 18 zeros make 25 entries
        // at steps of 1/24, which puts the last real colour at 6/24 = 0.25, fading out by 7/24.
        // Plus 6 zeros gives 13 entries and puts the last real colour at 6/12 = 0.5.
        int mode = PrefUtil.getInt("display_percent", context);
        if (mode == 1) {
            int length = originalColors.length + 18;
            int[] padded = new int[length];
            System.arraycopy(originalColors, 0, padded, 0, originalColors.length);
            for (int i = originalColors.length; i < length; i++) {
                padded[i] = 0;
            }
            setColors(padded);
        } else if (mode == 2) {
            int length = originalColors.length + 6;
            int[] padded = new int[length];
            System.arraycopy(originalColors, 0, padded, 0, originalColors.length);
            for (int i = originalColors.length; i < length; i++) {
                padded[i] = 0;
            }
            setColors(padded);
        } else {
            setColors(originalColors);
        }
    }
    // 设置附加形状（圆形或圆角矩形）的参数
    public void configure(String type,int x, int y, int rx, int ry, int cornerRadius) {

        // The eight entries are (x, y) radius pairs for the four corners, so every corner gets a
        // circular radius of cornerRadius.
        // 设置圆角半径
        roundRadii[0] = roundRadii[2] = roundRadii[3] = roundRadii[1] = cornerRadius;
        roundRadii[4] = roundRadii[5] = roundRadii[6] = roundRadii[7] = cornerRadius;
        // The type goes into shape and picks the extra contour: "circle", "round", or anything
        // else for none. The shapeType field, which chooses line or bitmap drawing, is left
        // unchanged.
        shape = type;
        // (x, y) is the shape's centre and rx, ry its half-width and half-height; the path and
        // pattern are rebuilt at once, so in bitmap mode the extra shape also gets stamps.
        this.radiusX = rx;
        this.x = x;
        this.y=y;
        radiusY=ry;
        // 更新路径以反映新形状
        buildPath(viewWidth, viewHeight, waveEnabled, type, loopShape);
        buildPattern();
    }

    /**
     * A type other than "infilityV" or "infilityU" leaves the top edge straight, and any loop is
     * ignored while the wave is enabled.
     */
    public void setLoopShape(String type, int width, int height, int offset, int amplitude) {
        loopShape = type;
        loopWidth = width;
        loopHeight = height;
        loopOffset = offset;
        loopAmplitude = amplitude;
        buildPath(viewWidth, viewHeight, waveEnabled, shape, type); // Rebuild the path with the updated shape properties
        buildPattern();
    }
    public float[] roundRadii = new float[]{
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};  // TL, TR, BR, BL

    /**
     * span and lead place where the notch leaves the edge, inner shapes the slope, and flat is the
     * half-width of the flat bottom; buildPath gets the new enabled flag directly.
     */
    public void setWaveLayout(boolean enabled, int span, int inner, int depth, int lead, int flat) {
        this.waveSpan = span;
        this.waveLead = lead;
        this.waveFlat = flat;
        // Places the slope midpoint halfway between the outer and inner control x. For span 200
        // and inner 150 this gives waveMid = 175, so the notch is half as deep as waveDepth at
        // centerX ± 175.
        this.waveMid = (span + inner) / 2;
        this.waveInner = inner;
        this.waveDepth = depth;
        waveEnabled = enabled;
        buildPath(viewWidth, viewHeight, enabled, shape, loopShape); // Rebuild the path with the updated shape properties
        buildPattern();
    }

    /**
     * Corner sizes move the start point and every corner curve, so the stamp pattern has to be
     * rebuilt along with the path.
     */
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        buildPath(viewWidth, viewHeight, waveEnabled, shape, loopShape); // Rebuild path with offsets
        buildPattern();
    }





    /**
     * The original bitmap stays in sourceBitmap, and stampBitmap gets a copy scaled to a square of
     * the current stroke width, e.g. 20 × 20 at the default stroke. With a null bitmap or a zero
     * stroke, the previous stamp stays in use.
     */
    public void setShapeBitmap(String shapeType, Bitmap bitmap) {
        // 处理位图形状类型
        this.shapeType = shapeType;
        this.sourceBitmap = bitmap;

        if (this.paint.getStrokeWidth() > 0 && bitmap != null) {
            stampBitmap = Bitmap.createScaledBitmap(bitmap, (int) this.paint.getStrokeWidth(), (int) this.paint.getStrokeWidth(), false);
            this.bitmapHalfWidth = stampBitmap.getWidth() / 2;
            this.bitmapHalfHeight = stampBitmap.getHeight() / 2;
        }
        buildPath(viewWidth, viewHeight, waveEnabled, shape, loopShape); // Rebuild path for bitmaps
        buildPattern();
    }

    /**
     * inset uses integer division, so a width of 25 gives inset 12. The path is rebuilt for the
     * new inset before the stamp is rescaled from sourceBitmap (not from the previous stamp), and
     * buildPattern then uses both.
     */
    public void setStrokeWidth2(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.inset = strokeWidth/2;
        this.paint.setStrokeWidth(strokeWidth);
        buildPath(viewWidth, viewHeight, waveEnabled, shape, loopShape); // Rebuild path with updated stroke width
        if (strokeWidth > 0 && sourceBitmap != null) {
            stampBitmap = Bitmap.createScaledBitmap(sourceBitmap, strokeWidth, strokeWidth, false);
            bitmapHalfWidth = stampBitmap.getWidth() / 2;
            bitmapHalfHeight = stampBitmap.getHeight() / 2;
        }

        buildPattern();
    }

    /**
     * The new speed takes effect at once: updateAnimationMatrix advances rotation or offset one
     * step, and the shader gets the new matrix without waiting for onDraw.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        updateAnimationMatrix();
        gradientShader.setLocalMatrix(matrix);
    }

    /**
     * The shader must be rebuilt because modes 0 and 1 use a sweep gradient and the others linear
     * ones; rotation and animationOffset are kept, so the new motion continues from their current
     * values.
     */
    public void setAnimationMode(int mode) {
        this.animationMode = mode;
        updateGradient(); // 更新渐变以匹配动画模式
        updateAnimationMatrix();
    }

    /**
     * The matrix is set from the current rotation or offset and only then advanced, so each call
     * shows the previous step. With speed 2, modes 0 and 1 turn 2 degrees per call about the view
     * centre, which is also the sweep gradient's centre. Modes 2–9 move 20 pixels per call along
     * one axis, and the mirrored tiling of the linear shaders keeps the colours continuous as they
     * slide.
     */
    public final void updateAnimationMatrix() {
        switch (animationMode) {
            case 0:
                // 顺时针旋转
                matrix.setRotate(rotation, viewWidth / 2f, viewHeight / 2f);
                rotation += speed;
                break;
            case 1:
                // 逆时针旋转
                matrix.setRotate(rotation, viewWidth / 2f, viewHeight / 2f);
                rotation -= speed;
                break;
            // Modes 2, 3 and 6 move the gradient down, and 4, 5 and 7 move it up, whatever
            // diagonal or vertical direction updateGradient gave them; 8 moves it right and 9
            // left.
            case 2:
                // 沿 Y 轴正向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset += speed * 10;
                break;
            case 3:
                // 沿 Y 轴正向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset += speed * 10;
                break;
            case 6:
                // 沿 Y 轴正向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset += speed * 10;
                break;
            case 7:
                // 沿 Y 轴反向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset -= speed * 10;
                break;
            case 5:
                // 沿 Y 轴反向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset -= speed * 10;
                break;
            case 4:
                // 沿 Y 轴反向平移
                matrix.setTranslate(0, animationOffset);
                animationOffset -= speed * 10;
                break;
            case 8:
                // 沿 X 轴正向平移
                matrix.setTranslate(animationOffset,0 );
                animationOffset += speed * 10;
                break;
            case 9:
                // 沿 X 轴反向平移
                matrix.setTranslate(animationOffset,0 );
                animationOffset -= speed * 10;
                break;
        }

        // 偏移量过大时重置
        if (Math.abs(animationOffset) > 100000) {
            // Bounding the offset keeps the float from growing without limit.
            animationOffset = 0;
        }
        // Java's float remainder keeps the sign, so the angle stays within (-360, 360); e.g. -362
        // becomes -2.
        rotation %= 360;
    }

    /**
     * This uses the current viewWidth and viewHeight, so it must run after setSize to fit the
     * view. Passing null positions spreads the colours evenly, and each new shader starts with an
     * identity matrix until setLocalMatrix is called.
     */
    public final void updateGradient() {
        switch (animationMode) {
            case 0:
            case 1:
                // 使用SweepGradient用于旋转效果
                gradientShader = new SweepGradient(viewWidth / 2f, viewHeight / 2f, colors, null);
                break;
            case 2:
                // 对角线从左上到右下，镜像效果
                gradientShader = new LinearGradient(
                        0, 0, viewWidth, viewHeight,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 3:
                // 对角线从右上到左下，镜像效果
                gradientShader = new LinearGradient(
                        viewWidth, 0, 0, viewHeight,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 4:
                // 对角线从右下到左上，镜像效果
                gradientShader = new LinearGradient(
                        viewWidth, viewHeight, 0, 0,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 5:
                // 对角线从左下到右上，镜像效果
                gradientShader = new LinearGradient(
                        0, viewHeight, viewWidth, 0,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 6:
                // 垂直渐变，从上到下
                gradientShader = new LinearGradient(
                        viewWidth / 2f, 0, viewWidth / 2f, viewHeight,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 7:
                // 垂直渐变，从下到上
                gradientShader = new LinearGradient(
                        viewWidth / 2f, viewHeight, viewWidth / 2f, 0,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 8:
                // 水平渐变，从左到右
                gradientShader = new LinearGradient(
                        0, viewHeight / 2f, viewWidth, viewHeight / 2f,
                        colors, null, Shader.TileMode.MIRROR);
                break;
            case 9:
                // 水平渐变，从右到左
                gradientShader = new LinearGradient(
                        viewWidth, viewHeight / 2f, 0, viewHeight / 2f,
                        colors, null, Shader.TileMode.MIRROR);
                break;
        }
    }



    /**
     * The width and height parameters hide the fields of the same name, and every caller passes
     * the fields. The outer contour runs clockwise from (inset + offsetX, inset) through the top
     * edge (with any notch or loop), the corners and sides, and then 20 pixels past the start.
     * Each corner is a cubic whose first control point is its start and whose second is the
     * rectangle corner, so an offset of 0 gives a square corner.
     */
    public final void buildPath(int viewWidth, int viewHeight, boolean waveEnabled, String shape, String loopShape) {

        path.reset();
        path.moveTo(inset + offsetX, inset);

        if (!flipped) {
            // waveEnabled takes precedence, so loops are drawn only when it is false.
            if (waveEnabled) {
                // 顶边中部的波形凹口
                int centerX = viewWidth / 2;
                // The notch dips waveDepth pixels down into the area. It leaves the edge at
                // centerX - waveSpan - waveLead, is half as deep at centerX - waveMid, and is flat
                // at full depth between centerX ± waveFlat. waveDepth / 2 uses integer division.
                path.lineTo(centerX - waveSpan - waveLead, inset);
                path.cubicTo(
                        centerX - waveSpan - waveLead, inset,
                        centerX - waveSpan, inset,
                        centerX - waveMid, inset + waveDepth / 2);
                path.cubicTo(
                        centerX - waveMid, inset + waveDepth / 2,
                        centerX - waveInner, inset + waveDepth,
                        centerX - waveFlat, inset + waveDepth);
                path.lineTo(centerX + waveFlat, inset + waveDepth);
                path.cubicTo(
                        centerX + waveFlat, inset + waveDepth,
                        centerX + waveInner, inset + waveDepth,
                        centerX + waveMid, inset + waveDepth / 2);
                path.cubicTo(
                        centerX + waveMid, inset + waveDepth / 2,
                        centerX + waveSpan, inset,
                        centerX + waveSpan + waveLead, inset);
                path.lineTo(viewWidth - offsetX - inset, inset);
            } else if (loopShape.equals("infilityV")) {
                int centerX = viewWidth / 2;
                // With the default loop values and inset 35, the path leaves the edge at centerX -
                // 250 and reaches y = 35 + 150 + 75 = 260 at centerX ± 50. The middle curve is
                // pulled toward a control point at y = 485 on the centre line, so loopAmplitude
                // alone deepens the bottom without moving the side points.
                path.lineTo(centerX - loopWidth - loopOffset, inset);
                path.cubicTo(
                        centerX - loopWidth - loopOffset, inset,
                        centerX - loopWidth, inset,
                        centerX - loopWidth / 2, inset + loopOffset + loopHeight / 2);
                path.cubicTo(
                        centerX - loopWidth / 2, inset + loopOffset + loopHeight / 2,
                        centerX, inset + loopOffset + loopAmplitude + loopHeight,  // 可调幅度
                        centerX + loopWidth / 2, inset + loopOffset + loopHeight / 2);
                path.cubicTo(
                        centerX + loopWidth / 2, inset + loopOffset + loopHeight / 2,
                        centerX + loopWidth, inset,
                        centerX + loopWidth + loopOffset, inset);
                path.lineTo(viewWidth - offsetX - inset, inset);
            }else if(loopShape.equals("infilityU")){
                int centerX = viewWidth / 2;
                // The U has vertical walls at centerX ± loopWidth, from y = inset + loopOffset -
                // 40 to inset + loopOffset + loopHeight - 100, and a bottom at inset + loopOffset
                // + loopHeight - 10. With the defaults and inset 35, the walls run from 145 to 235
                // and the bottom is at 325, 200 pixels wide.
                path.lineTo(centerX - loopWidth - loopOffset, inset);
                path.cubicTo(
                        centerX - loopWidth - loopOffset, inset,
                        centerX - loopWidth, inset,
                        centerX - loopWidth, inset + loopOffset - 40f);
                path.lineTo(centerX - loopWidth, inset + loopOffset + loopHeight - 100f);
                path.cubicTo(
                        centerX - loopWidth, inset + loopOffset + loopHeight - 100f,
                        centerX - loopWidth, inset + loopOffset + loopHeight - 100f + 90f,
                        centerX, inset + loopOffset + loopHeight - 100f + 90f);
                path.cubicTo(
                        centerX, inset + loopOffset + loopHeight - 100f + 90f,
                        centerX + loopWidth, inset + loopOffset + loopHeight - 100f + 90f,
                        centerX + loopWidth, inset + loopOffset + loopHeight - 100f);
                path.lineTo(centerX + loopWidth, inset + loopOffset - 40f);
                path.cubicTo(
                        centerX + loopWidth, inset + loopOffset - 40f,
                        centerX + loopWidth, inset,
                        centerX + loopWidth + loopOffset, inset);
                path.lineTo(viewWidth - offsetX - inset, inset);
            }

            else {
                path.lineTo(viewWidth - offsetX - inset, inset);  // 顶部
            }
            path.cubicTo(
                    viewWidth - offsetX - inset, inset,
                    viewWidth - inset, inset,
                    viewWidth - inset, offsetX + inset);  // Top-right corner
            path.lineTo(viewWidth - inset, viewHeight - inset - offsetY);  // Right side
            path.cubicTo(
                    viewWidth - inset, viewHeight - inset - offsetY,
                    viewWidth - inset, viewHeight - inset,
                    viewWidth - inset - offsetY, viewHeight - inset) ;  // Bottom-right corner

            path.lineTo(inset + offsetY, viewHeight - inset);  // Bottom side
            path.cubicTo(
                    inset + offsetY, viewHeight - inset,
                    inset, viewHeight - inset,
                    inset, viewHeight - inset - offsetY) ;  // Bottom-left corner

            path.lineTo(inset , inset + offsetX);  // Left side
            path.cubicTo(
                    inset , inset + offsetX,
                    inset, inset,
                    inset + offsetX, inset);  // Top-left corner
            // The last segment runs 20 pixels past the start point, so the stroke covers the start
            // of the top edge twice.
            path.lineTo(20 + inset +offsetX, inset);
        } else {
            // The flipped layout keeps the same outer rectangle but puts the notch or loop on the
            // right side, centred at viewHeight / 2 and pointing left into the area.
            path.lineTo(viewWidth - offsetX - inset, inset);  // 顶部
            path.cubicTo(
                    viewWidth - offsetX - inset, inset,
                    viewWidth - inset, inset,
                    viewWidth - inset, offsetX + inset);  // Top-right corner
            if (waveEnabled) {
                // 右边中部的波形凹口
                int centerY = viewHeight / 2;
                // The notch dips leftward, into the area, by waveDepth pixels, centred on
                // viewHeight / 2.
                path.lineTo(viewWidth - inset, centerY - waveSpan - waveLead);
                path.cubicTo(
                        viewWidth - inset, centerY - waveSpan - waveLead,
                        viewWidth - inset, centerY - waveSpan,
                        viewWidth - inset - waveDepth / 2, centerY - waveMid);
                path.cubicTo(
                        viewWidth - inset - waveDepth / 2, centerY - waveMid,
                        viewWidth - inset - waveDepth, centerY - waveInner,
                        viewWidth - inset - waveDepth, centerY - waveFlat);
                path.lineTo(viewWidth - inset - waveDepth, centerY + waveFlat);
                path.cubicTo(
                        viewWidth - inset - waveDepth, centerY + waveFlat,
                        viewWidth - inset - waveDepth, centerY + waveInner,
                        viewWidth - inset - waveDepth / 2, centerY + waveMid);
                path.cubicTo(
                        viewWidth - inset - waveDepth / 2, centerY + waveMid,
                        viewWidth - inset, centerY + waveSpan,
                        viewWidth - inset, centerY + waveSpan + waveLead);
                path.lineTo(viewWidth - inset, viewHeight - inset - offsetY);
            } else if (loopShape.equals("infilityV")) {
                // This is the top-edge V loop turned onto the right side: offsets that went down
                // from the edge now go left from x = viewWidth - inset, e.g. the side points sit
                // loopOffset + loopHeight / 2 inward at centerY ± loopWidth / 2.
                int centerY = viewHeight / 2;
                path.lineTo(viewWidth - inset, centerY - loopWidth - loopOffset);
                path.cubicTo(
                        viewWidth - inset, centerY - loopWidth - loopOffset,
                        viewWidth - inset, centerY - loopWidth,
                        viewWidth - inset - loopOffset - loopHeight / 2, centerY - loopWidth / 2);
                path.cubicTo(
                        viewWidth - inset - loopOffset - loopHeight / 2, centerY - loopWidth / 2,
                        viewWidth - inset - loopOffset - loopAmplitude - loopHeight,  // 可调幅度
                        centerY,
                        viewWidth - inset - loopOffset - loopHeight / 2, centerY + loopWidth / 2);
                path.cubicTo(
                        viewWidth - inset - loopOffset - loopHeight / 2, centerY + loopWidth / 2,
                        viewWidth - inset, centerY + loopWidth,
                        viewWidth - inset, centerY + loopWidth + loopOffset);
                path.lineTo(viewWidth - inset, viewHeight - inset - offsetY);
            }else if(loopShape.equals("infilityU")){

                // Unlike the top-edge U, this one runs inward along y = centerY ± loopWidth from
                // loopOffset to loopOffset + loopHeight, and its rounded end bulges 100 pixels
                // further, reaching viewWidth - inset - loopOffset - loopHeight - 100 at centerY.
                int centerY = viewHeight / 2;
                path.lineTo(viewWidth - inset, centerY - loopWidth - loopOffset);
                path.cubicTo(
                        viewWidth - inset, centerY - loopWidth - loopOffset,
                        viewWidth - inset, centerY - loopWidth,
                        viewWidth - inset - loopOffset,
                        centerY - loopWidth);
                path.lineTo(viewWidth - inset - loopOffset - loopHeight, centerY - loopWidth);
                path.cubicTo(
                        viewWidth - inset - loopOffset - loopHeight, centerY - loopWidth,
                        viewWidth - inset - loopOffset - loopHeight - 100f, centerY - loopWidth,
                        viewWidth - inset - loopOffset - loopHeight - 100f, centerY);
                path.cubicTo(
                        viewWidth - inset - loopOffset - loopHeight - 100f, centerY,
                        viewWidth - inset - loopOffset - loopHeight - 100f, centerY + loopWidth,
                        viewWidth - inset - loopOffset - loopHeight, centerY + loopWidth);
                path.lineTo(viewWidth - inset - loopOffset, centerY + loopWidth);
                path.cubicTo(
                        viewWidth - inset - loopOffset, centerY + loopWidth,
                        viewWidth - inset, centerY + loopWidth,
                        viewWidth - inset, centerY + loopWidth + loopOffset);

                path.lineTo(viewWidth - inset, viewHeight - inset - offsetY);
            }else {
                path.lineTo(viewWidth - inset, viewHeight - inset - offsetY);  // Right side
            }

            path.cubicTo(
                    viewWidth - inset, viewHeight - inset - offsetY,
                    viewWidth - inset, viewHeight - inset,
                    viewWidth - inset - offsetY, viewHeight - inset) ;  // Bottom-right corner

            path.lineTo(inset + offsetY, viewHeight - inset);  // Bottom side
            path.cubicTo(
                    inset + offsetY, viewHeight - inset,
                    inset, viewHeight - inset,
                    inset, viewHeight - inset - offsetY) ;  // Bottom-left corner

            path.lineTo(inset , inset + offsetX);  // Left side
            path.cubicTo(
                    inset , inset + offsetX,
                    inset, inset,
                    inset + offsetX, inset);  // Top-left corner
            path.lineTo(20 + inset +offsetX, inset);
        }
        // The extra shape becomes a second contour of the same path, so line mode strokes it with
        // the same gradient; when flipped, its centre maps to (viewWidth - y, x) and the
        // rectangle's half-extents swap axes.
        if (!flipped) {
            if (shape.equals("circle")) {
                // 绘制圆形
                path.addCircle(x, y, radiusX, Path.Direction.CW);
            } else if (shape.equals("round")) {
                // 绘制带有可调整圆角的矩形
                RectF rectf = new RectF(
                        x - radiusX,       // left
                        y - radiusY,       // top
                        x + radiusX,       // right
                        y + radiusY        // bottom
                );
                path.addRoundRect(rectf, roundRadii, Path.Direction.CW);
            }


        } else {
            if (shape.equals("circle")) {
                // 绘制圆形
                path.addCircle(viewWidth - y, x, radiusX, Path.Direction.CW);
            } else if (shape.equals("round")) {
                RectF rectf = new RectF(
                        viewWidth - y - radiusY,       // left
                        x - radiusX,       // top
                        viewWidth - y + radiusY,       // right
                        x + radiusX       // bottom
                );
                path.addRoundRect(rectf, roundRadii, Path.Direction.CW);
            }
        }
        // close() acts on the last contour; with no extra shape, it joins the end point back to
        // the start along the top edge.
        path.close();

        // forceClosed is false, and PathMeasure measures one contour at a time, so pathMeasure
        // covers only the outer border; buildPattern measures the extra shape separately.
        pathMeasure = new PathMeasure(path, false);
    }


    /**
     * Builds a view-sized ARGB bitmap with copies of stampBitmap centred along the path and wraps
     * it in maskShader. It does nothing until the size is non-zero and a stamp exists, and in that
     * case the previous pattern and mask stay.
     */
    public final void buildPattern() {
        if (viewWidth > 0 && viewHeight > 0 && stampBitmap != null) {
            if (pathMeasure != null) {
                patternBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(patternBitmap);
                int position = 1;
                // Stamps are spaced 1.5 stamp widths apart, starting 1 pixel along the path; e.g.
                // a 3000-pixel border with 20-pixel stamps gets (int)(3000 / 20 / 1.5) = 100
                // stamps, 30 pixels apart.
                int totalStamps = (int) ((pathMeasure.getLength() / stampBitmap.getWidth()) / 1.5);

                for (int i = 0; i < totalStamps; i++) {
                    pathMeasure.getPosTan(position, posTan, tanBuffer);

                    canvas.save();
                    // Subtracting the half-sizes centres each stamp on the path point; stamps keep
                    // their orientation and do not turn with the tangent.
                    canvas.translate(posTan[0] - bitmapHalfWidth, posTan[1] - bitmapHalfHeight);
                    canvas.drawBitmap(stampBitmap, 0, 0, null);
                    canvas.restore();

                    position += (int) (stampBitmap.getWidth() * 1.5);
                }


                // 绘制圆形时也添加bitmap
                if (shape.equals("circle") || shape.equals("round")) {
                    // The extra shape is rebuilt as its own path because pathMeasure never reaches
                    // the second contour; its stamps follow the same spacing rule, starting 1
                    // pixel along the shape.
                    Path circlePath = new Path();
                    circlePath.reset();
                    if (!flipped) {
                        if (shape.equals("circle")) {
                            // 绘制圆形
                            circlePath.addCircle(x, y, radiusX, Path.Direction.CW);
                        } else if (shape.equals("round")) {
                            // 绘制带有可调整圆角的矩形
                            RectF rectf = new RectF(
                                    x - radiusX,       // left
                                    y - radiusY,       // top
                                    x + radiusX,       // right
                                    y + radiusY        // bottom
                            );
                            circlePath.addRoundRect(rectf, roundRadii, Path.Direction.CW);
                        }


                    } else {
                        if (shape.equals("circle")) {
                            // 绘制圆形
                            circlePath.addCircle(viewWidth - y, x, radiusX, Path.Direction.CW);
                        } else if (shape.equals("round")) {
                            RectF rectf = new RectF(
                                    viewWidth - y - radiusY,       // left
                                    x - radiusX,       // top
                                    viewWidth - y + radiusY,       // right
                                    x + radiusX       // bottom
                            );
                            circlePath.addRoundRect(rectf, roundRadii, Path.Direction.CW);
                        }
                    }
                    circlePath.close();
                    PathMeasure circleMeasure = new PathMeasure(circlePath, false);
                    int circlePosition = 1;
                    int circleStamps = (int) ((circleMeasure.getLength() / stampBitmap.getWidth()) / 1.5);
                    for (int i = 0; i < circleStamps; i++) {
                        circleMeasure.getPosTan(circlePosition, posTan, tanBuffer);
                        canvas.save();
                        canvas.translate(posTan[0] - bitmapHalfWidth, posTan[1] - bitmapHalfHeight);
                        canvas.drawBitmap(stampBitmap, 0, 0, null);
                        canvas.restore();
                        circlePosition += (int) (stampBitmap.getWidth() * 1.5);
                    }
                }
            }

            if (patternBitmap != null) {
                // The pattern bitmap already matches the view size, so the mask lines up with the
                // path in view coordinates, and CLAMP only repeats edge pixels beyond it.
                maskShader = new BitmapShader(patternBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
        }
    }

    /**
     * The first stop sits half a step in, each next one a step further, and the last is forced to
     * 1. With seven colours and stopStep 1/6, this gives 0.083, 0.25, 0.417, 0.583, 0.75, 0.917
     * and 1.
     */
    public final void updateStopPositions() {
        stopPositions = new float[colors.length];

        for (int i = 0; i < colors.length; i++) {
            if (i == 0) {
                stopPositions[i] = stopStep / 2f;
            } else if (i == colors.length - 1) {
                stopPositions[i] = 1f;
            } else {
                stopPositions[i] = stopPositions[i - 1] + stopStep;
            }
        }
    }

    /**
     * Each call advances the animation one step before drawing, so the rate of onDraw calls sets
     * how fast the colours move.
     */
    public void onDraw(Canvas canvas) {
        updateAnimationMatrix();
        gradientShader.setLocalMatrix(matrix);
        // The target size comes from stored preferences, not from viewWidth and viewHeight. When
        // both are positive, the background is replaced by a scaled copy on every draw, and that
        // copy is the source for the next one.
        int width =  PrefUtil.getInt(PrefUtil.PREF_WIDTH, context);
        int height = PrefUtil.getInt(PrefUtil.PREF_HEIGHT, context);
        if (backgroundBitmap != null) {
            if(width>0 && height>0) {
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, height, false);
            }

            canvas.save();
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.restore();
        }

        if (this.shapeType.equals("line")) {
            paint.setShader(gradientShader);
            paint.setStrokeWidth(strokeWidth); // Apply updated stroke width

            canvas.drawPath(path, paint);
        } else if (patternBitmap != null && maskShader != null) {
            // DST_IN keeps the gradient only where the stamped pattern has alpha, so the moving
            // colours show through stationary stamps; without a pattern, this mode draws nothing.
            paint.setShader(new ComposeShader(gradientShader, maskShader, PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Everything that depends on size is rebuilt in order: the path, then the pattern from the new
     * PathMeasure, then the shaders centred on the new size, and finally the matrix, which also
     * advances the animation a step.
     */
    public void setSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        buildPath(width, height, waveEnabled, shape, loopShape); // Rebuild path upon resize
        buildPattern();

        this.updateGradient();

        updateAnimationMatrix();
    }

    /**
     * Only the flag is recorded; the path, pattern and shape position change at the next setSize,
     * setter or configure call that rebuilds them.
     */
    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }
}
