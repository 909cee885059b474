/*
 * Holds typed references to the views of the layout inflated from R.layout.activity, so callers
 * use fields instead of repeated id lookups. inflate creates the view tree and hands it to bind.
 * bind looks up each child id in turn and either builds the binding through the private
 * constructor or throws. The root must be a LinearLayout, because bind casts it. Every field is
 * final and set once in the constructor, so a binding always refers to the tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

/**
 * Binding of the always-on display settings layout (res/layout/activity.xml).
 */
public final class ActivityBinding {
  /**
   * The inflated root itself, not a child lookup; bind receives it as a plain View and casts it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alwaysOnLayout;

  /**
   * Each field from here on holds the descendant of the root whose id has the same name; bind
   * throws rather than store a null in any of them.
   */
  @NonNull
  public final Switch alwaysOnSwitch;

  @NonNull
  public final Switch amPmSwitch;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView batteryColorIcon;

  @NonNull
  public final LinearLayout batteryColorLayout;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final Switch batteryIconSwitch;

  @NonNull
  public final Switch batterySwitch;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final ImageView clockColorIcon;

  @NonNull
  public final LinearLayout clockColorLayout;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final Switch clockSwitch;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ImageView dateColorIcon;

  @NonNull
  public final LinearLayout dateColorLayout;

  @NonNull
  public final LinearLayout dateFormatLayout;

  @NonNull
  public final TextView dateFormatText;

  @NonNull
  public final Switch dateSwitch;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Switch fingerprintSwitch;

  /**
   * The binding does not attach an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final Switch hourFormatSwitch;

  @NonNull
  public final ImageView mediaColorIcon;

  @NonNull
  public final LinearLayout mediaColorLayout;

  @NonNull
  public final Switch mediaSwitch;

  @NonNull
  public final ImageView messageColorIcon;

  @NonNull
  public final LinearLayout messageColorLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageValueText;

  @NonNull
  public final Switch notificationIconSwitch;

  /**
   * Last of the 35 fields; its id is also the last of the 34 that bind checks.
   */
  @NonNull
  public final LinearLayout previewLayout;

  /**
   * Private so instances come only from bind, which has already found every argument non-null.
   */
  private ActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alwaysOnLayout,
      @NonNull Switch alwaysOnSwitch, @NonNull Switch amPmSwitch, @NonNull TextView backButton,
      @NonNull ImageView batteryColorIcon, @NonNull LinearLayout batteryColorLayout,
      @NonNull ImageView batteryIcon, @NonNull Switch batteryIconSwitch,
      @NonNull Switch batterySwitch, @NonNull TextView batteryText,
      @NonNull ImageView clockColorIcon, @NonNull LinearLayout clockColorLayout,
      @NonNull LinearLayout clockLayout, @NonNull Switch clockSwitch, @NonNull TextView clockText,
      @NonNull ImageView dateColorIcon, @NonNull LinearLayout dateColorLayout,
      @NonNull LinearLayout dateFormatLayout, @NonNull TextView dateFormatText,
      @NonNull Switch dateSwitch, @NonNull TextView dateText, @NonNull Switch fingerprintSwitch,
      @NonNull RecyclerView fontRecyclerView, @NonNull Switch hourFormatSwitch,
      @NonNull ImageView mediaColorIcon, @NonNull LinearLayout mediaColorLayout,
      @NonNull Switch mediaSwitch, @NonNull ImageView messageColorIcon,
      @NonNull LinearLayout messageColorLayout, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageText, @NonNull TextView messageValueText,
      @NonNull Switch notificationIconSwitch, @NonNull LinearLayout previewLayout) {
    // Plain assignment of each argument to its field in parameter order; nothing is checked here.
    this.rootView = rootView;
    this.alwaysOnLayout = alwaysOnLayout;
    this.alwaysOnSwitch = alwaysOnSwitch;
    this.amPmSwitch = amPmSwitch;
    this.backButton = backButton;
    this.batteryColorIcon = batteryColorIcon;
    this.batteryColorLayout = batteryColorLayout;
    this.batteryIcon = batteryIcon;
    this.batteryIconSwitch = batteryIconSwitch;
    this.batterySwitch = batterySwitch;
    this.batteryText = batteryText;
    this.clockColorIcon = clockColorIcon;
    this.clockColorLayout = clockColorLayout;
    this.clockLayout = clockLayout;
    this.clockSwitch = clockSwitch;
    this.clockText = clockText;
    this.dateColorIcon = dateColorIcon;
    this.dateColorLayout = dateColorLayout;
    this.dateFormatLayout = dateFormatLayout;
    this.dateFormatText = dateFormatText;
    this.dateSwitch = dateSwitch;
    this.dateText = dateText;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fontRecyclerView = fontRecyclerView;
    this.hourFormatSwitch = hourFormatSwitch;
    this.mediaColorIcon = mediaColorIcon;
    this.mediaColorLayout = mediaColorLayout;
    this.mediaSwitch = mediaSwitch;
    this.messageColorIcon = messageColorIcon;
    this.messageColorLayout = messageColorLayout;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.messageValueText = messageValueText;
    this.notificationIconSwitch = notificationIconSwitch;
    this.previewLayout = previewLayout;
  }

  /**
   * Returns the root that bind received; this is the view to display or add to a hierarchy, since
   * every other field is one of its descendants.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the layout and binds it; the parent only supplies layout params
   * unless attachToParent asks for it to be added.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater can still build layout params from the parent
    // without adding the view; attaching is then done explicitly below, which keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so bind sees the same tree either way.
    return bind(root);
  }

  /** Looks up every bound view; the first id that is missing is named in the exception. */
  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below instead of throwing
    // from many places; the return at its end is the only normal exit.
    missingId: {
      // Ids are tried in alphabetical order of their names, which decides the one reported: if
      // both clockSwitch and dateText are absent, the exception names clockSwitch because it is
      // tried first.
      id = R.id.alwaysOnLayout;
      LinearLayout alwaysOnLayout = ViewBinder.findChildViewById(rootView, id);
      // A null result skips the rest: later ids are not looked up once one is missing.
      if (alwaysOnLayout == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps: record the id, search under rootView, break on
      // null.
      id = R.id.alwaysOnSwitch;
      Switch alwaysOnSwitch = ViewBinder.findChildViewById(rootView, id);
      if (alwaysOnSwitch == null) {
        break missingId;
      }

      id = R.id.amPmSwitch;
      Switch amPmSwitch = ViewBinder.findChildViewById(rootView, id);
      if (amPmSwitch == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.batteryColorIcon;
      ImageView batteryColorIcon = ViewBinder.findChildViewById(rootView, id);
      if (batteryColorIcon == null) {
        break missingId;
      }

      id = R.id.batteryColorLayout;
      LinearLayout batteryColorLayout = ViewBinder.findChildViewById(rootView, id);
      if (batteryColorLayout == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBinder.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryIconSwitch;
      Switch batteryIconSwitch = ViewBinder.findChildViewById(rootView, id);
      if (batteryIconSwitch == null) {
        break missingId;
      }

      id = R.id.batterySwitch;
      Switch batterySwitch = ViewBinder.findChildViewById(rootView, id);
      if (batterySwitch == null) {
        break missingId;
      }

      id = R.id.batteryText;
      TextView batteryText = ViewBinder.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.clockColorIcon;
      ImageView clockColorIcon = ViewBinder.findChildViewById(rootView, id);
      if (clockColorIcon == null) {
        break missingId;
      }

      id = R.id.clockColorLayout;
      LinearLayout clockColorLayout = ViewBinder.findChildViewById(rootView, id);
      if (clockColorLayout == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      LinearLayout clockLayout = ViewBinder.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.clockSwitch;
      Switch clockSwitch = ViewBinder.findChildViewById(rootView, id);
      if (clockSwitch == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBinder.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.dateColorIcon;
      ImageView dateColorIcon = ViewBinder.findChildViewById(rootView, id);
      if (dateColorIcon == null) {
        break missingId;
      }

      id = R.id.dateColorLayout;
      LinearLayout dateColorLayout = ViewBinder.findChildViewById(rootView, id);
      if (dateColorLayout == null) {
        break missingId;
      }

      id = R.id.dateFormatLayout;
      LinearLayout dateFormatLayout = ViewBinder.findChildViewById(rootView, id);
      if (dateFormatLayout == null) {
        break missingId;
      }

      id = R.id.dateFormatText;
      TextView dateFormatText = ViewBinder.findChildViewById(rootView, id);
      if (dateFormatText == null) {
        break missingId;
      }

      id = R.id.dateSwitch;
      Switch dateSwitch = ViewBinder.findChildViewById(rootView, id);
      if (dateSwitch == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitch;
      Switch fingerprintSwitch = ViewBinder.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBinder.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.hourFormatSwitch;
      Switch hourFormatSwitch = ViewBinder.findChildViewById(rootView, id);
      if (hourFormatSwitch == null) {
        break missingId;
      }

      id = R.id.mediaColorIcon;
      ImageView mediaColorIcon = ViewBinder.findChildViewById(rootView, id);
      if (mediaColorIcon == null) {
        break missingId;
      }

      id = R.id.mediaColorLayout;
      LinearLayout mediaColorLayout = ViewBinder.findChildViewById(rootView, id);
      if (mediaColorLayout == null) {
        break missingId;
      }

      id = R.id.mediaSwitch;
      Switch mediaSwitch = ViewBinder.findChildViewById(rootView, id);
      if (mediaSwitch == null) {
        break missingId;
      }

      id = R.id.messageColorIcon;
      ImageView messageColorIcon = ViewBinder.findChildViewById(rootView, id);
      if (messageColorIcon == null) {
        break missingId;
      }

      id = R.id.messageColorLayout;
      LinearLayout messageColorLayout = ViewBinder.findChildViewById(rootView, id);
      if (messageColorLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBinder.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageValueText;
      TextView messageValueText = ViewBinder.findChildViewById(rootView, id);
      if (messageValueText == null) {
        break missingId;
      }

      id = R.id.notificationIconSwitch;
      Switch notificationIconSwitch = ViewBinder.findChildViewById(rootView, id);
      if (notificationIconSwitch == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 children exist.
      id = R.id.previewLayout;
      LinearLayout previewLayout = ViewBinder.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after every child was already found.
      return new ActivityBinding((LinearLayout) rootView, alwaysOnLayout, alwaysOnSwitch,
          amPmSwitch, backButton, batteryColorIcon, batteryColorLayout, batteryIcon,
          batteryIconSwitch, batterySwitch, batteryText, clockColorIcon, clockColorLayout,
          clockLayout, clockSwitch, clockText, dateColorIcon, dateColorLayout, dateFormatLayout,
          dateFormatText, dateSwitch, dateText, fingerprintSwitch, fontRecyclerView,
          hourFormatSwitch, mediaColorIcon, mediaColorLayout, mediaSwitch, messageColorIcon,
          messageColorLayout, messageLayout, messageText, messageValueText, notificationIconSwitch,
          previewLayout);
    }
    // getResourceName gives the full package:type/entry form of the failed id, so the message
    // names it readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
