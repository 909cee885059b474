/*
 * Lists category names in the shared ItemHolder cell inflated from item_category, with the image
 * hidden; a tap on a name opens that category with the current contactNumber.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/** The category names as a row of chips; a tap opens the category screen. */
public class SubCategoryAdapter extends RecyclerView.Adapter<WallpaperGridAdapter.ItemHolder> {
    public final Activity activity;
    public final ArrayList<String> names;
    public String contactNumber;

    public SubCategoryAdapter(Activity activity, ArrayList<String> names, String contactNumber) {
        this.activity = activity;
        this.names = names;
        this.contactNumber = contactNumber;
    }

    /**
     * Click listeners read the field when tapped, so rows already shown use the new value without
     * rebinding.
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    static WallpaperGridAdapter.ItemHolder createHolder(ViewGroup parent) {
        return new WallpaperGridAdapter.ItemHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public WallpaperGridAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(WallpaperGridAdapter.ItemHolder holder, int position) {
        // The shared holder also has an image; it is hidden because a category is shown by name
        // only.
        holder.image.setVisibility(View.GONE);
        holder.title.setText(names.get(position));
        // The name is looked up again at tap time by the bound position, so the list must not
        // change without a rebind.
        holder.itemView.setOnClickListener(view -> CategoryAdapter.openCategory(activity, names.get(position), contactNumber));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
