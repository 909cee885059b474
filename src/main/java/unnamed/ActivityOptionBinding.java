/*
 * Gives typed access to the views of the activity_option layout, whose root must be a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up 23 child ids in
 * field order: the back control, eight toggles, eleven containers and three text views. It returns
 * a binding only when every id is found and otherwise throws naming the first absent one. Fields
 * are final and assigned once, so a binding always refers to the tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nishal.energyring.battery.indicator.R;

/** Holds the views of the activity_option layout (the notification lighting settings screen). */
public final class ActivityOptionBinding {
  /**
   * The root itself; public here as well as through getRoot, and never looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with this id binds; callers get only View methods, such
   * as click listeners, without a cast.
   */
  @NonNull
  public final View btnBack;

  /**
   * The eight toggles are typed as CompoundButton, so a Switch, SwitchCompat, CheckBox or
   * ToggleButton in the layout binds alike, and callers reach the checked state and its change
   * listener.
   */
  @NonNull
  public final CompoundButton switchNotificationAccess;

  @NonNull
  public final CompoundButton switchIncomeCall;

  @NonNull
  public final CompoundButton switchIncomeSms;

  @NonNull
  public final CompoundButton switchOtherAppNotify;

  @NonNull
  public final CompoundButton switchFlash;

  @NonNull
  public final CompoundButton switchNormalMode;

  @NonNull
  public final CompoundButton switchVibrateMode;

  @NonNull
  public final CompoundButton switchSilentMode;

  /**
   * The eleven containers are plain Views: the binding needs no layout type for them, and changing
   * their type in the layout does not affect this class.
   */
  @NonNull
  public final View layoutNotificationAccess;

  @NonNull
  public final View layoutIncomeCall;

  @NonNull
  public final View layoutIncomeSms;

  @NonNull
  public final View layoutOtherAppNotify;

  @NonNull
  public final View layoutFlash;

  @NonNull
  public final View layoutNormalMode;

  @NonNull
  public final View layoutVibrateMode;

  @NonNull
  public final View layoutSilentMode;

  @NonNull
  public final View layoutDuration;

  @NonNull
  public final View layoutSelectApps;

  @NonNull
  public final View layoutOptions;

  /**
   * The three TextViews are the last lookups in bind, so a missing one is reported only when every
   * earlier id is present.
   */
  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSelectedAppCount;

  /**
   * Private: instances come only from bind, after each of the 23 lookups returned a non-null view.
   */
  private ActivityOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull CompoundButton switchNotificationAccess,
      @NonNull CompoundButton switchIncomeCall,
      @NonNull CompoundButton switchIncomeSms,
      @NonNull CompoundButton switchOtherAppNotify,
      @NonNull CompoundButton switchFlash,
      @NonNull CompoundButton switchNormalMode,
      @NonNull CompoundButton switchVibrateMode,
      @NonNull CompoundButton switchSilentMode,
      @NonNull View layoutNotificationAccess,
      @NonNull View layoutIncomeCall,
      @NonNull View layoutIncomeSms,
      @NonNull View layoutOtherAppNotify,
      @NonNull View layoutFlash,
      @NonNull View layoutNormalMode,
      @NonNull View layoutVibrateMode,
      @NonNull View layoutSilentMode,
      @NonNull View layoutDuration,
      @NonNull View layoutSelectApps,
      @NonNull View layoutOptions,
      @NonNull TextView tvNotificationStatus,
      @NonNull TextView tvDuration,
      @NonNull TextView tvSelectedAppCount) {
    // Stores each argument unchanged; nothing here is checked.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.switchNotificationAccess = switchNotificationAccess;
    this.switchIncomeCall = switchIncomeCall;
    this.switchIncomeSms = switchIncomeSms;
    this.switchOtherAppNotify = switchOtherAppNotify;
    this.switchFlash = switchFlash;
    this.switchNormalMode = switchNormalMode;
    this.switchVibrateMode = switchVibrateMode;
    this.switchSilentMode = switchSilentMode;
    this.layoutNotificationAccess = layoutNotificationAccess;
    this.layoutIncomeCall = layoutIncomeCall;
    this.layoutIncomeSms = layoutIncomeSms;
    this.layoutOtherAppNotify = layoutOtherAppNotify;
    this.layoutFlash = layoutFlash;
    this.layoutNormalMode = layoutNormalMode;
    this.layoutVibrateMode = layoutVibrateMode;
    this.layoutSilentMode = layoutSilentMode;
    this.layoutDuration = layoutDuration;
    this.layoutSelectApps = layoutSelectApps;
    this.layoutOptions = layoutOptions;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvDuration = tvDuration;
    this.tvSelectedAppCount = tvSelectedAppCount;
  }

  /**
   * The view to display; every other field is one of its descendants.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the root then has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding is explicit below,
    // which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    // Records the id being tried so the error path can name it after a break.
    int id;
    // Labeled block: any failed lookup breaks to the throw below; the return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.btnBack;
      View btnBack = ViewBinder.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Toggles are checked before the containers, so if switchFlash and layoutIncomeCall are both
      // absent the message names switchFlash.
      id = R.id.switchNotificationAccess;
      CompoundButton switchNotificationAccess = ViewBinder.findChildViewById(rootView, id);
      if (switchNotificationAccess == null) {
        break missingId;
      }

      id = R.id.switchIncomeCall;
      CompoundButton switchIncomeCall = ViewBinder.findChildViewById(rootView, id);
      if (switchIncomeCall == null) {
        break missingId;
      }

      id = R.id.switchIncomeSms;
      CompoundButton switchIncomeSms = ViewBinder.findChildViewById(rootView, id);
      if (switchIncomeSms == null) {
        break missingId;
      }

      id = R.id.switchOtherAppNotify;
      CompoundButton switchOtherAppNotify = ViewBinder.findChildViewById(rootView, id);
      if (switchOtherAppNotify == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      CompoundButton switchFlash = ViewBinder.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.switchNormalMode;
      CompoundButton switchNormalMode = ViewBinder.findChildViewById(rootView, id);
      if (switchNormalMode == null) {
        break missingId;
      }

      id = R.id.switchVibrateMode;
      CompoundButton switchVibrateMode = ViewBinder.findChildViewById(rootView, id);
      if (switchVibrateMode == null) {
        break missingId;
      }

      id = R.id.switchSilentMode;
      CompoundButton switchSilentMode = ViewBinder.findChildViewById(rootView, id);
      if (switchSilentMode == null) {
        break missingId;
      }

      // The containers follow in field order rather than name order.
      id = R.id.layoutNotificationAccess;
      View layoutNotificationAccess = ViewBinder.findChildViewById(rootView, id);
      if (layoutNotificationAccess == null) {
        break missingId;
      }

      id = R.id.layoutIncomeCall;
      View layoutIncomeCall = ViewBinder.findChildViewById(rootView, id);
      if (layoutIncomeCall == null) {
        break missingId;
      }

      id = R.id.layoutIncomeSms;
      View layoutIncomeSms = ViewBinder.findChildViewById(rootView, id);
      if (layoutIncomeSms == null) {
        break missingId;
      }

      id = R.id.layoutOtherAppNotify;
      View layoutOtherAppNotify = ViewBinder.findChildViewById(rootView, id);
      if (layoutOtherAppNotify == null) {
        break missingId;
      }

      id = R.id.layoutFlash;
      View layoutFlash = ViewBinder.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.layoutNormalMode;
      View layoutNormalMode = ViewBinder.findChildViewById(rootView, id);
      if (layoutNormalMode == null) {
        break missingId;
      }

      id = R.id.layoutVibrateMode;
      View layoutVibrateMode = ViewBinder.findChildViewById(rootView, id);
      if (layoutVibrateMode == null) {
        break missingId;
      }

      id = R.id.layoutSilentMode;
      View layoutSilentMode = ViewBinder.findChildViewById(rootView, id);
      if (layoutSilentMode == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      View layoutDuration = ViewBinder.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layoutSelectApps;
      View layoutSelectApps = ViewBinder.findChildViewById(rootView, id);
      if (layoutSelectApps == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      View layoutOptions = ViewBinder.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.tvNotificationStatus;
      TextView tvNotificationStatus = ViewBinder.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBinder.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Last lookup; passing it means all 23 children exist.
      id = R.id.tvSelectedAppCount;
      TextView tvSelectedAppCount = ViewBinder.findChildViewById(rootView, id);
      if (tvSelectedAppCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // only after all children were found.
      return new ActivityOptionBinding((LinearLayout) rootView, btnBack,
          switchNotificationAccess, switchIncomeCall, switchIncomeSms, switchOtherAppNotify,
          switchFlash, switchNormalMode, switchVibrateMode, switchSilentMode,
          layoutNotificationAccess, layoutIncomeCall, layoutIncomeSms, layoutOtherAppNotify,
          layoutFlash, layoutNormalMode, layoutVibrateMode, layoutSilentMode, layoutDuration,
          layoutSelectApps, layoutOptions, tvNotificationStatus, tvDuration,
          tvSelectedAppCount);
    }
    // getResourceName returns the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull result of bind true on every path instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
