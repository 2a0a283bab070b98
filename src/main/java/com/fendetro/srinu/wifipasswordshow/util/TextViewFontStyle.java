/*
 * Text label that, when inflated from a layout, loads a font file bundled in the app assets and
 * applies it as its typeface.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFontStyle extends TextView {
    public TextViewFontStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Limerick-Regular.ttf");
        setTypeface(tf);
    }
}
