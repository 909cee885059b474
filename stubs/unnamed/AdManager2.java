package unnamed;

import android.content.Context;

/**
 * Stand-in for the maker's ad configuration singleton (not served here). It holds the ad unit
 * that the native ad views are set up with; no ad network is reached.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private String adUnitId = "";

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        adUnitId = context.getPackageName() + ".native";
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
