/*
 * Keeps pooled objects in a fixed-capacity array used as a stack: add and releaseAll push at index
 * size while room remains, and pop returns the newest item.
 */
package unnamed;

public class BoundedObjectPool<T> implements ObjectPool<T> {
    public int size;
    public final Object[] elements;

    public BoundedObjectPool(int n) {
        if (n <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        // With n = 2, two adds succeed and a third returns false.
        elements = new Object[n];
    }

    @Override
    public boolean add(T t) {
        if (size < elements.length) {
            elements[size] = t;
            size++;
            return true;
        }
        return false;
    }

    @Override
    public T pop() {
        if (size <= 0) {
            return null;
        }
        int last = size - 1;
        T t = (T) elements[last];
        // Clearing the slot stops the pool from holding the popped object.
        elements[last] = null;
        size = last;
        return t;
    }

    @Override
    public void releaseAll(T[] items, int n) {
        // Clamping n keeps the loop inside items.
        if (n > items.length) {
            n = items.length;
        }
        for (int i = 0; i < n; ++i) {
            // Items beyond the pool's capacity are dropped.
            if (size < elements.length) {
                elements[size] = items[i];
                size++;
            }
        }
    }
}
