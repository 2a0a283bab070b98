/*
 * Shows ads in turn from a fixed array, remembering the position across runs under the key
 * "theNumber" in the "MyAds" preferences. Each construction builds an AdView for the stored
 * position, wires a click handler to open its url, then advances the saved position.
 */
package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import model.AdInfo;

public final class AdRotator {
    public final AdInfo[] ads;
    public int index = 0;

    public AdRotator(Context context, AdInfo... ads) {
        this.ads = ads;

        if (AdPrefs.preferences == null)
            AdPrefs.preferences = context.getSharedPreferences("MyAds", Context.MODE_PRIVATE);

        // The stored value must be below ads.length, or ads[index] throws.
        index = AdPrefs.preferences.getInt("theNumber", 0);

        AdView adView = new AdView(context);
        AdInfo ad = ads[index];
        Drawable icon = adView.context.getResources().getDrawable(ad.iconResId);
        adView.icon.setImageDrawable(icon);
        adView.text.setText(ad.text);
        adView.url = ad.url;
        adView.setOnClickListener(new AdViewClickListener(adView));

        advance();
    }

    // Moves to the next ad, wrapping around, and stores the position.
    public final void advance() {
        // With three ads, index 2 becomes 3, matches the length and wraps to 0.
        index++;
        if (index == ads.length)
            index = 0;
        AdPrefs.preferences.edit().putInt("theNumber", index).apply();
    }
}
