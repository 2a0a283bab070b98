/*
 * Shows the about page with a banner ad sized to the screen width, links to store pages, and an
 * interstitial ad that is shown when leaving. onCreate builds and loads the banner, wires the
 * toolbar and link buttons, then starts the interstitial load. The back arrow and the back key
 * both finish the activity first and then show interstitialAd if it is set. The lifecycle
 * overrides pause, resume and destroy the banner in step with the activity.
 */
package com.fendetro.srinu.wifipasswordshow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AboutAdLoadCallback;

import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import interstitial.FullScreenAd;

public class AboutActivity extends AppCompatActivity {

    public FrameLayout adContainer;
    public BannerView adView;
    /**
     * This class never assigns this field. While it is null, leaving only logs a message. The load
     * callback in onCreate is handed this activity.
     */
    public FullScreenAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        adContainer = (FrameLayout)findViewById(R.id.ad_view_container);
        adView = new BannerView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_Banner));
        // Removes any children the layout put in the container, so the banner becomes its only
        // child.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The banner width is in dp: screen pixels divided by density, truncated. For example,
        // 1080 px at density 3.0 gives 360.
        BannerSize adSize = BannerSize.forWidth(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
        // Starts loading the banner with a default request built from an empty builder.
        adView.requestAd(adRequest);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes first and only then tries the interstitial, the same order as
                // onBackPressed.
                AboutActivity.this.finish();
                if (interstitialAd != null) {
                    interstitialAd.show(AboutActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        ImageView img = (ImageView) findViewById(R.id.img);
        TextView password = (TextView) findViewById(R.id.password_view);
        Button btnMore = (Button) findViewById(R.id.btn_moreapps);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Tapping the image does the same as btnMore and opens the developer page in whatever app
        // handles the view intent.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Load the interstitial ad.
        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        // The callback is handed this activity. onCreate does not read the load result itself.
        FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", request, new AboutAdLoadCallback(this));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        // Returning true lets the inflated menu be displayed.
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // The more-apps, rate and share items are consumed here. Any other id falls through to the
        // superclass.
        switch (item.getItemId()){

            case R.id.action_more:
                String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return true;

            case R.id.action_rate:
                // Reuses url, which is declared in the action_more case. All cases of a switch
                // share one scope, so only an assignment is needed here.
                url="https://play.google.com/store/apps/details?id=com.example.viewer";
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return true;
            case R.id.action_share:
                i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.android_name));
                // The shared link is built from this app's own package name, so it always points
                // to the installed package.
                String sAux = "http://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(i);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed(){
        // The superclass handles back first, which normally finishes the activity, and only then
        // is the interstitial shown.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(AboutActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /** Called when leaving the activity */
    @Override
    public final void onPause() {
        // Pauses the banner before the activity's own pause.
        if (adView != null) {
            adView.pauseAd();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public final void onResume() {
        // Resumes the banner after the activity has resumed, the reverse of the order in onPause.
        super.onResume();
        if (adView != null) {
            adView.resumeAd();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public final void onDestroy() {
        // Destroy the banner view.
        if (adView != null) {
            // The banner is released before the superclass tears down the activity.
            adView.destroyAd();
        }
        super.onDestroy();
    }
}
