// Stand-in for the ad SDK, which is not served here: an adaptive banner size that keeps its width.
package adsdk;

import android.content.Context;

public final class BannerSize {
    public final int width;

    public BannerSize(int width) {
        this.width = width;
    }

    /**
     * The context is ignored and only the width is kept; an adaptive size from the ad SDK also
     * works out a height for the device.
     */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width);
    }
}
