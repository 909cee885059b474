/*
 * Checks that FlashService blinks the torch on camera "0" while the "Call_State" pref is true, and
 * turns it off when destroyed. The blinking runs off the test thread, so waitFor polls in real
 * time rather than idling a looper. Each startCommand re-reads the on and off durations from
 * prefs, falling back to 500 and 100 ms when none are saved. A second test destroys the service
 * without ever starting it.
 */
package com.example.mylightdemo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.util.function.BooleanSupplier;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class FlashServiceTest {

    /**
     * Polls up to 300 times at 10 ms, about 3 s. It returns the final check instead of throwing,
     * so the caller's assertTrue reports the failure.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /** The shadow knows no torch state before the first setTorchMode. */
    private static boolean torchOn(ShadowCameraManager camera) {
        try {
            return camera.getTorchMode("0");
        } catch (NullPointerException notSetYet) {
            return false;
        }
    }

    @Test
    public void blinksTheTorchWhileCallStateIsSetAndTurnsItOffOnStop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraManager camera = shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        // Registers the camera id that torchOn queries, so the service has a torch to switch.
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        PrefsHelper prefs = new PrefsHelper(context);
        // Set before start, because the service blinks only while this pref is true.
        prefs.putBoolean("Call_State", true);

        ServiceController<FlashService> controller = Robolectric.buildService(FlashService.class).create();
        FlashService service = controller.get();
        controller.startCommand(0, 1);
        assertEquals(500, service.onDuration);
        assertEquals(100, service.offDuration);
        assertTrue(waitFor(() -> torchOn(camera)));
        // Seeing the torch on and then off proves a full blink cycle, not just a single switch-on.
        assertTrue(waitFor(() -> !torchOn(camera)));

        prefs.putInt("FlashOnProgressCalls", 400);
        prefs.putInt("FlashOffProgressCalls", 20);
        // A second start command picks up the new 400 and 20 ms durations on the same service
        // instance.
        controller.startCommand(0, 2);
        assertEquals(400, service.onDuration);
        assertEquals(20, service.offDuration);
        assertTrue(waitFor(() -> torchOn(camera)));

        prefs.putBoolean("Call_State", false);
        controller.destroy();
        // Checked immediately after destroy, with no wait, so the torch must already be off.
        // isFlashing may clear later, which is why it is polled.
        assertFalse(torchOn(camera));
        assertTrue(waitFor(() -> !service.isFlashing));
    }

    @Test
    public void stoppedBeforeAnyBlinkEndsWithoutError() {
        // Destroying without any startCommand must not throw.
        Robolectric.buildService(FlashService.class).create().destroy();
    }
}
