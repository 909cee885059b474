/*
 * Shows one icon per drawable in its current list. setItems swaps the list reference and rebinds
 * every row, and both the count and the binding read whatever list was set last.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.List;

/** The always-on display's row of icons of the apps that posted notifications. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.IconHolder> {
    private final Context context;
    /**
     * Not final, because setItems replaces it.
     */
    private List<Drawable> icons;

    public NotificationAdapter(Context context, ArrayList<Drawable> icons) {
        this.context = context;
        this.icons = icons;
    }

    /** The caller hands in the list it built the adapter with, so it is taken as it is. */
    public void setItems(List<Drawable> items) {
        icons = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item_notification_icon's root must be an ImageView, since it is cast and used as the
        // whole row.
        return new IconHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.item_notification_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IconHolder holder, int position) {
        // The list is held by reference, so changing it outside setItems needs its own notify call
        // before the next layout.
        holder.icon.setImageDrawable(icons.get(position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        IconHolder(ImageView itemView) {
            super(itemView);
            icon = itemView;
        }
    }
}
