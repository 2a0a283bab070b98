/*
 * Handles the help screen's full-screen ad. A dismissal or a failed show sets the help activity's
 * interstitialAd to null, reached through the owning load callback. Showing the ad only logs, and
 * nothing here loads another ad.
 */
package app.ads;

import android.util.Log;

public final class HelpAdCallback extends adsdk.FullScreenCallback {
    public final HelpAdLoadCallback loadCallback;

    public HelpAdCallback(HelpAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onDismissed() {
        this.loadCallback.helpActivity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onFailedToShow() {
        this.loadCallback.helpActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }
}
