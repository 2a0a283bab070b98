/*
 * Handles taps on a list of saved Wi-Fi networks by opening a dialog whose buttons copy the SSID,
 * key or enterprise user to the clipboard, open a QR view, or share the network as text. A plain
 * tap and a long press both lead to showPasswordDialog. The static helpers escape payload fields
 * and draw QR bitmaps for QrCodeClickListener. Every path reads the shared context field, which
 * the dialog and ad calls cast to Activity. Request code 200 is the storage permission request
 * that ShareQrClickListener makes.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.google.android.material.snackbar.Snackbar;
import com.fendetro.srinu.wifipasswordshow.R;

import model.WifiNetwork;

public class ListClickListener extends AppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Keeps the context that every helper and click handler reads, and starts loading an
     * interstitial at once so one may be ready by the first button press.
     */
    public ListClickListener(Context context) {
        this.context = context;
        InterstitialAdManager.getInstance(context).loadAd(context);
    }

    /**
     * Leaves context null, so the dialog, clipboard and QR helpers can only run on instances built
     * with the other constructor.
     */
    public ListClickListener() {
    }

    /**
     * Puts the text on the system clipboard as plain text under the given label and confirms with
     * a short toast naming that label, for example "Copied Key to Clipboard".
     */
    public static void copyToClipboard(ListClickListener listener, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) listener.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(listener.context, "Copied " + label + " to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Escapes a value for the Wi-Fi QR payload by putting a backslash before each backslash,
     * semicolon, comma and colon, so "a;b:c" becomes "a\;b\:c"; null or empty input yields an
     * empty string.
     */
    public static String escapeWifiField(ListClickListener listener, String s) {
        if (s == null || s.isEmpty()) {
            s = "";
        }

        // Backslashes must be handled before the other characters, because the later replacements
        // insert backslashes that would otherwise be doubled again.
        return s.replaceAll("\\\\", "\\\\\\\\") // Replace \ with \\ first
                .replaceAll(";", "\\\\;")
                .replaceAll(",", "\\\\,")
                .replaceAll(":", "\\\\:");
    }

    /**
     * Encodes the payload as a square QR matrix sized from the screen and turns it into an opaque
     * black-on-white ARGB bitmap. It returns null when the encoder rejects the input with
     * IllegalArgumentException, while a WriterException reaches the caller.
     */
    public static Bitmap generateQrBitmap(ListClickListener listener, String payload) throws WriterException {
        final int smallestDimension;
        Bitmap generatedQRCodeImage = null;
        BitMatrix bitMatrix;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) listener.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels; //Get screen height
            int screenWidth = displayMetrics.widthPixels; //Get Screen width
            // Uses the shorter side so the code fits in either orientation.
            if (screenHeight < screenWidth)
                smallestDimension = screenHeight;
            else
                smallestDimension = screenWidth;
            int newDimension = 0;
            // Takes 70 percent of the shorter side, so a 1080 by 2340 screen gives 756 pixels
            // square; a zero size from the metrics falls back to 900.
            if (smallestDimension > 0) {
                double percentage = 70.0;
                newDimension = (int) ((smallestDimension * percentage) / 100.0);
            } else {
                newDimension = 900;
            }
            bitMatrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, newDimension, newDimension);
        } catch (IllegalArgumentException e) {
            // The payload couldn't be encoded
            return generatedQRCodeImage;
        }
        // The bitmap is sized from the matrix the encoder actually returned, not from
        // newDimension.
        final int width = bitMatrix.getWidth();
        final int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Row-major layout: the pixel at (x, y) sits at y * width + x, matching the stride of
            // width passed to setPixels below.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                boolean isSet = bitMatrix.get(x, y);
                // Set modules become opaque black and all others opaque white.
                pixels[offset + x] = isSet ? 0xff000000 : 0xffffffff;
            }
        }
        generatedQRCodeImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        generatedQRCodeImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return generatedQRCodeImage;
    }

    /**
     * Each copy button dismisses the dialog before showing an interstitial on the context's activity.
     */
    public final void showPasswordDialog(final WifiNetwork network) {
        // The dialog is built on the stored context, which the button handlers also cast to
        // Activity for the interstitial.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.click_dialog);
        LinearLayout btnName = (LinearLayout) dialog.findViewById(R.id.btn_name);
        LinearLayout btnKey = (LinearLayout) dialog.findViewById(R.id.btn_key);
        LinearLayout btnUser = (LinearLayout) dialog.findViewById(R.id.btn_user);
        LinearLayout btnQr = (LinearLayout) dialog.findViewById(R.id.btn_qr);
        LinearLayout btnShare = (LinearLayout) dialog.findViewById(R.id.btn_share);
        btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(ListClickListener.this, "SSID", network.getSsid());
                dialog.dismiss();
                InterstitialAdManager.getInstance(context).showAd((Activity) context);
            }
        });
        btnKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null key is copied as an empty string so the clipboard always receives text.
                String key = network.key;
                if (key == null) key = "";
                copyToClipboard(ListClickListener.this, "Key", key);
                dialog.dismiss();
                InterstitialAdManager.getInstance(context).showAd((Activity) context);
            }
        });
        // The user button appears only for 802.1x networks with a non-empty user name; otherwise
        // GONE removes it so it takes no space in the layout.
        if (network.getSecurityType().equals("802.1x") && network.getUser().length() > 0) {
            btnUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(ListClickListener.this, "User", network.getUser());
                    dialog.dismiss();
                    if (InterstitialAdManager.getInstance(context) != null) {
                        InterstitialAdManager.getInstance(context).showAd((Activity) context);
                    }
                }
            });
            btnUser.setVisibility(View.VISIBLE);
        } else {
            btnUser.setVisibility(View.GONE);
        }
        // The QR listener receives this dialog so it can dismiss it after building its own.
        btnQr.setOnClickListener(new QrCodeClickListener(this, network, dialog));
        // Sends the network's toString text through a chooser with the app name as subject; unlike
        // the copy buttons, this shows no interstitial.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.android_name));
                i.putExtra(android.content.Intent.EXTRA_TEXT, network.toString());
                context.startActivity(Intent.createChooser(i, "Share"));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter's items must be WifiNetwork objects for this cast to succeed.
        WifiNetwork network = (WifiNetwork) adapterView.getItemAtPosition(position);
        showPasswordDialog(network);
        // Loads a fresh interstitial after the dialog opens, so one can be ready for the next
        // button press.
        InterstitialAdManager.getInstance(context).loadAd(context);
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        WifiNetwork network = (WifiNetwork) adapterView.getItemAtPosition(position);
        showPasswordDialog(network);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    /**
     * Reached by QrCodeClickListener and ShareQrClickListener through their listener fields; it
     * stays null when the no-argument constructor is used.
     */
    public Context context;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 200 is the code ShareQrClickListener passes when asking for storage access, so index 0
        // holds the read result and index 1 the write result, in the order of that request.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {
                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // The granted message needs both permissions; any denial shows the denied
                    // message on the content view of the context's activity.
                    if (readAccepted && writeAccepted) {
                        Snackbar.make(((Activity) context).findViewById(android.R.id.content), "Permission Granted, Now you can access location data and camera.", Snackbar.LENGTH_LONG).show();
                    } else {
                        Snackbar.make(((Activity) context).findViewById(android.R.id.content), "Permission Denied, You cannot access location data and camera.", Snackbar.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
