/*
 * Keeps each constructor argument unchecked in a public final field, so null parts pass through.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads internal (not served here): a worker holding its parts; it loads no ad. */
public final class AdWorker {
    public final AdComponent component;
    public final Context context;
    public final Executor executor;
    public final AdSignals signals;
    public final AdSettings settings;
    public final VersionInfoParcel versionInfo;
    public final AdState state;
    public final AdQueue queue;

    public AdWorker(AdComponent component, Context context, Executor executor, AdSignals signals, AdSettings settings,
            VersionInfoParcel versionInfo, AdState state, AdQueue queue) {
        this.component = component;
        this.context = context;
        this.executor = executor;
        this.signals = signals;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.state = state;
        this.queue = queue;
    }
}
