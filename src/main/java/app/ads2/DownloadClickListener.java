package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import model.AdInfo;

/**
 * Opens the ad's url with ACTION_VIEW; startActivity throws ActivityNotFoundException when no app
 * handles the link.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final AdInfo ad;
    public final Context context;

    public DownloadClickListener(AdInfo ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url));
        context.startActivity(intent);
    }
}
