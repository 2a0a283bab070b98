package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.HelpActivity;

public final class HelpAdLoadCallback extends w2.b_2 {
    public final HelpActivity helpActivity;

    public HelpAdLoadCallback(HelpActivity activity) {
        this.helpActivity = activity;
    }

    /**
     * On a failed load the help screen keeps no ad and its show attempt has nothing to use.
     */
    @Override
    public final void r(m2.j_2 loadAdError) {
        Log.i("TAG", loadAdError.c);
        this.helpActivity.interstitialAd = null;
    }

    @Override
    public final void x(Object ad) {
        interstitial.FullScreenAd interstitialAd = (interstitial.FullScreenAd) ad;
        this.helpActivity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // Attaching this callback lets dismissal or a failed show clear the stored ad.
        interstitialAd.c(new HelpAdCallback(this));
    }
}
