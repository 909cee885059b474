/*
 * Checks ImplUtil.getInstance. For Greeter it returns a GreeterImpl even though that constructor
 * is private, and a second call returns the same instance. For an interface with no implementation
 * it returns null when passed true, and the one-argument form throws NullPointerException.
 */
package com.example.mylightdemo.VideoCropClip.Util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImplUtilTest {
    public interface Greeter {
    }

    static class GreeterImpl implements Greeter {
        private GreeterImpl() {
        }
    }

    /**
     * Two separate interfaces are used, so the nullable call and the throwing call never look up
     * the same type.
     */
    public interface Missing {
    }

    public interface AlsoMissing {
    }

    @Test
    public void returnsTheOneImplInstanceOrNullOrThrowsAsNullableSays() {
        Greeter greeter = ImplUtil.getInstance(Greeter.class);
        assertTrue(greeter instanceof GreeterImpl);
        assertSame(greeter, ImplUtil.getInstance(Greeter.class));

        assertNull(ImplUtil.getInstance(Missing.class, true));
        assertThrows(NullPointerException.class, () -> ImplUtil.getInstance(AlsoMissing.class));
    }
}
