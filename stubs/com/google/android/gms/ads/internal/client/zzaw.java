package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

import unnamed.CrashReporters;
import unnamed.NativeAdViewHolderDelegate;

/**
 * Stand-in for a Google Mobile Ads internal (not served here): the broker between the app and the
 * ads client. It is its own local delegate factory, and that factory makes no-op delegates.
 */
public final class zzaw {
    private CrashReporters crashReporter;

    /** Notes that a no-op stands in for the named part. */
    public static void i(Context context, String part) {
        Log.i("zzaw", "No ads client: a no-op stands in for " + part);
    }

    public static void h(zzaw broker, CrashReporters crashReporter) {
        broker.crashReporter = crashReporter;
    }

    public static CrashReporters g(zzaw broker) {
        return broker.crashReporter;
    }

    public static zzaw e(zzaw broker) {
        return broker;
    }

    public NativeAdViewHolderDelegate createNativeAdViewHolderDelegate(View view, HashMap clickableViews, HashMap nonclickableViews) {
        return new zzfa();
    }
}
