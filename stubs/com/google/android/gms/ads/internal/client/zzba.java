package com.google.android.gms.ads.internal.client;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads internal (not served here): the ads client's flag values, by flag name. */
public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public final Map<String, Object> values = new HashMap<>();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object getValue(String flag) {
        return values.get(flag);
    }
}
