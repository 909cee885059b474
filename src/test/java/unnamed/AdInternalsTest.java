/*
 * Exercises the ad-internal classes against the ads client classes they call.
 * NativeAdViewHolderTask gets a native ad view holder delegate from a fallback, from a client API,
 * and from a local path that depends on a flag. NonagonStreamingListenerProxy writes numbered
 * binder transactions. ProviderFactory builds an AdWorker from Dagger instance factories, and
 * Settings2's builder keeps its options. The flag map reached through zzba.zzc() is one static
 * instance, so a test that sets a flag clears it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfa;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import dagger.internal.InstanceFactory;

/** The ad-internal pieces of unnamed/ running over the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    @Test
    public void nativeAdViewHolderTaskAnswersFromEachSource() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        HashMap<String, View> clickable = new HashMap<>();
        HashMap<String, View> nonclickable = new HashMap<>();
        NativeAdViewHolderTask task = new NativeAdViewHolderTask(new zzaw(), view, clickable, nonclickable);

        // The fallback path must give a zzfa delegate without consulting either source.
        assertTrue(task.fallback() instanceof zzfa);

        List<Object> received = new ArrayList<>();
        // The anonymous client API records what each wrapper holds, which shows that fromClientApi
        // wraps the view and both maps in that order.
        task.fromClientApi(new zzce() {
            @Override
            public NativeAdViewHolderDelegate zzj(IObjectWrapper v, IObjectWrapper c, IObjectWrapper n) {
                received.addAll(Arrays.asList(ObjectWrapper.unwrap(v), ObjectWrapper.unwrap(c), ObjectWrapper.unwrap(n)));
                return new zzfa();
            }
        });
        assertEquals(3, received.size());
        assertSame(view, received.get(0));
        assertSame(clickable, received.get(1));
        assertSame(nonclickable, received.get(2));

        // flag off: the broker's local factory; flag on: the remote module is missing, reported, null
        assertTrue(task.fromLocal() instanceof zzfa);
        // zzba.zzc() always returns the same static instance, so this flag would leak into later
        // tests; the finally block clears the whole map even if the assertion fails.
        zzba.zzc().values.put(AdFlags.CHIMERA_NATIVE_AD_VIEW_HOLDER_ENABLED, true);
        try {
            assertNull(task.fromLocal());
        } finally {
            zzba.zzc().values.clear();
        }
    }

    @Test
    public void streamingListenerProxySendsNumberedTransactions() throws Exception {
        // The descriptor must match the interface token the proxy writes first, or
        // enforceInterface in the binder below throws.
        String descriptor = "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener";
        List<Integer> received = new ArrayList<>();
        // A local Binder acts as the remote end. Each transaction logs its code, then every int
        // left in the parcel.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                received.add(code);
                while (data.dataAvail() > 0) {
                    received.add(data.readInt());
                }
                // Writes the no-exception header that a reply parcel starts with.
                reply.writeNoException();
                return true;
            }
        };
        NonagonStreamingListenerProxy proxy = new NonagonStreamingListenerProxy(remote);
        proxy.onFileReceived(null);
        proxy.onBroadcastResult(new zzbb());
        proxy.onFileWithInfo(null, new StreamingRequestInfo());
        // code, then a presence flag per parcelable
        assertEquals(Arrays.asList(1, 0, 2, 1, 3, 0, 1), received);
    }

    @Test
    public void providerFactoryBuildsAWorkerFromItsProviders() {
        AdComponent component = new AdComponent();
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs each task at once on the calling thread.
        Executor executor = Runnable::run;
        AdSignals signals = new AdSignals();
        AdQueue queue = new AdQueue();
        // The settings and version info come from their own providers rather than fixed instances,
        // so they are only checked for non-null; the seventh provider's object is not checked.
        ProviderFactory factory = new ProviderFactory(InstanceFactory.create(component), InstanceFactory.create(context),
                InstanceFactory.create(executor), InstanceFactory.create(signals), new AdSettingsProvider(),
                new VersionInfoProvider(), InstanceFactory.create(new Object()), InstanceFactory.create(queue));

        AdWorker worker = (AdWorker) factory.get();
        assertSame(component, worker.component);
        assertSame(context, worker.context);
        assertSame(executor, worker.executor);
        assertSame(signals, worker.signals);
        assertNotNull(worker.settings);
        assertNotNull(worker.versionInfo);
        assertSame(queue, worker.queue);
        // Two get calls must give workers with different state objects, so each worker gets fresh
        // state instead of a shared one.
        assertNotSame(worker.state, ((AdWorker) factory.get()).state);
    }

    @Test
    public void optionsBuilderBuildsWithTheOptionsSet() {
        Options options = new Options();
        // The built settings must hold the very Options instance that was set on the builder.
        assertSame(options, Settings2.builder().setOptions(options).build().options);
    }
}
