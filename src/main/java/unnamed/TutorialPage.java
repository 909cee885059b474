package unnamed;

/** One tutorial page: an image, a title and a text. */
public class TutorialPage {
    public final int drawableRes;
    public final String title;
    public final String text;

    public TutorialPage(int drawableRes, String title, String text) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.text = text;
    }
}
