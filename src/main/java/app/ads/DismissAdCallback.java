/*
 * Handles the end of the manager's full-screen ad. On dismissal it drops the manager's ad, sets
 * the shared adShown flag, clears showingAd and then calls the host's onAdFinished. Showing the ad
 * only sets adShown, and a failed show changes nothing.
 */
package app.ads;

public final class DismissAdCallback extends adsdk.FullScreenCallback {
    public final FullScreenAdManager manager;

    public DismissAdCallback(FullScreenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDismissed() {
        FullScreenAdManager manager = this.manager;
        manager.ad = null;
        FullScreenAdManager.adShown = true;
        FullScreenAdManager.showingAd = false;
        manager.host.onAdFinished();
    }

    @Override
    public final void onFailedToShow() {
    }

    @Override
    public final void onShown() {
        FullScreenAdManager.adShown = true;
    }
}
