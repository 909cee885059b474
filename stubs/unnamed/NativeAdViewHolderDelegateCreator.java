package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a Google Mobile Ads internal (not served here): makes a delegate in a remote ads module. */
public interface NativeAdViewHolderDelegateCreator {
    IBinder createDelegate(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonclickableViews) throws RemoteException;
}
