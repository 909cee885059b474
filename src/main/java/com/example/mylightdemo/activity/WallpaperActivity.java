/*
 * Shows wallpaper grids and category strips built from a server response cached in preferences.
 * onCreate clears image caches on the first run, then checkConnectionAndLoad either shows the
 * cached list, checks whether a refresh is due, or waits for connectivity when nothing is cached
 * yet. A refresh goes fetchRemoteConfig, then onConfigFetched, which reads the endpoint and
 * password, then loadWallpapers. That step runs fetchServerData on an IO thread, storing the new
 * fields in prefs, and then calls showCachedWallpapers on the main thread to rebuild every adapter
 * from prefs. App-bar scrolling is posted to the main looper and fades the title and toolbar.
 */
package com.example.mylightdemo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.example.mylightdemo.utiles.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.myads.googlead.GoogleNativeAdView;
import com.myads.googlead.NetworkReceiver;
import com.nishal.energyring.battery.indicator.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.CategoryItem;
import unnamed.DpUtil;
import unnamed.GridSpacingDecoration;
import unnamed.HttpHelper;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.SectionedGridAdapter;
import unnamed.SubCategoryAdapter;
import unnamed.ThumbnailAdapter;
import unnamed.WallpaperGridAdapter;

/**
 * 壁纸主页
 */
public class WallpaperActivity extends BaseActivity implements NetworkReceiver.Listener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Created and registered only when no "list" is cached; stays null otherwise, which onDestroy
     * checks.
     */
    public NetworkReceiver networkReceiver;
    public ImageView videoThumbView;
    public Activity activity;
    public RecyclerView categoryRecycler, subCategoryRecycler;
    public Handler handler;
    public SectionedGridAdapter recyclerAdapter;
    public RelativeLayout rootLayout, headerLayout, playLayout;
    public PrefsHelper prefs;
    public SimpleDateFormat dateFormat;
    public LinearLayout loadingLayout;
    /**
     * remoteUrl and remotePassword are filled from remote config under remoteUrlKey and
     * remotePasswordKey; contactNumber is passed to every adapter built in showCachedWallpapers.
     */
    public String videoPath, remoteUrl, remotePassword, videoUri, contactNumber, remoteUrlKey, remotePasswordKey;
    public EmptyRecyclerView wallpaperRecycler;
    public FirebaseRemoteConfig remoteConfig;
    public Runnable pendingRunnable;
    /**
     * One Section per category key, holding the flat adapter position where that category's header
     * goes.
     */
    public List<SectionedGridAdapter.Section> sectionItems;
    public LinearLayoutCompat emptyView;
    public Context context;
    public LinearLayout contentLayout, toolbarLayout;
    public WallpaperGridAdapter tabAdapter;
    public RecyclerView thumbRecycler;
    public Animation fadeInAnim, fadeOutAnim;
    public View titleView, toolbarView;
    public int screenWidth, screenHeight;
    public JSONObject listJson;
    public CategoryAdapter categoryAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public LinearLayout footerLayout;
    public ProgressBar progressBar;
    public TextView actionText;
    public Handler uiHandler;
    public ThumbnailAdapter thumbAdapter;
    public String baseUrl = "";
    public boolean fetchStarted = false;
    public boolean pendingRefresh = false;
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * tabTitles and tabIds are parallel lists: each category contributes four image names to
     * tabTitles and its key four times to tabIds.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<String> tabIds = new ArrayList<>();
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    public ArrayList<String> categoryFirstImages = new ArrayList<>();
    /**
     * thumbUrls and fullUrls are parallel and both start with a null entry at index 0, so image n
     * sits at index n.
     */
    public ArrayList<String> thumbUrls = new ArrayList<>();
    public ArrayList<String> fullUrls = new ArrayList<>();
    public JSONArray currentArray = null;

    /**
     * Plain String.compareTo ordering, comparing characters left to right, so "10.jpg" sorts
     * before "2.jpg".
     */
    public static int compareStrings(String s1, String s2) {
        return s1.compareTo(s2);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is captured in an OffsetRunnable and handled on the main looper after the
        // current callback returns.
        uiHandler.post(new OffsetRunnable(appBarLayout, verticalOffset));
    }

    public WallpaperActivity getSelf() {
        return this;
    }

    public WallpaperActivity() {
        this.uiHandler = new Handler(Looper.getMainLooper());
        // The same pattern writes and parses videoNextCallDt; changing it makes stored values fail
        // to parse in checkNextCallTime.
        this.dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault());
        this.handler = new Handler();
        this.sectionItems = new ArrayList<>();
        // Default used until an intent extra in onCreate or a 902 result replaces it.
        this.contactNumber = "checkNum";
        this.remoteUrlKey = "My_URL";
        this.remotePasswordKey = "My_Password";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        this.activity = this;

        this.prefs = new PrefsHelper(this);

        // "GlideCache" defaults to true, so only the first run clears caches and nulls
        // videoNextCallDt, which makes checkNextCallTime fetch when a list is cached.
        if (prefs.getBoolean("GlideCache", true)) {
            clearGlideCache();
            prefs.putString("videoNextCallDt", null);
            prefs.putBoolean("GlideCache", false);
        }

        // Must run before checkConnectionAndLoad, because showCachedWallpapers uses the recyclers
        // found here.
        initViews();

        GoogleNativeAdView adSmallContainer = findViewById(R.id.native_ad_view);
        adSmallContainer.setHeight(DpUtil.dpToPx(120));

        adSmallContainer.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        adSmallContainer.loadAd();
        findViewById(R.id.back_button).setOnClickListener(view -> this.onBackClicked(view));
        if (activity.getIntent().getStringExtra("ContactNumber") != null) {
            contactNumber = activity.getIntent().getStringExtra("ContactNumber");
        }

        // Only a notice; checkConnectionAndLoad still runs and picks the offline path itself.
        if (!DpUtil.isNetworkAvailable(getSelf())) {
            DpUtil.showNoInternet(getSelf());
        }
        checkConnectionAndLoad();

        if (prefs.getBoolean("alvideo", false)) {
            videoUri = prefs.getString("videouri");
        }

        // With no saved URI, the bundled raw video becomes the default and is saved so later
        // launches reuse it.
        if (videoUri == null) {
            videoUri = "android.resource://" + activity.getPackageName() + "/" + R.raw.default_video;
            prefs.putString("videouri", videoUri);
            prefs.putBoolean("alvideo", true);
        }
    }

    /**
     * Snapshot of one offset event so the posted update uses the values from when the event fired.
     */
    public final class OffsetRunnable implements Runnable {
        public final AppBarLayout layout;
        public final int offset;

        public OffsetRunnable(AppBarLayout layout, int offset) {
            this.layout = layout;
            this.offset = offset;
        }

        @Override
        public void run() {
            onAppBarOffset(layout, offset);
        }
    }

    /**
     * Runs on the IO thread chosen in loadWallpapers. It posts the password and the last stored
     * "cache" value as JSON and keeps the raw body in responseRef for the observer. Only when
     * "success" is 1 does it store the new cache, url, list, imgUrl and imgCnt and set hasNew.
     * JSON errors are caught here, so they end in onComplete rather than onError.
     */
    private Observable<String> fetchServerData(AtomicReference<String> responseRef, AtomicBoolean hasNew, String input) throws Throwable {
        int cache = this.prefs.getInt("cache");
        try {
            JSONObject item = new JSONObject();
            item.put("password", this.remotePassword);
            item.put("cache", "" + cache);
            HttpHelper apiCall = new HttpHelper();
            responseRef.set(apiCall.makeHttpRequest(this.remoteUrl, "POST", item));
            if (responseRef.get() != null) {
                JSONObject jsonObject = new JSONObject(responseRef.get());
                Log.d("ContentValues", "jsonObject : " + jsonObject.toString());
                if (jsonObject.getInt("success") == 1) {
                    this.prefs.putInt("cache", jsonObject.getInt("cache"));
                    this.prefs.putString("url", jsonObject.getString("url"));
                    this.prefs.putString("list", jsonObject.getString("list"));
                    this.prefs.putString("imgUrl", jsonObject.getString("imgUrl"));
                    this.prefs.putInt("imgCnt", jsonObject.getInt("imgCnt"));
                    this.prefs.putBoolean(DpUtil.UPDATE_FLAG, false);
                    hasNew.set(true);
                }
            }
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
            Log.d("ContentValues", "error : " + jsonError);
        }
        // An empty stream, so the observer gets onComplete with no onNext.
        return Observable.fromIterable(new ArrayList<String>());
    }

    /**
     * Registered as a complete listener, so it runs after both successful and failed fetches and
     * reads whatever values are currently active.
     */
    private void onConfigFetched(Task<Boolean> result) {
        this.remoteUrl = this.remoteConfig.getString(this.remoteUrlKey);
        this.remotePassword = this.remoteConfig.getString(this.remotePasswordKey);
        Log.i("fetchRemoteData", " GetPassword: " + (this.remotePassword != null ? "<hidden>" : null));
        Log.i("fetchRemoteData", " GetURI : " + this.remoteUrl);
        loadWallpapers();
        // Runs as soon as loadWallpapers returns, before the background request finishes;
        // loadingLayout stays visible until onComplete or onError.
        LoadingDialog.dismiss();
    }

    public final void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        updateToolbarAlpha(appBarLayout, verticalOffset);
    }

    /**
     * Depth-first: files in each directory are deleted before the directory itself. A failure on
     * the final delete is not reported.
     */
    public void deleteRecursive(File fileOrDirectory) {
        Log.d("DeleteRecursive", "DELETEPREVIOUS TOP" + fileOrDirectory.getPath());
        if (fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                File childFile = new File(fileOrDirectory, child);
                if (childFile.isDirectory()) {
                    Log.d("DeleteRecursive", "Recursive Call" + childFile.getPath());
                    deleteRecursive(childFile);
                } else {
                    Log.d("DeleteRecursive", "Delete File" + childFile.getPath());
                    boolean deleted = childFile.delete();
                    if (!deleted) {
                        Log.d("DeleteRecursive", "DELETE FAIL");
                    }
                }
            }
        }
        fileOrDirectory.delete();
    }








    public void loadWallpapers() {
        // Fresh holders for each call carry the response and the new-data flag from the IO thread
        // to the main-thread observer.
        AtomicReference<String> serverResponse = new AtomicReference<>(null);
        AtomicBoolean hasNewData = new AtomicBoolean(false);
        
        // Show loading progress
        getSelf().runOnUiThread(new Runnable() {
            @Override 
            public void run() {
                loadingLayout.setVisibility(View.VISIBLE);
            }
        });
        
        // Shown here and dismissed by onConfigFetched; the toast in onError is the only failure
        // feedback.
        LoadingDialog.show(getSelf());
        hasNewData.set(false);
        
        // Fetch on a background thread, handle the result on the main thread
        Observable
            .just("")
            .flatMap(input -> fetchServerData(serverResponse, hasNewData, input))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Observer<String>() {
                    @Override
                    public void onComplete() {
                        // Display wallpapers from cache
                        showCachedWallpapers();
                        
                        // Hide loading indicator
                        loadingLayout.setVisibility(View.GONE);
                        
                        // Update next check time
                        if (serverResponse.get() != null) {
                            prefs.putString(
                                "videoNextCallDt", 
                                dateFormat.format(DpUtil.addDays(new Date(), 1))
                            );
                            
                            // Clear cache if new data was fetched
                            if (hasNewData.get()) {
                                clearGlideCache();
                            }
                        }
                    }

                    @Override 
                    public void onSubscribe(Disposable disposable) {
                        // No action needed
                    }

                    @Override 
                    public void onNext(String value) {
                        // No action needed
                    }

                    // A failed request hides loadingLayout and says so; videoNextCallDt is not
                    // moved, so the next launch checks again.
                    @Override 
                    public void onError(Throwable error) {
                        loadingLayout.setVisibility(View.GONE);
                        Toast.makeText(context, getString(R.string.fetch_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            );
    }

    /**
     * Fetches when the current time is strictly after the stored time, or when nothing is stored;
     * an equal time counts as not due and shows the cache. A value that fails to parse leads to
     * neither a fetch nor a display.
     */
    public void checkNextCallTime(String key) {
        String nextCallTime = this.prefs.getString(key);
        if (nextCallTime != null) {
            Date currentTime = new Date();
            try {
                Date scheduledTime = this.dateFormat.parse(nextCallTime);
                if (currentTime.compareTo(scheduledTime) > 0) {
                    fetchRemoteConfig();
                } else {
                    showCachedWallpapers();
                }
            } catch (ParseException parseError) {
                parseError.printStackTrace();
            }
        } else {
            fetchRemoteConfig();
        }
    }

    /**
     * Glide requires clearDiskCache off the main thread, so it gets its own thread, while
     * clearMemory runs on the calling thread.
     */
    public void clearGlideCache() {
        try {
            new Thread(){
                @Override
                public void run() {
                    Glide.get(getSelf()).clearDiskCache();
                }}.start();
            Glide.get(getSelf()).clearMemory();
            ContextWrapper cw = new ContextWrapper(this);
            // getDir creates the directory if absent. Its contents are deleted first, then the
            // directory itself; all exceptions are swallowed.
            File directory = cw.getDir(getResources().getString(R.string.cache_dir), Context.MODE_PRIVATE);
            if (directory.isDirectory()) {
                for (File child : directory.listFiles()) {
                    deleteRecursive(child);
                }
            }
            // Any exception in these steps is swallowed.
            directory.delete();
        } catch (Exception e) {
        }
    }

    /**
     * With a 3600-second minimum fetch interval, the config library serves cached values for up to
     * an hour. The failure listener only shows a toast; the complete listener still runs
     * loadWallpapers.
     */
    public void fetchRemoteConfig() {
        LoadingDialog.show(getSelf());
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(this.activity, result -> this.onConfigFetched(result)).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, getString(R.string.fetch_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initViews() {
        // Later toasts use this context field, so this has to run before any fetch.
        this.context = this.activity;
        this.rootLayout = findViewById(R.id.root_layout);
        this.wallpaperRecycler = findViewById(R.id.wallpaper_recycler);
        this.emptyView = findViewById(R.id.empty_view);
        this.thumbRecycler = findViewById(R.id.thumb_recycler);
        this.footerLayout = findViewById(R.id.footer_layout);
        this.progressBar = findViewById(R.id.progress_bar);
        this.loadingLayout = findViewById(R.id.loading_layout);
        this.titleView = findViewById(R.id.title_view);
        this.toolbarView = findViewById(R.id.toolbar_view);
        this.contentLayout = findViewById(R.id.content_layout);
        this.toolbarLayout = findViewById(R.id.toolbar_layout);
        this.actionText = findViewById(R.id.action_text);
        this.playLayout = findViewById(R.id.play_layout);
        this.headerLayout = findViewById(R.id.header_layout);
        this.fadeInAnim = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in);
        this.fadeOutAnim = AnimationUtils.loadAnimation(this.activity, R.anim.fade_out);
        this.actionText.setOnClickListener(view -> this.onPickClicked(view));
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(this);
        // Two-column grid for the sectioned wallpapers; the two category lists scroll
        // horizontally.
        this.wallpaperRecycler.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.wallpaperRecycler.setVisibility(View.VISIBLE);
        this.categoryRecycler = findViewById(R.id.category_recycler);
        this.subCategoryRecycler = findViewById(R.id.sub_category_recycler);
        this.categoryRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Request code 20 has no branch of its own in onActivityResult; only the RESULT_OK refresh
     * applies.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 20);
    }

    /**
     * Offset is the distance scrolled. Example: range 500, toolbar height 100, so delta is 50. At
     * offset 250 the title alpha is 1 - 250/500 = 0.5, the toolbar shows, and its alpha is
     * (250-50)/100 = 2, clamped to 1. At offset 30 the title alpha is 0.94 and the toolbar stays
     * invisible.
     */
    public final void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = -verticalOffset;//取verticalOffset的相反數作為滾動的高度
        try {
            int maxScrollRange = appBarLayout.getTotalScrollRange();
            int toolbarHeight = toolbarView.getMeasuredHeight();
            int delta = (int) (0.1f * ((float) maxScrollRange));
            // Skips the update while the bar or toolbar has no measured size, before layout or
            // when nothing scrolls.
            if (maxScrollRange <= 0 || toolbarHeight <= 0) {
                return;
            }
            float titleAlpha = 1 * 1f - offset * 1f / maxScrollRange;
            titleAlpha = titleAlpha <= 0 ? 0 : (titleAlpha >= 1 ? 1 : titleAlpha);
            titleView.setAlpha(titleAlpha);

            if (offset >= delta) {
                toolbarView.setVisibility(View.VISIBLE);
            } else {
                toolbarView.setVisibility(View.INVISIBLE);
                return;
            }

            float alpha = 1 * 1f * (offset - delta) / toolbarHeight;
            alpha = alpha <= 0 ? 0 : (alpha >= 1 ? 1 : alpha);
            toolbarLayout.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 902 result carries a new contact number for all four adapters. Any exception here,
        // such as null data or adapters not yet built, returns early and skips the later branches.
        if (resultCode == 902) {
            try {
                if (data.getStringExtra("ContactNumber") != null) {
                    contactNumber = data.getStringExtra("ContactNumber");
                    tabAdapter.setContactNumber(contactNumber);
                    thumbAdapter.setContactNumber(contactNumber);
                    subCategoryAdapter.setContactNumber(contactNumber);
                    categoryAdapter.setContactNumber(contactNumber);
                }
            } catch (Exception e) {
                return;
            }
        }
        // Refreshes on RESULT_OK, on 139, or for request 50 whatever its result.
        if (resultCode == 139 || resultCode == RESULT_OK || requestCode == 50) {
            try {
                tabAdapter.notifyDataSetChanged();
                thumbAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                return;
            }
        }
        // Requests 30, 9 and 50 reload the video thumbnail and rebuild videoPaths from the
        // "VideoSave" keys, skipping keys containing "_blur".
        if (requestCode == 30 || requestCode == 9 || requestCode == 50) {
            try {
                videoPath = prefs.getString("videouri");
                Glide.with(getSelf()).load(prefs.getString("videoThumb")).apply(DpUtil.thumbnailOptions).into(videoThumbView);
                if (videoPaths != null) {
                    videoPaths.clear();
                }
                for (Map.Entry<String, ?> entry : activity.getSharedPreferences("VideoSave", Context.MODE_PRIVATE).getAll().entrySet()) {
                    String key = entry.getKey();
                    if (!key.contains("_blur")) {
                        videoPaths.add(entry.getKey());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void onPickClicked(View view) {
        pickImage();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when checkConnectionAndLoad registered a receiver.
        if (this.networkReceiver != null) {
            activity.unregisterReceiver(this.networkReceiver);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(pendingRunnable);
        super.onPause();
    }

    /**
     * Acts only while no list is cached. Once a list exists the receiver stays registered but does
     * nothing.
     */
    @Override
    public void onNetworkChanged() {
        try {
            if (prefs.getString("list") == null) {
                if (DpUtil.isNetworkAvailable(getSelf())) {
                    fetchRemoteConfig();
                } else {
                    showCachedWallpapers();
                    DpUtil.showNoInternet(getSelf());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A cached list with network checks whether a refresh is due; a cached list offline shows the
     * cache. With no list it waits for a connectivity broadcast, which calls onNetworkChanged.
     */
    public void checkConnectionAndLoad() {
        if (prefs.getString("list") != null) {
            if (DpUtil.isNetworkAvailable(activity)) {
                checkNextCallTime("videoNextCallDt");
            } else {
                showCachedWallpapers();
            }
        } else {
            this.networkReceiver = new NetworkReceiver(this);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            activity.registerReceiver(this.networkReceiver, filter);
        }
    }

    /**
     * Rebuilds every adapter from prefs. Example: imgCnt 2 with imgUrl "base/" gives thumbs [null,
     * "base/thum/1.jpg", "base/thum/2.jpg"] and full images [null, "base/1.jpg", "base/2.jpg"]. An
     * exception partway through keeps the thumbnail adapter already set and leaves the later
     * adapters unchanged.
     */
    public void showCachedWallpapers() {
        try {
            int imgCnt = prefs.getInt("imgCnt");
            String imgUrl = prefs.getString("imgUrl");

            thumbUrls.clear();
            fullUrls.clear();
            thumbUrls.add(null);
            fullUrls.add(null);
            for (int i = 0; i < imgCnt; i++) {
                String thumbUrl = imgUrl + "thum/" + (i + 1) + ".jpg";
                String fullUrl = imgUrl + (i + 1) + ".jpg";
                thumbUrls.add(thumbUrl);
                fullUrls.add(fullUrl);
            }
            thumbRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, 40);
            spacingDecoration.setupPadding(thumbRecycler, 40);
            // The layout manager and padding are reset on each call, but the decoration is added
            // only once so spacing does not stack.
            if (thumbRecycler.getItemDecorationCount() == 0) {
                thumbRecycler.addItemDecoration(spacingDecoration);
            }
            thumbAdapter = new ThumbnailAdapter(this, thumbUrls, fullUrls, contactNumber);
            thumbRecycler.setAdapter(thumbAdapter);
            listJson = new JSONObject(prefs.getString("list"));
            JSONArray keys = listJson.names();
            sectionItems = new ArrayList<>();
            tabTitles.clear();
            tabIds.clear();
            categoryNames.clear();
            categoryItems.clear();
            categoryFirstImages.clear();
            JSONObject listJson2 = new JSONObject(prefs.getString("list"));
            baseUrl = prefs.getString("url");
            int sectionStartIndex = 0;
            // Each category key contributes its first four sorted names, so a category with fewer
            // than four throws and stops the rebuild. sectionStartIndex grows by four per key, and
            // the inner loop keeps the last multiple of four below it. For the third key it
            // reaches 12, giving a header at position 8.
            for (int keyIndex = 0; keyIndex < keys.length(); keyIndex++) {
                currentArray = listJson2.getJSONArray(keys.getString(keyIndex));
                ArrayList<String> sectionImageNames = new ArrayList<>();
                for (int nameIndex = 0; nameIndex < currentArray.length(); nameIndex++) {
                    sectionImageNames.add(currentArray.getString(nameIndex));
                }
                Collections.sort(sectionImageNames, (s1, s2) -> WallpaperActivity.compareStrings(s1, s2));
                for (int j = 0; j < 4; j++) {
                    Log.d("dfasfgsaf", "settabdata: " + sectionImageNames.get(j));
                    tabTitles.add(sectionImageNames.get(j));
                    tabIds.add(keys.getString(keyIndex));
                }
                sectionStartIndex += 4;
                int sectionPosition = 0;
                for (int position = 0; position < sectionStartIndex; position++) {
                    if (position % 4 == 0) {
                        sectionPosition = position;
                    }
                }
                sectionItems.add(new SectionedGridAdapter.Section(sectionPosition, keys.getString(keyIndex)));
                categoryNames.add(keys.getString(keyIndex));
                // The first sorted name doubles as the category's cover image.
                categoryItems.add(new CategoryItem(sectionImageNames.get(0), keys.getString(keyIndex)));
                categoryFirstImages.add(sectionImageNames.get(0));
            }
            tabAdapter = new WallpaperGridAdapter(this.activity, tabTitles, tabIds, baseUrl, this.rootLayout, contactNumber);
            SectionedGridAdapter.Section[] sections = new SectionedGridAdapter.Section[sectionItems.size()];
            // Wraps the flat four-per-category adapter and inserts headers at the section
            // positions set below.
            recyclerAdapter = new SectionedGridAdapter(this.activity, R.layout.item_section_header, R.id.section_text, wallpaperRecycler, tabAdapter, contactNumber);
            recyclerAdapter.setSections(sectionItems.toArray(sections));
            wallpaperRecycler.setAdapter(recyclerAdapter);
            wallpaperRecycler.setEmptyView(this.emptyView);
            categoryAdapter = new CategoryAdapter(this.activity, categoryNames, categoryItems, categoryFirstImages, baseUrl, contactNumber);
            this.categoryRecycler.setAdapter(categoryAdapter);
            subCategoryAdapter = new SubCategoryAdapter(this.activity, categoryNames, contactNumber);
            this.subCategoryRecycler.setAdapter(subCategoryAdapter);
        } catch (Exception jsonErr) {
            jsonErr.printStackTrace();
        }
    }
}
