package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library's positive-button listener (the library is not served
 * here): receives the chosen colour and every colour the picker holds.
 */
public interface ColorSelectedCallback {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
