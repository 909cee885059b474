/*
 * Lists wallpaper categories in a grid. Each row takes its title from names, its cover from
 * firstImages and its category name from items, all at the same position, and a tap starts the
 * category screen for a result. The three lists are parallel and getItemCount uses items, so names
 * and firstImages need at least as many entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mylightdemo.activity.CategoriesVideoActivity;

import java.util.ArrayList;

/** The categories, each with its first file as cover; a tap opens the category screen. */
public class CategoryAdapter extends RecyclerView.Adapter<WallpaperGridAdapter.ItemHolder> {
    public final Activity activity;
    public final ArrayList<String> names;
    public final ArrayList<CategoryItem> items;
    public final ArrayList<String> firstImages;
    public final String baseUrl;
    /**
     * Not final: setContactNumber may change it after rows are bound, and the click listeners read
     * the current value at tap time.
     */
    public String contactNumber;

    public CategoryAdapter(Activity activity, ArrayList<String> names, ArrayList<CategoryItem> items,
                           ArrayList<String> firstImages, String baseUrl, String contactNumber) {
        this.activity = activity;
        this.names = names;
        this.items = items;
        this.firstImages = firstImages;
        this.baseUrl = baseUrl;
        this.contactNumber = contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /** Starts the category screen with the extras it reads. */
    public static void openCategory(Activity activity, String categoryName, String contactNumber) {
        // Request code 50 identifies this launch in the caller's onActivityResult.
        activity.startActivityForResult(new Intent(activity, CategoriesVideoActivity.class)
                .putExtra("categoryName", categoryName)
                .putExtra("ContactNumber", contactNumber), 50);
    }

    @Override
    public WallpaperGridAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SubCategoryAdapter.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(WallpaperGridAdapter.ItemHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.title.setText(names.get(position));
        // The cover URL is built from the base URL, the category name and that category's first
        // file name, then loaded with the shared thumbnail options.
        Glide.with(activity).load(WallpaperGridAdapter.thumbUrl(baseUrl, item.categoryName, firstImages.get(position)))
                .apply(DpUtil.thumbnailOptions).into(holder.image);
        holder.itemView.setOnClickListener(view -> openCategory(activity, item.categoryName, contactNumber));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
