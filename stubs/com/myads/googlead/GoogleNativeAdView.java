package com.myads.googlead;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the maker's native ad view (not served here): a plain empty placeholder that
 * never shows an ad. Loading calls the load callback at once, as a loaded ad would.
 */
public class GoogleNativeAdView extends FrameLayout {
    private Runnable callback;

    public GoogleNativeAdView(Context context) {
        super(context);
    }

    public GoogleNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setUp(Activity activity, String adUnitId, int layoutType) {
    }

    public void setAdsBackgroundcolor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setAdBackground(Drawable background, boolean rounded) {
        setBackground(background);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void loadAd() {
        if (callback != null) {
            callback.run();
        }
    }
}
