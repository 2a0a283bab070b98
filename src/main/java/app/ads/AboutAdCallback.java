/*
 * Handles the about screen's full-screen ad. A dismissal or a failed show sets the activity's
 * interstitialAd to null, reached through the load callback that created this object. Showing the
 * ad only logs.
 */
package app.ads;

import android.util.Log;

public final class AboutAdCallback extends adsdk.FullScreenCallback {
    public final AboutAdLoadCallback loadCallback;

    public AboutAdCallback(AboutAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onDismissed() {
        this.loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onFailedToShow() {
        this.loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
