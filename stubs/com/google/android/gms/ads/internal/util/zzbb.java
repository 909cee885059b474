package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads internal (not served here): the result of a broadcast. It holds nothing. */
public final class zzbb implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
