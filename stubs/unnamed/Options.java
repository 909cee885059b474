package unnamed;

/** Stand-in for a Google Mobile Ads internal (not served here): the options a component is built with. It holds nothing. */
public final class Options {
}
