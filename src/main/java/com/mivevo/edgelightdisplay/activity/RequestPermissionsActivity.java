/*
 * Asks for a fixed list of four permissions as soon as it opens, then either resumes the activity
 * that sent it here or asks again. The intent to resume arrives in the previous_intent extra. Once
 * every permission is granted, it is restarted without animation, but only if it resolves to an
 * activity of this package, and this activity finishes with no transition. Any denial repeats the
 * request.
 */
package com.mivevo.edgelightdisplay.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

public class RequestPermissionsActivity extends Activity {
    public static String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.ACCESS_NOTIFICATION_POLICY};
    public Intent previousIntent;

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestAppPermissions() {
        Trace.beginSection("requestPermissions");
        requestPermissions(permissions, 999);
        Trace.endSection();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        previousIntent = (Intent) getIntent().getExtras().get("previous_intent");

        requestAppPermissions();
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (allGranted(results)) {
            if (isOwnActivity(previousIntent)) {
                previousIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(previousIntent);
            }
            finish();
            overridePendingTransition(0, 0);
        } else requestAppPermissions();
    }

    /**
     * False for a null intent, for one that resolves to no activity, or for one whose activity
     * belongs to another package.
     */
    private boolean isOwnActivity(Intent intent) {
        if (intent == null) return false;
        ComponentName target = intent.resolveActivity(getPackageManager());
        return target != null && getPackageName().equals(target.getPackageName());
    }

    /**
     * An empty results array counts as all granted.
     */
    public final boolean allGranted(int[] results) {
        for (int result : results) if (result != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

}
