package unnamed;

/** A function known by its name, the element type {@link MergedIterator} yields. */
public final class NamedFunction {
    public final String name;

    public NamedFunction(String name) {
        this.name = name;
    }
}
