package app.ads;

/**
 * Empty, because InterstitialAdManager starts loading without waiting for initialization.
 */
public final class MobileAdsInitListener implements adsdk.InitListener {
    @Override
    public final void onInitialized() {
        // nothing to do once initialization completes
    }
}
