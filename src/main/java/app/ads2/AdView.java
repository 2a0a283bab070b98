/*
 * Inflates the my_ads layout into this RelativeLayout and keeps its icon and text views, the
 * context, and the url that AdViewClickListener opens.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendetro.srinu.wifipasswordshow.R;

public final class AdView extends RelativeLayout {
    public final ImageView icon;
    public final TextView text;
    public final Context context;
    public String url;

    public AdView(Context context) {
        super(context);
        this.context = context;

        View.inflate(context, R.layout.my_ads, this);

        icon = (ImageView) findViewById(R.id.appIcon);
        text = (TextView) findViewById(R.id.adText);
    }
}
