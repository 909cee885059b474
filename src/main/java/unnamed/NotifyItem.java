package unnamed;

/** One reminder: a notification title and its text. */
public class NotifyItem {
    private final String title;
    private final String description;

    public NotifyItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
