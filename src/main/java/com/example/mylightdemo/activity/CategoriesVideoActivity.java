/*
 * Shows one category's items in a two-column grid under a native ad. The category name and an
 * optional contact value come from the launching intent. The item list comes from a JSON object
 * stored in prefs under "list", keyed by category name, and the base address comes from prefs
 * under "url". The sorted item names, the url, the content layout, the category and the contact
 * value all go to CategoryVideoAdapter. When a child started with request code 9 returns
 * RESULT_OK, this screen also finishes and reports result 200 to its own caller.
 */
package com.example.mylightdemo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager2;
import unnamed.BaseActivity;
import unnamed.CategoryVideoAdapter;
import unnamed.DpUtil;
import unnamed.PrefsHelper;

public class CategoriesVideoActivity extends BaseActivity {
    public RecyclerView categoryList;
    public RelativeLayout contentLayout;
    public CategoryVideoAdapter adapter;

    /**
     * Replaced in onCreate by the "categoryName" intent extra. The same string is used as the
     * title and as the JSON key.
     */
    public String categoryName = "Funny";

    public PrefsHelper prefs;

    /**
     * Kept as this default unless the intent carries a "ContactNumber" extra.
     */
    public String contactNumber = "checkNum";



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception thrown while handling the result is swallowed, so a failure here does not
        // crash the screen.
        try {
            Log.i("OnActivityResult", " : no");
            // When request code 9 returns RESULT_OK, this screen passes result 200 back and
            // closes.
            if (requestCode == 9 && resultCode == RESULT_OK) {
                Log.i("OnActivityResult", " : yes");
                setResult(200);
                finish();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_video);
        TextView titleView = findViewById(R.id.categoryTitle);
        findViewById(R.id.categoryBack).setOnClickListener((view) -> {

            onBackClicked(view);
        });

        GoogleNativeAdView nativeAdView = findViewById(R.id.nativeAdView);
        // Fixes the ad view at 120 dp, converted to pixels for the current screen density.
        nativeAdView.setHeight(DpUtil.dpToPx(120));
        nativeAdView.setUp(this, AdManager2.getInstance().getAdUnitId(), 2);
        nativeAdView.loadAd();

        this.categoryList = findViewById(R.id.categoryList);
        this.contentLayout = findViewById(R.id.contentLayout);
        this.categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        this.categoryList.setVisibility(View.VISIBLE);
        this.prefs = new PrefsHelper(this);
        this.categoryName = getIntent().getStringExtra("categoryName");
        titleView.setText(this.categoryName);
        Log.d("qqqqqqqqqqqqqq", "onCreate: " + this.categoryName);
        if (getIntent().getStringExtra("ContactNumber") != null) {
            this.contactNumber = getIntent().getStringExtra("ContactNumber");
        }
        final ArrayList<String> fileNames = new ArrayList<>();
        try {
            // The stored value must be a JSON object whose key for this category is an array of
            // strings. For example, {"Funny":["b","a"]} yields the list ["a","b"] after sorting.
            JSONObject listJson = new JSONObject(this.prefs.getString("list"));
            String url = this.prefs.getString("url");
            JSONArray files = listJson.getJSONArray(this.categoryName);
            for (int i = 0; i < files.length(); i++) {
                fileNames.add(files.getString(i));
            }
            // Plain String.compareTo order is case-sensitive. Upper-case letters sort before
            // lower-case ones, so "Zoo" comes before "apple".
            Collections.sort(fileNames, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
            this.adapter = new CategoryVideoAdapter(this, fileNames, url, this.contentLayout, this.categoryName, this.contactNumber);
            this.categoryList.setAdapter(this.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home (up) item is handled here, and it acts as Back. Every other item
        // goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClicked(View view){
        onBackPressed();
    }
}
