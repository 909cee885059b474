package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Singleton that reads flag values from the {@link Settings} supplied by {@link #delegate}.
 */
public final class FeatureFlags implements Supplier {

    static {
        // Assigning the blank final before its declaration is legal; the constructor, and so the
        // provider chain, runs once when the class is first initialized.
        INSTANCE = new FeatureFlags();
    }

    public static final FeatureFlags INSTANCE;

    public final Supplier delegate;

    /**
     * Each instance builds its own wrapped provider; the static accessors use only INSTANCE.
     */
    public FeatureFlags() {
        Supplier source = Suppliers.ofInstance(new SettingsFactory());
        delegate = Suppliers.memoize(source);
    }

    /** Calls {@link Settings#load()} on the current settings and always returns true. */
    public static boolean isAlphaEnabled() {
        INSTANCE.getSettings().load();
        return true;
    }

    /** Returns the beta flag of the current settings. */
    public static boolean isBetaEnabled() {
        return INSTANCE.getSettings().beta();
    }

    /** Returns the gamma flag of the current settings. */
    public static boolean isGammaEnabled() {
        return INSTANCE.getSettings().gamma();
    }

    /** Returns the delta flag of the current settings. */
    public static boolean isDeltaEnabled() {
        return INSTANCE.getSettings().delta();
    }

    /** Returns the epsilon flag of the current settings. */
    public static boolean isEpsilonEnabled() {
        return INSTANCE.getSettings().epsilon();
    }

    /** Returns the zeta flag of the current settings. */
    public static boolean isZetaEnabled() {
        return INSTANCE.getSettings().zeta();
    }

    /** Returns the eta flag of the current settings. */
    public static boolean isEtaEnabled() {
        return INSTANCE.getSettings().eta();
    }

    /** Returns the theta flag of the current settings. */
    public static boolean isThetaEnabled() {
        return INSTANCE.getSettings().theta();
    }

    /** Returns the iota flag of the current settings. */
    public static boolean isIotaEnabled() {
        return INSTANCE.getSettings().iota();
    }

    /** Returns the kappa flag of the current settings. */
    public static boolean isKappaEnabled() {
        return INSTANCE.getSettings().kappa();
    }

    /** Returns the lambda flag of the current settings. */
    public static boolean isLambdaEnabled() {
        return INSTANCE.getSettings().lambda();
    }

    /** Returns the mu flag of the current settings. */
    public static boolean isMuEnabled() {
        return INSTANCE.getSettings().mu();
    }

    /** Returns the nu flag of the current settings. */
    public static boolean isNuEnabled() {
        return INSTANCE.getSettings().nu();
    }

    public final Settings getSettings() {
        // Throws ClassCastException if the delegate yields anything other than Settings; every
        // flag method goes through this cast.
        return (Settings) delegate.get();
    }

    @Override
    public final Object get() {
        return getSettings();
    }
}
