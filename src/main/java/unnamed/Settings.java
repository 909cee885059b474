package unnamed;

/** The flag values that {@link FeatureFlags} reads. */
public interface Settings {
    void load();

    boolean beta();

    boolean gamma();

    boolean delta();

    boolean epsilon();

    boolean zeta();

    boolean eta();

    boolean theta();

    boolean iota();

    boolean kappa();

    boolean lambda();

    boolean mu();

    boolean nu();
}
