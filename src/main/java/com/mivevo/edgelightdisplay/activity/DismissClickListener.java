/*
 * Dismisses the given dialog when clicked. showMessageDialog puts it on the cancel button, so
 * closing the dialog that way saves nothing.
 */
package com.mivevo.edgelightdisplay.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final AodMainActivity activity;

    public DismissClickListener(AodMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
