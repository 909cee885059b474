/*
 * Wraps the root RelativeLayout of activity_draw_tutorial; the binding exposes no children, so
 * bind only checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nishal.energyring.battery.indicator.R;

/** Binding for the activity_draw_tutorial layout: its root. */
public final class ActivityDrawTutorialBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDrawTutorialBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draw_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTutorialBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure handled is a null root, reported under the
    // name rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityDrawTutorialBinding((RelativeLayout) rootView);
  }
}
