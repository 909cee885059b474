package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import unnamed.NativeAdViewHolderDelegate;

/** Stand-in for a Google Mobile Ads internal (not served here): the remote client API. It hands back a no-op delegate. */
public class zzce {
    public NativeAdViewHolderDelegate zzj(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonclickableViews) throws RemoteException {
        return new zzfa();
    }
}
