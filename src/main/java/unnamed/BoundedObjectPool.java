package unnamed;

/**
 * Last-in, first-out: pop returns the most recently stored item.
 */
public class BoundedObjectPool<T> implements ObjectPool<T> {
    public int size;
    public final Object[] elements;

    public BoundedObjectPool(int n) {
        if (n <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        elements = new Object[n];
    }

    @Override
    public boolean add(T t) {
        int i = size;
        Object[] objArr = elements;
        // When full, the item is dropped and false returned.
        if (i < objArr.length) {
            objArr[i] = t;
            size = i + 1;
            return true;
        }
        return false;
    }

    @Override
    public T pop() {
        int i = size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        T t = (T) elements[i2];
        Object[] objArr = elements;
        // Clears the slot so the pool holds no reference to the popped item.
        objArr[i2] = null;
        this.size = i - 1;
        return t;
    }

    @Override
    public void releaseAll(T[] tArr, int n) {
        // A negative n stores nothing.
        if (n > tArr.length) {
            n = tArr.length;
        }
        for (int i = 0; i < n; ++i) {
            T t = tArr[i];
            int count = size;
            Object[] objArr = elements;
            // Items beyond the pool's capacity are dropped.
            if (count < objArr.length) {
                objArr[count] = t;
                size = count + 1;
            }
        }
    }
}
