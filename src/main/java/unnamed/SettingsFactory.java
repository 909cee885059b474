package unnamed;

/**
 * Flag values read from the system properties {@code feature.<flag>} ("true" turns a flag on,
 * anything else or no value leaves it off). Each read asks again, so there is nothing to load
 * ahead.
 */
public final class SettingsFactory implements Settings {
    private static boolean flag(String name) {
        return Boolean.getBoolean("feature." + name);
    }

    @Override
    public void load() {
    }

    @Override
    public boolean beta() {
        return flag("beta");
    }

    @Override
    public boolean gamma() {
        return flag("gamma");
    }

    @Override
    public boolean delta() {
        return flag("delta");
    }

    @Override
    public boolean epsilon() {
        return flag("epsilon");
    }

    @Override
    public boolean zeta() {
        return flag("zeta");
    }

    @Override
    public boolean eta() {
        return flag("eta");
    }

    @Override
    public boolean theta() {
        return flag("theta");
    }

    @Override
    public boolean iota() {
        return flag("iota");
    }

    @Override
    public boolean kappa() {
        return flag("kappa");
    }

    @Override
    public boolean lambda() {
        return flag("lambda");
    }

    @Override
    public boolean mu() {
        return flag("mu");
    }

    @Override
    public boolean nu() {
        return flag("nu");
    }
}
