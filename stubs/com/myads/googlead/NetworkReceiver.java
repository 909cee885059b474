package com.myads.googlead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Replacement for the maker's connectivity receiver (not served here): registered for
 * CONNECTIVITY_CHANGE, it tells its listener each time connectivity changes.
 */
public class NetworkReceiver extends BroadcastReceiver {
    public interface Listener {
        void onNetworkChanged();
    }

    private final Listener listener;

    public NetworkReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onNetworkChanged();
    }
}
