package callbacks;

import adsdk.FullScreenCallback;

import com.fendetro.srinu.wifipasswordshow.AppOpenAdsManager;

/**
 * Tracks an app-open ad while it shows; once dismissed it is dropped and the next one is loaded.
 */
public final class ShowAdCallback extends FullScreenCallback {
    public final AppOpenAdsManager manager;

    public ShowAdCallback(AppOpenAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDismissed() {
        manager.appOpenAd = null;
        AppOpenAdsManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onFailedToShow() {
        manager.appOpenAd = null;
    }

    @Override
    public final void onShown() {
        AppOpenAdsManager.isShowingAd = true;
    }
}
