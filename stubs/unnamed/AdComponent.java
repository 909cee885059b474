package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the ad component an ad worker belongs to. It holds nothing. */
public final class AdComponent {
}
