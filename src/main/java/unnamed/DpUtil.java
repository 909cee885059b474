package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.bumptech.glide.request.RequestOptions;
import com.nishal.energyring.battery.indicator.R;

import java.util.Calendar;
import java.util.Date;

/** Small helpers shared by the Edge Lighting screens. */
public final class DpUtil {
    /** Preference set to false each time the wallpaper list is refreshed from the server. */
    public static final String UPDATE_FLAG = "wallpaperUpdateFlag";
    /** Preferences holding the URIs of the two theme thumbnails on the preview screen. */
    public static final String leftThumbKey = "leftThumbUri";
    public static final String rightThumbKey = "rightThumbUri";
    /** Asset folder of the theme thumbnails. */
    public static final String assetFolder = "themes";
    /** Glide options of the wallpaper previews and thumbnails. */
    public static final RequestOptions glideOptions = RequestOptions.centerCropTransform();
    public static final RequestOptions thumbnailOptions = glideOptions;

    private DpUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoInternet(Activity activity) {
        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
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
