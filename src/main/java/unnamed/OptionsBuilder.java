/*
 * A builder whose setOptions returns the builder for chaining and whose build produces a
 * Settings2.
 */
package unnamed;

public interface OptionsBuilder {
    Settings2 build();

    OptionsBuilder setOptions(Options options);
}
