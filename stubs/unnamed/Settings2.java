package unnamed;

/**
 * Stand-in for a Google Mobile Ads internal (not served here): a component built from its
 * options through {@link OptionsBuilder}. It only keeps the options.
 */
public final class Settings2 {
    public final Options options;

    private Settings2(Options options) {
        this.options = options;
    }

    public static OptionsBuilder builder() {
        return new OptionsBuilder() {
            private Options options;

            @Override
            public Settings2 build() {
                return new Settings2(options);
            }

            @Override
            public OptionsBuilder setOptions(Options options) {
                this.options = options;
                return this;
            }
        };
    }
}
