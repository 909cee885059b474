package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;

/** Stand-in for a Google Mobile Ads internal (not served here): the callbacks of a streamed ad response. */
public interface NonagonStreamingResponseListener extends IInterface {
    void onFileReceived(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;

    void onFileWithInfo(ParcelFileDescriptor parcelFileDescriptor, StreamingRequestInfo streamingRequestInfo) throws RemoteException;

    void onBroadcastResult(zzbb result) throws RemoteException;
}
