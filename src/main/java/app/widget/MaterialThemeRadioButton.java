/*
 * A radio button that reads two styled attributes at construction: index 0 is passed to b_2.a_2.c
 * when present, and index 1 is a boolean flag. When the flag is set and b_2.a_2.a returns null on
 * attach, the button applies a ColorStateList built from theme colors. That list is built once per
 * view and then reused.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.m0_2;
import androidx.lifecycle.p0_2;

import com.fendetro.srinu.wifipasswordshow.R;

import r0.b_2;

import v4.r_2;

import z4.c_2;

public final class MaterialThemeRadioButton extends m0_2 {
	/**
	 * The rows run enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked. The
	 * colors array below must keep the same order, because ColorStateList uses the first row that
	 * matches.
	 */
	public static final int[][] CHECKED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

	public boolean useMaterialThemeColors;

	public ColorStateList colorStateList;


	public MaterialThemeRadioButton(Context context, AttributeSet attrs) {
		// The context handed to super comes from i5.a_2.a with this style attribute and style, so
		// getContext() below returns that context, not the caller's.
		super(
				i5.a_2.a(
						context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

		Context themedContext = getContext();

		TypedArray attributes = r_2.d(themedContext, attrs, p0_2.z, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

		if (attributes.hasValue(0)) {
			b_2.a_2.c(this, c_2.a(themedContext, attributes, 0));
		}

		useMaterialThemeColors = attributes.getBoolean(1, false);
		// The TypedArray must not be read after recycle, so both reads come first.
		attributes.recycle();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (useMaterialThemeColors) {
			// Applies theme colors only when b_2.a_2.a returns null, so a value set earlier is
			// kept.
			if (b_2.a_2.a(this) == null) {
				setUseMaterialThemeColors(true);
			}
		}
	}

	public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
		this.useMaterialThemeColors = useMaterialThemeColors;
		if (useMaterialThemeColors) {
			b_2.a_2.c(this, getMaterialThemeColorsTintList());
		} else {
			b_2.a_2.c(this, null);
		}
	}

	private ColorStateList getMaterialThemeColorsTintList() {
		// The cached list reflects the theme at first use; later theme changes are not picked up.
		if (colorStateList == null) {
			int colorControlActivated = r3.a_2.h(this, R.attr.colorControlActivated);

			int colorOnSurface = r3.a_2.h(this, R.attr.colorOnSurface);

			int colorSurface = r3.a_2.h(this, R.attr.colorSurface);

			// Each entry mixes colorSurface with a second color at weights 1, 0.54, 0.38 and 0.38.
			// Enabled+checked uses colorControlActivated, and the other three use colorOnSurface.
			int[] colors = {r3.a_2.m(1f, colorSurface, colorControlActivated), r3.a_2.m(0.54f, colorSurface, colorOnSurface), r3.a_2.m(0.38f, colorSurface, colorOnSurface), r3.a_2.m(0.38f, colorSurface, colorOnSurface)};

			colorStateList = new ColorStateList(CHECKED_STATES, colors);
		}
		return colorStateList;
	}
}
