/*
 * Each row is a bare TextView whose label and typeface both come from the file name at its
 * position. A tap writes that name into AodMainActivity's prefs and calls its applyFont, so the
 * adapter only works when built with that activity as its context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevo.edgelightdisplay.activity.AodMainActivity;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/**
 * The always-on display's font list: one item per file in assets/fonts, drawn in its own font.
 * Choosing one saves it as "fontFamily" and applies it to the settings preview.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    private final Context context;
    private final ArrayList<String> fonts;

    public FontAdapter(Context context, ArrayList<String> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item_font layout's root must itself be a TextView, since it is cast and used as the
        // whole row.
        return new FontHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        String font = fonts.get(position);
        // Cuts at the last dot, so "Roboto-Bold.ttf" shows as "Roboto-Bold"; each name is expected
        // to carry an extension.
        holder.name.setText(font.substring(0, font.lastIndexOf('.')));
        // The typeface is created from the asset again on every bind.
        holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
        holder.name.setOnClickListener(v -> {
            AodMainActivity activity = (AodMainActivity) context;
            // The position is read when tapped rather than captured at bind, so a recycled or
            // moved row saves the font it shows now.
            activity.prefs.putString("fontFamily", fonts.get(holder.getAdapterPosition()));
            activity.applyFont();
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        final TextView name;

        FontHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
