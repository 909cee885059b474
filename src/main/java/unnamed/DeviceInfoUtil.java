/*
 * Builds a three-line text giving the manufacturer and model, the Android release with its API
 * level, and this app's versionName.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The device, system and app version lines put below a feedback mail. */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getDeviceInfo(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line shows "?" and the rest of the text is
            // still built.
            version = "?";
        }
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nApp version: " + version;
    }
}
