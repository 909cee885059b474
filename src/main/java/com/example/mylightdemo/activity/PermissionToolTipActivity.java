/*
 * Full-window overlay showing an animated GIF from the app's assets with a title; a tap on the
 * root layout closes it. A message passed in the autostart extra replaces the title text, and each
 * open without that extra adds one to the static shownCount.
 */
package com.example.mylightdemo.activity;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.nishal.energyring.battery.indicator.R;

public class PermissionToolTipActivity extends Activity {

    /**
     * Static, so it counts across instances for the life of the process and starts again at zero
     * in a new process.
     */
    public static int shownCount;
    public RelativeLayout rootLayout;
    public ImageView gifImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_permission_tool_tip);

        /**
         * Set full window layout in the activity
         */

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Sizes the window to the width and height reported for the default display.
        getWindow().setLayout(screenSize.x, screenSize.y);

        rootLayout = findViewById(R.id.rl_root);
        gifImage = findViewById(R.id.iv_gif);

        /**
         * Load animated drawable from the assets path
         */

        String innerFolderPath = "gifset";
        String gifFileName = "gif_per_tint.gif";
        String gifToolTip = "file:///android_asset/" + innerFolderPath + "/" + gifFileName;
        Glide.with(this).load(gifToolTip).into(gifImage);

        TextView textTitle = findViewById(R.id.tv_title);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String message = getIntent().getStringExtra("autostart");
        if (message != null) {
            textTitle.setText(message);
        } else {
            shownCount++;
        }

    }


}
