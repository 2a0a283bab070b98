/*
 * Shares the QR image shown in the QR dialog, but only when both external storage permissions are
 * held. The bitmap is taken from the image view and saved to the shared media store. The address
 * that comes back is sent with ACTION_SEND as a JPEG, plus a line of text, through a chooser.
 * Without the permissions it asks for both with request code 200, the case
 * ListClickListener.onRequestPermissionsResult checks, and the user must tap share again
 * afterwards.
 */
package com.fendetro.srinu.wifipasswordshow.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class ShareQrClickListener implements View.OnClickListener {

    public ShareQrClickListener(QrCodeClickListener qrCodeListener, ImageView qrImageView) {
        this.qrCodeListener = qrCodeListener;
        this.qrImage = qrImageView;
    }

    public final ImageView qrImage;
    public final QrCodeClickListener qrCodeListener;

    @Override
    public void onClick(View v) {
        int readPermission = ContextCompat.checkSelfPermission(qrCodeListener.listener.context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(qrCodeListener.listener.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean responseAccepted = (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED);
        if (responseAccepted) {
            // The image view must hold a BitmapDrawable, as set by setImageBitmap in
            // QrCodeClickListener.
            BitmapDrawable drawable = (BitmapDrawable) qrImage.getDrawable();
            Bitmap bitp = drawable.getBitmap();
            ContentResolver contentResolver = qrCodeListener.listener.context.getContentResolver();
            // Saves the bitmap into the device's image collection under the title "title" and
            // returns its content URI as a string.
            String bitPath = MediaStore.Images.Media.insertImage(contentResolver, bitp, "title", null);
            Uri bitUri = Uri.parse(bitPath);
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("image/jpeg");
            i.putExtra(android.content.Intent.EXTRA_STREAM, bitUri);
            i.putExtra(android.content.Intent.EXTRA_TEXT, "Shared by using Wifi Password Show App \n https://store.example/apps/details?id=com.example.wifipasswordshow&hl=en");
            qrCodeListener.listener.context.startActivity(Intent.createChooser(i, "Share"));
        } else {
            Activity activity = ((Activity) qrCodeListener.listener.context);
            // Read comes first and write second, the order the result handler relies on.
            String[] permissions = {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(activity, permissions, 200);
        }
    }
}
