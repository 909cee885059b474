/*
 * Maps the always-on display layout to typed fields: inflate creates the tree from
 * R.layout.overlay and can attach it, and bind fetches each required child by id under the root.
 * The checks run in alphabetical order of the ids and stop at the first miss. A binding exists
 * only when all fifteen children were found and the root is a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

/**
 * Binding of the always-on display screen layout (res/layout/overlay.xml).
 */
public final class OverlayBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView fingerprint;

  /**
   * A plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View gestureLayout;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaTitleText;

  @NonNull
  public final TextView messageText;

  /**
   * nextButton and previousButton are TextViews while playPauseButton is an ImageView, so changing
   * those widgets in the layout means changing these types too.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * A RecyclerView, so it needs an adapter and a layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView notificationIconList;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView previousButton;

  /**
   * Private: only bind constructs it, after every view has been found.
   */
  private OverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView artistText,
      @NonNull ImageView batteryIcon, @NonNull TextView batteryText,
      @NonNull LinearLayout clockLayout, @NonNull TextView clockText, @NonNull TextView dateText,
      @NonNull ImageView fingerprint, @NonNull View gestureLayout,
      @NonNull LinearLayout mediaLayout, @NonNull TextView mediaTitleText,
      @NonNull TextView messageText, @NonNull TextView nextButton,
      @NonNull RecyclerView notificationIconList, @NonNull ImageView playPauseButton,
      @NonNull TextView previousButton) {
    this.rootView = rootView;
    this.artistText = artistText;
    this.batteryIcon = batteryIcon;
    this.batteryText = batteryText;
    this.clockLayout = clockLayout;
    this.clockText = clockText;
    this.dateText = dateText;
    this.fingerprint = fingerprint;
    this.gestureLayout = gestureLayout;
    this.mediaLayout = mediaLayout;
    this.mediaTitleText = mediaTitleText;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.notificationIconList = notificationIconList;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree and leaves it to the caller to add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is added to by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every bound view; the first id that is missing is named in the exception. */
  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the throw, with id left at the
    // view that failed.
    missingId: {
      id = R.id.artistText;
      TextView artistText = ViewBinder.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      // Every step follows the same pattern: set id, look the view up, and break on null.
      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBinder.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryText;
      TextView batteryText = ViewBinder.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      LinearLayout clockLayout = ViewBinder.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBinder.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fingerprint;
      ImageView fingerprint = ViewBinder.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.gestureLayout;
      View gestureLayout = ViewBinder.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      LinearLayout mediaLayout = ViewBinder.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.mediaTitleText;
      TextView mediaTitleText = ViewBinder.findChildViewById(rootView, id);
      if (mediaTitleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBinder.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notificationIconList;
      RecyclerView notificationIconList = ViewBinder.findChildViewById(rootView, id);
      if (notificationIconList == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBinder.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBinder.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws instead of the missing-id error.
      return new OverlayBinding((FrameLayout) rootView, artistText, batteryIcon, batteryText,
          clockLayout, clockText, dateText, fingerprint, gestureLayout, mediaLayout,
          mediaTitleText, messageText, nextButton, notificationIconList, playPauseButton,
          previousButton);
    }
    // Resolves the id to "package:type/name", so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
