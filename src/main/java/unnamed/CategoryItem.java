package unnamed;

/** One category of the wallpaper list and the first of its files, shown as its cover. */
public class CategoryItem {
    public final String firstImageName;
    public final String categoryName;

    public CategoryItem(String firstImageName, String categoryName) {
        this.firstImageName = firstImageName;
        this.categoryName = categoryName;
    }
}
