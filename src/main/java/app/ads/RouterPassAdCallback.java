/*
 * Handles the RouterPass screen's full-screen ad. A dismissal or a failed show sets that screen's
 * interstitialAd to null, reached through the owning load callback. Showing the ad only logs, and
 * no new load is started.
 */
package app.ads;

import android.util.Log;

public final class RouterPassAdCallback extends adsdk.FullScreenCallback {
    public final RouterPassAdLoadCallback loadCallback;

    public RouterPassAdCallback(RouterPassAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onDismissed() {
        this.loadCallback.routerPass.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onFailedToShow() {
        this.loadCallback.routerPass.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
