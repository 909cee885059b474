/*
 * Sets up a local WallpaperServer for each test and points the app's remote config at it; static
 * helpers then drive the wallpaper screens under Robolectric. before() creates a temporary folder,
 * starts the server on a "server" subfolder, has the server write a properties file, and publishes
 * that file's path under FirebaseRemoteConfig.CONFIG_FILE_PROPERTY. after() undoes these steps in
 * reverse. openNature builds on openCatalogue and tap, and openCatalogue relies on waitUntil to
 * pump the main looper while background threads finish.
 */
package com.example.mylightdemo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

/** Starts the content server replacement and points the remote config stand-in at it. */
public class WallpaperServerRule extends ExternalResource {
    /**
     * Not registered as a rule of its own, so before() and after() create and delete it directly.
     */
    public final TemporaryFolder folder = new TemporaryFolder();
    public WallpaperServer server;

    @Override
    protected void before() throws Throwable {
        // Must come first: TemporaryFolder throws IllegalStateException from newFolder and getRoot
        // until it has been created.
        folder.create();
        server = WallpaperServer.start(folder.newFolder("server"), "secret");
        File config = new File(folder.getRoot(), "remote-config.properties");
        server.writeRemoteConfig(config);
        // The property is set only after the file is fully written, so anything that reads the
        // path finds complete contents.
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, config.getPath());
    }

    @Override
    protected void after() {
        // Clearing the property before the folder is deleted keeps later tests from being pointed
        // at a file that no longer exists.
        server.stop();
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY);
        folder.delete();
    }

    /** Opens the catalogue; its first load waits for a connectivity broadcast. */
    public static WallpaperActivity openCatalogue(Intent intent) throws InterruptedException {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // Sent only after setup() has taken the activity through onResume.
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The adapter is assigned from work posted back to the main looper, so the looper has to
        // be pumped until it appears.
        waitUntil(() -> activity.categoryAdapter != null);
        return activity;
    }

    /** Opens the "Nature" category from the catalogue. */
    public static CategoriesVideoActivity openNature(Intent catalogueIntent) throws InterruptedException {
        WallpaperActivity catalogue = openCatalogue(catalogueIntent);
        // Position 1 is the second category. If the tap starts no activity, tap returns null and
        // the activity is built without an intent.
        return Robolectric.buildActivity(CategoriesVideoActivity.class, tap(catalogue.categoryRecycler, 1)).setup().get();
    }

    /** Taps a list item and returns the intent it started. */
    public static Intent tap(RecyclerView list, int position) {
        // An unmeasured RecyclerView has no bound holders, so findViewHolderForAdapterPosition
        // would return null. A fixed 1000 x 5000 exact size gives the list room to bind them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The list must have been inflated with an Activity context. getNextStartedActivity
        // removes the intent from the shadow's queue and returns null if nothing was started.
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    /** Runs the main looper and the clock until the condition holds (background threads post to it). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper clock by 20 ms and also sleeps 20 ms of real time
        // for other threads. At most 500 rounds means a limit of about 10 s each way.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs any tasks that are due now but were posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
