package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.WifiInfo;

public final class WifiAdLoadCallback extends w2.b_2 {
    public final WifiInfo info;

    public WifiAdLoadCallback(WifiInfo wifiInfo) {
        this.info = wifiInfo;
    }

    /**
     * A failed load leaves the Wi-Fi screen with no ad to show.
     */
    @Override
    public final void r(m2.j_2 loadAdError) {
        Log.i("TAG", loadAdError.c);
        this.info.interstitialAd = null;
    }

    @Override
    public final void x(Object ad) {
        interstitial.FullScreenAd interstitialAd = (interstitial.FullScreenAd) ad;
        this.info.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // The callback set here lets dismissal or a failed show clear the stored ad.
        interstitialAd.c(new WifiAdCallback(this));
    }
}
