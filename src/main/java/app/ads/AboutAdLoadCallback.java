/*
 * Receives the result of loading an interstitial for the about screen. On success it stores the ad
 * in the activity's interstitialAd field and attaches an AboutAdCallback that holds this object.
 * On failure it logs the load error's message and sets the field to null.
 */
package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.AboutActivity;

public final class AboutAdLoadCallback extends interstitial.FullScreenAdLoadCallback {
    public final AboutActivity activity;

    public AboutAdLoadCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onFailedToLoad(adsdk.LoadError loadAdError) {
        Log.i("TAG", loadAdError.message);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(interstitial.FullScreenAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        interstitialAd.setFullScreenCallback(new AboutAdCallback(this));
    }
}
