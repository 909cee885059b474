/*
 * Turns row taps into saved choices. onBindViewHolder fills a recycled row from its AppInfo and
 * attaches a click listener for that item. toggle flips the item's flag, mirrors it on the
 * checkbox and in the selected list, then writes both preferences. Both lists are the caller's own
 * objects, so changes made here are visible to whoever passed them in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/**
 * A row per app with its icon, label and a checkbox. Tapping a row saves the choice under the
 * package name (read by NLService) and keeps selectedAppCnt equal to the number of chosen apps.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    private final ArrayList<AppInfo> apps;
    private final Context context;
    private final PrefsHelper prefs;
    private final ArrayList<AppInfo> selected;

    public AppListAdapter(ArrayList<AppInfo> apps, Context context, PrefsHelper prefs, ArrayList<AppInfo> selected) {
        this.apps = apps;
        this.context = context;
        this.prefs = prefs;
        this.selected = selected;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final CheckBox check;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.appIcon);
            name = itemView.findViewById(R.id.appName);
            check = itemView.findViewById(R.id.appCheck);
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getAppName());
        // Set from the model on every bind, so a recycled row never keeps the previous item's
        // check state.
        holder.check.setChecked(app.isSelected());
        // The listener is replaced on each bind, so a recycled holder always toggles the item now
        // at its position.
        holder.itemView.setOnClickListener(v -> toggle(app, holder.check));
    }

    private void toggle(AppInfo app, CheckBox check) {
        app.setSelected(!app.isSelected());
        check.setChecked(app.isSelected());
        if (app.isSelected()) {
            selected.add(app);
        } else {
            // AppInfo does not override equals, so this removes by identity and only finds the
            // same object that was added.
            selected.remove(app);
        }
        prefs.putBoolean(app.getPackageName(), app.isSelected());
        // Written after the list change so the stored count matches the new size; for example, two
        // chosen apps plus one tap on an unchosen app stores 3.
        prefs.putInt("selectedAppCnt", selected.size());
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
