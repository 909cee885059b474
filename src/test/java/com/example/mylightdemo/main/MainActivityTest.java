/*
 * Drives the edge-light editor MainActivity, reached through the hub's editor button, and checks
 * that each control saves its setting, restyles the preview view and reaches a running overlay.
 * The overlay learns of changes through ACTION_CONTROL_WINDOW broadcasts, so tests idle the main
 * looper after a change before reading the overlay. The "ControlWindow" extras of those broadcasts
 * are collected in send order by controlGroups. Other tests cover window mode starting and
 * stopping MyWallpaperWindowMService, and the prefs written for battery threshold, flash timing,
 * quiet hours and a picked background image.
 */
package com.example.mylightdemo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.example.mylightdemo.activity.StartScreenActivity;
import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.nishal.energyring.battery.indicator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.LightSettings;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the editor from the Edge Lighting hub, as a user does after the first launch. */
    private MainActivity open() {
        // The language pref is saved before the hub is built. The editor is then opened through
        // the hub's button rather than built directly, and its class is checked first.
        new PrefsHelper(app).putString("pref_lang", "en");
        StartScreenActivity hub = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        hub.findViewById(R.id.editorButton).performClick();
        Intent editor = shadowOf(hub).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, editor).setup().get();
    }

    /**
     * Robolectric records every broadcast the app sends, so this list grows over the whole test.
     * It keeps only control-window broadcasts, in the order they were sent.
     */
    private List<String> controlGroups() {
        List<String> groups = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (LightSettings.ACTION_CONTROL_WINDOW.equals(intent.getAction())) {
                groups.add(intent.getStringExtra("ControlWindow"));
            }
        }
        return groups;
    }

    private void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        // measure(0, 0) is an UNSPECIFIED spec of size 0. The fixed 2000 x 200 layout is what
        // makes the list bind holders, so that findViewHolderForAdapterPosition does not return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachControlRestylesThePreviewSavesAndARunningOverlayFollows() {
        // The overlay is started before the editor opens, so it already exists when the editor's
        // broadcasts arrive.
        MyWallpaperWindowMService overlay = Robolectric.buildService(MyWallpaperWindowMService.class,
                new Intent().setAction("test.action.start")).create().startCommand(0, 1).get();
        MainActivity activity = open();

        activity.binding.seekBar1.setProgress(40);
        // Delivers the control broadcast, which the overlay assertion below depends on.
        shadowOf(app.getMainLooper()).idle();
        assertEquals(40, LightSettings.current.getInt(app, LightSettings.BORDER_WIDTH));
        assertEquals(40f, activity.binding.edgeLightView.gradientPathView.strokeWidth, 0f);
        assertEquals(40f, overlay.edgeLightView.gradientPathView.strokeWidth, 0f);

        clickItem(activity.binding.recyclerView, 2);
        shadowOf(app.getMainLooper()).idle();
        // PALETTES[2][0] is the first colour of the third palette, the item clicked at position 2.
        assertEquals(MainActivity.PALETTES[2][0], LightSettings.current.getColor(app, 0));
        assertEquals(MainActivity.PALETTES[2][0], activity.binding.edgeLightView.gradientPathView.colors[0]);
        assertEquals(MainActivity.PALETTES[2][0], overlay.edgeLightView.gradientPathView.colors[0]);

        activity.binding.rbWavy.performClick();
        activity.binding.seekBar5.setProgress(120);
        shadowOf(app.getMainLooper()).idle();
        assertTrue(activity.binding.edgeLightView.gradientPathView.waveEnabled);
        assertEquals(120, overlay.edgeLightView.gradientPathView.waveDepth);

        activity.binding.render3.performClick();
        assertTrue(activity.binding.borderEnableCheck.isChecked());
        assertEquals("image", activity.binding.edgeLightView.gradientPathView.shapeType);

        activity.binding.rbCircular.performClick();
        // Position 6 in the second list is read back as animationMode 6.
        clickItem(activity.binding.recyclerView2, 6);
        shadowOf(app.getMainLooper()).idle();
        assertFalse(activity.binding.edgeLightView.gradientPathView.waveEnabled);
        assertEquals("circle", overlay.edgeLightView.gradientPathView.shape);
        assertEquals(6, overlay.edgeLightView.gradientPathView.animationMode);

        activity.binding.checkbox3.performClick();
        assertEquals(1, PrefUtil.getInt(MainActivity.DISPLAY_PERCENT, app));
        // A quarter of the ring: the six colours and the closing one, then 18 transparent stops.
        assertEquals(25, activity.binding.edgeLightView.gradientPathView.colors.length);

        // There are eight entries because each of the eight control actions above sends exactly
        // one broadcast, in this order: seekBar1, palette, rbWavy, seekBar5, render3, rbCircular,
        // the animation item and checkbox3.
        assertEquals(List.of("Border", "Color", "All", "Notch", "Border", "All", "All", "Color"), controlGroups());
    }

    @Test
    public void windowModeStartsAndStopsTheOverlay() {
        MainActivity activity = open();

        activity.binding.switch1.performClick();
        assertTrue(PrefUtil.getBoolean(PrefUtil.WINDOW_MODE_ENABLED, app));
        // getNextStartedService removes the intent from the queue, so each start is checked only
        // once.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyWallpaperWindowMService.class.getName(), started.getComponent().getClassName());
        assertEquals("test.action.start", started.getAction());

        activity.binding.switch1.performClick();
        assertFalse(PrefUtil.getBoolean(PrefUtil.WINDOW_MODE_ENABLED, app));
        assertEquals(MyWallpaperWindowMService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void writesTheSettingsTheLightingFeaturesRead() throws Exception {
        MainActivity activity = open();
        PrefsHelper prefs = new PrefsHelper(app);

        activity.binding.seekBar14.setProgress(30);
        activity.binding.seekBar17.setProgress(700);
        activity.binding.seekBar18.setProgress(250);
        // seekBar15 and seekBar16 set the quiet-hours start and end hours, 22 and 6.
        activity.binding.seekBar15.setProgress(22);
        activity.binding.seekBar16.setProgress(6);
        activity.binding.switch2.performClick();
        assertEquals(30, prefs.getInt("batteryValue"));
        assertEquals(700, prefs.getInt("FlashOnProgressCalls"));
        assertEquals(250, prefs.getInt("FlashOffProgressCalls"));
        assertTrue(prefs.getBoolean("IsDND"));
        // 22:00 until 06:00 ends on the next day.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(prefs.getLong("startDndTime"));
        assertEquals(22, start.get(Calendar.HOUR_OF_DAY));
        // From 22:00 to 06:00 is 2 hours to midnight plus 6 more, so 8 h, or 28,800,000 ms.
        assertEquals(8 * 3600_000L, prefs.getLong("endDndTime") - prefs.getLong("startDndTime"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picked/1");
        // The content resolver shadow returns these PNG bytes for the picked uri.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        activity.binding.b1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeding back the result runs the activity's result handler with the uri. That handler
        // stores the screen size and sets the preview's background bitmap.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        int[] screen = MyWallpaperWindowMService.getScreenSize(app);
        assertEquals(screen[0], PrefUtil.getInt(PrefUtil.PREF_WIDTH, app));
        assertEquals(screen[1], PrefUtil.getInt(PrefUtil.PREF_HEIGHT, app));
        assertTrue(activity.binding.switch3.isChecked());
        assertNotNull(activity.binding.edgeLightView.gradientPathView.backgroundBitmap);
    }
}
