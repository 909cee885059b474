/*
 * Reacts to screen broadcasts by launching OverlayActivity when the screen turns off and sending a
 * close broadcast on other events. overlayShown stops repeated screen-off broadcasts from starting
 * the overlay more than once, until a screen-on or other action resets it.
 */
package com.mivevo.edgelightdisplay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivevo.edgelightdisplay.activity.OverlayActivity;

public class ScreenReceiver extends BroadcastReceiver {


    public boolean overlayShown = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any action other than screen on or off resets the flag and sends the "notify_close"
        // broadcast; one example is ACTION_USER_PRESENT, which OverlayService also registers for.
        if (!intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && !intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

            overlayShown = false;
            Intent closeIntent = new Intent("notify_close");
            context.sendBroadcast(closeIntent);
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            overlayShown = false;
            return;
        }

        if (overlayShown) return;
        overlayShown = true;
        Intent overlayIntent = new Intent(context, OverlayActivity.class);
        // NEW_TASK is needed to start an activity from a receiver context, and the clear flags
        // start OverlayActivity in a fresh task.
        overlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        overlayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overlayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overlayIntent.putExtra("isPreview", false);
        context.startActivity(overlayIntent);
    }
}
