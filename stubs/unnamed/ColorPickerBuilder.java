/*
 * The setters only record state, so setType and setDensity take effect at build, which lays hue
 * swatches then greys into a GridLayout of max(6, density/2) columns; with density 12 that is six
 * columns, hues 30° apart and greys 255, 204, 153, 102, 51, 0. A tap restores the previous
 * swatch's 1 dp grey stroke, thickens its own, and stores the colour the positive button reads.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the colour picker library's dialog builder (the library is not served here): a
 * dialog with a palette of swatches, "density" hues around the colour wheel plus greys from white
 * to black. Tapping a swatch selects it and reports it to the colour-changed listener; the
 * positive button hands the selection (white until one is tapped) to its callback.
 */
public class ColorPickerBuilder {
    /** Told of each swatch the user taps. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private static final int GREYS = 6;

    private final Context context;
    private final AlertDialog.Builder builder;
    private ColorPickerType.Shape shape = ColorPickerType.Shape.CIRCLE;
    private int density = 12;
    private OnColorChangedListener colorChangedListener;
    private int selectedColor = Color.WHITE;
    private View selectedSwatch;

    private ColorPickerBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerBuilder setType(ColorPickerType.Shape shape) {
        this.shape = shape;
        return this;
    }

    public ColorPickerBuilder setDensity(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListener = listener;
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, ColorSelectedCallback callback) {
        builder.setPositiveButton(text, (dialog, which) ->
                callback.onColorSelected(dialog, selectedColor, new Integer[]{selectedColor}));
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int columns = Math.max(GREYS, density / 2);
        GridLayout palette = new GridLayout(context);
        palette.setColumnCount(columns);
        int padding = DpUtil.dpToPx(16);
        palette.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < density; i++) {
            addSwatch(palette, Color.HSVToColor(new float[]{360f * i / density, 1f, 1f}));
        }
        for (int i = 0; i < GREYS; i++) {
            int value = 255 - 255 * i / (GREYS - 1);
            addSwatch(palette, Color.rgb(value, value, value));
        }
        builder.setView(palette);
        return builder.create();
    }

    private void addSwatch(GridLayout palette, int color) {
        View swatch = new View(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(shape == ColorPickerType.Shape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setColor(color);
        background.setStroke(DpUtil.dpToPx(1), Color.GRAY);
        swatch.setBackground(background);
        swatch.setContentDescription(String.format("#%08X", color));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = DpUtil.dpToPx(36);
        params.height = DpUtil.dpToPx(36);
        int margin = DpUtil.dpToPx(4);
        params.setMargins(margin, margin, margin, margin);
        swatch.setOnClickListener(v -> {
            if (selectedSwatch != null) {
                ((GradientDrawable) selectedSwatch.getBackground()).setStroke(DpUtil.dpToPx(1), Color.GRAY);
            }
            background.setStroke(DpUtil.dpToPx(4), Color.luminance(color) < 0.5f ? Color.LTGRAY : Color.BLACK);
            selectedSwatch = v;
            selectedColor = color;
            if (colorChangedListener != null) {
                colorChangedListener.onColorChanged(color);
            }
        });
        palette.addView(swatch, params);
    }
}
