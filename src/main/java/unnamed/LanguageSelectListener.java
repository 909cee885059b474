/*
 * Receives the adapter position of the tapped language row.
 */
package unnamed;

public interface LanguageSelectListener {
    void onLanguageSelected(int position);
}
