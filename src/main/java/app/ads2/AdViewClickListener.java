/*
 * Opens the view's url through an ACTION_VIEW intent on the view's own context; the url is read at
 * click time, not when the listener is built.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AdViewClickListener implements View.OnClickListener {
    public final AdView adView;

    public AdViewClickListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adView.url));
        adView.context.startActivity(intent);
    }
}
