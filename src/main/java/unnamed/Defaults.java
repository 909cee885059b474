package unnamed;

import android.graphics.Color;

/**
 * First-run values of the edge light settings that MessageOverlayActivity seeds into PrefUtil.
 * PrefUtil.getInt answers -1 for an unset key, so no default here is -1 (white would be).
 */
public final class Defaults {
    public static final int START_RADIUS = 60;
    public static final int END_RADIUS = 60;
    public static final int STROKE_WIDTH = 20;
    public static final int LINE_SPACING = 10;
    public static final int GLOW_RADIUS = 10;
    public static final int BORDER_WIDTH = 20;
    public static final int START_ANGLE = 0;
    public static final int SWEEP_ANGLE = 360;
    public static final int DOT_RADIUS = 5;
    public static final int DOT_SPACING = 10;
    public static final int MINUTE_HAND_LENGTH = 60;
    public static final int HOUR_HAND_LENGTH = 40;
    public static final int SECONDS_HAND_LENGTH = 80;
    public static final int LINE_LENGTH = 20;
    public static final int RING_COLOR = 0xFF03A9F4;
    public static final int FILL_COLOR = Color.BLACK;
    public static final int RING_WIDTH = 8;
    public static final int GAP_SIZE = 10;
    public static final int[] GRADIENT_COLORS = {0xFFEB1111, 0xFF1A11EB, 0xFFEB11DA, 0xFF11D6EB,
            0xFFEBDA11, 0xFF11EB37, 0xFFEB1111};

    private Defaults() {
    }
}
