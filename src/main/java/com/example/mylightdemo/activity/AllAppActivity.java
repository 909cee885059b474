/*
 * Shows every launchable app with a per-app selected flag kept in PrefsHelper under the app's
 * package name. onCreate inflates the binding, creates prefs and then starts LoadAppsTask, which
 * shows a blocking progress dialog, runs loadInstalledApps off the main thread and then attaches
 * an AppListAdapter to the list. The apps and selectedApps fields are filled by loadInstalledApps
 * and then handed to that adapter, together with prefs. prefs must exist before the task starts,
 * because the background load reads it.
 */
package com.example.mylightdemo.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AllAppsBinding;
import unnamed.AppInfo;
import unnamed.AppListAdapter;
import unnamed.BaseActivity;
import unnamed.PrefsHelper;

public class AllAppActivity extends BaseActivity {
    public ArrayList<AppInfo> apps;
    /**
     * Holds the apps whose stored flag is true. The same list object is passed to the adapter, so
     * the adapter and the activity share it.
     */
    public ArrayList<AppInfo> selectedApps = new ArrayList<>();
    public AppListAdapter adapter;
    public PrefsHelper prefs;

    public AllAppsBinding binding;

    public class LoadAppsTask extends AsyncTask<Void, Void, ArrayList<AppInfo>> {
        /**
         * Built when the task object is constructed, which happens in onCreate on the main thread,
         * so it can use the activity as its context.
         */
        public ProgressDialog progressDialog = new ProgressDialog(AllAppActivity.this, R.style.dialogTheme);

        @Override
        public void onPreExecute() {
            this.progressDialog.setMessage("Please wait...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        public ArrayList<AppInfo> doInBackground(Void... params) {
            // Runs on a background thread and fills the apps field in place. The field itself is
            // returned, so loadedApps in onPostExecute is the same list as apps.
            loadInstalledApps();
            return apps;
        }

        @Override
        public void onPostExecute(ArrayList<AppInfo> loadedApps) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // Runs on the main thread after the load, so views are touched only here. The adapter
            // reads the same prefs instance that was used to mark the selections.
            adapter = new AppListAdapter(apps, AllAppActivity.this, prefs, selectedApps);
            binding.appList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.appList.setAdapter(adapter);
            Log.d("sssssssssssssssssss", "onPostExecute: " + selectedApps.size());
        }
    }


    public final void loadInstalledApps() {
        PackageManager packageManager = getPackageManager();
        this.apps = new ArrayList<>();
        // Asks for activities that handle MAIN with the LAUNCHER category, so only apps with a
        // launcher entry are listed.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent, 0);
        // Sorts by the label PackageManager shows for each activity, so the list appears in
        // alphabetical order of app name.
        Collections.sort(launcherActivities, new ResolveInfo.DisplayNameComparator(packageManager));
        for (ResolveInfo resolveInfo : launcherActivities) {
            AppInfo appInfo = new AppInfo();
            appInfo.setIcon(resolveInfo.activityInfo.loadIcon(packageManager));
            appInfo.setAppName(resolveInfo.loadLabel(packageManager).toString());
            appInfo.setPackageName(resolveInfo.activityInfo.packageName);
            // The flag defaults to false, so an app with no stored key shows as unselected.
            appInfo.setSelected(this.prefs.getBoolean(appInfo.getPackageName(), false));
            this.apps.add(appInfo);
            if (this.prefs.getBoolean(appInfo.getPackageName(), false)) {
                this.selectedApps.add(appInfo);
            }
        }
        // Stores the number of selected apps. With three stored flags set, "selectedAppCnt"
        // becomes 3.
        this.prefs.putInt("selectedAppCnt", this.selectedApps.size());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AllAppsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.prefs = new PrefsHelper(this);
        new LoadAppsTask().execute();

        binding.backButton.setOnClickListener((view) -> onBackClicked(view));
    }


    private void onBackClicked(View view){
        onBackPressed();
    }

}
