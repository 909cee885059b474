package com.example.energyring;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The parts of the host's process handling that Robolectric leaves out. androidx.startup starts
 * the process lifecycle once per class loader (once per process on a device), so a test that
 * follows it runs in a sandbox of its own: a @Config that no other test shares.
 */
public final class ProcessStart {
    private ProcessStart() {
    }

    /** Creates the manifest's content providers, as Android does at process start. */
    @SuppressWarnings("unchecked")
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** The user leaves the app from this screen and comes back. */
    public static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last screen paused.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        screen.restart().resume();
    }
}
