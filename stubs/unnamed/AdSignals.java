package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the signals an ad request carries. It holds nothing. */
public final class AdSignals {
}
