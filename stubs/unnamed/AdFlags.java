package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

/** Stand-in for a Google Mobile Ads internal (not served here): the ads client's flags and their defaults. */
public final class AdFlags {
    public static final String CHIMERA_NATIVE_AD_VIEW_HOLDER_ENABLED = "chimera_native_ad_view_holder_enabled";

    private AdFlags() {
    }

    /** Gives every flag that has no value yet its default. */
    public static void initialize(Context context) {
        zzba.zzc().values.putIfAbsent(CHIMERA_NATIVE_AD_VIEW_HOLDER_ENABLED, Boolean.FALSE);
    }
}
