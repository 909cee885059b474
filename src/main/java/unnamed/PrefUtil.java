/*
 * Static shortcuts over PrefsHelper's default file, plus the key strings stored in it. Each call
 * builds a fresh PrefsHelper from the given context and reads or writes one key, so values are
 * shared with any PrefsHelper code that uses the same file. Several constants are aliases holding
 * the same string, so writing through one name changes what all the others read.
 */
package unnamed;

import android.content.Context;

/**
 * Static access to the Edge Lighting settings (the PrefsHelper file). Constants that name one
 * setting hold one key.
 */
public final class PrefUtil {
    /** Charging animation on or off. */
    public static final String CHARGING_ENABLED = "charging_enabled";
    /**
     * Alias of CHARGING_ENABLED: both names read and write one stored value.
     */
    public static final String CHARGING_ANIMATION = CHARGING_ENABLED;

    /** The notification and call lighting switch. */
    public static final String KEY_NOTIFICATION_ENABLED = "lighting_enabled";
    /**
     * KEY_ENABLED and KEY_CALL_LIGHT_ENABLED are the same string as KEY_NOTIFICATION_ENABLED, so
     * turning one off turns off all three.
     */
    public static final String KEY_ENABLED = KEY_NOTIFICATION_ENABLED;
    public static final String KEY_CALL_LIGHT_ENABLED = KEY_NOTIFICATION_ENABLED;

    /** Always-on window mode. */
    public static final String WINDOW_MODE_ENABLED = "window_mode_enabled";
    public static final String KEY_WALLPAPER_ENABLED = WINDOW_MODE_ENABLED;

    /** The overlay window is shown. */
    public static final String WINDOW_ACTIVE = "window_active";
    /**
     * Four more names for the window_active key; each reads and writes the same boolean.
     */
    public static final String KEY_WALLPAPER_ACTIVE = WINDOW_ACTIVE;
    public static final String KEY_WALLPAPER_SHOWING = WINDOW_ACTIVE;
    public static final String WALLPAPER_SERVICE_ACTIVE = WINDOW_ACTIVE;
    public static final String KEY_SERVICE_RUNNING = WINDOW_ACTIVE;

    public static final String STROKE_WIDTH_KEY = "stroke_width";
    public static final String START_RADIUS_KEY = "start_radius";
    public static final String END_RADIUS_KEY = "end_radius";
    public static final String LINE_SPACING_KEY = "line_spacing";
    public static final String GLOW_RADIUS_KEY = "glow_radius";
    public static final String BORDER_WIDTH_KEY = "border_width";
    public static final String START_ANGLE_KEY = "start_angle";
    public static final String SWEEP_ANGLE_KEY = "sweep_angle";
    public static final String DOT_RADIUS_KEY = "dot_radius";
    public static final String DOT_SPACING_KEY = "dot_spacing";
    public static final String MINUTE_HAND_LENGTH_KEY = "minute_hand_length";
    public static final String HOUR_HAND_LENGTH_KEY = "hour_hand_length";
    public static final String SECONDS_HAND_LENGTH_KEY = "seconds_hand_length";
    public static final String LINE_LENGTH_KEY = "line_length";
    public static final String RING_COLOR_KEY = "ring_color";
    public static final String FILL_COLOR_KEY = "fill_color";
    public static final String RING_WIDTH_KEY = "ring_width";
    public static final String GAP_SIZE_KEY = "gap_size";
    public static final String IS_RUNNING_KEY = "is_running";
    public static final String COLOR_INDEX_KEY = "color_index";
    public static final String LAUNCH_COUNT_KEY = "launch_count";

    /** The edge light palette, as "#AARRGGBB" strings. */
    public static final String COLOR_ONE = "color_one";
    public static final String COLOR_TWO = "color_two";
    public static final String COLOR_THREE = "color_three";
    public static final String COLOR_FOUR = "color_four";
    public static final String COLOR_FIVE = "color_five";
    public static final String COLOR_SIX = "color_six";

    public static final String KEY_SAVED_PREF_S = "saved_pref_s";
    public static final String KEY_SAVED_PREF_R = "saved_pref_r";
    public static final String PREF_WIDTH = "pref_width";
    public static final String PREF_HEIGHT = "pref_height";

    private PrefUtil() {
    }

    /**
     * A key never written reads as false; a key stored with another type makes SharedPreferences
     * throw ClassCastException.
     */
    public static boolean getBoolean(String key, Context context) {
        return new PrefsHelper(context).getBoolean(key, false);
    }

    /**
     * Written with apply(), so later reads see the change at once while the file is saved in the
     * background.
     */
    public static void putBoolean(String key, boolean value, Context context) {
        new PrefsHelper(context).putBoolean(key, value);
    }

    /** Returns -1 when the key is unset. */
    public static int getInt(String key, Context context) {
        // This default differs from PrefsHelper.getInt(key), which gives 0 for an unset key, so
        // the two can disagree on the same key.
        return new PrefsHelper(context).getInt(key, -1);
    }

    public static void putInt(String key, int value, Context context) {
        new PrefsHelper(context).putInt(key, value);
    }

    /**
     * Unlike the other setters here, the context comes first.
     */
    public static void putString(Context context, String key, String value) {
        new PrefsHelper(context).putString(key, value);
    }
}
