/*
 * Checks BoundedObjectPool as a stack of limited capacity: an add past capacity returns false, and
 * pop gives the newest item, or null when empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundedObjectPoolTest {
    @Test
    public void addsUpToCapacityPopsLastInFirstOutAndReleasesAll() {
        ObjectPool<String> pool = new BoundedObjectPool<>(2);
        assertTrue(pool.add("a"));
        assertTrue(pool.add("b"));
        assertFalse(pool.add("c"));
        assertEquals("b", pool.pop());
        assertEquals("a", pool.pop());
        assertNull(pool.pop());

        // n beyond the array is cut to its length, items beyond the capacity are dropped
        pool.releaseAll(new String[]{"x", "y", "z"}, 5);
        assertEquals("y", pool.pop());
        assertEquals("x", pool.pop());
        assertNull(pool.pop());
    }
}
