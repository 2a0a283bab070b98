/*
 * Receives the result of loading an interstitial for WifiInfo. On success it stores the ad in its
 * interstitialAd field and attaches a WifiAdCallback that holds this object. On failure it logs
 * the error message and sets the field to null.
 */
package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.WifiInfo;

public final class WifiAdLoadCallback extends interstitial.FullScreenAdLoadCallback {
    public final WifiInfo info;

    public WifiAdLoadCallback(WifiInfo wifiInfo) {
        this.info = wifiInfo;
    }

    @Override
    public final void onFailedToLoad(adsdk.LoadError loadAdError) {
        Log.i("TAG", loadAdError.message);
        this.info.interstitialAd = null;
    }

    @Override
    public final void onLoaded(interstitial.FullScreenAd interstitialAd) {
        this.info.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        interstitialAd.setFullScreenCallback(new WifiAdCallback(this));
    }
}
