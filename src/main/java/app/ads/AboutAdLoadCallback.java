package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.AboutActivity;

public final class AboutAdLoadCallback extends w2.b_2 {
    public final AboutActivity activity;

    public AboutAdLoadCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    /**
     * A failed load leaves no ad to show.
     */
    @Override
    public final void r(m2.j_2 loadAdError) {
        Log.i("TAG", loadAdError.c);
        this.activity.interstitialAd = null;
    }

    @Override
    public final void x(Object ad) {
        interstitial.FullScreenAd interstitialAd = (interstitial.FullScreenAd) ad;
        this.activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // Registered on every loaded ad so that its dismissal clears the activity's reference.
        interstitialAd.c(new AboutAdCallback(this));
    }
}
