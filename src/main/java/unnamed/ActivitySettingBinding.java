/*
 * Binds the settings screen's inflated layout to typed fields: inflate builds the view tree from
 * activity_setting and hands its root to bind, which looks up each required child by id and passes
 * them all to the private constructor. The fields are final and set once, so a binding reflects
 * the tree it was built from, and a new inflation needs a new binding. A missing child stops
 * binding with an exception instead of yielding a partial object, so callers may use every field
 * without null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

/** Binding for the activity_setting layout: its root and the views the screen uses. */
public final class ActivitySettingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView languagesButton;

  @NonNull
  public final TextView drawTutorialButton;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView rateButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView developerButton;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final GoogleNativeAdView adView;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull TextView languagesButton, @NonNull TextView drawTutorialButton, @NonNull TextView feedbackButton, @NonNull TextView rateButton, @NonNull TextView shareButton, @NonNull TextView developerButton, @NonNull TextView privacyButton, @NonNull GoogleNativeAdView adView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.languagesButton = languagesButton;
    this.drawTutorialButton = drawTutorialButton;
    this.feedbackButton = feedbackButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.developerButton = developerButton;
    this.privacyButton = privacyButton;
    this.adView = adView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first child that was
    // not found.
    int id;
    // Each null result leaves this labeled block early; only a complete set of views reaches the
    // return at its end.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.languagesButton;
      TextView languagesButton = ViewBinder.findChildViewById(rootView, id);
      if (languagesButton == null) {
        break missingId;
      }

      id = R.id.drawTutorialButton;
      TextView drawTutorialButton = ViewBinder.findChildViewById(rootView, id);
      if (drawTutorialButton == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      TextView feedbackButton = ViewBinder.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      TextView rateButton = ViewBinder.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBinder.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.developerButton;
      TextView developerButton = ViewBinder.findChildViewById(rootView, id);
      if (developerButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      TextView privacyButton = ViewBinder.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.adView;
      GoogleNativeAdView adView = ViewBinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_setting is a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, backButton, languagesButton, drawTutorialButton, feedbackButton, rateButton, shareButton, developerButton, privacyButton, adView);
    }
    // For example, if languagesButton is absent the message ends in its full resource name, of the
    // form package:id/languagesButton, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
