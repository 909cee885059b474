package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): what drives a native ad's views. */
public interface NativeAdViewHolderDelegate {
}
