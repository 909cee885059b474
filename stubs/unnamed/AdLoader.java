package unnamed;

import android.app.Activity;

/**
 * Stand-in for the maker's splash ad loader (not served here). Loading finishes at once with no
 * ad, and showing runs the follow-up at once, so the splash screen moves on.
 */
public class AdLoader {
    private Runnable onLoaded;

    public AdLoader(Activity activity, Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    public void load() {
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    public void showAd(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public void cancel() {
        onLoaded = null;
    }
}
