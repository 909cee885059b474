package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the settings an ad worker runs with. It holds nothing. */
public final class AdSettings {
}
