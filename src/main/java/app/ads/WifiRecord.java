/*
 * Holds four final strings for a network's SSID, security, BSSID and password. All four are set
 * once by the constructor, which checks none of them for null.
 */
package app.ads;

public final class WifiRecord {
    public final String ssid;
    public final String security;
    public final String bssid;
    public final String password;

    public WifiRecord(String ssid, String security, String bssid, String password) {
        this.ssid = ssid;
        this.security = security;
        this.bssid = bssid;
        this.password = password;
    }
}
