package unnamed;

import android.app.Activity;

/**
 * Stand-in for the UMP consent SDK's consent information (not served here): the info update
 * always succeeds, no consent form is required, and ads may be requested once it has run.
 */
public class ConsentManager {
    public interface OnSuccess {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnFailure {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private boolean updated;

    public void requestInfoUpdate(Activity activity, ConsentRequest request, OnSuccess onSuccess,
                                  OnFailure onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
