/*
 * Receives the result of loading an interstitial for the help screen. On success it stores the ad
 * in the activity's interstitialAd field and attaches a HelpAdCallback that holds this object. On
 * failure it logs the error's message and sets that field to null.
 */
package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.HelpActivity;

public final class HelpAdLoadCallback extends interstitial.FullScreenAdLoadCallback {
    public final HelpActivity helpActivity;

    public HelpAdLoadCallback(HelpActivity activity) {
        this.helpActivity = activity;
    }

    @Override
    public final void onFailedToLoad(adsdk.LoadError loadAdError) {
        Log.i("TAG", loadAdError.message);
        this.helpActivity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(interstitial.FullScreenAd interstitialAd) {
        this.helpActivity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        interstitialAd.setFullScreenCallback(new HelpAdCallback(this));
    }
}
