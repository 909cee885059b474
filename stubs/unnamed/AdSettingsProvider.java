package unnamed;

import dagger.internal.Factory;

/** Stand-in for a Google Mobile Ads internal (not served here): provides fresh ad settings. */
public final class AdSettingsProvider implements Factory<AdSettings> {
    @Override
    public AdSettings get() {
        return provideSettings();
    }

    public AdSettings provideSettings() {
        return new AdSettings();
    }
}
