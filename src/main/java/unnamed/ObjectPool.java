package unnamed;

/**
 * A pool of reusable objects: add stores an item (false when there is no room), pop takes one
 * back (null when empty), releaseAll stores the first n items of an array.
 */
public interface ObjectPool<T> {
    boolean add(T t);

    T pop();

    void releaseAll(T[] items, int n);
}
