/*
 * Turns the message_overlay layout into typed references: inflate creates the tree, and bind finds
 * the edge light view, icons, text fields and touch area under the root, throwing with the name of
 * the first id that is missing. Every field is final and set once in the constructor, so a binding
 * holds the views of exactly one inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mylightdemo.views.EdgeLightView;

import com.nishal.energyring.battery.indicator.R;

/** Holds the views of the message_overlay layout (the lock-screen notification overlay). */
public final class MessageOverlayBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view under this id must be an EdgeLightView or a subclass, since it is held with that
   * type.
   */
  @NonNull
  public final EdgeLightView edgeLightView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView batteryText;

  /**
   * Held as a plain View, so any view type may carry this id.
   */
  @NonNull
  public final View touchArea;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private MessageOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull EdgeLightView edgeLightView,
      @NonNull ImageView appIconView,
      @NonNull ImageView batteryIcon,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView dateText,
      @NonNull TextView timeText,
      @NonNull TextView batteryText,
      @NonNull View touchArea) {
    this.rootView = rootView;
    this.edgeLightView = edgeLightView;
    this.appIconView = appIconView;
    this.batteryIcon = batteryIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.batteryText = batteryText;
    this.touchArea = touchArea;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here and is added to by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed, and id is set before each lookup, so the exception
    // names the first view that is absent even when later ones are missing too.
    missingId: {
      id = R.id.edgeLightView;
      EdgeLightView edgeLightView = ViewBinder.findChildViewById(rootView, id);
      if (edgeLightView == null) {
        break missingId;
      }

      id = R.id.appIconView;
      ImageView appIconView = ViewBinder.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBinder.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.batteryText;
      TextView batteryText = ViewBinder.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.touchArea;
      View touchArea = ViewBinder.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new MessageOverlayBinding((FrameLayout) rootView, edgeLightView, appIconView, batteryIcon, titleText, messageText, dateText, timeText, batteryText, touchArea);
    }
    // getResourceName gives the id's full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
