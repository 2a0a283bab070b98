package com.fendetro.srinu.wifipasswordshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.IoUtils;

import com.fendetro.srinu.wifipasswordshow.util.ListClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.WifiNetwork;

/**
 * Lists the networks saved on a rooted phone, read as root from its wpa_supplicant.conf.
 */
public class MainActivity extends AppCompatActivity {
    /** The rooted phone's saved-network file. */
    public static String networksFile = "/data/misc/wifi/wpa_supplicant.conf";

    public ListView listView;
    public ListClickListener listClickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        listView = (ListView) findViewById(R.id.list);
        listClickListener = new ListClickListener(this);
        listView.setOnItemClickListener(listClickListener);
        listView.setOnItemLongClickListener(listClickListener);
        // su waits for root access, so the file is read off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<WifiNetwork> networks = parseNetworks(readAsRoot(networksFile));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listView.setEmptyView(findViewById(R.id.empty));
                        listView.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, networks));
                    }
                });
            }
        }).start();
    }

    /** Returns the file's text, or "" when su or the file can't be read. */
    public static String readAsRoot(String path) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "cat " + path});
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            IoUtils.copy(process.getInputStream(), text, true);
            process.waitFor();
            return text.toString("UTF-8");
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    /** One network for each network={...} block of a wpa_supplicant.conf text. */
    public static List<WifiNetwork> parseNetworks(String text) {
        List<WifiNetwork> networks = new ArrayList<>();
        Map<String, String> fields = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            int equals = line.indexOf('=');
            if (line.equals("network={")) {
                fields = new HashMap<>();
            } else if (line.equals("}") && fields != null) {
                networks.add(toNetwork(fields));
                fields = null;
            } else if (fields != null && equals > 0) {
                String value = line.substring(equals + 1);
                // Quotes around a value are removed.
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                fields.put(line.substring(0, equals), value);
            }
        }
        return networks;
    }

    private static WifiNetwork toNetwork(Map<String, String> fields) {
        String ssid = fields.get("ssid");
        String keyMgmt = String.valueOf(fields.get("key_mgmt"));
        String identity = fields.get("identity");
        if (keyMgmt.contains("WPA-PSK")) {
            return new WifiNetwork(ssid, fields.get("psk"), "WPA/WPA2", "");
        } else if (keyMgmt.contains("WPA-EAP") || keyMgmt.contains("IEEE8021X")) {
            return new WifiNetwork(ssid, fields.get("password"), "802.1x", identity == null ? "" : identity);
        } else if (fields.containsKey("wep_key0")) {
            return new WifiNetwork(ssid, fields.get("wep_key0"), "WEP", "");
        }
        return new WifiNetwork(ssid, null, "Open", "");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                startActivity(new Intent(this, WifiInfo.class));
                return true;
            case R.id.action_help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.action_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share-QR button asks for storage for the list's listener, which shows the outcome.
        listClickListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
