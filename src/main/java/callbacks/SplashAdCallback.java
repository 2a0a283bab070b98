package callbacks;

import android.util.Log;

import androidx.activity.result.c_2;

import com.fendetro.srinu.wifipasswordshow.SplashActivity;

import i2.a_2;

import m2.j_2;

/**
 * Shows the splash screen's app-open ad once it loads; the main screen opens when the ad is
 * dismissed, fails to show or fails to load.
 */
public final class SplashAdCallback extends a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(Object ad) {
        a_2 appOpenAd = (a_2) ad;
        appOpenAd.b(new c_2() {
            @Override
            public final void n() {
                SplashActivity.startMainActivity(activity);
            }

            @Override
            public final void u() {
                SplashActivity.startMainActivity(activity);
            }

            @Override
            public final void y() {
                Log.d("TAG", "The ad was shown.");
            }
        });
        appOpenAd.c(activity);
    }

    @Override
    public final void c(j_2 loadAdError) {
        Log.i("TAG", loadAdError.c);
        SplashActivity.startMainActivity(activity);
    }
}
