// Stand-in for the ad SDK, which is not served here: an app-open ad that loads on the main thread
// (an empty ad unit id fails) and, shown, reports itself shown and then dismissed.
package i2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.LoadRequest;

import androidx.activity.result.c_2;

public final class a_2 {
    public c_2 callback;

    public static void a(Context context, final String adUnitId, LoadRequest request, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.c(new m2.j_2("The ad unit id is empty."));
                } else {
                    loadCallback.e(new a_2());
                }
            }
        });
    }

    public void b(c_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.y();
            callback.n();
        }
    }

    /** An app-open ad's load callback. */
    public abstract static class a_3 {
        /** The ad loaded. */
        public abstract void e(Object ad);

        /** The load failed. */
        public abstract void c(m2.j_2 loadAdError);
    }
}
