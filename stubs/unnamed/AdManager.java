package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the maker's interstitial ad wrapper (not served here). It never shows an ad: the
 * callback the app waits on runs at once, so navigation goes on.
 */
public class AdManager {
    public AdManager(Context context) {
        loadAds();
    }

    public void loadAds() {
    }

    public void showInterstitial(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
