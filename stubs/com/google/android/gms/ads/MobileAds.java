// Stand-in for the ad SDK, which is not served here: initialization ends at once.
package com.google.android.gms.ads;

import android.content.Context;

import adsdk.InitListener;

public final class MobileAds {
    public static void initialize(Context context, InitListener listener) {
        // Runs the listener inside initialize; the SDK reports completion later, once its
        // initialization finishes.
        listener.onInitialized();
    }
}
