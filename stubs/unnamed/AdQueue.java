package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the queue ad work waits in. It holds nothing. */
public final class AdQueue {
}
