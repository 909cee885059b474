/*
 * Thin wrapper over one private SharedPreferences file, edge_light_prefs by default; each getter
 * passes its default straight through and each setter saves with apply(). The protected
 * constructor lets a subclass keep its own file with the same methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Edge Lighting and always-on display settings. PrefUtil reads and writes the same file.
 */
public class PrefsHelper {
    public static final String FILE_NAME = "edge_light_prefs";

    /**
     * Public so subclasses and callers can reach typed methods this class lacks, such as floats.
     */
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        this(context, FILE_NAME);
    }

    protected PrefsHelper(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Boxed return type, but never null: the value comes from getBoolean with default false.
     */
    public Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Unset keys read as 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply() updates memory at once and writes the file in the background; no result or error
        // is reported.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** Returns null when the key is absent. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
