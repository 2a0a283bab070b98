// Stand-in for the ad SDK, which is not served here: an interstitial that loads on the main thread
// (an empty ad unit id fails) and, shown, reports itself shown and then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadRequest;

import androidx.activity.result.c_2;

public final class FullScreenAd {
    public c_2 callback;

    public static void load(Context context, final String adUnitId, LoadRequest request, final w2.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.r(new m2.j_2("The ad unit id is empty."));
                } else {
                    loadCallback.x(new FullScreenAd());
                }
            }
        });
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.y();
            callback.n();
        }
    }
}
