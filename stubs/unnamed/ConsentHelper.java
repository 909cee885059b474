package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the UMP consent SDK's entry point (not served here): one consent state per
 * process, and a consent form that is never required, so its dismissed callback runs at once with
 * no error.
 */
public final class ConsentHelper {
    public interface OnFormDismissed {
        void onConsentFormDismissed(FormError error);
    }

    /** The process's consent state; a test may put one in place that answers otherwise. */
    public static ConsentManager MANAGER = new ConsentManager();

    private ConsentHelper() {
    }

    public static ConsentManager getConsentManager(Context context) {
        return MANAGER;
    }

    public static void showForm(Activity activity, OnFormDismissed onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
