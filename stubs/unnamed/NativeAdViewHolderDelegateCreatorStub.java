package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads internal (not served here): a delegate creator from a binder, when the binder holds one locally. */
public final class NativeAdViewHolderDelegateCreatorStub {
    private NativeAdViewHolderDelegateCreatorStub() {
    }

    public static NativeAdViewHolderDelegateCreator asInterface(IBinder binder) {
        return binder == null ? null : (NativeAdViewHolderDelegateCreator) binder.queryLocalInterface(NativeAdViewHolderDelegateCreator.class.getName());
    }
}
