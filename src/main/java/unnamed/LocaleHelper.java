package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language code and applies it to a context. BaseActivity applies it on every
 * start, so a choice survives a restart.
 */
public final class LocaleHelper {
    private static final String FILE_NAME = "locale_helper";
    private static final String KEY_LANGUAGE = "language";

    private LocaleHelper() {
    }

    /** Returns a context in the saved language, or in the default one when none is saved. */
    public static Context onAttach(Context context) {
        String language = prefs(context).getString(KEY_LANGUAGE, null);
        return language == null ? context : updateResources(context, language);
    }

    /** Saves the language and returns a context in it. */
    public static Context setLocale(Context context, String language) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
