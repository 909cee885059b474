package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * The edge light's settings, kept in PrefUtil's preferences and read there on every call, so a
 * value written by one part of the app (the editor, or BatteryReceiver's palette in COLOR_ONE ..
 * COLOR_SIX) reaches every EdgeLightView that applies it afterwards.
 */
public final class LightSettings {
    /** The control broadcast that restyles a running overlay; extra "ControlWindow". */
    public static final String ACTION_CONTROL_WINDOW = "com.example.mylightdemo.ACTION_CONTROL_WINDOW";

    public static final LightSettings current = new LightSettings();

    public static final String[] COLOR_KEYS = {PrefUtil.COLOR_ONE, PrefUtil.COLOR_TWO,
            PrefUtil.COLOR_THREE, PrefUtil.COLOR_FOUR, PrefUtil.COLOR_FIVE, PrefUtil.COLOR_SIX};
    public static final int[] DEFAULT_COLORS = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF03A9F4,
            0xFF0000FF, 0xFFFF00FF};

    /** 0 draws a plain line; 1..BORDER_IMAGES.length stamp that image along the border. */
    public static final String BORDER_STYLE = "edge_border_style";
    public static final String BORDER_WIDTH = "edge_border_width";
    public static final String RADIUS_TOP = "edge_radius_top";
    public static final String RADIUS_BOTTOM = "edge_radius_bottom";
    public static final String NOTCH_ENABLED = "edge_notch_enabled";
    public static final String NOTCH_WIDTH = "edge_notch_width";
    public static final String NOTCH_HEIGHT = "edge_notch_height";
    public static final String NOTCH_RADIUS = "edge_notch_radius";
    /** "No", "circle" or "round": the ring around the camera cut-out. */
    public static final String CUTOUT_SHAPE = "edge_cutout_shape";
    public static final String CUTOUT_X = "edge_cutout_x";
    public static final String CUTOUT_Y = "edge_cutout_y";
    public static final String CUTOUT_WIDTH = "edge_cutout_width";
    public static final String CUTOUT_HEIGHT = "edge_cutout_height";
    public static final String CUTOUT_RADIUS = "edge_cutout_radius";
    /** "No", "infilityV" or "infilityU": the loop at the middle of the top edge. */
    public static final String LOOP_SHAPE = "edge_loop_shape";
    public static final String LOOP_WIDTH = "edge_loop_width";
    public static final String LOOP_HEIGHT = "edge_loop_height";
    public static final String ANIMATION_MODE = "edge_animation_mode";
    public static final String SPEED = "edge_speed";
    /** Path of the background image copied into the app's files, or absent for none. */
    public static final String BACKGROUND_IMAGE = "edge_background_image";

    private static final Map<String, Integer> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put(BORDER_STYLE, 0);
        DEFAULTS.put(BORDER_WIDTH, 20);
        DEFAULTS.put(RADIUS_TOP, 60);
        DEFAULTS.put(RADIUS_BOTTOM, 60);
        DEFAULTS.put(NOTCH_WIDTH, 300);
        DEFAULTS.put(NOTCH_HEIGHT, 80);
        DEFAULTS.put(NOTCH_RADIUS, 100);
        DEFAULTS.put(CUTOUT_X, 540);
        DEFAULTS.put(CUTOUT_Y, 60);
        DEFAULTS.put(CUTOUT_WIDTH, 40);
        DEFAULTS.put(CUTOUT_HEIGHT, 40);
        DEFAULTS.put(CUTOUT_RADIUS, 40);
        DEFAULTS.put(LOOP_WIDTH, 100);
        DEFAULTS.put(LOOP_HEIGHT, 150);
        DEFAULTS.put(ANIMATION_MODE, 1);
        DEFAULTS.put(SPEED, 2);
    }

    private LightSettings() {
    }

    public int getInt(Context context, String key) {
        Integer defaultValue = DEFAULTS.get(key);
        return new PrefsHelper(context).getInt(key, defaultValue == null ? 0 : defaultValue);
    }

    public void putInt(Context context, String key, int value) {
        new PrefsHelper(context).putInt(key, value);
    }

    public String getString(Context context, String key, String defaultValue) {
        String value = new PrefsHelper(context).getString(key);
        return value == null ? defaultValue : value;
    }

    public void putString(Context context, String key, String value) {
        new PrefsHelper(context).putString(key, value);
    }

    public boolean isNotchEnabled(Context context) {
        return PrefUtil.getBoolean(NOTCH_ENABLED, context);
    }

    public int getColor(Context context, int index) {
        String value = new PrefsHelper(context).getString(COLOR_KEYS[index]);
        return value == null ? DEFAULT_COLORS[index] : Color.parseColor(value);
    }

    public void putColor(Context context, int index, int color) {
        PrefUtil.putString(context, COLOR_KEYS[index], String.format("#%08X", color));
    }

    /** The six colours, with the first repeated at the end so the sweep closes its loop. */
    public int[] getColors(Context context) {
        int[] colors = new int[COLOR_KEYS.length + 1];
        for (int i = 0; i < COLOR_KEYS.length; i++) {
            colors[i] = getColor(context, i);
        }
        colors[COLOR_KEYS.length] = colors[0];
        return colors;
    }
}
