/*
 * Receives broadcasts and does nothing with them, since its onReceive is empty.
 */
package com.example.energyring.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnBootCompleteBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
