package unnamed;

/**
 * Stand-in for the colour picker library's wheel type (the library is not served here). CIRCLE
 * draws the palette's swatches as circles.
 */
public final class ColorPickerType {
    private ColorPickerType() {
    }

    public enum Shape {
        CIRCLE
    }
}
