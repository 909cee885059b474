/*
 * Binds a grid of numbered images from two parallel URL lists, thumbnails and full images, indexed
 * by adapter position. Position 0 shows a bundled drawable and starts ApplyWallpaperActivity;
 * every other position loads its thumbnail and opens the preview screen under the images category.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mylightdemo.activity.ApplyWallpaperActivity;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/**
 * The numbered image grid. Position n (n >= 1) is image n of the server; position 0, whose URLs
 * are null, is the bundled default wallpaper and opens its own screen.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<WallpaperGridAdapter.ItemHolder> {
    public static final String IMAGE_CATEGORY = "images";

    public final Activity activity;
    /**
     * Parallel to fullUrls: both need an entry at every position below thumbUrls.size(), and
     * getItemCount uses only this list.
     */
    public final ArrayList<String> thumbUrls;
    public final ArrayList<String> fullUrls;
    public String contactNumber;

    public ThumbnailAdapter(Activity activity, ArrayList<String> thumbUrls, ArrayList<String> fullUrls,
                            String contactNumber) {
        this.activity = activity;
        this.thumbUrls = thumbUrls;
        this.fullUrls = fullUrls;
        this.contactNumber = contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public WallpaperGridAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperGridAdapter.ItemHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperGridAdapter.ItemHolder holder, int position) {
        // The caption is the position itself, so item 5 shows "5"; it is hidden for the default
        // item.
        holder.title.setText(String.valueOf(position));
        holder.title.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            holder.image.setImageResource(R.drawable.default_wallpaper);
            holder.itemView.setOnClickListener(view ->
                    activity.startActivity(new Intent(activity, ApplyWallpaperActivity.class)));
            return;
        }
        // Position n loads thumbUrls[n]; the entry at index 0 is never read.
        Glide.with(activity).load(thumbUrls.get(position)).apply(DpUtil.thumbnailOptions).into(holder.image);
        // The extension is fixed to ".jpg" and the title is the number; request code 30 matches
        // WallpaperGridAdapter's default.
        holder.itemView.setOnClickListener(view -> WallpaperGridAdapter.openPreview(activity,
                String.valueOf(position), ".jpg", fullUrls.get(position), thumbUrls.get(position),
                IMAGE_CATEGORY, position, contactNumber, 30));
    }

    @Override
    public int getItemCount() {
        return thumbUrls.size();
    }
}
