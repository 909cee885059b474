package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
    public final InstanceProvider componentProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider versionInfoProvider;
    public final InstanceProvider queueProvider;

    public ProviderFactory(InstanceProvider componentProvider, InstanceProvider contextProvider, InstanceProvider executorProvider, InstanceProvider signalsProvider, InstanceProvider settingsProvider, InstanceProvider versionInfoProvider, InstanceProvider unusedProvider, InstanceProvider queueProvider) {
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
        AdSettings settings = ((AdSettingsProvider) this.settingsProvider).provideSettings();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.versionInfoProvider).provideVersionInfo();
        AdState state = new AdState();
        AdQueue queue = (AdQueue) this.queueProvider.get();
        return new AdWorker(component, context, executor, signals, settings, versionInfo, state, queue);
    }
}
