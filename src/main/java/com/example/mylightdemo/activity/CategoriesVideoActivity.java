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

/**
 * Grid of one category's entries, read from the JSON saved under "list" in prefs. The category
 * name comes from the intent.
 */
public class CategoriesVideoActivity extends BaseActivity {
    public RecyclerView categoryList;
    public RelativeLayout contentLayout;
    public CategoryVideoAdapter adapter;

    public String categoryName = "Funny";

    public PrefsHelper prefs;

    public String contactNumber = "checkNum";



    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        try {
            Log.i("OnActivityResult", " : no");
            // When request code 9 returns RESULT_OK (-1), this screen passes result 200 back and
            // closes.
            if (i == 9 && i2 == -1) {
                Log.i("OnActivityResult", " : yes");
                setResult(200);
                finish();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_categories_video);
        TextView textView = (TextView) findViewById(R.id.categoryTitle);
        findViewById(R.id.categoryBack).setOnClickListener((view) -> {

            onBackClicked(view);
        });

        CategoriesVideoActivity activity=this;

        GoogleNativeAdView nativeAdView = (GoogleNativeAdView) findViewById(R.id.nativeAdView);
        nativeAdView.setHeight(DpUtil.dpToPx(120));
        nativeAdView.setUp(activity, AdManager2.getInstance().getAdUnitId(), 2);
        nativeAdView.loadAd();

        this.categoryList = (RecyclerView) findViewById(R.id.categoryList);
        this.contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        // Two columns.
        this.categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        this.categoryList.setVisibility(View.VISIBLE);
        this.prefs = new PrefsHelper(this);
        // Always replaces the "Funny" default, with null when the extra is absent.
        this.categoryName = getIntent().getStringExtra("categoryName");
        textView.setText(this.categoryName);
        Log.d("qqqqqqqqqqqqqq", "onCreate: " + this.categoryName);
        // contactNumber keeps "checkNum" unless the intent supplies one.
        if (getIntent().getStringExtra("ContactNumber") != null) {
            this.contactNumber = getIntent().getStringExtra("ContactNumber");
        }
        final ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(this.prefs.getString("list"));
            String url = this.prefs.getString("url");
            // A category missing from the JSON throws here and is caught below.
            JSONArray jSONArray = jSONObject.getJSONArray(this.categoryName);
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
            // Case-sensitive string order, e.g. "10.mp4" before "2.mp4" and "B" before "a".
            Collections.sort(arrayList, new Comparator<String>() {
                @Override
                public int compare(String str, String str2) {
                    return str.compareTo(str2);
                }
            });
            this.adapter = new CategoryVideoAdapter(this, arrayList, url, this.contentLayout, this.categoryName, this.contactNumber);
            this.categoryList.setAdapter(this.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button acts as back.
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
