/*
 * Edge-light editor screen. Each control saves its value, either to the shared
 * LightSettings.current or to the app prefs, then restyles the preview through changed and
 * broadcasts that control's group. Every control is given its saved state before its listener is
 * attached, so restoring the screen saves nothing and starts nothing. The eighteen seek bars are
 * split by index: the first thirteen map to edge-light keys, and the rest hold the battery
 * threshold, the do-not-disturb hours and the flash on/off values. The do-not-disturb hours are
 * saved as epoch-millisecond times; moveDndWindowTo rolls a saved window forward by whole days
 * before it is compared with the current time.
 */
package com.example.mylightdemo.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylightdemo.services.MyWallpaperWindowMService;
import com.example.mylightdemo.views.EdgeLightView;
import com.nishal.energyring.battery.indicator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.function.IntConsumer;

import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.DpUtil;
import unnamed.EdgeLightSettingsBinding;
import unnamed.LightSettings;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

/**
 * The edge-light editor. Each control saves its setting, restyles the preview and broadcasts
 * LightSettings.ACTION_CONTROL_WINDOW ("ControlWindow" = Color, Border, Notch or All) so a running
 * overlay follows. It also holds the settings the charging, notification and call features read:
 * window mode, the battery threshold, do-not-disturb hours and the torch blink timing.
 */
public class MainActivity extends BaseActivity {
    /**
     * DISPLAY_PERCENT is kept through PrefUtil. The other keys below are kept through PrefsHelper.
     */
    public static final String DISPLAY_PERCENT = "display_percent";
    public static final String BATTERY_VALUE = "batteryValue";
    public static final String IS_DND = "IsDND";
    /**
     * Both do-not-disturb keys hold epoch milliseconds written by saveDndTimes, not hours; dndHour
     * reads the hour back out.
     */
    public static final String START_DND_TIME = "startDndTime";
    public static final String END_DND_TIME = "endDndTime";
    /**
     * The flash on and off values default to 500 and 100 in savedSeekValue.
     */
    public static final String FLASH_ON = "FlashOnProgressCalls";
    public static final String FLASH_OFF = "FlashOffProgressCalls";

    /** Preset palettes of the colour list: six colours each. */
    public static final int[][] PALETTES = {
            LightSettings.DEFAULT_COLORS,
            {0xFF00FFFF, 0xFF00BCD4, 0xFF0097A7, 0xFF26C6DA, 0xFF80DEEA, 0xFF006064},
            {0xFFFF5722, 0xFFFF9800, 0xFFFFC107, 0xFFE91E63, 0xFF9C27B0, 0xFFF44336},
            {0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFF009688, 0xFF1B5E20, 0xFF76FF03},
            {0xFF2196F3, 0xFF3F51B5, 0xFF03A9F4, 0xFF00BCD4, 0xFF1A237E, 0xFF0D47A1},
            {0xFFFFFFFF, 0xFFE0E0E0, 0xFFFFFFFF, 0xFFBDBDBD, 0xFFFFFFFF, 0xFFE0E0E0}};

    /** The edge-light setting of seekBar1 .. seekBar13, and the control group each restyles. */
    private static final String[] SEEK_KEYS = {LightSettings.BORDER_WIDTH, LightSettings.RADIUS_TOP,
            LightSettings.RADIUS_BOTTOM, LightSettings.NOTCH_WIDTH, LightSettings.NOTCH_HEIGHT,
            LightSettings.NOTCH_RADIUS, LightSettings.SPEED, LightSettings.CUTOUT_X,
            LightSettings.CUTOUT_Y, LightSettings.CUTOUT_WIDTH, LightSettings.CUTOUT_HEIGHT,
            LightSettings.CUTOUT_RADIUS, LightSettings.LOOP_WIDTH};
    /**
     * SEEK_GROUPS[i] is the group that changed receives after SEEK_KEYS[i] is saved. For example,
     * border width restyles only the border, while speed and the cutout and loop values restyle
     * everything.
     */
    private static final String[] SEEK_GROUPS = {"Border", "Border", "Border", "Notch", "Notch",
            "Notch", "All", "All", "All", "All", "All", "All", "All"};

    public EdgeLightSettingsBinding binding;
    public PrefsHelper prefs;
    /**
     * This is one shared settings object. Its reads and writes take a Context, and other screens
     * and the overlay read the same values.
     */
    public LightSettings settings = LightSettings.current;
    public ActivityResultLauncher<String> backgroundPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EdgeLightSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new PrefsHelper(this);
        // The picker is registered in onCreate because androidx requires launchers to be
        // registered before the activity is started.
        backgroundPicker = registerForActivityResult(new ActivityResultContracts.GetContent(),
                this::onBackgroundPicked);
        binding.googleNativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        binding.googleNativeAdView.loadAd();

        // The switch is checked before its listener is attached, so restoring the state does not
        // start or stop the service.
        binding.switch1.setChecked(PrefUtil.getBoolean(PrefUtil.WINDOW_MODE_ENABLED, this));
        binding.switch1.setOnCheckedChangeListener((button, on) -> setWindowMode(on));

        // Each setUp method restores its controls from settings first and only then attaches
        // listeners.
        setUpColors();
        setUpBorder();
        setUpShape();
        setUpSeekBars();

        // The switch reflects whether a background path is stored. The preview below uses the
        // copied file whenever it exists, whatever the switch shows.
        binding.switch3.setChecked(settings.getString(this, LightSettings.BACKGROUND_IMAGE, null) != null);
        if (backgroundFile().exists()) {
            binding.selectedImage.setImageBitmap(BitmapFactory.decodeFile(backgroundFile().getPath()));
        }
        binding.b1.setOnClickListener(v -> backgroundPicker.launch("image/*"));
        binding.switch3.setOnCheckedChangeListener((button, on) -> {
            File file = backgroundFile();
            // On stores the file path only when the copied file exists; off, or no file, stores
            // null.
            settings.putString(this, LightSettings.BACKGROUND_IMAGE, on && file.exists() ? file.getPath() : null);
            changed("All");
        });

        binding.switch2.setChecked(prefs.getBoolean(IS_DND));
        binding.switch2.setOnCheckedChangeListener((button, on) -> {
            prefs.putBoolean(IS_DND, on);
            // Each toggle rewrites both times from the current hour bars, so the stored window
            // always matches what the bars show.
            saveDndTimes();
        });
    }

    /** Window mode keeps the overlay window up: on starts the overlay service, off stops it. */
    public void setWindowMode(boolean on) {
        // WINDOW_MODE_ENABLED is written before the service call and WINDOW_ACTIVE after it, both
        // with the same value.
        PrefUtil.putBoolean(PrefUtil.WINDOW_MODE_ENABLED, on, this);
        Intent intent = new Intent(this, MyWallpaperWindowMService.class);
        if (on) {
            intent.setAction("test.action.start");
            intent.putExtra("width", -1);
            intent.putExtra("height", -1);
            startService(intent);
        } else {
            intent.setAction("test.action.stop");
            stopService(intent);
        }
        PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE, on, this);
    }

    /**
     * Restyles the preview with the settings of one control group, as the overlay service does
     * with the broadcast sent after it.
     */
    public void changed(String group) {
        EdgeLightView view = binding.edgeLightView;
        // Group rules: "Color" applies only the colours, "Border" only the border style, width and
        // radius, "Notch" only the notch values, and "All" applies all three. setShape and
        // applyChanges run for every group.
        if (!group.equals("Border") && !group.equals("Notch")) {
            view.applyColor(settings);
        }
        if (!group.equals("Color") && !group.equals("Notch")) {
            view.applyBorderStyle(settings);
            view.applyBorderWidth(settings);
            view.applyBorderRadius(settings);
        }
        if (!group.equals("Color") && !group.equals("Border")) {
            view.applyNotchWidth(settings);
            view.applyNotchHeight(settings);
            view.applyNotchRadius(settings);
        }
        view.setShape(settings);
        view.applyChanges(settings);
        Intent intent = new Intent(LightSettings.ACTION_CONTROL_WINDOW);
        intent.setPackage(getPackageName());
        // The overlay receives the same group string, so it restyles the same parts as the preview
        // did.
        intent.putExtra("ControlWindow", group);
        sendBroadcast(intent);
    }

    private void setUpColors() {
        showColors();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new OptionAdapter(null, PALETTES, position -> {
            // Colour slot i gets the i-th colour of the tapped palette. Each palette has six
            // colours, one for each swatch that showColors paints.
            for (int i = 0; i < LightSettings.COLOR_KEYS.length; i++) {
                settings.putColor(this, i, PALETTES[position][i]);
            }
            showColors();
            changed("Color");
        }));
        int percent = PrefUtil.getInt(DISPLAY_PERCENT, this);
        // Stored 2 checks the half box (checkbox2), stored 1 checks the quarter box (checkbox3),
        // and 0 leaves both unchecked.
        binding.checkbox2.setChecked(percent == 2);
        binding.checkbox3.setChecked(percent == 1);
        binding.checkbox2.setOnCheckedChangeListener((button, on) -> setDisplayPercent(on, 2));
        binding.checkbox3.setOnCheckedChangeListener((button, on) -> setDisplayPercent(on, 1));

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView2.setAdapter(new OptionAdapter(
                getResources().getStringArray(R.array.edge_animation_modes), null, position -> {
            // The stored mode is the tapped position in edge_animation_modes.
            settings.putInt(this, LightSettings.ANIMATION_MODE, position);
            changed("All");
        }));
    }

    /** 2 lights half the border, 1 a quarter; unchecking goes back to the full border. */
    private void setDisplayPercent(boolean on, int percent) {
        if (on) {
            (percent == 2 ? binding.checkbox3 : binding.checkbox2).setChecked(false);
            PrefUtil.putInt(DISPLAY_PERCENT, percent, this);
        } else if (PrefUtil.getInt(DISPLAY_PERCENT, this) == percent) {
            PrefUtil.putInt(DISPLAY_PERCENT, 0, this);
        }
        changed("Color");
    }

    private void showColors() {
        ImageView[] swatches = {binding.imageView, binding.imageView2, binding.imageView3,
                binding.imageView4, binding.imageView5, binding.imageView6};
        for (int i = 0; i < swatches.length; i++) {
            // Swatch i shows colour slot i.
            swatches[i].setBackgroundColor(settings.getColor(this, i));
        }
    }

    /** render_1 is the plain line; render_2 .. render_7 pick an image stamped along the border. */
    private void setUpBorder() {
        ImageView[] tiles = {binding.render1, binding.render2, binding.render3, binding.render4,
                binding.render5, binding.render6, binding.render7};
        for (int i = 0; i < tiles.length; i++) {
            int style = i;
            // Tile 0 is the plain line, and tile i shows BORDER_IMAGES[i - 1], which matches the
            // style number that tile saves.
            tiles[i].setImageResource(style > 0 ? EdgeLightView.BORDER_IMAGES[style - 1] : R.drawable.border_line);
            tiles[i].setOnClickListener(v -> {
                setBorderStyle(style);
                // The style is saved before the checkbox is set, so the checkbox listener sees a
                // matching state and does nothing. For example, tapping render4 saves 3, and the
                // check then matches 3 > 0.
                binding.borderEnableCheck.setChecked(style > 0);
            });
        }
        binding.borderEnableCheck.setChecked(settings.getInt(this, LightSettings.BORDER_STYLE) > 0);
        binding.borderEnableCheck.setOnCheckedChangeListener((button, on) -> {
            // This guard lets the checkbox alone turn the border on or off without overwriting an
            // image style that a tile has just chosen.
            if (on != settings.getInt(this, LightSettings.BORDER_STYLE) > 0) {
                // Checking the box by itself picks the first image style; unchecking saves 0, the
                // plain line.
                setBorderStyle(on ? 1 : 0);
            }
        });
    }

    private void setBorderStyle(int style) {
        settings.putInt(this, LightSettings.BORDER_STYLE, style);
        changed("Border");
    }

    /** The shape added to the border: none, a camera ring, the notch, or a loop. */
    private void setUpShape() {
        String cutout = settings.getString(this, LightSettings.CUTOUT_SHAPE, "No");
        String loop = settings.getString(this, LightSettings.LOOP_SHAPE, "No");
        // When more than one shape is stored, the notch wins, then the cutout, then the loop;
        // rbCorner stands for no shape.
        if (settings.isNotchEnabled(this)) {
            binding.rbWavy.setChecked(true);
        } else if (cutout.equals("circle")) {
            binding.rbCircular.setChecked(true);
        } else if (cutout.equals("round")) {
            binding.rbRounded.setChecked(true);
        } else if (loop.equals("infilityV")) {
            binding.rbStart.setChecked(true);
        } else if (loop.equals("infilityU")) {
            binding.rbEnd.setChecked(true);
        } else {
            binding.rbCorner.setChecked(true);
        }
        binding.edgeShapeRadioGroup.setOnCheckedChangeListener((group, id) -> {
            // One selection rewrites all three settings, so only one shape stays active. For
            // example, rbCircular gives notch false, cutout "circle" and loop "No". The notch flag
            // goes through PrefUtil, the other two through settings.
            PrefUtil.putBoolean(LightSettings.NOTCH_ENABLED, id == R.id.rbWavy, this);
            settings.putString(this, LightSettings.CUTOUT_SHAPE,
                    id == R.id.rbCircular ? "circle" : id == R.id.rbRounded ? "round" : "No");
            settings.putString(this, LightSettings.LOOP_SHAPE,
                    id == R.id.rbStart ? "infilityV" : id == R.id.rbEnd ? "infilityU" : "No");
            changed("All");
        });
    }

    private void setUpSeekBars() {
        SeekBar[] seekBars = {binding.seekBar1, binding.seekBar2, binding.seekBar3, binding.seekBar4,
                binding.seekBar5, binding.seekBar6, binding.seekBar7, binding.seekBar8, binding.seekBar9,
                binding.seekBar10, binding.seekBar11, binding.seekBar12, binding.seekBar13,
                binding.seekBar14, binding.seekBar15, binding.seekBar16, binding.seekBar17,
                binding.seekBar18};
        TextView[] labels = {binding.textView1, binding.textView2, binding.textView3, binding.textView4,
                binding.textView5, binding.textView6, binding.textView7, binding.textView8,
                binding.textView9, binding.textView10, binding.textView11, binding.textView12,
                binding.textView13, binding.textView14, binding.textView15, binding.textView16,
                binding.textView17, binding.textView18};
        // Format i labels bar i and takes its progress as an int, so the array needs at least
        // eighteen entries.
        String[] formats = getResources().getStringArray(R.array.edge_seek_labels);
        for (int i = 0; i < seekBars.length; i++) {
            int index = i;
            // Progress is restored before the listener is attached, so the restore neither saves
            // nor broadcasts.
            seekBars[i].setProgress(savedSeekValue(i));
            labels[i].setText(String.format(formats[i], seekBars[i].getProgress()));
            seekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    labels[index].setText(String.format(formats[index], progress));
                    // The label is updated before saving, so it follows the bar even for bars
                    // whose save writes nothing directly.
                    saveSeekValue(index, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    private int savedSeekValue(int index) {
        if (index < SEEK_KEYS.length) {
            return settings.getInt(this, SEEK_KEYS[index]);
        }
        switch (index) {
            case 13:
                // Index 13 is the battery threshold, with the default of PrefsHelper.getInt.
                return prefs.getInt(BATTERY_VALUE);
            case 14:
                // Indices 14 and 15 are the do-not-disturb start and end hours, 22 and 7 until the
                // user saves times.
                return dndHour(START_DND_TIME, 22);
            case 15:
                return dndHour(END_DND_TIME, 7);
            case 16:
                return prefs.getInt(FLASH_ON, 500);
            default:
                return prefs.getInt(FLASH_OFF, 100);
        }
    }

    private void saveSeekValue(int index, int value) {
        if (index < SEEK_KEYS.length) {
            settings.putInt(this, SEEK_KEYS[index], value);
            // Only edge-light settings restyle the preview and broadcast. The app-pref bars below
            // only save.
            changed(SEEK_GROUPS[index]);
        } else if (index == 13) {
            prefs.putInt(BATTERY_VALUE, value);
        } else if (index == 14 || index == 15) {
            // The hour bars store no value of their own; saveDndTimes reads both bars, seekBar15
            // and seekBar16, at indices 14 and 15.
            saveDndTimes();
        } else {
            prefs.putInt(index == 16 ? FLASH_ON : FLASH_OFF, value);
        }
    }

    private int dndHour(String key, int defaultHour) {
        // With no saved time, the default hour is shown. Otherwise the saved millis are read as an
        // hour of day in the device time zone.
        if (!prefs.contains(key)) {
            return defaultHour;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(prefs.getLong(key));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Saves the do-not-disturb hours as today's start time and the next end time after it (the
     * next day when the end hour is not later), which the features compare with now.
     */
    private void saveDndTimes() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, binding.seekBar15.getProgress());
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, binding.seekBar16.getProgress());
        // With start 22 and end 7, the end of 07:00 today is not after 22:00, so it moves to 07:00
        // tomorrow. Equal hours give a full 24-hour window.
        if (!end.after(start)) {
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
        prefs.putLong(START_DND_TIME, start.getTimeInMillis());
        prefs.putLong(END_DND_TIME, end.getTimeInMillis());
    }

    /**
     * The saved hours repeat daily, so a saved window is moved on by whole days to the first one
     * that has not ended at now before the features compare it with now.
     */
    public static void moveDndWindowTo(Calendar now, Calendar start, Calendar end) {
        // The loop adds a day to both times while the end is at or before now, and it changes the
        // calendars passed in. For example, a window of Mon 22:00 to Tue 07:00 checked at Thu
        // 10:00 becomes Thu 22:00 to Fri 07:00. A window that has not yet ended is left as it is.
        while (!end.after(now)) {
            start.add(Calendar.DAY_OF_MONTH, 1);
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private File backgroundFile() {
        // The file name is fixed, so each pick overwrites the previous image.
        return new File(getFilesDir(), "edge_background.png");
    }

    /**
     * Copies the picked image into the app's files, shows it, and sizes the overlay background to
     * the screen (PREF_WIDTH x PREF_HEIGHT).
     */
    public void onBackgroundPicked(Uri uri) {
        // The GetContent contract delivers null when the user leaves the picker without choosing.
        if (uri == null) {
            return;
        }
        // Both streams close on every path. Any failure while opening, decoding or writing lands
        // in the catch, which returns before any setting is changed.
        try (InputStream in = getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(backgroundFile())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // PNG is lossless, so the quality argument has no effect on the stored image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            binding.selectedImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int[] size = MyWallpaperWindowMService.getScreenSize(this);
        PrefUtil.putInt(PrefUtil.PREF_WIDTH, size[0], this);
        PrefUtil.putInt(PrefUtil.PREF_HEIGHT, size[1], this);
        settings.putString(this, LightSettings.BACKGROUND_IMAGE, backgroundFile().getPath());
        // When the switch is already on, changed is called directly. Otherwise checking the switch
        // runs its listener, which stores the path and calls changed("All"), so each branch sends
        // one update.
        if (binding.switch3.isChecked()) {
            changed("All");
        } else {
            binding.switch3.setChecked(true);
        }
    }

    /** A horizontal list of labels or palettes; tapping an item hands its position on. */
    public static final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Only one source is used: palettes when non-null, and labels otherwise.
         */
        private final String[] labels;
        private final int[][] palettes;
        private final IntConsumer onPick;

        public OptionAdapter(String[] labels, int[][] palettes, IntConsumer onPick) {
            this.labels = labels;
            this.palettes = palettes;
            this.onPick = onPick;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            // The item is 110 dp wide, while setMargins below takes raw pixels.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    DpUtil.dpToPx(110),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(6, 6, 6, 6);
            item.setLayoutParams(params);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFF212121);
            // The subclass is empty because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView item = (TextView) holder.itemView;
            if (palettes != null) {
                item.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        palettes[position]));
            } else {
                item.setText(labels[position]);
                item.setBackgroundColor(0xFFE0E0E0);
            }
            // The position is read at click time rather than captured at bind time, so it stays
            // correct if items move after binding.
            item.setOnClickListener(v -> onPick.accept(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // The count comes from the same source that onBindViewHolder uses.
            return palettes != null ? palettes.length : labels.length;
        }
    }
}
