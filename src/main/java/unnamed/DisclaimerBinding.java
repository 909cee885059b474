/*
 * Exposes the disclaimer screen's views: inflate builds the disclaimer layout, and bind looks up
 * the native ad view and the next button by id, then wraps them with the root. A binding is only
 * returned with both views present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

/** View binding of the disclaimer layout (Edge Lighting disclaimer screen). */
public final class DisclaimerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GoogleNativeAdView nativeAdView;

    @NonNull
    public final Button nextButton;

    private DisclaimerBinding(@NonNull RelativeLayout rootView, @NonNull GoogleNativeAdView nativeAdView,
            @NonNull Button nextButton) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nextButton = nextButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout's root, not the parent, is returned and passed to
        // bind; addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclaimerBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so the exception names the first absent view; for example,
        // if nativeAdView is missing it is named and nextButton is never looked up.
        int id;
        missingId: {
            id = R.id.nativeAdView;
            GoogleNativeAdView nativeAdView = ViewBinder.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBinder.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout.
            return new DisclaimerBinding((RelativeLayout) rootView, nativeAdView, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
