package com.example.mylightdemo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The editor's preview of the chosen background image. */
public class CustomImage extends AppCompatImageView {
    public CustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
