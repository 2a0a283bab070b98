// Stand-in for the ad SDK, which is not served here: initialization ends at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void a(Context context, r2.c_2 listener) {
        listener.a();
    }
}
