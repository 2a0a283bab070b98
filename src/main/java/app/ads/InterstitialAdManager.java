/*
 * Keeps one preloaded interstitial for the whole app behind a shared instance that is created on
 * first use. Construction initializes the ads SDK and starts the first load, and a successful load
 * stores the ad. showAd displays the ad only if one is present. Dismissing the ad clears it and
 * loads a replacement, while a failed show or a failed load clears it with no retry.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adsdk.FullScreenCallback;
import adsdk.LoadError;
import adsdk.LoadRequest;

import com.google.android.gms.ads.MobileAds;
import com.fendetro.srinu.wifipasswordshow.R;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public FullScreenAd interstitialAd = null;

    public final void loadAd(Context context) {
        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        // The ad unit id comes from a string resource. The same context is captured here and
        // reused for the reload that follows each dismissal.
        FullScreenAd.load(context, context.getString(R.string.admob_Interstitial), adRequest, new FullScreenAdLoadCallback() {
            @Override
            public final void onLoaded(FullScreenAd interstitialAd) {
                InterstitialAdManager.this.interstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // Dismissal clears the used ad and loads the next one; a failed show clears it.
                interstitialAd.setFullScreenCallback(new FullScreenCallback() {
                    @Override
                    public final void onDismissed() {
                        InterstitialAdManager.this.interstitialAd = null;
                        loadAd(context);
                    }

                    @Override
                    public final void onFailedToShow() {
                        InterstitialAdManager.this.interstitialAd = null;
                    }

                    @Override
                    public final void onShown() {
                    }
                });
            }

            @Override
            public final void onFailedToLoad(LoadError loadAdError) {
                Log.i("TAG", loadAdError.message);
                InterstitialAdManager.this.interstitialAd = null;
            }
        });
    }

    public InterstitialAdManager(Context context) {
        MobileAds.initialize(context, new MobileAdsInitListener());
        loadAd(context);
    }

    /**
     * Only the first call's context builds the instance and is used for every later load. Contexts
     * passed on later calls are ignored.
     */
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }
        return instance;
    }

    public final void showAd(Activity activity) {
        // If no ad has loaded yet, nothing is shown or queued, and the call only logs.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
