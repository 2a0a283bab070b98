package com.fendetro.srinu.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendetro.srinu.wifipasswordshow.util.ListClickListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.util.List;

import model.WifiNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String SAMPLE = "stubs/wpa_supplicant.conf";

    /** Starts the main screen on a saved-network file and waits until its list is filled. */
    static MainActivity launchMain(String networksFile) throws InterruptedException {
        MainActivity.networksFile = networksFile;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (main.listView.getAdapter() == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** Taps the list row and returns the network dialog it opens. */
    static Dialog openDialog(MainActivity main, int row) {
        main.listView.performItemClick(null, row, row);
        return ShadowDialog.getLatestDialog();
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void listShowsEachSavedNetwork() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        assertEquals(4, main.listView.getAdapter().getCount());
        View row = main.listView.getAdapter().getView(1, null, main.listView);
        assertEquals("SSID: Office\nKey: corp,pass\nUser: alice", ((TextView) row).getText().toString());
    }

    @Test
    public void tapAndLongPressOpenTheNetworkDialog() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        assertTrue(openDialog(main, 0).isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(main.listView.getOnItemLongClickListener().onItemLongClick(main.listView, null, 2, 2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyButtonsPutTheRightClip() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        openDialog(main, 0).findViewById(R.id.btn_name).performClick();
        assertEquals("Home", clip());
        assertEquals("Copied SSID to Clipboard", ShadowToast.getTextOfLatestToast());
        Dialog wpa = openDialog(main, 0);
        assertEquals(View.GONE, wpa.findViewById(R.id.btn_user).getVisibility());
        wpa.findViewById(R.id.btn_key).performClick();
        assertEquals("p:1;secret", clip());
        assertTrue(!wpa.isShowing());
        openDialog(main, 3).findViewById(R.id.btn_key).performClick();
        assertEquals("", clip());
        openDialog(main, 1).findViewById(R.id.btn_user).performClick();
        assertEquals("alice", clip());
        assertEquals("Copied User to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheNetworkAsText() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        openDialog(main, 2).findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("SSID: Garage\nKey: abcde", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void qrCodeHoldsTheEscapedNetworkAtSeventyPercentOfTheScreen() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        Dialog parent = openDialog(main, 0);
        parent.findViewById(R.id.btn_qr).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing() && !parent.isShowing());
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageQr)).getDrawable()).getBitmap();
        int shortEdge = Math.min(main.getResources().getDisplayMetrics().widthPixels, main.getResources().getDisplayMetrics().heightPixels);
        assertEquals(shortEdge * 70 / 100, bitmap.getWidth());
        assertEquals("WIFI:T:WPA;S:Home;P:p\\:1\\;secret;;", decode(bitmap));
        assertEquals("Home", ((TextView) qr.findViewById(R.id.textViewQrSsid)).getText().toString());
        assertEquals(View.GONE, qr.findViewById(R.id.textViewQrWarn).getVisibility());

        openDialog(main, 1).findViewById(R.id.btn_qr).performClick();
        qr = ShadowDialog.getLatestDialog();
        bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageQr)).getDrawable()).getBitmap();
        assertEquals("WIFI:T:WPA;S:Office;P:corp\\,pass;U:alice;", decode(bitmap));
        assertEquals(View.VISIBLE, qr.findViewById(R.id.textViewQrWarn).getVisibility());
    }

    @Test
    public void shareQrAsksForStorageThenSendsTheImage() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        openDialog(main, 0).findViewById(R.id.btn_qr).performClick();
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.txtshare);
        share.performClick();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        // The request itself opens the permission screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host's part: the media store's first new image is written to this stream.
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(image, jpeg);
        share.performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(jpeg.size() > 0);
    }

    @Test
    public void permissionResultShowsASnackbar() throws Exception {
        MainActivity main = launchMain(SAMPLE);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        main.onRequestPermissionsResult(200, storage, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Granted, Now you can access location data and camera.", snackbarText(main));
        main.onRequestPermissionsResult(200, storage, new int[]{0, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Denied, You cannot access location data and camera.", snackbarText(main));
    }

    private static String snackbarText(MainActivity main) {
        TextView text = main.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void unreadableFileShowsTheEmptyView() throws Exception {
        MainActivity main = launchMain("/nonexistent/wpa_supplicant.conf");
        assertEquals(0, main.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void parseGivesEachSecurityTypeAndRemovesQuotes() {
        List<WifiNetwork> networks = MainActivity.parseNetworks("network={\n ssid=\"a b\"\n psk=0123abcd\n key_mgmt=WPA-PSK\n}\n"
                + "network={\n ssid=\"e\"\n key_mgmt=IEEE8021X\n password=\"x=y\"\n}\nnetwork={\n ssid=\"w\"\n key_mgmt=NONE\n wep_key0=\"k\"\n}\n"
                + "network={\n ssid=\"o\"\n key_mgmt=NONE\n}\nssid=\"outside\"\n");
        assertEquals(4, networks.size());
        assertEquals("a b|0123abcd|WPA/WPA2|", describe(networks.get(0)));
        assertEquals("e|x=y|802.1x|", describe(networks.get(1)));
        assertEquals("w|k|WEP|", describe(networks.get(2)));
        assertEquals("o|null|Open|", describe(networks.get(3)));
        assertEquals("SSID: o\nKey: ", networks.get(3).toString());
    }

    private static String describe(WifiNetwork network) {
        return network.getSsid() + "|" + network.key + "|" + network.getSecurityType() + "|" + network.getUser();
    }

    @Test
    public void escapeWifiFieldEscapesBackslashFirst() {
        assertEquals("a\\;b\\\\c\\,d\\:e", ListClickListener.escapeWifiField(null, "a;b\\c,d:e"));
        assertEquals("", ListClickListener.escapeWifiField(null, null));
    }
}
