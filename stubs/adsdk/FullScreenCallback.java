// Stand-in for the ad SDK, which is not served here: a full-screen ad's callback.
package adsdk;

public abstract class FullScreenCallback {
    /** The ad was dismissed. */
    public abstract void onDismissed();

    /** The ad failed to show. */
    public abstract void onFailedToShow();

    /** The ad was shown. */
    public abstract void onShown();
}
