/*
 * Gives the app list screen typed access to the all_apps layout: inflate creates the tree, and
 * bind finds the list and the back button by id before constructing the binding. backButton is
 * typed as a plain View, so any kind of view with that id satisfies it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

/** Holds the views of the all_apps layout (the app list screen). */
public final class AllAppsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final View backButton;

  private AllAppsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull View backButton) {
    this.rootView = rootView;
    this.appList = appList;
    this.backButton = backButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsBinding bind(@NonNull View rootView) {
    // Records the id currently sought; after a break it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.appList;
      RecyclerView appList = ViewBinder.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new AllAppsBinding((LinearLayout) rootView, appList, backButton);
    }
    // If appList is missing, backButton is never looked up and the message names appList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
