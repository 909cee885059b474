package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for a Google Mobile Ads internal (not served here): loads a class from a remote ads
 * module. No such module is installed here, so every load fails.
 */
public final class zzq {
    /** Turns the loaded module's binder into its interface. */
    public interface Creator<T> {
        T create(IBinder binder);
    }

    public static <T> T zzb(Context context, String className, Creator<T> creator) throws zzp {
        throw new zzp("No remote ads module holds " + className);
    }
}
