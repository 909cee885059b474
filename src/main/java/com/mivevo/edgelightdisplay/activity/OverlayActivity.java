/*
 * Shows a full-screen display over the lock screen with a clock, date, battery level, a custom
 * message, the icons of apps that post notifications and controls for the current media session,
 * each shown, colored and given a font from stored preferences. onCreate reads the settings,
 * registers three broadcast receivers (notification icons, close requests, battery changes) and
 * starts a background thread that posts a clock refresh to the UI thread every second; onDestroy
 * unregisters the receivers and interrupts that thread. Media controls are wired only when media
 * display is enabled: updateMedia binds to the first active media session, and the buttons reach
 * it through a MediaSession.Callback held in a field. A double tap, a long press on the
 * fingerprint view or a close broadcast finishes the activity.
 */
package com.mivevo.edgelightdisplay.activity;

import static android.media.MediaMetadata.METADATA_KEY_ARTIST;
import static android.media.MediaMetadata.METADATA_KEY_TITLE;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nishal.energyring.battery.indicator.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.NotificationAdapter;
import unnamed.OverlayBinding;
import unnamed.BaseActivity;
import unnamed.PrefsHelper;

public class OverlayActivity extends BaseActivity {
    /**
     * Set in onCreate before any receiver is registered or the clock thread started, so those
     * handlers can use it.
     */
    public OverlayBinding binding;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    public Calendar calendar = Calendar.getInstance();
    /**
     * Action strings the two receivers are registered for; a sender must use exactly these strings
     * to reach them.
     */
    public String iconAction = "notify_icon";
    public String CLOSE_ACTION = "notify_close";
    /**
     * Kept in step with mNotificationPackages: the icon at index i belongs to the package at index
     * i. The adapter is built on this same list.
     */
    public ArrayList<Drawable> mNotificationIcons = new ArrayList<>();
    public ArrayList<String> mNotificationPackages = new ArrayList<>();
    public NotificationAdapter notificationAdapter;

    /**
     * Package of the most recent icon broadcast; empty until the first one arrives.
     */
    public String previous_package = "";
    /**
     * Set from AudioManager.isMusicActive in updateMedia and flipped by the play/pause button.
     */
    public boolean isPlaying = false;
    public MediaSession.Callback mediaCallback;
    public MediaController.TransportControls transportControls;
    public ComponentName componentName;
    public PlaybackState.Builder stateBuilder;
    public MediaSessionManager manager;
    public List<MediaController> activeSessions;
    /**
     * Controller for the first active session found by updateMedia; transportControls is taken
     * from it.
     */
    public MediaController mController;
    public PrefsHelper settings;
    public Typeface typeface;
    /**
     * Comes from the isPreview intent extra; keeps the media layout visible even when no session
     * is active.
     */
    public boolean previewModeEnable = false;
    public Thread clockThread;

    public BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Only iconAction is registered for this receiver, so this check passes for every
            // delivered broadcast.
            if (intent.getAction().equals(iconAction)) {
                Drawable icon = null;
                String packageName = intent.getStringExtra("packageName");
                // If the package is unknown, icon stays null and is still added beside its package
                // name.
                try { icon = getPackageManager().getApplicationIcon(packageName); } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); }
                Log.d("icon", "onNotificationPosted: " + icon);
                // Each app's icon is added once, on its first post; its package name is kept
                // beside the icon, because freshly loaded drawables never compare equal.
                if (!previous_package.equals(packageName) && !mNotificationPackages.contains(packageName)) {
                    mNotificationIcons.add(icon);
                    mNotificationPackages.add(packageName);
                }
                // The whole list is passed on every broadcast, including repeats that added
                // nothing.
                notificationAdapter.setItems(mNotificationIcons);
                previous_package = packageName;
            }
        }
    };

    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(CLOSE_ACTION)) OverlayActivity.this.finish();
        }
    };

    /**
     * Runs on the UI thread through postClockUpdate. Minute 7 becomes "07"; with is12hour on, hour
     * 13 becomes 1, 0 becomes 12 and 12 stays 12. The Am/Pm suffix is picked from the 24-hour
     * value before that conversion, so 14:05 with both flags on shows "2:05 Pm"; with is12hour off
     * the suffix is cleared even when isAmPm is on. Any exception is swallowed and the previous
     * text stays.
     */
    private void updateClock() {
        try {
            calendar = Calendar.getInstance();
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            String minutes = (minute < 10) ? "0" + minute : String.valueOf(minute);
            String am_pm_text = "";
            if (settings.getBoolean("isAmPm")) am_pm_text = (hours >= 12) ? " Pm" : " Am";
            // Format the time
            if (settings.getBoolean("is12hour")) {
                if (hours > 12) hours = hours - 12;
                else if (hours == 0) hours = 12;
            }
            else am_pm_text = "";

            binding.clockText.setText(hours + ":" + minutes + am_pm_text);

        } catch (Exception e) {
        }
    }

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Integer division: level 45 of scale 100 gives 45 and the level55 icon; level 15 of
            // scale 50 gives 30 and the level35 icon; anything above 90 shows the full icon.
            int batteryPercentage = level * 100 / scale;

            // Pick the battery icon for the current level
            if (batteryPercentage <= 20) binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.battery_level20));
            else if (batteryPercentage <= 35) binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.battery_level35));
            else if (batteryPercentage <= 55) binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.battery_level55));
            else if (batteryPercentage <= 90) binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.battery_level90));
            else binding.batteryIcon.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.battery_level_full));

            // Update the UI with the battery percentage
            binding.batteryText.setText(batteryPercentage + "%");
        }
    };

    /**
     * Called from onCreate when media display is on, and again after each skip. First sets the
     * play/pause icon from AudioManager.isMusicActive, then re-queries the active sessions and
     * rebuilds mediaCallback. Only the first session in the list is used, and its title and artist
     * are shown when it has metadata. With no session the media layout is hidden, unless preview
     * mode keeps it visible.
     */
    public void updateMedia() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        isPlaying = audioManager.isMusicActive();

        if (isPlaying) {
            isPlaying = true;
            binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.media_playing_icon));
        }
        else {
            isPlaying = false;
            binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.media_paused_icon));
        }
        try {
            componentName = new ComponentName(this, "com.example.mylightdemo.services.NLService");
            stateBuilder = new PlaybackState.Builder()
                    .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS);

            if (activeSessions != null) activeSessions.clear();
            // getActiveSessions needs notification listener access for componentName; without it a
            // SecurityException lands in the catch below.
            activeSessions = manager.getActiveSessions(componentName);

            // Not attached to any MediaSession; the overlay's buttons call these methods directly,
            // and each forwards to transportControls when one exists. The skip methods call
            // updateMedia, which also rebuilds this callback.
            mediaCallback = new MediaSession.Callback() {
                @Override
                public void onPause() {
                    super.onPause();
                    if (transportControls != null) transportControls.pause();
                    Log.d("ssssonggg", "onPause: ");
                }
                @Override
                public void onPlay() {
                    super.onPlay();
                    if (transportControls != null) transportControls.play();
                    Log.d("ssssonggg", "onPlay: ");
                }
                @Override
                public void onSkipToNext() {
                    super.onSkipToNext();
                    if (transportControls != null) transportControls.skipToNext();
                    updateMedia();
                }
                @Override
                public void onSkipToPrevious() {
                    super.onSkipToPrevious();
                    if (transportControls != null) transportControls.skipToPrevious();
                    updateMedia();
                    Log.d("ssssonggg", "onSkipToPrevious: ");
                }
            };

            // Check if there are active sessions
            if (activeSessions.size() != 0) {
                // Get the transport controls for the first session
                mController = new MediaController(this, activeSessions.get(0).getSessionToken());
                // When no session is found, transportControls keeps whatever an earlier call set.
                transportControls = mController.getTransportControls();

                if (mController.getMetadata() != null) {
                    binding.mediaTitleText.setText(mController.getMetadata().getString(METADATA_KEY_TITLE));
                    binding.artistText.setText(mController.getMetadata().getString(METADATA_KEY_ARTIST));
                }
            }
            else binding.mediaLayout.setVisibility(previewModeEnable?View.VISIBLE:View.GONE);
        }
        catch (Exception e) {
            // Any exception in the block above, not only a missing permission, shows this dialog;
            // Ok leads to onNotificationAccessDialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogTheme);
            builder.setMessage("You need to give notification permission. Press Ok to enable permission");
            builder.setPositiveButton("Ok", (dialog, id) -> onNotificationAccessDialog(dialog, id));
            builder.show();
        }
    }

    /**
     * API 27 and above use the activity methods; older versions set the equivalent window flags.
     */
    public final void showOverLockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the flags apply to the window from
        // the start.
        showOverLockScreen();
        super.onCreate(savedInstanceState);
        binding = OverlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settings = new PrefsHelper(this);
        previewModeEnable = getIntent().getBooleanExtra("isPreview",false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the receivers are registered with RECEIVER_EXPORTED, so
            // broadcasts with these actions from other apps are delivered too.
            registerReceiver(mNotificationReceiver, new IntentFilter(iconAction), Context.RECEIVER_EXPORTED);
            registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION), Context.RECEIVER_EXPORTED);
        }
        else {
            registerReceiver(mNotificationReceiver, new IntentFilter(iconAction));
            registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION));
        }

        // Each element is shown or hidden by its own boolean preference; the media buttons further
        // down also depend on isMediaShow.
        binding.clockLayout.setVisibility(settings.getBoolean("isClockDisplay")?View.VISIBLE:View.GONE);
        binding.dateText.setVisibility(settings.getBoolean("isDateDisplay")?View.VISIBLE:View.GONE);
        binding.batteryText.setVisibility(settings.getBoolean("isBatteryDisplay")?View.VISIBLE:View.GONE);
        binding.batteryIcon.setVisibility(settings.getBoolean("isBatteryIcon")?View.VISIBLE:View.GONE);
        binding.fingerprint.setVisibility(settings.getBoolean("isFingerPrintShow")?View.VISIBLE:View.GONE);
        binding.mediaLayout.setVisibility(settings.getBoolean("isMediaShow")?View.VISIBLE:View.GONE);
        binding.notificationIconList.setVisibility(settings.getBoolean("isNotificationIconShow")?View.VISIBLE:View.GONE);

        binding.clockText.setTextColor(settings.getInt("clockColor"));
        binding.dateText.setTextColor(settings.getInt("dateColor"));
        binding.batteryText.setTextColor(settings.getInt("batteryColor"));
        binding.messageText.setTextColor(settings.getInt("messageColor"));
        binding.mediaTitleText.setTextColor(settings.getInt("mediaColor"));
        binding.artistText.setTextColor(settings.getInt("mediaColor"));

        // A null message hides the text view; otherwise the stored text is shown.
        if (settings.getString("messageDisplay")!=null) {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(settings.getString("messageDisplay"));
        }
        else binding.messageText.setVisibility(View.GONE);

        // The font file named by fontFamily is loaded from the assets fonts folder;
        // createFromAsset throws if it is not there, and nothing here catches it.
        typeface = Typeface.createFromAsset(getAssets(),"fonts/"+settings.getString("fontFamily"));
        binding.clockText.setTypeface(typeface);
        binding.dateText.setTypeface(typeface);
        binding.batteryText.setTypeface(typeface);
        binding.messageText.setTypeface(typeface);
        binding.mediaTitleText.setTypeface(typeface);
        binding.artistText.setTypeface(typeface);

        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once and
        // the icon and percentage are filled without waiting for a change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) registerReceiver(batteryReceiver, batteryFilter, Context.RECEIVER_EXPORTED);
        else registerReceiver(batteryReceiver, batteryFilter);

        // Show today's date in the chosen format
        binding.dateText.setText(new SimpleDateFormat(settings.getString("dateFormat")).format(calendar.getTime()));

        // The date text set just above is computed once from the field's Calendar and is not
        // refreshed; only the clock is ticked, about once per second, by this thread until
        // onDestroy interrupts it.
        clockThread = new Thread(new ClockTicker());
        clockThread.start();

        // Shares mNotificationIcons with the receiver, so icons added there show up once setItems
        // is called.
        notificationAdapter = new NotificationAdapter(OverlayActivity.this, mNotificationIcons);
        binding.notificationIconList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.notificationIconList.setAdapter(notificationAdapter);

        // onTouch always returns true, so the layout consumes every touch and the detector sees
        // whole gesture sequences; a double tap finishes the activity and a single tap only logs.
        binding.gestureLayout.setOnTouchListener(new View.OnTouchListener() {
            public final GestureDetector gestureDetector = new GestureDetector(OverlayActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    OverlayActivity.this.finish();
                    return super.onDoubleTap(e);
                }
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    Log.d("onSingleTapConfirmed", "onSingleTap");
                    return false;
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        // manager and the button listeners are set up only with isMediaShow on; otherwise
        // mediaCallback stays null and updateMedia is never called.
        if (settings.getBoolean("isMediaShow")) {
            manager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
            updateMedia();

            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mediaCallback != null) mediaCallback.onSkipToNext();
                }
            });

            binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Toggles from the stored isPlaying rather than from the player, swaps the
                    // icon, then forwards play or pause through mediaCallback.
                    if (!isPlaying) {
                        isPlaying = true;
                        binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.media_playing_icon));
                        if (mediaCallback != null) mediaCallback.onPlay();
                    }
                    else {
                        isPlaying = false;
                        binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(OverlayActivity.this, R.drawable.media_paused_icon));
                        if (mediaCallback != null) mediaCallback.onPause();
                    }
                }
            });

            binding.previousButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mediaCallback != null) mediaCallback.onSkipToPrevious();
                }
            });
        }
        // A long press finishes the activity; returning false leaves the event unconsumed.
        binding.fingerprint.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                OverlayActivity.this.finish();
                return false;
            }
        });
    }

    /**
     * onCreate always registers all three receivers, so all three are unregistered here; the
     * interrupt ends the ClockTicker loop.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNotificationReceiver);
        unregisterReceiver(closeReceiver);
        unregisterReceiver(batteryReceiver);
        clockThread.interrupt();
    }

    /**
     * Loops until its thread is interrupted. An interrupt during sleep clears the flag and throws,
     * so the catch sets the flag again to end the loop; any other exception is ignored and the
     * loop goes on.
     */
    public class ClockTicker implements Runnable {
        @Override public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    postClockUpdate();
                    Thread.sleep(1000);
                } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                catch (Exception e) { }
            }
        }
    }
    /**
     * Views may only be touched on the main thread, so the tick from the background thread is
     * posted there.
     */
    public void postClockUpdate() { runOnUiThread(this::updateClock); }
    /**
     * Opens the notification listener settings only when this package is not yet an enabled
     * listener, then dismisses the dialog either way.
     */
    private void onNotificationAccessDialog(DialogInterface dialog, int id) {
        if (!NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getApplicationContext().getPackageName()))
            startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 410);
        dialog.dismiss();
    }
}
