/*
 * Turns each battery-changed broadcast into a percentage, passes it on, and updates the
 * charging-light settings from it. The percentage goes to StartScreenActivity and out as an
 * "Action_battery" broadcast. When it falls below the stored "batteryValue" with the charging
 * animation on, the wallpaper window service is stopped. When the battery-level colour option is
 * selected, the percentage picks one of five palettes, and that palette's first six entries are
 * saved as hex strings to the six colour preferences. An active window is then sent a "Color"
 * control broadcast.
 */
package com.example.mylightdemo.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;

import com.example.mylightdemo.activity.StartScreenActivity;
import com.nishal.energyring.battery.indicator.R;

import unnamed.LightSettings;
import unnamed.PrefUtil;
import unnamed.PrefsHelper;

public class BatteryReceiver extends BroadcastReceiver {
    /**
     * Created anew in every onReceive from that call's context.
     */
    public PrefsHelper preferences;
    /**
     * Percentage from the latest broadcast: 0 to 100 when the level lies within the scale.
     */
    public float batteryLevel;
    public IncomingCall incomingCall = new IncomingCall();

    /**
     * Palettes like this one fill the six colour preferences in order, index 0 into COLOR_ONE
     * through index 5 into COLOR_SIX.
     */
    public int[] rainbowPalette = new int[]{
            Color.parseColor("#EB1111"),
            Color.parseColor("#1A11EB"),
            Color.parseColor("#EB11DA"),
            Color.parseColor("#11D6EB"),
            Color.parseColor("#EBDA11"),
            Color.parseColor("#11EB37"),
            Color.parseColor("#EB1111")

    };

    public int[] lowPalette = new int[]{
            Color.parseColor("#cf462d"),
            Color.parseColor("#cf2d68"),
            Color.parseColor("#e34daa"),
            Color.parseColor("#cf462d"),
            Color.parseColor("#cf2d68"),
            Color.parseColor("#e34daa"),
            Color.parseColor("#cf462d")
    };

    public int[] orangePalette = new int[]{
            Color.parseColor("#f2891f"),
            Color.parseColor("#f2a81f"),
            Color.parseColor("#fcdd53"),
            Color.parseColor("#f2891f"),
            Color.parseColor("#f2a81f"),
            Color.parseColor("#fcdd53"),
            Color.parseColor("#f2891f")
    };

    public int[] yellowPalette = new int[]{
            Color.parseColor("#fff824"),
            Color.parseColor("#cffa32"),
            Color.parseColor("#b1fa32"),
            Color.parseColor("#fff824"),
            Color.parseColor("#cffa32"),
            Color.parseColor("#b1fa32"),
            Color.parseColor("#fff824")
    };

    public int[] greenPalette = new int[]{
            Color.parseColor("#53fa32"),
            Color.parseColor("#0fff4f"),
            Color.parseColor("#0fff93"),
            Color.parseColor("#53fa32"),
            Color.parseColor("#0fff4f"),
            Color.parseColor("#0fff93"),
            Color.parseColor("#53fa32")
    };

    public int[] aquaPalette = new int[]{
            Color.parseColor("#0fffb3"),
            Color.parseColor("#0fffff"),
            Color.parseColor("#0fcbff"),
            Color.parseColor("#0fffb3"),
            Color.parseColor("#0fffff"),
            Color.parseColor("#0fcbff"),
            Color.parseColor("#0fffb3")
    };

    /**
     * Masks off the alpha byte and prints the 24 RGB bits as six upper-case hex digits. So
     * 0xFF12AB34 becomes "#12AB34", and leading zero bits are kept, as 0xFF0000FF becomes
     * "#0000FF".
     */
    public final String toHexColor(int color) {
        return '#' + String.format("%06X", (0xFFFFFF & color));
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        preferences = new PrefsHelper(context);
        // Only battery-changed intents do anything; other actions fall through.
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            //get battery level from the intent
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Float division keeps fractions: level 45 of scale 100 gives 45.0, and level 3 of
            // scale 5 gives 60.0.
            batteryLevel = (level * 100) / (float) scale;
            StartScreenActivity.setBatteryLevel(batteryLevel);
            Intent sendBatteryIntent = new Intent("Action_battery");
            sendBatteryIntent.putExtra("batteryPer",batteryLevel);
            // Receivers of "Action_battery" get the percentage as the float extra "batteryPer".
            context.sendBroadcast(sendBatteryIntent);


            // A percentage below the stored "batteryValue" stops the window service when the
            // charging animation is on. It also records the window as inactive, so the colour
            // broadcast further down is not sent.
            if (preferences.getInt("batteryValue")>batteryLevel){
                if (PrefUtil.getBoolean(PrefUtil.CHARGING_ANIMATION,context)){
                    Intent stopIntent = new Intent(context, MyWallpaperWindowMService.class);
                    stopIntent.setAction("test.action.stop");
                    context.stopService(stopIntent);
                    PrefUtil.putBoolean(PrefUtil.WINDOW_ACTIVE,false,context);
                }
            }

            // A missing option skips both the colour update and the control broadcast. A set
            // option other than the battery-level one still sends the broadcast if the window is
            // active.
            if (preferences.getString("selectBatteryOption")!=null){
                if (preferences.getString("selectBatteryOption").equals(context.getString(R.string.batteryLevelOption))){
                    //between 80 and 100
                    if (batteryLevel >= 80 && batteryLevel <= 100) {
                        PrefUtil.putString(context,PrefUtil.COLOR_ONE,toHexColor(aquaPalette[0]));
                        PrefUtil.putString(context,PrefUtil.COLOR_TWO,toHexColor(aquaPalette[1]));
                        PrefUtil.putString(context,PrefUtil.COLOR_THREE,toHexColor(aquaPalette[2]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FOUR,toHexColor(aquaPalette[3]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FIVE,toHexColor(aquaPalette[4]));
                        PrefUtil.putString(context,PrefUtil.COLOR_SIX,toHexColor(aquaPalette[5]));
                    }
                    //between 60 and 80
                    else if (batteryLevel >= 60 && batteryLevel <= 80) {
                        PrefUtil.putString(context,PrefUtil.COLOR_ONE,toHexColor(greenPalette[0]));
                        PrefUtil.putString(context,PrefUtil.COLOR_TWO,toHexColor(greenPalette[1]));
                        PrefUtil.putString(context,PrefUtil.COLOR_THREE,toHexColor(greenPalette[2]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FOUR,toHexColor(greenPalette[3]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FIVE,toHexColor(greenPalette[4]));
                        PrefUtil.putString(context,PrefUtil.COLOR_SIX,toHexColor(greenPalette[5]));
                    }
                    //between 40 and 60
                    else if (batteryLevel >= 40 && batteryLevel <= 60) {
                        PrefUtil.putString(context,PrefUtil.COLOR_ONE,toHexColor(yellowPalette[0]));
                        PrefUtil.putString(context,PrefUtil.COLOR_TWO,toHexColor(yellowPalette[1]));
                        PrefUtil.putString(context,PrefUtil.COLOR_THREE,toHexColor(yellowPalette[2]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FOUR,toHexColor(yellowPalette[3]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FIVE,toHexColor(yellowPalette[4]));
                        PrefUtil.putString(context,PrefUtil.COLOR_SIX,toHexColor(yellowPalette[5]));
                    }
                    //between 20 and 40
                    else if (batteryLevel >= 20 && batteryLevel <= 40) {
                        PrefUtil.putString(context,PrefUtil.COLOR_ONE,toHexColor(orangePalette[0]));
                        PrefUtil.putString(context,PrefUtil.COLOR_TWO,toHexColor(orangePalette[1]));
                        PrefUtil.putString(context,PrefUtil.COLOR_THREE,toHexColor(orangePalette[2]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FOUR,toHexColor(orangePalette[3]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FIVE,toHexColor(orangePalette[4]));
                        PrefUtil.putString(context,PrefUtil.COLOR_SIX,toHexColor(orangePalette[5]));
                    }
                    //between 20 and 0 (Red)
                    else if (batteryLevel >= 0 && batteryLevel <= 20) {
                        PrefUtil.putString(context,PrefUtil.COLOR_ONE,toHexColor(lowPalette[0]));
                        PrefUtil.putString(context,PrefUtil.COLOR_TWO,toHexColor(lowPalette[1]));
                        PrefUtil.putString(context,PrefUtil.COLOR_THREE,toHexColor(lowPalette[2]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FOUR,toHexColor(lowPalette[3]));
                        PrefUtil.putString(context,PrefUtil.COLOR_FIVE,toHexColor(lowPalette[4]));
                        PrefUtil.putString(context,PrefUtil.COLOR_SIX,toHexColor(lowPalette[5]));
                    }

                }
                // The six colours are saved before the window is signalled, so a receiver reading
                // them on this broadcast sees this band's palette.
                if (PrefUtil.getBoolean(PrefUtil.WINDOW_ACTIVE,context)) {
                    Intent controlIntent = new Intent(LightSettings.ACTION_CONTROL_WINDOW);
                    controlIntent.putExtra("ControlWindow", "Color");
                    context.sendBroadcast(controlIntent);
                }
            }
        }

    }


}
