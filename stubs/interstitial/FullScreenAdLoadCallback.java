// Stand-in for the ad SDK, which is not served here: an interstitial's load callback.
package interstitial;

import adsdk.LoadError;

public abstract class FullScreenAdLoadCallback {
    /** The ad loaded. */
    public abstract void onLoaded(FullScreenAd ad);

    /** The load failed. */
    public abstract void onFailedToLoad(LoadError loadAdError);
}
