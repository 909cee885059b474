/*
 * Shows a tap-to-dismiss tooltip window sized to the full display, with an animated switch GIF
 * from the app assets and an optional message from the "autostart" extra.
 */
package com.example.energyring.Activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nishal.energyring.battery.indicator.R;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionToolTipActivity extends AppCompatActivity {
    /**
     * Static, so it counts across instances for the life of the process; it rises by one on each
     * creation without an "autostart" extra.
     */
    public static int tipCount = 0;
    public RelativeLayout rootLayout;
    public ImageView switchImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_tool_tip);

        Point size = new Point();
        // getSize reports the display size, which setLayout then applies to this window.
        getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        getWindow().setLayout(screenWidth, screenHeight);

        rootLayout = findViewById(R.id.translayRel);
        switchImage = findViewById(R.id.perSwitch);
        Glide.with(this).load("file:///android_asset/" + "gifset" + "/gif_per_tint.gif").into(switchImage);

        TextView textview = findViewById(R.id.text_trans);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the extra is present, its text replaces the layout's message and tipCount is left
        // unchanged.
        String largeText = getIntent().getStringExtra("autostart");
        if (largeText != null) {
            textview.setText(largeText);
        } else {
            tipCount++;
        }
    }
}
