/*
 * Binds parallel lists of names and flags into rows that each carry a radio button, and checks
 * only the row at selectedPosition. A tap does not move the check itself. It passes the row's
 * position to the listener, and the screen must call setSelectedPosition to mark that row.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/** One row per language, with its flag; a tap reports the row and the screen marks it. */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private final Context context;
    private final ArrayList<String> names;
    private final ArrayList<Drawable> flags;
    /**
     * Starts at 0, so the first row is checked until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    /**
     * May stay null, in which case taps do nothing.
     */
    private LanguageSelectListener listener;

    public LanguageAdapter(Context context, ArrayList<String> names, ArrayList<Drawable> flags, PrefsHelper prefs) {
        this.context = context;
        this.names = names;
        this.flags = flags;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinding every row is what clears the previously checked radio button.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setLanguageSelectListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        holder.name.setText(names.get(position));
        // flags must be at least as long as names, because the count comes from names alone.
        holder.flag.setImageDrawable(flags.get(position));
        holder.radio.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at tap time, so it matches the row even after the list
                // changes.
                listener.onLanguageSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final RadioButton radio;

        LanguageHolder(View itemView) {
            super(itemView);
            // item_language must contain these three ids, or these fields are left without their
            // views.
            flag = itemView.findViewById(R.id.languageFlag);
            name = itemView.findViewById(R.id.languageName);
            radio = itemView.findViewById(R.id.languageRadio);
        }
    }
}
