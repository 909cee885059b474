/*
 * Client-side Binder proxy for a remote streaming response listener. Each method writes its
 * arguments into a Parcel in order and sends them under its own transaction code: 1 for a file, 3
 * for a file with request info and 2 for a broadcast result.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;

public final class NonagonStreamingListenerProxy  extends BinderProxy implements NonagonStreamingResponseListener {
    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, parcelFileDescriptor);
        sendTransaction(1, data);
    }

    @Override
    public final void onFileWithInfo(ParcelFileDescriptor parcelFileDescriptor, StreamingRequestInfo streamingRequestInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, parcelFileDescriptor);
        ParcelWriter.writeParcelable(data, streamingRequestInfo);
        sendTransaction(3, data);
    }

    @Override
    public final void onBroadcastResult(zzbb result) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, result);
        sendTransaction(2, data);
    }

    /**
     * The descriptor names the remote interface; it and the codes must match what the receiving
     * side expects.
     */
    public NonagonStreamingListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }
}
