package com.google.android.gms.ads.internal.util.client;

/** Stand-in for a Google Mobile Ads internal (not served here): the ads SDK's version info. It holds nothing. */
public final class VersionInfoParcel {
}
