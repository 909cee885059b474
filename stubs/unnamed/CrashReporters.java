package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for a Google Mobile Ads internal (not served here): reports caught errors to the log. */
public final class CrashReporters {
    private CrashReporters() {
    }

    public static CrashReporters forContext(Context context) {
        return new CrashReporters();
    }

    public void report(Throwable error, String where) {
        Log.w("CrashReporters", where, error);
    }
}
