package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads internal (not served here): a delegate from a binder, when the binder holds one locally. */
public final class NativeAdViewHolderDelegateStub {
    private NativeAdViewHolderDelegateStub() {
    }

    public static NativeAdViewHolderDelegate asInterface(IBinder binder) {
        return binder == null ? null : (NativeAdViewHolderDelegate) binder.queryLocalInterface(NativeAdViewHolderDelegate.class.getName());
    }
}
