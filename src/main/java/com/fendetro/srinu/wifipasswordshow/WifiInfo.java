/*
 * Shows the details of the current Wi-Fi connection on one screen, next to a banner ad and a
 * full-screen ad. onCreate sets up and loads the banner and starts loading the full-screen ad. It
 * then wires the toolbar and fills the value TextViews from the connectivity and Wi-Fi managers,
 * formatting packed IPv4 ints through intToIpAddress. The toolbar back arrow and the back key both
 * finish the activity and then show the full-screen ad when interstitialAd is set. The lifecycle
 * overrides pause, resume and destroy the banner together with the activity, and the options menu
 * opens Wi-Fi settings, store pages or a share sheet.
 */
package com.fendetro.srinu.wifipasswordshow;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import interstitial.FullScreenAd;

import app.ads.WifiAdLoadCallback;

public class WifiInfo extends AppCompatActivity {

    /**
     * Value views for the right-hand column, each paired with a label view looked up in onCreate.
     * connectionStatusText is written in every case; the others are written only when the Wi-Fi
     * network reports connected.
     */
    public TextView ssidText;
    public TextView connectionStatusText;
    public TextView bssidText;
    public TextView ipAddressText;
    public TextView macAddressText;
    public TextView linkSpeedText;

    public TextView  dns1Text;
    public TextView  dns2Text;
    public TextView  gatewayText;
    public TextView  netmaskText;
    public TextView  band5GhzSupportText;
    public TextView  p2pSupportText;

    /**
     * interstitialAd is checked for null before each show; when it is null the show is skipped and
     * a debug line is logged instead.
     */
    public FrameLayout adContainer;
    public BannerView bannerAd;
    public FullScreenAd interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_info);



        // The container is emptied before the banner is added, so the new ad view is the only
        // child it holds.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Set up banner ad

        // Create a new ad view.
        bannerAd = new BannerView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.admob_Banner));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns 0 while the view has not been laid out yet, which is normally the case
        // during onCreate, so the fallback below usually applies.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units. For example, 1080 px at density 2.625
        // gives 411.43, which the int cast truncates to 411 for BannerSize.forWidth.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize =
                BannerSize.forWidth(this, adWidth);
        bannerAd.setAdSize(adSize);

        // Start loading the ad.
        LoadRequest.Builder adBuilder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(adBuilder);
        bannerAd.requestAd(adRequest);

        // Interstitial Ad prepare
        LoadRequest.Builder interstitialBuilder = new LoadRequest.Builder();
        // The load is given this activity and a callback object; this method itself does not
        // assign interstitialAd.
        FullScreenAd.load(this,"ca-app-pub-0000000000000000/0000000000", new LoadRequest(interstitialBuilder),new WifiAdLoadCallback (this));


        Toolbar toolbar =            findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // The back arrow closes the screen first and only then tries to show the full-screen ad on
        // top, with this activity as its host.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                finish();
                if (interstitialAd != null) {
                    interstitialAd.show(WifiInfo.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        TextView ssidLabel = ( TextView )findViewById(R.id.tv1);
        ssidText = ( TextView )findViewById(R.id.tv11);

        TextView connectionStatusLabel = ( TextView )findViewById(R.id.tv2);
        connectionStatusText = ( TextView )findViewById(R.id.tv22);

        TextView bssidLabel = ( TextView )findViewById(R.id.tv3);
        bssidText = ( TextView )findViewById(R.id.tv33);

        TextView ipLabel = ( TextView )findViewById(R.id.tv4);
        ipAddressText = ( TextView )findViewById(R.id.tv44);

        TextView macAddrLabel = ( TextView )findViewById(R.id.tv5);
        macAddressText = ( TextView )findViewById(R.id.tv55);

        TextView lspeedLabel = ( TextView )findViewById(R.id.tv6);
        linkSpeedText = ( TextView )findViewById(R.id.tv66);

        TextView dns1Label = ( TextView )findViewById(R.id.tv7);

         dns1Text = ( TextView )findViewById(R.id.tv77);

        TextView dns2Label = ( TextView )findViewById(R.id.tv8);

        dns2Text = ( TextView )findViewById(R.id.tv88);

        TextView gatewayLabel = ( TextView )findViewById(R.id.tv9);

        gatewayText = ( TextView )findViewById(R.id.tv99);

        TextView netmaskLabel = ( TextView )findViewById(R.id.tv10);

        netmaskText = ( TextView )findViewById(R.id.tv1010);

        TextView band5Label = ( TextView )findViewById(R.id.tv111);

        band5GhzSupportText = ( TextView )findViewById(R.id.tv1111);

        TextView p2pLabel = ( TextView )findViewById(R.id.tv12);
        p2pSupportText = ( TextView )findViewById(R.id.tv1212);

        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

        // The status uses the active network, which reads as connected only when it exists and its
        // type is Wi-Fi. With mobile data active, or no network at all, the not-connected text is
        // shown.
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        {
            connectionStatusText .setText(R.string.connected);
        }

        else
        {
            connectionStatusText .setText(R.string.notconnected);
        }


        // A separate check on the Wi-Fi network's own state decides whether the details are filled
        // in. When it is false, every value view except the status keeps its layout text.
        if(conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
            android.net.wifi.WifiInfo wifiInfo = wifiManager.getConnectionInfo();


            DhcpInfo dhcpInfo =  wifiManager.getDhcpInfo();
            ssidText.setText(wifiInfo.getSSID());

            // DhcpInfo fields are ints with the first octet in the low byte, the order
            // intToIpAddress expects.
            dns1Text.setText(intToIpAddress(dhcpInfo.dns1));
            dns2Text.setText(intToIpAddress(dhcpInfo.dns2));
            gatewayText.setText(intToIpAddress(dhcpInfo.gateway));
            netmaskText.setText(intToIpAddress(dhcpInfo.netmask));



            macAddressText.setText(wifiInfo.getMacAddress());
            ipAddressText.setText(intToIpAddress(wifiInfo.getIpAddress()));
            linkSpeedText.setText(wifiInfo.getLinkSpeed() + " Mbps");
            bssidText.setText(wifiInfo.getBSSID());
            // The two capability flags appear as the literal strings "true" or "false".
            band5GhzSupportText.setText(String.valueOf(wifiManager.is5GHzBandSupported()));
            p2pSupportText.setText(String.valueOf(wifiManager.isP2pSupported()));

        }



    }
    // Formats an IPv4 address stored with its first octet in the lowest byte
    public static String intToIpAddress(int i)
    {
        return ( i & 0xFF)  + "." +
                ((i >> 8 ) & 0xFF) + "." +
                ((i >> 16 ) & 0xFF) + "." +
                ( i >> 24 & 0xFF) ;

    }
    @Override
    public final void onBackPressed() {

        // The superclass call finishes the activity before the ad show is attempted, the same
        // order the toolbar handler uses.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(WifiInfo.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }
    @Override

    public final boolean onCreateOptionsMenu(Menu menu)
    {


        MenuInflater inflater = getMenuInflater();
        // Returning true lets the inflated menu be displayed.
        inflater.inflate(R.menu.main3, menu);

        return true;
    }
    @Override

    public final boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;

        switch (item.getItemId())
        {
            // Each handled item starts an activity and returns true to mark the selection
            // consumed.
            case R.id.action_wifi:
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                return true;

            // The store pages are opened with ACTION_VIEW on fixed URIs.
            case R.id.action_more:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                return true;
            case R.id.action_rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wifipasswordshow")));
                return true;
            // Shares plain text with the app name as the subject and, as the body, a store link
            // built from the running package name, so the link follows the installed package.
            case R.id.action_share:
                intent= new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.android_name));
                String sAux = "http://play.google.com/store/apps/details?id=";
                sAux = sAux + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT,sAux);
                startActivity(intent);

                return true;

        }

        // Items this switch does not handle fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause runs; the null check covers a pause
        // before the banner was created.
        if (bannerAd != null) {
            bannerAd.pauseAd();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Calls the onRestart hook directly on every resume, before the banner is resumed.
        onRestart();

        if (bannerAd != null) {
            bannerAd.resumeAd();
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass teardown, releasing the ad view while the
        // activity still exists.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        super.onDestroy();
    }
}
