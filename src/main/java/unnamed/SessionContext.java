package unnamed;

/** The session a {@link MergedIterator} is created in; the iterator keeps nothing of it. */
public final class SessionContext {
}
