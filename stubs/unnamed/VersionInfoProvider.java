package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import dagger.internal.Factory;

/** Stand-in for a Google Mobile Ads internal (not served here): provides the SDK version info. */
public final class VersionInfoProvider implements Factory<VersionInfoParcel> {
    @Override
    public VersionInfoParcel get() {
        return provideVersionInfo();
    }

    public VersionInfoParcel provideVersionInfo() {
        return new VersionInfoParcel();
    }
}
