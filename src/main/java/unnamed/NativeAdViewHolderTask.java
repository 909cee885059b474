/*
 * Produces a native ad view holder delegate for a view and its maps of clickable and non-clickable
 * views, in the three ways a ClientApiCall defines. fromClientApi passes ObjectWrapper-wrapped
 * view and maps to the client API. fromLocal loads a creator from the Chimera module when the
 * CHIMERA_NATIVE_AD_VIEW_HOLDER_ENABLED flag is on, and uses a creator reached through the broker
 * when it is off. fallback calls zzaw.i with the context and a delegate label and returns a new
 * zzfa.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfa;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;

public final class NativeAdViewHolderTask extends ClientApiCall {

	public final View view;

	public final HashMap clickableViews;

	public final HashMap nonClickableViews;

	public final zzaw clientApiBroker;

	public NativeAdViewHolderTask(zzaw broker, View view, HashMap clickableViews, HashMap nonClickableViews) {
		this.view = view;
		this.clickableViews = clickableViews;
		this.nonClickableViews = nonClickableViews;
		this.clientApiBroker = broker;
	}

	@Override
	public final Object fallback() {
		zzaw.i(this.view.getContext(), "native_ad_view_holder_delegate");
		return new zzfa();
	}

	@Override
	public final Object fromClientApi(zzce clientApi) throws RemoteException {
		return clientApi.zzj(ObjectWrapper.wrap(this.view), ObjectWrapper.wrap(this.clickableViews), ObjectWrapper.wrap(this.nonClickableViews));
	}

	@Override
	public final Object fromLocal() throws RemoteException {
		NativeAdViewHolderDelegate delegate;
		AdFlags.initialize(this.view.getContext());
		// The flag is read only after AdFlags.initialize has run with the view's context, so that
		// call must stay first.
		if ((Boolean) zzba.zzc().getValue(AdFlags.CHIMERA_NATIVE_AD_VIEW_HOLDER_ENABLED)) {
			// Load the delegate creator from the Chimera module, reporting failures instead of throwing.
			try {
				// A successful load returns at once; the null assignment below runs only after a
				// RemoteException, NullPointerException or zzp, and the caller then receives null.
				return NativeAdViewHolderDelegateStub.asInterface(((NativeAdViewHolderDelegateCreator) zzq.zzb(this.view.getContext(), "com.google.android.gms.ads.ChimeraNativeAdViewHolderDelegateCreatorImpl", NativeAdViewHolderDelegateCreatorStub::asInterface)).createDelegate(ObjectWrapper.wrap(this.view), ObjectWrapper.wrap(this.clickableViews), ObjectWrapper.wrap(this.nonClickableViews)));
			} catch (RemoteException | NullPointerException | zzp e) {
				zzaw.h(this.clientApiBroker, CrashReporters.forContext(this.view.getContext()));
				zzaw.g(this.clientApiBroker).report(e, "ClientApiBroker.createNativeAdViewHolderDelegate");
				delegate = null;
			}
		} else {
			// Here the raw view and maps go in unwrapped, unlike the wrapped arguments on the
			// other two paths.
			delegate = zzaw.e(this.clientApiBroker).createNativeAdViewHolderDelegate(this.view, this.clickableViews, this.nonClickableViews);
		}
		return delegate;
	}
}
