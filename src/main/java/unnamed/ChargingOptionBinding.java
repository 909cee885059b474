/*
 * Connects the charging settings screen to its layout: inflate creates the charging_option tree
 * and hands the root to bind, which resolves ten children in a fixed order and passes them, with
 * the root, to the private constructor. The fields are final and public, so the activity reads
 * views straight from the binding, and a new inflation means a new binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.nishal.energyring.battery.indicator.R;

/**
 * Holds one final reference to each view of the charging_option layout (the charging-animation
 * settings screen). It sets no listeners or values; ChargingOptionActivity configures the views.
 */
public final class ChargingOptionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final View enableToggle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View optionsLayout;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final View infoButton;

  @NonNull
  public final View customDialogButton;

  private ChargingOptionBinding(@NonNull LinearLayout rootView, @NonNull View backButton,
      @NonNull SwitchCompat enableSwitch, @NonNull View enableToggle, @NonNull TextView statusText,
      @NonNull View optionsLayout, @NonNull RadioGroup optionGroup, @NonNull RadioButton firstOption,
      @NonNull RadioButton secondOption, @NonNull View infoButton,
      @NonNull View customDialogButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.enableSwitch = enableSwitch;
    this.enableToggle = enableToggle;
    this.statusText = statusText;
    this.optionsLayout = optionsLayout;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.infoButton = infoButton;
    this.customDialogButton = customDialogButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout parameters. Attaching is done afterwards by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.charging_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each required child by id; a missing one throws with its resource name. */
  @NonNull
  public static ChargingOptionBinding bind(@NonNull View rootView) {
    // Carries the id sought at each step; after a break it is the first id, in lookup order, whose
    // view was not found.
    int id;
    // Leaving this labeled block is the only way to reach the throw below, so a returned binding
    // always has every view.
    missingId: {
      id = R.id.backButton;
      View backButton = ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      SwitchCompat enableSwitch = ViewBinder.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.enableToggle;
      View enableToggle = ViewBinder.findChildViewById(rootView, id);
      if (enableToggle == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      View optionsLayout = ViewBinder.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionGroup;
      RadioGroup optionGroup = ViewBinder.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.firstOption;
      RadioButton firstOption = ViewBinder.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      RadioButton secondOption = ViewBinder.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.infoButton;
      View infoButton = ViewBinder.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.customDialogButton;
      View customDialogButton = ViewBinder.findChildViewById(rootView, id);
      if (customDialogButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ChargingOptionBinding((LinearLayout) rootView, backButton, enableSwitch,
          enableToggle, statusText, optionsLayout, optionGroup, firstOption, secondOption,
          infoButton, customDialogButton);
    }
    // For example, with infoButton absent the exception reads "Missing required view with ID: "
    // plus a name of the form package:id/infoButton, and customDialogButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
