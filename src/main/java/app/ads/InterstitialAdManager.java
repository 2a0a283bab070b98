package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adsdk.LoadRequest;

import com.google.android.gms.ads.MobileAds;
import com.fendetro.srinu.wifipasswordshow.R;

import interstitial.FullScreenAd;

/**
 * Holds at most one loaded interstitial that can be shown from any activity.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public FullScreenAd interstitialAd = null;

    public final void loadAd(Context context) {
        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        FullScreenAd.load(context, context.getString(R.string.admob_Interstitial), adRequest, new w2.b_2() {
            @Override
            public final void x(Object ad) {
                FullScreenAd interstitialAd = (FullScreenAd) ad;
                InterstitialAdManager.this.interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // Dismissal clears the used ad and loads the next one; a failed show clears it.
                interstitialAd.c(new androidx.activity.result.c_2() {
                    @Override
                    public final void n() {
                        InterstitialAdManager.this.interstitialAd = null;
                        loadAd(context);
                    }

                    @Override
                    public final void u() {
                        InterstitialAdManager.this.interstitialAd = null;
                    }

                    @Override
                    public final void y() {
                    }
                });
            }

            @Override
            public final void r(m2.j_2 loadAdError) {
                Log.i("TAG", loadAdError.c);
                InterstitialAdManager.this.interstitialAd = null;
            }
        });
    }

    /**
     * The load is requested right after initialization starts, without waiting for its callback.
     */
    public InterstitialAdManager(Context context) {
        MobileAds.a(context, new MobileAdsInitListener());
        loadAd(context);
    }

    /**
     * Only the first call's context is used; later calls return the same instance.
     */
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }
        return instance;
    }

    public final void showAd(Activity activity) {
        // With no loaded ad this only logs and does not start a new load.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
