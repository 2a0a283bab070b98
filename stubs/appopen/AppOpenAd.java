// Stand-in for the ad SDK, which is not served here: an app-open ad that loads on the main thread
// (an empty ad unit id fails) and, shown, reports itself shown and then dismissed.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.FullScreenCallback;
import adsdk.LoadError;
import adsdk.LoadRequest;

public final class AppOpenAd {
    public FullScreenCallback callback;

    public static void load(Context context, final String adUnitId, LoadRequest request, final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.onFailedToLoad(new LoadError("The ad unit id is empty."));
                } else {
                    loadCallback.onLoaded(new AppOpenAd());
                }
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Draws nothing and reports shown and dismissed within this call; the SDK's ad stays on screen
     * and reports dismissal only when the user closes it.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }

    /** An app-open ad's load callback. */
    public abstract static class LoadCallback {
        /** The ad loaded. */
        public abstract void onLoaded(AppOpenAd ad);

        /** The load failed. */
        public abstract void onFailedToLoad(LoadError loadAdError);
    }
}
