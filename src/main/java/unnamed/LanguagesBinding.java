/*
 * Wraps the language screen's layout: inflate builds the view tree, and bind looks up the back
 * button, done button and list under the root, failing with the name of the first id it cannot
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

/** View binding of the languages layout (Edge Lighting language list). */
public final class LanguagesBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final RecyclerView languageList;

    private LanguagesBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
            @NonNull Button doneButton, @NonNull RecyclerView languageList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.languageList = languageList;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent but without attaching, so the root gets the parent's layout
        // params; it is added by hand below, which means parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing it, so after a break id still holds the one that was
        // missing.
        missingId: {
            id = R.id.backButton;
            Button backButton = ViewBinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.doneButton;
            Button doneButton = ViewBinder.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.languageList;
            RecyclerView languageList = ViewBinder.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout, or this cast throws.
            return new LanguagesBinding((RelativeLayout) rootView, backButton, doneButton, languageList);
        }
        // getResourceName turns the id into its "package:type/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
