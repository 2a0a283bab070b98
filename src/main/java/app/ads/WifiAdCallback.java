/*
 * Handles the full-screen ad of the WifiInfo screen. A dismissal or a failed show sets its
 * interstitialAd to null, reached through the owning load callback. Showing the ad only logs.
 */
package app.ads;

import android.util.Log;

public final class WifiAdCallback extends adsdk.FullScreenCallback {
    public final WifiAdLoadCallback loadCallback;

    public WifiAdCallback(WifiAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onDismissed() {
        this.loadCallback.info.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onFailedToShow() {
        this.loadCallback.info.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
