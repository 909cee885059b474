/*
 * Gives typed access to activity_languages_list: the RelativeLayout root, a back ImageView, a done
 * TextView and a RecyclerView. inflate builds the tree and passes it to bind. bind checks
 * backButton, doneButton and languageRecyclerView in that order and throws naming the first one
 * absent, so a layout edit that drops or renames one of them fails at bind time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

/** Binding for the activity_languages_list layout: its root and the views the screen uses. */
public final class ActivityLanguagesListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RecyclerView languageRecyclerView;

  private ActivityLanguagesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull TextView doneButton, @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.languageRecyclerView = languageRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBinder.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The binding leaves this list without an adapter or layout manager.
      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBinder.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws here.
      return new ActivityLanguagesListBinding((RelativeLayout) rootView, backButton, doneButton, languageRecyclerView);
    }
    // id still holds the lookup that failed, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
