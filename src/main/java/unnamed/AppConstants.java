package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Energy Ring constants, and whether the splash screen runs the consent step before ads. */
public final class AppConstants {
    /** PrefsManager key: the ring was last left on (read by the boot receiver). */
    public static final String KEY_SERVICE_ENABLED = "isServiceEnabled";

    private AppConstants() {
    }

    /** Consent (and with it ads) is asked for only when the device is online. */
    public static boolean needsConsent(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
