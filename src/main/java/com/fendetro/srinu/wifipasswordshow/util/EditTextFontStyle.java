/*
 * Text input field that, when inflated from a layout, loads a font file bundled in the app assets
 * and applies it as its typeface.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextFontStyle extends EditText {
    public EditTextFontStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Limerick-Regular.ttf");
        setTypeface(tf);
    }
}
