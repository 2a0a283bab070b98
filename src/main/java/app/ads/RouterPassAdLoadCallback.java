package app.ads;

import android.util.Log;

import com.fendetro.srinu.wifipasswordshow.RouterPass;

public final class RouterPassAdLoadCallback extends w2.b_2 {
    public final RouterPass routerPass;

    public RouterPassAdLoadCallback(RouterPass pass) {
        this.routerPass = pass;
    }

    /**
     * On a failed load the router screen stores no ad and its show attempt has nothing to use.
     */
    @Override
    public final void r(m2.j_2 loadAdError) {
        Log.i("TAG", loadAdError.c);
        this.routerPass.interstitialAd = null;
    }

    @Override
    public final void x(Object ad) {
        w2.a_2 interstitialAd = (w2.a_2) ad;
        this.routerPass.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // Attaching this callback lets dismissal or a failed show clear the stored ad.
        interstitialAd.c(new RouterPassAdCallback(this));
    }
}
