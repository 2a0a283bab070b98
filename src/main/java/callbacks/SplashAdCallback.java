package callbacks;

import android.util.Log;

import adsdk.FullScreenCallback;
import adsdk.LoadError;

import com.fendetro.srinu.wifipasswordshow.SplashActivity;

import appopen.AppOpenAd;

/**
 * Shows the splash screen's app-open ad once it loads; the main screen opens when the ad is
 * dismissed, fails to show or fails to load.
 */
public final class SplashAdCallback extends AppOpenAd.LoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(AppOpenAd appOpenAd) {
        appOpenAd.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public final void onDismissed() {
                SplashActivity.startMainActivity(activity);
            }

            @Override
            public final void onFailedToShow() {
                SplashActivity.startMainActivity(activity);
            }

            @Override
            public final void onShown() {
                Log.d("TAG", "The ad was shown.");
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        Log.i("TAG", loadAdError.message);
        SplashActivity.startMainActivity(activity);
    }
}
