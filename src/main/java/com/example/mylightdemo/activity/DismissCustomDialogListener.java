/*
 * Dialog button listener that dismisses its dialog when pressed, used by ChargingOptionActivity
 * for its custom dialog.
 */
package com.example.mylightdemo.activity;

import android.content.DialogInterface;

public class DismissCustomDialogListener implements DialogInterface.OnClickListener {

    public final ChargingOptionActivity activity;

    public DismissCustomDialogListener(ChargingOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
