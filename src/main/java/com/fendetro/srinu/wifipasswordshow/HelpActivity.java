/*
 * Shows the help page with a banner ad sized to its container or, failing that, to the screen. It
 * also loads an interstitial ad that is shown when leaving. onCreate builds and loads the banner,
 * starts the interstitial load, wires the toolbar's back arrow, and looks up the page's layouts
 * and text views. Back navigation finishes first and then shows interstitialAd if it is set. The
 * lifecycle overrides pause, resume and destroy the banner alongside the activity.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import interstitial.FullScreenAd;

import app.ads.HelpAdLoadCallback;

public class HelpActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_faq);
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
        float density = outMetrics.density;
        // This is read in onCreate, before any layout pass, so it is normally 0 and the
        // screen-width fallback applies.
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width before the container is laid out
        BannerSize adSize = BannerSize.forWidth(this,
                (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density));
        adView.setAdSize(adSize);
        LoadRequest adRequest = new LoadRequest(new LoadRequest.Builder());
        // Starts loading the banner with a default request built from an empty builder.
        adView.requestAd(adRequest);
        // Load the interstitial ad.
        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        // The interstitial load begins before the toolbar is wired, so it can already be set by
        // the time the user taps back.
        FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", request, new HelpAdLoadCallback(this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes first and only then tries the interstitial, the same order as
                // onBackPressed.
                HelpActivity.this.finish();
                if (interstitialAd != null) {
                    interstitialAd.show(HelpActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        LinearLayout l1 = (LinearLayout) findViewById(R.id.layout_1);
        LinearLayout l2 = (LinearLayout) findViewById(R.id.layout_2);
        LinearLayout l3 = (LinearLayout) findViewById(R.id.layout_3);
        LinearLayout l4 = (LinearLayout) findViewById(R.id.layout_4);
        LinearLayout l6 = (LinearLayout) findViewById(R.id.layout_6);
        LinearLayout l7 = (LinearLayout) findViewById(R.id.layout_7);


        TextView s1 = (TextView) findViewById(R.id.tv_solution1);
        TextView s2 = (TextView) findViewById(R.id.tv_solution2);
        TextView s3 = (TextView) findViewById(R.id.tv_solution3);
        TextView s4 = (TextView) findViewById(R.id.tv_solution4);
        TextView s6 = (TextView) findViewById(R.id.tv_solution6);
        TextView s7 = (TextView) findViewById(R.id.tv_solution7);
        ImageView img = (ImageView) findViewById(R.id.imageView);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);


        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // The more-apps, rate and share items act as on the about screen. Any id not matched below
        // falls through to the superclass.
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
                // The shared link is built from this app's own package name.
                String sAux = "http://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(i);
                return true;

            case R.id.wifi_about:
                // This item is consumed without any action, so selecting it on this screen does
                // nothing.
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
            interstitialAd.show(HelpActivity.this);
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
