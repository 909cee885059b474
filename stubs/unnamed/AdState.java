package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the state of one ad worker. It holds nothing. */
public final class AdState {
}
