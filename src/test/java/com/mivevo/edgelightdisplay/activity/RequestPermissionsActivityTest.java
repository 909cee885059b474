/*
 * Tests the activity that requests a fixed set of runtime permissions and then reopens the screen
 * passed to it as "previous_intent". Answers are fed back through Robolectric's result dispatch
 * with the permission-request prefix and request code 999, the way the system's permission dialog
 * replies. A denial must lead to a new request while the activity stays open. A full grant must
 * relaunch a screen of this app, but not another package's screen, and then finish.
 */
package com.mivevo.edgelightdisplay.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {
    private RequestPermissionsActivity open(Intent previous) {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RequestPermissionsActivity.class,
                new Intent(context, RequestPermissionsActivity.class).putExtra("previous_intent", previous)).setup().get();
    }

    /** Hands the answer back the way the system's permission screen does. */
    private void answer(RequestPermissionsActivity gate, int... results) {
        // Names and results are parallel arrays, so results needs one entry per requested
        // permission.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", RequestPermissionsActivity.permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(gate).internalCallDispatchActivityResult("@android:requestPermissions:", 999, Activity.RESULT_OK, data);
    }

    @Test
    public void asksUntilGrantedThenRelaunchesThePreviousScreen() {
        Intent previous = new Intent(RuntimeEnvironment.getApplication(), AodMainActivity.class);
        RequestPermissionsActivity gate = open(previous);
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        assertEquals(999, asked.requestCode);
        assertArrayEquals(RequestPermissionsActivity.permissions, asked.requestedPermissions);

        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // One denial out of four leads to a fresh request, seen as a different request object, and
        // the activity stays open.
        answer(gate, denied);
        assertNotSame(asked, shadowOf(gate).getLastRequestedPermission());
        assertFalse(gate.isFinishing());

        // new int[4] is all zeros, which is PERMISSION_GRANTED for every permission.
        answer(gate, new int[4]);
        Intent relaunched = shadowOf(gate).peekNextStartedActivity();
        assertEquals(AodMainActivity.class.getName(), relaunched.getComponent().getClassName());
        // The relaunch is expected to carry exactly this flag and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, relaunched.getFlags());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void anotherPackagesScreenIsNotRelaunched() {
        RequestPermissionsActivity gate = open(new Intent().setComponent(new ComponentName("other.app", "other.app.Main")));
        answer(gate, new int[4]);
        Intent started;
        // Drains every started activity. Only permission requests may appear, which shows the
        // other package's screen was never started.
        while ((started = shadowOf(gate).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertTrue(gate.isFinishing());
    }
}
