package com.google.android.gms.ads.internal.client;

import unnamed.NativeAdViewHolderDelegate;

/** Stand-in for a Google Mobile Ads internal (not served here): a native ad view holder delegate that does nothing. */
public final class zzfa implements NativeAdViewHolderDelegate {
}
