package callbacks;

import androidx.activity.result.c_2;

import com.fendetro.srinu.wifipasswordshow.AppOpenAdsManager;

/**
 * Tracks an app-open ad while it shows; once dismissed it is dropped and the next one is loaded.
 */
public final class ShowAdCallback extends c_2 {
    public final AppOpenAdsManager manager;

    public ShowAdCallback(AppOpenAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void n() {
        manager.appOpenAd = null;
        AppOpenAdsManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void u() {
        manager.appOpenAd = null;
    }

    @Override
    public final void y() {
        AppOpenAdsManager.isShowingAd = true;
    }
}
