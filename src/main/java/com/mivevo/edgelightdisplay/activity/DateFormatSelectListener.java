/*
 * Stores the tapped row index of the date-format dialog in the activity's selectedDate, which the
 * dialog's positive button then saves.
 */
package com.mivevo.edgelightdisplay.activity;

import android.content.DialogInterface;

public class DateFormatSelectListener implements DialogInterface.OnClickListener {
    private final AodMainActivity activity;

    public DateFormatSelectListener(AodMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedDate = which;
    }
}
