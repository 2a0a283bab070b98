/*
 * AppCompat text label that, when inflated from a layout, loads the same bundled asset font as the
 * other styled views and applies it as its typeface.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewFontStyleSemiBold extends AppCompatTextView {
    public TextViewFontStyleSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Limerick-Regular.ttf");
        setTypeface(tf);
    }
}
