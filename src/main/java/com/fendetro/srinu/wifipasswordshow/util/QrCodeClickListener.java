/*
 * Opens a second dialog with a QR code that encodes a saved network in the WIFI: text format,
 * using the escaping and bitmap helpers on ListClickListener. It takes its context from that
 * listener, fills in the image and SSID label, and wires the share button to ShareQrClickListener.
 * On each click it dismisses the parent dialog and shows an interstitial, whether or not the code
 * could be drawn.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.InterstitialAdManager;

import com.google.zxing.WriterException;

import com.fendetro.srinu.wifipasswordshow.R;

import model.WifiNetwork;

public final class QrCodeClickListener implements View.OnClickListener {

    public QrCodeClickListener(ListClickListener listener, WifiNetwork network, Dialog dialog) {
        this.listener = listener;
        this.network = network;
        this.parentDialog = dialog;
    }

    /**
     * The dialog that opened this one, closed at the end of each click.
     */
    public final Dialog parentDialog;
    public final WifiNetwork network;
    public final ListClickListener listener;

    @Override
    public void onClick(View v) {
        final Context context = listener.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.qr_code);
        ImageView qrImage = (ImageView) dialog.findViewById(R.id.imageQr);
        TextView SSIDTxt = (TextView) dialog.findViewById(R.id.textViewQrSsid);
        TextView warnTxt = (TextView) dialog.findViewById(R.id.textViewQrWarn);
        Button shrBut = (Button) dialog.findViewById(R.id.txtshare);
        try {
            // Security types other than WEP, WPA/WPA2 and 802.1x keep this WEP default.
            String enc = "WEP";
            String user = "";
            if (network.getSecurityType().equals("WEP")) {
                enc = "WEP";
            } else if (network.getSecurityType().equals("WPA/WPA2")) {
                enc = "WPA";
            } else if (network.getSecurityType().equals("802.1x")) {
                enc = "WPA";
                user = "U:" + ListClickListener.escapeWifiField(listener, network.getUser());
                warnTxt.setText(context.getText(R.string.error_qr_wpa_enterprise));
                warnTxt.setVisibility(View.VISIBLE);
            }
            String password = network.key;
            if (password == null) password = "";
            // Example: WPA/WPA2 network "Home" with key "p;w" gives "WIFI:T:WPA;S:Home;P:p\;w;;",
            // where the empty user leaves two closing semicolons; an 802.1x user "bob" ends the
            // payload in ";U:bob;" instead.
            String payload = "WIFI:T:" + ListClickListener.escapeWifiField(listener, enc)
                    + ";S:" + ListClickListener.escapeWifiField(listener, network.getSsid())
                    + ";P:" + ListClickListener.escapeWifiField(listener, password)
                    + ";" + user + ";";
            Bitmap QrBitmap = ListClickListener.generateQrBitmap(listener, payload);
            // A null bitmap means the encoder rejected the payload, so the dialog stays hidden and
            // a toast reports the failure.
            if (QrBitmap != null) {
                qrImage.setImageBitmap(QrBitmap);
                SSIDTxt.setText(network.getSsid());
                dialog.show();
            } else {
                Toast.makeText(context, R.string.error_qr_generate, Toast.LENGTH_SHORT).show();
            }
        } catch (WriterException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.error_qr_generate, Toast.LENGTH_SHORT).show();
        }

        // The share button is wired even when the QR dialog was not shown.
        shrBut.setOnClickListener(new ShareQrClickListener(this, qrImage));
        parentDialog.dismiss();
        InterstitialAdManager.getInstance(context).showAd((Activity) context);
    }
}
