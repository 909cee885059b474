/*
 * Checks that MergedIterator yields every element of both source iterators as a NamedFunction
 * named by the element's string form, and that it throws NoSuchElementException once both sources
 * are spent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public class MergedIteratorTest {
    @Test
    public void iteratesBothSourcesAsNamedFunctions() {
        MergedIterator iterator = new MergedIterator(new SessionContext(),
                Arrays.asList(1, 2).iterator(), Arrays.asList("a", "b").iterator());
        List<String> names = new ArrayList<>();
        while (iterator.hasNext()) {
            names.add(((NamedFunction) iterator.next()).name);
        }
        // Sorting makes the check independent of how the two sources are interleaved.
        names.sort(null);
        assertEquals(Arrays.asList("1", "2", "a", "b"), names);
        assertFalse(iterator.hasNext());
        try {
            iterator.next();
            throw new AssertionError("next past the end");
        } catch (NoSuchElementException expected) {
        }
    }
}
