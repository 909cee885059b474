/*
 * Dialog button listener that dismisses its dialog when pressed, used by ChargingOptionActivity
 * for its info dialog.
 */
package com.example.mylightdemo.activity;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

    public final ChargingOptionActivity activity;

    public DismissOnClickListener(ChargingOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
