package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;

/** Every file of one category; a tap opens the preview screen (request 9, see CategoriesVideoActivity). */
public class CategoryVideoAdapter extends WallpaperGridAdapter {
    public CategoryVideoAdapter(Activity activity, ArrayList<String> fileNames, String baseUrl,
                                RelativeLayout contentLayout, String categoryName, String contactNumber) {
        super(activity, fileNames, new ArrayList<>(Collections.nCopies(fileNames.size(), categoryName)),
                baseUrl, contentLayout, contactNumber, 9);
    }
}
