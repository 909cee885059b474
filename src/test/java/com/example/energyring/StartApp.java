/*
 * Builds every MAIN/LAUNCHER activity of this package with Robolectric and follows each one to the
 * screen the user would end up on. Providers are created once, before the package manager query.
 * Each launcher is then set up by class name. While the reached activity is finishing, the intent
 * it started next is set up in its place. The final window is measured at display size, drawn into
 * a bitmap and written as a PNG.
 */
package com.example.energyring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=StartApp): creates the manifest's content providers
 * as the host does at process start, then launches each MAIN/LAUNCHER activity of
 * the manifest with its launcher intent through the real Application, follows the screens that
 * hand over at once, prints the activity reached and saves a screenshot in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void startEachLauncher() throws Exception {
        // Runs once, before the loop, so every launch below happens after the providers exist.
        ProcessStart.createProviders();
        // setPackage limits the query to this app's own activities, so launcher entries registered
        // for other packages are not returned.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(query, 0);
        File screens = new File("target/screens");
        screens.mkdirs();
        for (ResolveInfo launcher : launchers) {
            // Copying the query keeps ACTION_MAIN and the launcher category. setClassName makes
            // the intent explicit, which launch() needs to load the class by name. NEW_TASK
            // matches how a launcher starts an app.
            Intent intent = new Intent(query).setClassName(launcher.activityInfo.packageName,
                    launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity activity = launch(intent);
            // An activity that finished during setup is replaced by the next activity it started.
            // The cap of ten stops a chain of screens that keep forwarding to one another. A
            // finishing activity that started nothing stays as the result.
            for (int hops = 0; hops < 10 && activity.isFinishing(); hops++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                activity = launch(next);
            }
            // The file is named after the launcher entry, not the activity reached, so two
            // launchers ending on the same screen still get separate files.
            File png = new File(screens, launcher.activityInfo.name + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println(launcher.activityInfo.name + " -> " + activity.getClass().getName()
                    + " (" + png.getPath() + ")");
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // intent.getComponent() must be non-null, so only explicit intents can be followed. The
        // class is loaded from the component's class name, and the cast is unchecked.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the returned activity has
        // a window that can be drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void save(View root, File file) throws Exception {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        // The decor view is measured EXACTLY at display width and height, then laid out at that
        // size, so the picture always covers the full screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws. For PNG, which is lossless,
        // the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
