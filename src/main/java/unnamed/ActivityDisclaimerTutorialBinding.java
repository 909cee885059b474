/*
 * Gives typed access to the root RelativeLayout of activity_disclaimer_tutorial and its two
 * required children, an ad view and a continue button. inflate builds the tree and passes it to
 * bind. bind looks up adView, then continueButton, and throws naming the first one absent.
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

/** Binding for the activity_disclaimer_tutorial layout: its root and the views the screen uses. */
public final class ActivityDisclaimerTutorialBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoogleNativeAdView adView;

  @NonNull
  public final Button continueButton;

  private ActivityDisclaimerTutorialBinding(@NonNull RelativeLayout rootView, @NonNull GoogleNativeAdView adView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.continueButton = continueButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding to it, when asked,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_disclaimer_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      GoogleNativeAdView adView = ViewBinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Reached only when adView exists, so if both are missing adView is the id reported.
      id = R.id.continueButton;
      Button continueButton = ViewBinder.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here after
      // both children were found.
      return new ActivityDisclaimerTutorialBinding((RelativeLayout) rootView, adView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
