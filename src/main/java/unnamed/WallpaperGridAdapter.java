/*
 * Shows wallpaper files of mixed categories as a thumbnail grid and opens a preview activity on
 * tap. fileNames and categories are parallel lists read by position; each binding derives the file
 * and thumbnail URLs from baseUrl, the category and the file name, and the click passes them with
 * the split name and extension to openPreview. ItemHolder is the cell also used by the other
 * wallpaper adapters.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mylightdemo.activity.WallpaperPreviewSetActivity;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/**
 * Grid of wallpaper files, each shown by its thumbnail; a tap opens the preview screen. A file
 * "name.ext" of a category lies at baseUrl + category + "/name.ext" on the content server and its
 * thumbnail at baseUrl + category + "/thumb/name.jpg".
 */
public class WallpaperGridAdapter extends RecyclerView.Adapter<WallpaperGridAdapter.ItemHolder> {
    public final Activity activity;
    public final ArrayList<String> fileNames;
    public final ArrayList<String> categories;
    public final String baseUrl;
    public final RelativeLayout rootLayout;
    /**
     * Request code for startActivityForResult; the public constructor passes 30.
     */
    public final int requestCode;
    public String contactNumber;

    public WallpaperGridAdapter(Activity activity, ArrayList<String> fileNames, ArrayList<String> categories,
                                String baseUrl, RelativeLayout rootLayout, String contactNumber) {
        this(activity, fileNames, categories, baseUrl, rootLayout, contactNumber, 30);
    }

    protected WallpaperGridAdapter(Activity activity, ArrayList<String> fileNames, ArrayList<String> categories,
                                   String baseUrl, RelativeLayout rootLayout, String contactNumber, int requestCode) {
        this.activity = activity;
        this.fileNames = fileNames;
        this.categories = categories;
        this.baseUrl = baseUrl;
        this.rootLayout = rootLayout;
        this.contactNumber = contactNumber;
        this.requestCode = requestCode;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public static String thumbUrl(String baseUrl, String category, String fileName) {
        // Swaps the extension for .jpg: baseUrl "u/", category "live" and file "a.mp4" give
        // "u/live/thumb/a.jpg". A name without a dot makes lastIndexOf return -1 and substring
        // throw.
        return baseUrl + category + "/thumb/" + fileName.substring(0, fileName.lastIndexOf('.')) + ".jpg";
    }

    /** Starts the preview screen with the extras it reads. */
    public static void openPreview(Activity activity, String title, String extension, String path, String thumb,
                                   String category, int index, String contactNumber, int requestCode) {
        // Extra keys are case-sensitive strings ("ContactNumber" has a capital C); videoIndex
        // carries the list position even for images.
        Intent intent = new Intent(activity, WallpaperPreviewSetActivity.class)
                .putExtra("title", title)
                .putExtra("ext", extension)
                .putExtra("path", path)
                .putExtra("thumb", thumb)
                .putExtra("custom", false)
                .putExtra("videoIndex", index)
                .putExtra("category", category)
                .putExtra("ContactNumber", contactNumber);
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        String fileName = fileNames.get(position);
        String category = categories.get(position);
        // Captions are hidden in this grid; ThumbnailAdapter shows them.
        holder.title.setVisibility(View.GONE);
        Glide.with(activity).load(thumbUrl(baseUrl, category, fileName)).apply(DpUtil.thumbnailOptions).into(holder.image);
        // Splits at the last dot: "a.b.mp4" gives title "a.b" and extension ".mp4", the extension
        // keeping its dot.
        int dot = fileName.lastIndexOf('.');
        // Each tap rebuilds the thumbnail URL rather than reusing the one loaded above, and reads
        // contactNumber at tap time.
        holder.itemView.setOnClickListener(view -> openPreview(activity, fileName.substring(0, dot),
                fileName.substring(dot), baseUrl + category + "/" + fileName,
                thumbUrl(baseUrl, category, fileName), category, position, contactNumber, requestCode));
    }

    @Override
    public int getItemCount() {
        // Only fileNames sets the count, so categories needs at least as many entries.
        return fileNames.size();
    }

    /** A cell of the wallpaper lists: an image and a caption. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Found by id in whatever layout is inflated, so item_wallpaper and item_category both
         * need itemImage and itemTitle views.
         */
        public final ImageView image;
        public final TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}
