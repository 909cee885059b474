package com.google.android.gms.ads.internal.util.client;

/** Stand-in for a Google Mobile Ads internal (not served here): a remote module could not be loaded. */
public final class zzp extends Exception {
    public zzp(String message) {
        super(message);
    }
}
