package unnamed;

import android.content.res.Resources;

/** Small helpers shared by the Edge Lighting screens. */
public final class DpUtil {
    private DpUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
