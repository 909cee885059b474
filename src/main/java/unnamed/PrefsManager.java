package unnamed;

import android.content.Context;

/**
 * The Energy Ring settings, in a file of their own: both apps use the key "isFirst" for different
 * things.
 */
public class PrefsManager extends PrefsHelper {
    public PrefsManager(Context context) {
        super(context, "energy_ring_prefs");
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }
}
