/*
 * Holds the path, paints and color values used to draw a shadow, plus gradient color and stop
 * arrays shared by every instance. The constructor sets the shadow color to black first, then
 * makes the fill paint and copies its settings into the blur paint. setShadowColor can be called
 * again later to recolor.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientAlpha;
    public int spotAlpha;
    public int keyAlpha;
    public final Path path = new Path();
    public final Paint pathPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint fillPaint;
    public final Paint blurPaint;

    public ShadowPainter() {
        setShadowColor(Color.BLACK);
        pathPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Starts as a copy of fillPaint's settings at this point, so it also dithers and fills.
        blurPaint = new Paint(fillPaint);
    }

    public final void setShadowColor(int shadowColor) {
        // Each of these fields holds a whole ARGB color that keeps the RGB of shadowColor. Here
        // the alpha is 68 of 255, so black gives 0x44000000; the next line gives 0x14000000 and
        // the one after that 0x00000000.
        ambientAlpha = ColorUtils.setAlphaComponent(shadowColor, 68);
        spotAlpha = ColorUtils.setAlphaComponent(shadowColor, 20);
        keyAlpha = ColorUtils.setAlphaComponent(shadowColor, 0);
        ambientPaint.setColor(ambientAlpha);
    }
}
