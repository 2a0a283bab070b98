/*
 * Receives the result of loading an interstitial for RouterPass. On success it stores the ad in
 * that screen's interstitialAd field and attaches a RouterPassAdCallback that holds this object.
 * On failure it logs the error's message and sets the field to null.
 */
package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.RouterPass;

public final class RouterPassAdLoadCallback extends interstitial.FullScreenAdLoadCallback {
    public final RouterPass routerPass;

    public RouterPassAdLoadCallback(RouterPass pass) {
        this.routerPass = pass;
    }

    @Override
    public final void onFailedToLoad(adsdk.LoadError loadAdError) {
        Log.i("TAG", loadAdError.message);
        this.routerPass.interstitialAd = null;
    }

    @Override
    public final void onLoaded(interstitial.FullScreenAd interstitialAd) {
        this.routerPass.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        interstitialAd.setFullScreenCallback(new RouterPassAdCallback(this));
    }
}
