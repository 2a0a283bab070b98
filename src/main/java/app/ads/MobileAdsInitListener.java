package app.ads;

/**
 * Empty, because InterstitialAdManager starts loading without waiting for initialization.
 */
public final class MobileAdsInitListener implements r2.c_2 {
    @Override
    public final void a() {
        // nothing to do once initialization completes
    }
}
