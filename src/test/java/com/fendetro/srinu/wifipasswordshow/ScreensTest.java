/*
 * Robolectric tests that drive the app's screens and check what they show or start. Clicks are
 * followed by started, which takes the next intent from the shadow activity's queue, so each read
 * must come right after its own click. The WiFi screen tests first load fake network state into
 * the ConnectivityManager and WifiManager shadows, then build WifiInfo and compare its text views.
 */
package com.fendetro.srinu.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Casts the found view to TextView, so an id naming another kind of view throws
     * ClassCastException and an id not in the layout throws NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the oldest started intent not yet read and removes it, or null when none is left;
     * that null is how a test sees that a click started nothing.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainMenuOpensWifiInfoHelpAndAbout() throws Exception {
        MainActivity main = MainActivityTest.launchMain(MainActivityTest.SAMPLE);
        // clickMenuItem returns whether the activity handled the item, so each assert also checks
        // the menu wiring.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_info));
        assertEquals(WifiInfo.class.getName(), started(main).getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_help));
        assertEquals(HelpActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        assertEquals(AboutActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void wifiInfoShowsTheConnectedWifi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A connected, available WiFi network with subtype 0; it is set both as the active network
        // and as the TYPE_WIFI entry, so either lookup finds it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        dhcp.dns2 = 0x08080808;
        dhcp.gateway = 0xFE01A8C0;
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(wifiManager).setIs5GHzBandSupported(true);

        WifiInfo screen = Robolectric.buildActivity(WifiInfo.class).setup().get();
        assertEquals("Connected", text(screen, R.id.tv22));
        // Expected in quotes, as Android's WifiInfo.getSSID returns a UTF-8 network name.
        assertEquals("\"Home\"", text(screen, R.id.tv11));
        assertEquals("aa:bb:cc:dd:ee:ff", text(screen, R.id.tv33));
        assertEquals("192.168.1.23", text(screen, R.id.tv44));
        assertEquals("02:11:22:33:44:55", text(screen, R.id.tv55));
        assertEquals("72 Mbps", text(screen, R.id.tv66));
        assertEquals("192.168.1.1", text(screen, R.id.tv77));
        assertEquals("8.8.8.8", text(screen, R.id.tv88));
        assertEquals("192.168.1.254", text(screen, R.id.tv99));
        assertEquals("255.255.255.0", text(screen, R.id.tv1010));
        assertEquals("true", text(screen, R.id.tv1111));
        // Taken from the manager rather than written out, since this test sets no P2P support and
        // the screen should show whatever the shadow reports by default.
        assertEquals(String.valueOf(wifiManager.isP2pSupported()), text(screen, R.id.tv1212));
        // A height above zero for the view three levels above tv11 shows that setup laid the
        // screen out and this part of it takes up space.
        assertTrue(((View) screen.findViewById(R.id.tv11).getParent().getParent().getParent()).getHeight() > 0);
    }

    @Test
    public void wifiInfoOnMobileDataSaysNotConnected() {
        // No network state is set here and Robolectric resets its shadows for each test, so the
        // screen sees Robolectric's default network, which the test name takes as mobile data.
        WifiInfo screen = Robolectric.buildActivity(WifiInfo.class).setup().get();
        assertEquals("Not connected", text(screen, R.id.tv22));
        assertEquals("-", text(screen, R.id.tv11));
        assertEquals("-", text(screen, R.id.tv44));
    }

    @Test
    public void intToIpAddressReadsTheLowestByteFirst() {
        assertEquals("10.0.0.255", WifiInfo.intToIpAddress(0xFF00000A));
    }

    @Test
    public void wifiInfoMenuOpensSettingsStorePagesAndShare() {
        WifiInfo screen = Robolectric.buildActivity(WifiInfo.class).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_wifi));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started(screen).getAction());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_more));
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started(screen).getDataString());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_rate));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wifipasswordshow", started(screen).getDataString());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_share));
        // Kept in a variable because started removes the intent, and both its action and its text
        // extra are checked.
        Intent share = started(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.fendetro.srinu.wifipasswordshow", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutButtonAndImageOpenTheDeveloperPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.btn_moreapps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started(about).getDataString());
        about.findViewById(R.id.img).performClick();
        assertEquals(Intent.ACTION_VIEW, started(about).getAction());
    }

    @Test
    public void helpConsumesWifiAboutAndItsUpArrowFinishesAfterTheInterstitial() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(shadowOf(help).clickMenuItem(R.id.wifi_about));
        // Null means the menu item opened no screen; the non-null field shows the help screen
        // holds an interstitial after it.
        assertNull(started(help));
        assertNotNull(help.interstitialAd);
        ViewGroup toolbar = help.findViewById(R.id.toolbar);
        // The toolbar's up arrow is an ImageButton child without an id, so it is found by type;
        // every ImageButton in the toolbar gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The stub FullScreenAd.show calls onDismissed before it returns, so whatever the activity
        // does on dismissal has already run when these checks follow the click.
        assertTrue(help.isFinishing());
        assertNull(help.interstitialAd);
    }
}
