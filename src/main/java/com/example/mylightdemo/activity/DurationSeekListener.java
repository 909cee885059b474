/*
 * Keeps the activity's duration field in step with the seek bar while it moves, so the sheet's
 * test, save and cancel buttons all see the latest value.
 */
package com.example.mylightdemo.activity;

import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

public class DurationSeekListener implements SeekBar.OnSeekBarChangeListener {


    private final TextView label;

    private final NotificationOptionActivity activity;

    public DurationSeekListener(NotificationOptionActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("wwwwwww", "onProgressChanged:  " + progress);
        // Progress counts whole seconds and the field holds milliseconds, so progress 5 gives
        // 5000; the long literal keeps the product in long arithmetic.
        activity.notifyDuration = (progress * 1000L);
        label.setText(progress + "s");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
