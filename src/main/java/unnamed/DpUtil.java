package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Small helpers shared by the Edge Lighting screens. */
public final class DpUtil {
    private DpUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Whether the device asks for a further vendor step before onboarding may go on. None is
     * known to this build, so the permission screen's Continue button depends on the overlay
     * permission alone.
     */
    public static boolean isEnabled(Context context) {
        return false;
    }
}
