package unnamed;

import android.graphics.Bitmap;

/** Blurs wallpaper previews: a scaled-down copy drawn back at full size with filtering. */
public final class BitmapUtil {
    private static final int BLUR_FACTOR = 8;

    private BitmapUtil() {
    }

    public static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / BLUR_FACTOR);
        int height = Math.max(1, source.getHeight() / BLUR_FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
