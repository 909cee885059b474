/*
 * Runnable that the download loop posts to the UI thread. It sets the activity's progress bar to
 * downloaded*100/total and refreshes the loading label from the activity's downloadProgress field.
 */
package com.example.mylightdemo.activity;

public class ProgressUpdater implements Runnable {
    public final WallpaperPreviewSetActivity activity;
    public final long downloaded;
    public final int total;

    public void run() {
        // Multiplying before dividing keeps precision in integer math: 512 of 2048 bytes gives
        // 51200/2048 = 25.
        activity.progressBar.setProgress((int) ((downloaded * 100) / total));
        activity.loadingText.setText("Loading " + activity.downloadProgress + "%");
    }

    public ProgressUpdater(WallpaperPreviewSetActivity activity, long downloaded, int total) {
        this.activity = activity;
        this.downloaded = downloaded;
        this.total = total;
    }
}
