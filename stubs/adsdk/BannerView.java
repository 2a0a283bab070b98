// Stand-in for the ad SDK, which is not served here: a plain view that keeps its unit id and size
// and shows no ad, measured as a banner: the width it is offered and 50 dp high.
package adsdk;

import android.content.Context;
import android.view.View;

public final class BannerView extends View {
    public String adUnitId;
    public BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing here, so no ad is ever loaded; the SDK's banner fetches an ad for the request.
     */
    public void requestAd(LoadRequest request) {
    }

    public void pauseAd() {
    }

    public void resumeAd() {
    }

    public void destroyAd() {
    }
}
