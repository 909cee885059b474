/*
 * Full-screen preview for one image or video item described by intent extras, with controls to
 * blur it, hide the controls and confirm the choice. In onCreate the screen looks for an earlier
 * download of the same file name under a private app directory in the item's category folder. If
 * none is found, loadRemotePreview runs downloadFile on an RxJava io thread, feeds the progress
 * bar through ProgressUpdater, and shows the file in the player or image view on completion.
 * Confirming stores the chosen path, either the original or a blurred JPEG copy. It goes into the
 * "VideoSave" preferences keyed by contact number, or, when the number is "checkNum", into
 * PrefsHelper keys; for images it then opens a bottom sheet to apply the bitmap as a wallpaper.
 * Back navigation, wallpaper apply and the contact result all act inside AdManager interstitial
 * callbacks. The handlers share fields that onCreate fills (rootDir, fileName, filePath,
 * extension) and flags that later steps read (blurred, downloadProgress).
 */
package com.example.mylightdemo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.example.mylightdemo.VideoCropClip.PurePlayerViewX.PurePlayerView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nishal.energyring.battery.indicator.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.DpUtil;
import unnamed.BitmapUtil;
import unnamed.PrefsHelper;

public class WallpaperPreviewSetActivity extends BaseActivity {


    /**
     * Set in onCreate from getDir only when a media path is given and the thumbnail is not the
     * bundled default; otherwise it stays null for the later handlers that build files from it.
     */
    public File rootDir;

    public Context context;
    public AppCompatButton doneButton, blurButton;
    public List<File> mediaFiles;

    public LinearLayout controlsLayout, backLayout, moreLayout, themeLayout, loadingLayout;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public PurePlayerView playerView;
    public RelativeLayout topLayout, toggleLayout, overlayLayout;


    /**
     * categoryName's default is overwritten in readIntentExtras by the "category" extra; the value
     * names the subfolder of rootDir that is searched and downloaded into.
     */
    public String fileName, categoryName = "cname", title, mediaPath, filePath, extension, thumbPath, contactNumber;
    public int videoIndex;
    public boolean isCustom;

    public ImageView previewImage;
    public ProgressBar progressBar;
    public ImageView backgroundImage;
    public ImageView leftImage;
    public ImageView rightImage;
    public String leftThumbUri, rightThumbUri;
    public AdManager adHelper;
    public TextView loadingText;
    public String fontFileName = "Roboto-Medium.ttf";
    /**
     * onActivityResult acts only on results that come back with this code and RESULT_OK.
     */
    public int requestCode = 101;


    public CameraManager cameraManager;
    public String cameraId;
    public boolean flashEnabled;
    public Handler handler;
    public Runnable flashRunnable;
    public PrefsHelper prefs;

    public Boolean hasResult;
    public String listData;

    public boolean torchReleased = false;
    public Camera camera = null;
    public Camera.Parameters cameraParams;
    public File outputFile;
    /**
     * needsDownload stays true unless a stored file with exactly the same name as fileName is
     * found; matchedPath then holds that file's absolute path.
     */
    public String matchedPath = "";
    public Boolean needsDownload = true, controlsVisible = true;
    public String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS",
            "android.permission.CALL_PHONE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public int baseRequestCode = 100;
    /**
     * Decides whether saveBlurredImage and prepareBlurredBitmap write a blurred JPEG copy or use
     * filePath as it is.
     */
    public boolean blurred = false;
    public Typeface typeface;
    /**
     * Whole percent written on the io thread by downloadFile and read by ProgressUpdater;
     * onComplete treats only the exact value 100 as a finished download.
     */
    public int downloadProgress = 0;

    /**
     * Counts usable blocks on the data partition; checkStorage compares this with getTotalBlocks.
     */
    public static long getAvailableBlocks() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBlocksLong();
    }

    public static long getTotalBlocks() {
        return new StatFs(Environment.getDataDirectory().getPath()).getBlockCountLong();
    }

    // Downloads the media file into the category folder, reporting progress on the UI thread.
    private Observable<String> downloadFile(String input) throws Throwable {
        // The input string is ignored. The URL comes from mediaPath with spaces encoded as %20,
        // and any Exception is caught below, so an I/O failure still reaches the subscriber as
        // onComplete with downloadProgress deciding the outcome.
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection)
                    new URL(mediaPath.replace(" ", "%20")).openConnection();

            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoOutput(false);
            httpURLConnection.connect();

            // getContentLength returns -1 when the server sends no length; progress is then never
            // updated, downloadProgress keeps its earlier value, and onComplete takes the failure
            // branch.
            int fileLength = httpURLConnection.getContentLength();
            File file = new File(rootDir.getAbsolutePath() + "/" + categoryName);

            // Canonical paths resolve "..", so a title like "../x" lands outside rootDir and is
            // rejected before any folder or file is created.
            if (!isInsideRootDir(new File(file, fileName))) {
                throw new IOException("Invalid media file name: " + fileName);
            }

            // Created only after the name check passes, so a rejected name leaves no empty folder
            // behind.
            if (!file.exists())
                file.mkdirs();

            Log.e("rootFile>>", "" + rootDir.getAbsolutePath());
            outputFile = new File(file, fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                 InputStream inputStream = httpURLConnection.getInputStream()) {
                // Reads 1 KB at a time; the loop ends when read returns -1 at end of stream.
                byte[] data = new byte[1024];
                long total = 0;
                int count;

                while ((count = inputStream.read(data)) > 0) {
                    total += count;
                    if (fileLength > 0) {
                        // The UI update is posted per chunk, and the percentage is recomputed from
                        // the running total: 3000 of 6000 bytes gives 50.
                        runOnUiThread(new ProgressUpdater(this, total, fileLength));
                        downloadProgress = (int) ((total * 100) / fileLength);
                    }
                    fileOutputStream.write(data, 0, count);
                    // If the activity was destroyed mid-transfer, the partly written file is
                    // deleted and reading stops; downloadProgress then stays below 100 unless that
                    // chunk was the last.
                    if (isDestroyed()) {
                        File tempFile = new File(file, fileName);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        break;
                    }
                }
            } finally {
                // Runs after try-with-resources has closed both streams, whether the copy finished
                // or threw.
                httpURLConnection.disconnect();
            }
        } catch (Exception e) {
            // A failed transfer counts as incomplete, so onComplete deletes the partial file and
            // shows the failure dialog.
            downloadProgress = 0;
            // File.delete removes a directory only when it is empty.
            rootDir.delete();
        }
        // The stream emits no items, so the Observer in loadRemotePreview goes straight to
        // onComplete.
        return Observable.fromIterable(new ArrayList<String>());
    }

    /**
     * A separator is appended so a sibling such as "media2" does not pass a prefix test against
     * "media", and rootDir itself is not counted as inside; a canonicalisation failure counts as
     * outside.
     */
    private boolean isInsideRootDir(File target) {
        try {
            String base = rootDir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the menu from the anchor view's own context; item clicks go to onMenuItemSelected,
     * and any inflation error is only printed.
     */
    public static void showPopupMenu(View view) {
        try {

            PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.END);
            popupMenu.getMenuInflater().inflate(R.menu.preview_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flips the flag and the button label; a non-custom item is blurred inside the player, while a
     * custom one has its background redrawn from filePath by loadPreview.
     */
    private void toggleBlur(View view) {
        blurred = !blurred;
        blurButton.setText(blurred ? "Unblur" : "Blur");
        if (!isCustom) {
            playerView.setBlurred(blurred, this);
        } else {
            loadPreview(blurred);
        }
    }

    /**
     * The delayed call in onDoneClick may run after the user has already closed the dialog, hence
     * the isShowing check.
     */
    public static void dismissIfShowing(SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * The "checkNum" value routes to saveSelection for the general theme; any other number stores
     * the chosen path under that number in "VideoSave". A null contactNumber throws at the equals
     * call, and the catch below only prints it.
     */
    private void onDoneClick(View view) {
        Log.d("vvvvvvvvvvvvvv", "DonePreview: ");
        try {

            if (!contactNumber.equals("checkNum")) {
                doneButton.setText(getResources().getString(R.string.doneText));

                // For "sunset.jpg" the candidate is rootDir/sunset_blur.jpg; saveBlurredImage
                // writes it and returns it only when blurred is set, and otherwise returns
                // filePath.
                String outputPath = saveBlurredImage(new File(rootDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath());
                SharedPreferences sharedPreferences = getSharedPreferences("VideoSave", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(contactNumber, outputPath);
                // apply queues an asynchronous write; commit then writes synchronously as well.
                editor.apply();
                editor.commit();

                if (extension.equals(".jpg")) {
                    Toast.makeText(this, "Image is set Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Video is set Successfully", Toast.LENGTH_SHORT).show();
                }

                Log.i("getStringCont", " ContactNumber : " + contactNumber);
                Log.i("getStringCont", " Valuevvvvv : " + sharedPreferences.getString(contactNumber, null));

                // Logs each stored contact-to-path pair after the update.
                Map<String, ?> allKeyValuePairs = sharedPreferences.getAll();
                for (Map.Entry<String, ?> entry : allKeyValuePairs.entrySet()) {

                    Log.i("D-K-SharedPreferences", " : " + entry.getKey() + " : " + entry.getValue().toString());
                }


                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
                sweetAlertDialog.setTitleText("Color Theme!")
                        .setContentText("Your Theme Set Successfully!")
                        .show();

                // Closes the success dialog after 1000 ms; the dismiss listener set next then
                // finishes the activity.
                new Handler().postDelayed(() -> dismissIfShowing(sweetAlertDialog), 1000);

                sweetAlertDialog.setOnDismissListener(dialog -> finishOnDismiss(dialog));
            } else {
                saveSelection();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch acts only when both layouts are in the state it expects, so a mixed visibility
     * does nothing. Views are hidden before their exit animations start, and the slide-down
     * animation is built fresh on every hide.
     */
    private void toggleControls(View view) {
        if (controlsVisible) {
            if (backLayout.getVisibility() == View.VISIBLE && controlsLayout.getVisibility() == View.VISIBLE) {
                backLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                controlsLayout.startAnimation(createSlideDownAnimation());
                backLayout.startAnimation(createSlideLeftAnimation());
                controlsVisible = false;
            }
        } else if (backLayout.getVisibility() == View.GONE && controlsLayout.getVisibility() == View.GONE) {
            backLayout.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            backLayout.startAnimation(slideOutAnimation);
            controlsLayout.startAnimation(slideInAnimation);
            controlsVisible = true;
        }
    }

    /**
     * On API 24 and later only the system (home) wallpaper is set, with no crop hint and backup
     * allowed; older versions use the single-argument call. The sheet is dismissed whether or not
     * setting succeeds, and errors are shown as a toast.
     */
    private void applyHomeWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap, BottomSheetDialog sheet) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            Toast.makeText(this, "Apply Successfully!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        sheet.dismiss();
    }

    /**
     * On API 24 and later two calls set the home and the lock wallpaper separately; below that the
     * single-argument call is used.
     */
    private void applyBothWallpapers(WallpaperManager wallpaperManager, Bitmap bitmap, BottomSheetDialog sheet) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            Toast.makeText(this, "Apply Successfully!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        sheet.dismiss();
    }

    /**
     * Runs in the interstitial callback of the contact branch in onActivityResult.
     */
    private void showSetSuccessToast() {
        if (extension.equals(".jpg")) {
            Toast.makeText(this, "Image is set Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Video is set Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When filePath was never set, removes rootDir/fileName if present before reporting RESULT_OK,
     * turning off the torch or camera and stopping the player.
     */
    private void exitWithResult() {
        super.onBackPressed();

        if (filePath == null) {
            File deleteFile = new File(rootDir, fileName);
            if (deleteFile.exists()) {
                deleteFile.delete();
            }
        }

        setResult(Activity.RESULT_OK);
        releaseCamera();
        playerView.stopPlayback();
        finish();
    }

    /**
     * Called on the worker thread started by loadPreview, so decoding and blurring stay off the
     * main thread; only the Glide update is posted back to the UI.
     */
    private void loadBlurredBitmap() {
        Bitmap decodedBitmap = BitmapUtil.blur(BitmapFactory.decodeFile(filePath));
        runOnUiThread(() -> showBlurredPreview(decodedBitmap));
    }

    /**
     * Must run after bindViews. The slide-in and slide-out animations created here are reused by
     * toggleControls and by the download completion handler.
     */
    public final void setupClickListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        moreLayout.setOnClickListener(view -> showPopupMenu(view));
        blurButton.setOnClickListener(view -> toggleBlur(view));
        leftImage.setOnClickListener(view -> onLeftImageClick(view));
        rightImage.setOnClickListener(view -> onRightImageClick(view));
        doneButton.setOnClickListener(view -> onDoneClick(view));
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);

        // Both branches hide the blur button, so it is gone after each slide-out whatever the
        // extension.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                if (extension.equals(".jpg")) {
                    blurButton.setVisibility(View.GONE);
                } else {
                    blurButton.setVisibility(View.GONE);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        toggleLayout.setOnClickListener(view -> toggleControls(view));
    }

    /**
     * The home option sets only the system wallpaper; the lock option sets both. Each runs inside
     * an interstitial callback, and the same bitmap is captured by both listeners.
     */
    public final void showWallpaperDialog(Bitmap bitmap) {
        BottomSheetDialog sheet =
                new BottomSheetDialog(this);
        sheet.setContentView(R.layout.wallpaper_bottom_sheet);
        RelativeLayout homeScreen = sheet.findViewById(R.id.homeScreenLayout);
        RelativeLayout lockScreen = sheet.findViewById(R.id.lockScreenLayout);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        assert homeScreen != null;
        homeScreen.setOnClickListener(view -> this.onHomeClick(wallpaperManager, bitmap, sheet, view));
        assert lockScreen != null;
        lockScreen.setOnClickListener(view -> this.onLockClick(wallpaperManager, bitmap, sheet, view));
        sheet.show();
    }

    /**
     * One animation instance drives both thumbnails, so they move in step; the "CheckGIF"
     * preference, defaulting to true, turns this off.
     */
    public void animateThumbnails() {

        Animation bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.thumb_animation);
        // With damping 0.2 and frequency 20 the curve starts at 0 and reaches about 0.997 at input
        // 1 (1 − e^−5·cos 20).
        bounceAnimation.setInterpolator(new DampedInterpolator(0.2, 20));
        if (prefs.getBoolean("CheckGIF", true)) {
            leftImage.startAnimation(bounceAnimation);
            rightImage.startAnimation(bounceAnimation);
        }
    }

    /**
     * Returns the bitmap for the wallpaper sheet. When blurred it decodes filePath, blurs it,
     * writes a quality-100 JPEG to outputPath and returns the blurred bitmap. Otherwise it decodes
     * the original without writing anything. A write failure returns null.
     */
    public Bitmap prepareBlurredBitmap(String outputPath) {
        try {
            if (blurred) {
                // outputFile is always set to rootDir/<name>_blur.jpg here, independently of the
                // outputPath argument.
                outputFile = new File(rootDir, fileName.replace(".jpg", "_blur.jpg"));
                Bitmap decodedBitmap = BitmapUtil.blur(BitmapFactory.decodeFile(filePath));
                try (FileOutputStream outputStream = new FileOutputStream(outputPath)) {
                    decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                return decodedBitmap;
            } else {
                return BitmapFactory.decodeFile(filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same decode, blur and write as prepareBlurredBitmap, but it returns a path for storing in
     * preferences: the written copy when blurred, filePath otherwise, or null on an IOException.
     */
    public String saveBlurredImage(String outputPath) {
        try {
            if (blurred) {
                outputFile = new File(rootDir, fileName.replace(".jpg", "_blur.jpg"));
                Bitmap decodedBitmap = BitmapUtil.blur(BitmapFactory.decodeFile(filePath));
                try (FileOutputStream outputStream = new FileOutputStream(outputPath)) {
                    decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                return outputPath;
            } else {
                return filePath;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens this app's details settings page in a new task and finishes the screen; the dialog
     * appears only when the available block count reaches the total count.
     */
    public final void checkStorage() {
        if (getAvailableBlocks() >= getTotalBlocks()) {

            new AlertDialog.Builder(this).setTitle("Alert for Memory").setMessage("Please Clear Your Internal Memory Storage!")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName()));

                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        }
    }

    /**
     * Must precede loadFont and everything that touches views; context is set here for the Glide
     * calls in onCreate and loadThumbnails.
     */
    public final void bindViews() {
        context = this;
        playerView = findViewById(R.id.playerView);
        topLayout = findViewById(R.id.topLayout);
        overlayLayout = findViewById(R.id.overlayLayout);
        toggleLayout = findViewById(R.id.toggleLayout);
        previewImage = findViewById(R.id.previewImage);
        progressBar = findViewById(R.id.progressBar);
        backgroundImage = findViewById(R.id.backgroundImage);
        leftImage = findViewById(R.id.leftImage);
        rightImage = findViewById(R.id.rightImage);
        themeLayout = findViewById(R.id.themeLayout);
        controlsLayout = findViewById(R.id.controlsLayout);
        backLayout = findViewById(R.id.backLayout);
        doneButton = findViewById(R.id.doneButton);
        blurButton = findViewById(R.id.blurButton);
        loadingLayout = findViewById(R.id.loadingLayout);
        loadingText = findViewById(R.id.loadingText);
        moreLayout = findViewById(R.id.moreLayout);
    }

    /**
     * The Handler is created on the calling thread (the main thread in onCreate) and is later used
     * by releaseCamera; the torch uses the first listed camera id on API levels above 23.
     */
    public final void initFlashlight() {
        flashEnabled = prefs.getBoolean("flash");
        handler = new Handler();

        getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                // An empty camera list throws here; the catch leaves cameraId null.
                cameraId = cameraManager.getCameraIdList()[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Legacy Camera API; it opens the camera once, and a failure leaves camera null.
     */
    public void openCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
                cameraParams = camera.getParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Missing extras come back as null, or false and 0 for the flag and index; later code calls
     * extension.equals, so it needs "ext" to be present.
     */
    public final void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        mediaPath = getIntent().getStringExtra("path");
        thumbPath = getIntent().getStringExtra("thumb");
        extension = getIntent().getStringExtra("ext");
        isCustom = getIntent().getBooleanExtra("custom", false);
        videoIndex = getIntent().getIntExtra("videoIndex", 0);
        categoryName = getIntent().getStringExtra("category");

        Log.d("dsfgsebtrt", " : Title : " + title);
        Log.d("dsfgsebtrt", " : Path : " + mediaPath);
        Log.d("dsfgsebtrt", " : Thumb : " + thumbPath);
        Log.d("dsfgsebtrt", " : videoIndex : " + videoIndex);
    }

    /**
     * Creates the AdManager on the first call and asks it to load ads again on later calls.
     */
    public AdManager getAdHelper() {
        if (adHelper == null) {
            adHelper = new AdManager(this);
        } else {
            adHelper.loadAds();
        }
        return adHelper;
    }

    /**
     * Depth-first walk that collects files whose names end with extension from the folder and all
     * its subfolders; with ".mp4", a/b/x.mp4 is found. listFiles returns null for a missing or
     * unreadable directory, so onCreate creates the folder first.
     */
    public final List<File> findMediaFiles(File searchDirectory) {
        ArrayList<File> foundFiles = new ArrayList<>();
        Log.i("parentDir : ", " : " + searchDirectory.toString());
        for (File entry : searchDirectory.listFiles()) {
            if (entry.isDirectory()) {
                foundFiles.addAll(findMediaFiles(entry));
            } else if (entry.getName().endsWith(extension)) {
                foundFiles.add(entry);
            }
        }
        return foundFiles;
    }

    /**
     * A missing "ContactNumber" extra makes the equals call below throw; onCreate's catch absorbs
     * it and skips the rest of its setup.
     */
    public final void loadPreferences() {
        hasResult = prefs.getBoolean("result", false);
        listData = prefs.getString("listData");
        if (hasResult) {
            listData.equals(thumbPath);
        }
        contactNumber = getIntent().getStringExtra("ContactNumber");
        contactNumber.equals("checkNum");
    }

    /**
     * Slides the view left by one full parent width over 800 ms, speeding up as it goes.
     */
    public final Animation createSlideLeftAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(800);

        animation.setInterpolator(new AccelerateInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * The blurred version is decoded on a new thread. The plain version is loaded by Glide from
     * filePath, first as a 1% thumbnail, then centre-cropped into the background.
     */
    public void loadPreview(boolean blur) {
        if (blur) {
            new Thread(() -> loadBlurredBitmap()).start();
        } else {
            Context context = backgroundImage.getContext();
            Glide.with(context).load(filePath).thumbnail(0.01f).centerCrop().into(backgroundImage);
        }
    }

    /**
     * Loads the font from assets; needs doneButton, so it runs after bindViews.
     */
    public final void loadFont() {
        typeface = Typeface.createFromAsset(getAssets(), fontFileName);
        doneButton.setTypeface(typeface);
    }

    /**
     * Handles only the result for requestCode with RESULT_OK. "CheckAllSelect" clears every
     * "VideoSave" entry and switches to the general selection. Otherwise each number in "Data_V"
     * is mapped to the chosen path.
     */
    @Override
    public void onActivityResult(int requestCodeResult, int resultCode, Intent intent) {
        super.onActivityResult(requestCodeResult, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCodeResult == requestCode) {

                SharedPreferences sharedPreferences = getSharedPreferences("VideoSave", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Bundle extras = intent.getExtras();
                boolean allSelected = extras.getBoolean("CheckAllSelect");
                Log.i("AllCheck", " AllDone : " + allSelected);
                if (allSelected) {
                    editor.clear();
                    editor.commit();
                    saveSelection();
                    prefs.putBoolean("checkAllConService", true);
                    // A still image keeps the screen open for the wallpaper sheet that saveSelection shows.
                    if (!extension.equals(".jpg")) {
                        finish();
                    }
                } else {
                    // A null list stores nothing and leaves the screen open.
                    ArrayList<String> contacts = (ArrayList<String>) intent.getSerializableExtra("Data_V");

                    String outputPath = saveBlurredImage(new File(rootDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath());
                    Log.i("CheckContact", " : VideoUri " + filePath);

                    if (contacts != null) {
                        for (int i = 0; i < contacts.size(); i++) {
                            Log.i("GetNumber", " : " + contacts.get(i));
                            editor.putString(contacts.get(i), outputPath);
                            editor.apply();
                            editor.commit();
                        }
                        setResult(Activity.RESULT_OK);

                        // finish runs right after the interstitial is requested, without waiting
                        // for this callback that shows the toast.
                        adHelper.showInterstitial(this, () -> {
                            showSetSuccessToast();
                        });

                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("getProgressUpdateValue", " Set : " + downloadProgress);
        // Leaving goes through the interstitial callback; exitWithResult does the cleanup once it
        // runs.
        adHelper.showInterstitial(this, () -> {
            exitWithResult();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview_set);
        // XOR flips both flags: from 0 they become LAYOUT_STABLE | LAYOUT_FULLSCREEN, but if
        // either was already set it is cleared.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LAYOUT_STABLE ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The AdManager and PrefsHelper are built before any handler that uses them; bindViews
        // must precede loadFont.
        adHelper = getAdHelper();
        prefs = new PrefsHelper(this);
        bindViews();
        loadFont();

        // One try covers the remaining setup, so an exception in any step skips everything after
        // it, including setupClickListeners.
        try {
            readIntentExtras();
            initFlashlight();
            if (thumbPath != null && thumbPath.contains("IOSDefault.jpg")) {
                previewImage.setImageResource(R.drawable.ios_default);
                backgroundImage.setImageResource(R.drawable.ios_default);
            } else {
                Glide.with(context).load(thumbPath).apply(DpUtil.glideOptions).into(previewImage);
                Glide.with(context).load(thumbPath).apply(DpUtil.glideOptions).into(backgroundImage);
            }

            // For title "Ocean" and extension ".mp4" this is "Ocean.mp4", the name compared with
            // stored files below and used for the download.
            fileName = title + extension;
            loadPreferences();
            checkStorage();

            // No thumbnail extra means a locally cropped image from "ImageCropPath"; it becomes
            // filePath directly, no download runs, the top bar is hidden and the controls are
            // shown.
            if (thumbPath == null) {
                thumbPath = getIntent().getStringExtra("ImageCropPath");

                Log.i("uriCropVVV", " 2 : " + thumbPath);
                filePath = thumbPath;
                animateThumbnails();
                topLayout.setVisibility(View.GONE);
                if (backLayout.getVisibility() == View.GONE && controlsLayout.getVisibility() == View.GONE) {
                    backLayout.setVisibility(View.VISIBLE);

                    controlsLayout.setVisibility(View.VISIBLE);

                    backLayout.startAnimation(slideOutAnimation);
                    controlsLayout.startAnimation(slideInAnimation);
                    controlsVisible = true;
                }

                if (extension.equals(".jpg")) {
                    blurButton.setVisibility(View.GONE);
                } else {
                    blurButton.setVisibility(View.GONE);
                }
            }

            // Repeats the preview load because thumbPath may have just been replaced by the crop
            // path.
            if (thumbPath != null && thumbPath.contains("IOSDefault.jpg")) {
                backgroundImage.setImageResource(R.drawable.ios_default);
                previewImage.setImageResource(R.drawable.ios_default);
            } else {
                Glide.with(context).load(thumbPath).apply(DpUtil.glideOptions).into(previewImage);
            }
            fileName = title + extension;
            checkStorage();

            if (!thumbPath.contains("IOSDefault.jpg")) {
                if (mediaPath != null) {

                    // Context.getDir creates the directory when it does not exist.
                    rootDir = new ContextWrapper(this).getDir(getResources().getString(R.string.mediaDirName), Context.MODE_PRIVATE);

                    if (!rootDir.exists()) {
                        rootDir.mkdir();
                    }
                    File parentMediaDir = new File(rootDir.getAbsolutePath() + "/" + categoryName);
                    if (!parentMediaDir.exists()) {
                        parentMediaDir.mkdirs();
                    }
                    // When several stored files share the name, the loop keeps the last match.
                    mediaFiles = findMediaFiles(parentMediaDir);
                    for (int i = 0; i < mediaFiles.size(); i++) {
                        Log.i("get_Dir_Path : ", " : " + mediaFiles.get(i).getAbsolutePath());
                        String absoluteFilePath = mediaFiles.get(i).getAbsolutePath();
                        String storedFileName = absoluteFilePath.substring(absoluteFilePath.lastIndexOf("/") + 1);
                        if (fileName.equals(storedFileName)) {
                            matchedPath = absoluteFilePath;
                            needsDownload = false;
                        }
                    }
                    // A local copy skips the download; videos go to the player and images to
                    // previewImage, then playback is resumed and zoom mode set in either case.
                    if (!needsDownload) {
                        filePath = matchedPath;
                        if (!extension.equals(".jpg")) {
                            playerView.loadVideo(filePath, this);
                        } else {
                            Glide.with(this).load(filePath).into(previewImage);
                        }
                        playerView.resumePlayback();
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

                        if (backLayout.getVisibility() == View.GONE && controlsLayout.getVisibility() == View.GONE) {
                            backLayout.setVisibility(View.VISIBLE);

                            controlsLayout.setVisibility(View.VISIBLE);

                            backLayout.startAnimation(slideOutAnimation);
                            controlsLayout.startAnimation(slideInAnimation);
                            controlsVisible = true;
                        }

                        if (extension.equals(".jpg")) {
                            blurButton.setVisibility(View.GONE);
                        } else {
                            blurButton.setVisibility(View.GONE);
                        }
                    } else {
                        // No stored copy was found, so the file is fetched with the loading UI
                        // shown.
                        loadRemotePreview();
                    }
                }
            }
            loadThumbnails();
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides stopping the player and the torch, destruction makes the download loop in
     * downloadFile delete its partial file and stop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.stopPlayback();
        }
        releaseCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both branches store the chosen path (the blurred copy or filePath), the blur flag and the
     * thumbnail in preferences and set RESULT_OK. The bundled default shows the wallpaper sheet
     * with its drawable. Other items open the sheet only for ".jpg".
     */
    public void saveSelection() {
        try {
            if (thumbPath.contains("IOSDefault.jpg")) {
                String outputPath = saveBlurredImage(new File(rootDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath());

                prefs.putString("videouri", outputPath);
                prefs.putBoolean("alvideo", true);
                prefs.putBoolean("isBlur", blurred);
                prefs.putBoolean("isColor", false);
                setResult(Activity.RESULT_OK);

                prefs.putString("videoThumb", thumbPath);

                prefs.putBoolean("doneClick", true);
                prefs.putString("bgThemePath", thumbPath);
                prefs.putBoolean("boolTheme", false);


                showWallpaperDialog(DpUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ios_default)));

            } else {
                Log.i("video : ", " : VideoUri..V1");
                String outputPath = saveBlurredImage(new File(rootDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath());

                prefs.putString("videouri", outputPath);
                prefs.putBoolean("alvideo", true);
                prefs.putBoolean("isBlur", blurred);
                prefs.putBoolean("isColor", false);
                setResult(Activity.RESULT_OK);

                prefs.putString("videoThumb", thumbPath);

                prefs.putBoolean("doneClick", true);
                prefs.putString("bgThemePath", thumbPath);
                prefs.putBoolean("boolTheme", false);
                Log.e("path", outputPath);
                if (extension.equals(".jpg")) {
                    // When blurred, prepareBlurredBitmap decodes, blurs and writes the same _blur
                    // file that saveBlurredImage just wrote.
                    showWallpaperDialog(prepareBlurredBitmap(new File(rootDir, fileName.replace(".jpg", "_blur.jpg")).getAbsolutePath()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Up to API 23 the legacy camera is opened if needed just to switch the flash off, then
     * stopped and released; the field keeps the released object. Newer versions turn the torch off
     * and remove the pending flash callback, ignoring errors there.
     */
    public void releaseCamera() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                if (camera == null || cameraParams == null) {
                    openCamera();
                }
                cameraParams = camera.getParameters();
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(cameraParams);
                camera.stopPreview();
                camera.release();
            } else {
                try {
                    torchReleased = true;
                    cameraManager.setTorchMode(cameraId, false);
                    handler.removeCallbacks(flashRunnable);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The controls are hidden and the loading UI shown before subscribing. flatMap runs
     * downloadFile once on an io thread, and the callbacks below run on the main thread.
     */
    public void loadRemotePreview() {
        backLayout.setVisibility(View.GONE);

        controlsLayout.setVisibility(View.GONE);

        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        Observable.just("").flatMap(s -> downloadFile(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {

                        // Deletes the expected download file, but only if its canonical path lies
                        // under rootDir.
                        File file = new File(rootDir.getAbsolutePath() + "/" +
                                categoryName + "/" + title + extension);

                        if (file.exists() && isInsideRootDir(file)) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                        try {
                            progressBar.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            // Rebuilt from the same parts as the download target, for example
                            // rootDir/cname/Ocean.mp4.
                            filePath = rootDir.getAbsolutePath() + "/" + categoryName + "/"
                                    + title + extension;

                            Log.i("NetworkCheck", " : getProgressUpdateValue : " + downloadProgress);
                            // Success requires the exact value 100: 4095 of 4096 bytes gives 99
                            // and takes the failure branch, as does an unknown length that left
                            // the value at 0.
                            if (downloadProgress == 100) {
                                Log.i("RootFile", " : Cancel : VideoUri " + filePath);
                                if (!extension.equals(".jpg")) {
                                    playerView.loadVideo(filePath, WallpaperPreviewSetActivity.this);
                                } else {
                                    Glide.with(WallpaperPreviewSetActivity.this).load(filePath).into(previewImage);
                                }
                                playerView.resumePlayback();
                                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

                                if (backLayout.getVisibility() == View.GONE && controlsLayout.getVisibility() == View.GONE) {
                                    backLayout.setVisibility(View.VISIBLE);

                                    controlsLayout.setVisibility(View.VISIBLE);

                                    backLayout.startAnimation(slideOutAnimation);
                                    controlsLayout.startAnimation(slideInAnimation);
                                    controlsVisible = true;
                                }
                            } else {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                // The dialog's button calls onRetry, which goes back through
                                // onBackPressed (interstitial, then exit).
                                new AlertDialog.Builder(WallpaperPreviewSetActivity.this)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setMessage(getResources().getString(R.string.downloadFailedMessage))
                                        .setPositiveButton(getResources().getString(R.string.dialogButtonText)
                                                , (dialog, which) -> onRetry(dialog, which)).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void onRetry(DialogInterface dialog, int which) {
                        onBackPressed();
                    }

                    @Override
                    public void onNext(String t) {

                    }
                });
    }

    /**
     * Moves the view down by 5.2 parent heights over 800 ms, well past the bottom edge.
     */
    public final Animation createSlideDownAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 5.2f);
        animation.setDuration(800);

        animation.setInterpolator(new AccelerateInterpolator());

        return animation;
    }

    /**
     * The asset URIs are stored in fields, but the images are loaded from the preference paths.
     * The theme row shows only when the stored left path lacks "default", and "AnswerLeft" set to
     * false swaps which image goes on which side.
     */
    public final void loadThumbnails() {
        leftThumbUri = "file:///android_asset/" + DpUtil.assetFolder + "/c0/" + 0 + ".png";
        rightThumbUri = "file:///android_asset/" + DpUtil.assetFolder + "/c0/" + 1 + ".png";
        String leftPath = prefs.getString(DpUtil.leftThumbKey, "default");
        String rightPath = prefs.getString(DpUtil.rightThumbKey, "default");
        if (leftPath.contains("default")) {
            themeLayout.setVisibility(View.GONE);
        } else {
            themeLayout.setVisibility(View.VISIBLE);
        }

        if (prefs.getBoolean("AnswerLeft", true)) {
            Glide.with(context).load(Uri.parse(leftPath)).into(leftImage);
            Glide.with(context).load(Uri.parse(rightPath)).into(rightImage);
        } else {
            Glide.with(context).load(Uri.parse(rightPath)).into(leftImage);
            Glide.with(context).load(Uri.parse(leftPath)).into(rightImage);
        }
    }

    /**
     * Reads the item id and returns true, so the click counts as handled without further action.
     */
    public static boolean onMenuItemSelected(MenuItem menuItem) {
        menuItem.getItemId();
        return true;
    }

    public static void onLeftImageClick(View view) {

    }

    public static void onRightImageClick(View view) {

    }

    /**
     * Dismiss listener of the success dialog in onDoneClick.
     */
    private void finishOnDismiss(DialogInterface dialog) {

        finish();
    }

    /**
     * Applies only the home wallpaper, after the interstitial callback.
     */
    private void onHomeClick(WallpaperManager wallpaperManager, Bitmap bitmap, BottomSheetDialog sheet, View view) {
        adHelper.showInterstitial(this, () -> {

            applyHomeWallpaper(wallpaperManager, bitmap, sheet);


        });
    }

    /**
     * The lock option applies the bitmap to both home and lock screens, after the interstitial
     * callback.
     */
    private void onLockClick(WallpaperManager wallpaperManager, Bitmap bitmap, BottomSheetDialog sheet, View view) {
        adHelper.showInterstitial(this, () -> {

            applyBothWallpapers(wallpaperManager, bitmap, sheet);


        });
    }

    /**
     * Posted to the UI thread by loadBlurredBitmap; Glide shows a 1% thumbnail first and
     * centre-crops the result.
     */
    private void showBlurredPreview(Bitmap bitmap) {
        Context context = backgroundImage.getContext();
        Glide.with(context).load(bitmap).thumbnail(0.01f).centerCrop().into(backgroundImage);
    }

    // Damped cosine oscillation that settles at 1.
    public class DampedInterpolator implements Interpolator {
        /**
         * Time constant of the decay: smaller values make the swing die out faster.
         */
        public double damping;

        public DampedInterpolator(double damping, double frequency) {
            this.damping = damping;
            this.frequency = frequency;
        }

        /**
         * Angular frequency in radians per unit of input.
         */
        public double frequency;

        /**
         * Computes 1 − e^(−t/damping)·cos(frequency·t). It is 0 at t = 0; with 0.2 and 20 at t =
         * 0.5 it is about 1 + 0.082·0.839 ≈ 1.069, an overshoot before settling.
         */
        public float getInterpolation(float input) {
            return (float) (Math.pow(Math.E, -input / damping) * (-1.0d)
                    * Math.cos(frequency * input) + 1.0d);
        }
    }
}
