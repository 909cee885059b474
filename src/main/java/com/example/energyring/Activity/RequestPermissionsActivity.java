/*
 * Asks for the runtime permissions held as keys in permissionMessages and returns to the caller's
 * screen once they are granted. A caller uses checkAndRequest: if any permission is missing, it
 * starts this activity with its own intent as "previous_intent" and finishes itself. onCreate
 * requests every key. onRequestPermissionsResult then relaunches the saved intent, finishes when a
 * rationale may be shown, or shows a dialog that leads to the app's settings page. Returning from
 * settings with request code 20 triggers another request, so the cycle repeats until everything is
 * granted or the user taps not now.
 */
package com.example.energyring.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;


public class RequestPermissionsActivity extends Activity {

    /**
     * Maps each permission name to the short label shown in the dialog. It is static and shared by
     * all callers; on API 33 and up, checkAndRequest adds POST_NOTIFICATIONS with the label
     * "NOTIFICATION".
     */
    public static HashMap<String, String> permissionMessages = new HashMap<>();
    public Intent previousIntent;

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasAllPermissions(Context context) {
        Trace.beginSection("hasPermission");
        try {
            for (String permission : permissionMessages.keySet()) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } finally {
            Trace.endSection();
        }
        return true;
    }

    /**
     * Request code 20 is what onActivityResult checks in order to re-request permissions after the
     * settings screen closes.
     */
    private void openAppSettings(AlertDialog dialog, View v) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                "package:com.example.energyring.battery.indicator"));
        startActivityForResult(intent, 20);
        dialog.dismiss();
    }

    private void dismissAndFinish(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    /**
     * Returns true when the caller was finished and replaced by this activity, so the caller
     * should stop its own setup; false means everything is already granted.
     */
    public static boolean checkAndRequest(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionMessages.put(Manifest.permission.POST_NOTIFICATIONS, "NOTIFICATION");
        if (!hasAllPermissions(activity)) {
            Intent intent = new Intent(activity, RequestPermissionsActivity.class);
            intent.putExtra("previous_intent", activity.getIntent());
            activity.startActivity(intent);
            activity.finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Arrays.toString wraps the labels in brackets and substring(1, length - 1) strips them, so
     * [NOTIFICATION] becomes NOTIFICATION and two labels read "A, B". The dialog cannot be
     * cancelled by a touch outside or by back, so one of its two buttons must be used.
     */
    public void showRationaleDialog(ArrayList<String> deniedPermsList) {
        StringBuilder allStr = new StringBuilder();
        allStr.append(Arrays.toString(deniedPermsList.toArray()));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setting_permission,
                null);
        dialog.setView(view);
        final TextView permissionNotNow = view.findViewById(R.id.permissionNotNow);
        final TextView permissionSetting = view.findViewById(R.id.permissionSetting);
        final TextView permissionText = view.findViewById(R.id.permissionMessage);
        String permissionsMain = " need permission for " + "<b> <font color='black'>" + allStr.substring(1, allStr.length() - 1) + ".</font></b>";
        permissionText.setText(Html.fromHtml(getResources().getString(R.string.app_name) + permissionsMain + "<br> Tap Settings > Permissions, and turn Permissions on."));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        permissionSetting.setOnClickListener(v -> openAppSettings(dialog, v));
        permissionNotNow.setOnClickListener(v -> dismissAndFinish(dialog, v));


    }

    /**
     * Requests every key in the map, including ones already granted.
     */
    public final void requestMissingPermissions() {
        Set<String> permissionsSet = permissionMessages.keySet();
        String[] permissions = permissionsSet.toArray(new String[permissionsSet.size()]);
        Trace.beginSection("requestPermissions");
        requestPermissions(permissions, /* requestCode= */ 1);
        Trace.endSection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            requestMissingPermissions();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Reads the intent stored by checkAndRequest; when the activity is started without extras,
        // getExtras returns null and this line throws.
        previousIntent = (Intent) bundle.get("previous_intent");
        requestMissingPermissions();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] results) {
        boolean allGranted = allGranted(results);
        boolean finished = false;
        if (allGranted) {
            // The saved intent is restarted without animation, and overridePendingTransition(0, 0)
            // after finish suppresses this activity's exit animation.
            previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(previousIntent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            ArrayList<String> deniedPerms = new ArrayList<>();
            for (int i = 0; i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // Each denied permission is looked up for its label, and requireNonNull throws if
                // a result is for a permission not in the map. Labels are trimmed, and duplicates
                // are kept once.
                String message = permissionMessages.get(permissions[i]);
                Objects.requireNonNull(message);
                if (!deniedPerms.contains(message.trim())) {
                    deniedPerms.add(message.trim());
                }
            }

            // If a rationale may be shown for any permission, the activity finishes without
            // showing the dialog.
            for (String perm : permissionMessages.keySet()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                    finish();
                    finished = true;
                }
            }

            if (!finished)
                showRationaleDialog(deniedPerms);

        }
    }

    /**
     * True when every entry is PERMISSION_GRANTED, and also for an empty array.
     */
    public final boolean allGranted(int[] results) {
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
