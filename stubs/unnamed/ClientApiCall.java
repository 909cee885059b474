package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzce;

/**
 * Stand-in for a Google Mobile Ads internal (not served here): one call that the ads client can
 * answer locally, through the remote client API, or with a fallback.
 */
public abstract class ClientApiCall {
    public abstract Object fallback();

    public abstract Object fromClientApi(zzce clientApi) throws RemoteException;

    public abstract Object fromLocal() throws RemoteException;
}
