/*
 * Checks FeatureFlags: Alpha is on before any property is set, and setting one feature.<name>
 * system property to true turns on only that flag's method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FeatureFlagsTest {
    private static final String[] FLAGS = {"Beta", "Gamma", "Delta", "Epsilon", "Zeta", "Eta", "Theta", "Iota", "Kappa", "Lambda", "Mu", "Nu"};

    @Test
    public void eachFlagIsReadFromItsOwnSetting() throws Exception {
        assertTrue(FeatureFlags.isAlphaEnabled());
        for (String on : FLAGS) {
            String key = "feature." + on.toLowerCase();
            System.setProperty(key, "true");
            try {
                for (String flag : FLAGS) {
                    Object value = FeatureFlags.class.getMethod("is" + flag + "Enabled").invoke(null);
                    assertEquals(flag + " while " + on + " is on", flag.equals(on), value);
                }
            } finally {
                // Clearing in finally keeps at most one property set, even after a failed
                // assertion.
                System.clearProperty(key);
            }
        }
    }
}
