/*
 * Builds and immediately shows a "Recommended Apps" dialog for one AdInfo, using the my_inter_ads
 * layout. The icon comes from the ad's bundled drawable when imageUrl is null. Otherwise the icon
 * is loaded from that URL through a static s_2 instance that is built once and shared. "Download"
 * hands the ad to DownloadClickListener, and "Exit" hands the context to FinishOnClickListener.
 */
package app.ads2;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendetro.srinu.wifipasswordshow.R;
import com.squareup.picasso.PicassoProvider;

import model.AdInfo;

import u5.h_2;
import u5.m;
import u5.r_2;
import u5.s_2;
import u5.u_2;
import u5.w_2;
import u5.z_2;

public final class AdDialog {
    public View view;
    public TextView text;
    public ImageView icon;

    public AdDialog(Context context, AdInfo ad) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.my_inter_ads, null);
            icon = (ImageView) view.findViewById(R.id.appIcon);
            text = (TextView) view.findViewById(R.id.adText);
        }

        // A null imageUrl skips the loader entirely and uses iconResId, so that resource must be
        // valid whenever no URL is given.
        if (ad.imageUrl == null)
            icon.setImageDrawable(context.getResources().getDrawable(ad.iconResId));
        else {
            // Lazily creates the shared image loader.
            if (s_2.n == null) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each building and publishing their own instance.
                synchronized (s_2.class) {
                    if (s_2.n == null) {
                        Context providerContext = PicassoProvider.f;
                        // PicassoProvider.f must already hold a context before the first URL ad is
                        // shown, or this throws and no dialog appears.
                        if (providerContext == null)
                            throw new IllegalStateException("context == null");
                        Context applicationContext = providerContext.getApplicationContext();
                        r_2 downloader = new r_2(applicationContext);
                        m cache = new m(applicationContext);
                        u_2 executor = new u_2();
                        s_2.d_2 transformer = s_2.d_2.a;
                        z_2 stats = new z_2(cache);
                        h_2 dispatcher = new h_2(applicationContext, executor, s_2.m, downloader, cache, stats);
                        s_2.n = new s_2(applicationContext, dispatcher, cache, transformer, stats);
                    }
                }
            }
            s_2 loader = s_2.n;
            String imageUrl = ad.imageUrl;
            w_2 request;
            if (imageUrl == null)
                request = new w_2(loader, null);
            else {
                // A whitespace-only URL such as "  " trims to length 0 and throws
                // IllegalArgumentException out of the constructor.
                if (imageUrl.trim().length() == 0)
                    throw new IllegalArgumentException("Path must not be empty.");
                request = new w_2(loader, Uri.parse(imageUrl));
            }
            request.c = R.drawable.ic_android_grey600_48dp;
            request.a(icon);
        }

        text.setText(ad.text);

        // The dialog is shown from the constructor itself, and the Exit listener casts the context
        // to Activity, so callers must pass an Activity.
        new AlertDialog.Builder(context)
                .setView(view)
                .setTitle("Recommended Apps")
                .setPositiveButton("Download", new DownloadClickListener(ad, context))
                .setNegativeButton("Exit", new FinishOnClickListener(context))
                .show();
    }
}
