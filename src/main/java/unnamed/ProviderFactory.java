/*
 * Dagger factory that assembles a new AdWorker on every get call. Most dependencies come from
 * their providers' get. Settings and version info are instead taken by casting the providers to
 * AdSettingsProvider and VersionInfoProvider and calling their methods directly, and a fresh
 * AdState is made each time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final Provider componentProvider;
    public final Provider contextProvider;
    public final Provider executorProvider;
    public final Provider signalsProvider;
    public final Provider settingsProvider;
    public final Provider versionInfoProvider;
    public final Provider queueProvider;

    public ProviderFactory(Provider componentProvider, Provider contextProvider, Provider executorProvider, Provider signalsProvider, Provider settingsProvider, Provider versionInfoProvider, Provider unusedProvider, Provider queueProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.signalsProvider = signalsProvider;
        this.settingsProvider = settingsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object get() {
        AdComponent component = (AdComponent) this.componentProvider.get();
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        AdSignals signals = (AdSignals) this.signalsProvider.get();
        // Throws ClassCastException if the settings provider passed in is not an
        // AdSettingsProvider; the same holds for the version info provider below.
        AdSettings settings = ((AdSettingsProvider) this.settingsProvider).provideSettings();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.versionInfoProvider).provideVersionInfo();
        // Built here rather than injected, so no two workers from this factory share a state
        // object.
        AdState state = new AdState();
        AdQueue queue = (AdQueue) this.queueProvider.get();
        return new AdWorker(component, context, executor, signals, settings, versionInfo, state, queue);
    }
}
