package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (not served here). The values come from a properties file on
 * this machine: the file named by the system property {@value #CONFIG_FILE_PROPERTY}, by default
 * {@value #DEFAULT_CONFIG_FILE}, which the wallpaper server replacement (wallpaperserver.WallpaperServer)
 * writes when it starts, pointing My_URL at itself. fetchAndActivate reads the file on a background
 * thread and completes a real play-services-tasks Task; a missing file fails the Task.
 */
public class FirebaseRemoteConfig {
    public static final String CONFIG_FILE_PROPERTY = "remoteconfig.file";
    public static final String DEFAULT_CONFIG_FILE = "target/remote-config.properties";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Properties activeValues = new Properties();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            Properties fetched = new Properties();
            try (InputStream in = new FileInputStream(System.getProperty(CONFIG_FILE_PROPERTY, DEFAULT_CONFIG_FILE))) {
                fetched.load(in);
            }
            synchronized (activeValues) {
                boolean changed = !fetched.equals(activeValues);
                activeValues.clear();
                activeValues.putAll(fetched);
                return changed;
            }
        });
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        synchronized (activeValues) {
            return activeValues.getProperty(key, "");
        }
    }
}
