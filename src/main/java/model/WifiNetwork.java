package model;

/**
 * One network saved on the phone. key is null for an open network; user is "" unless an 802.1x
 * network names one.
 */
public final class WifiNetwork {
    private final String ssid;
    public final String key;
    private final String securityType;
    private final String user;

    public WifiNetwork(String ssid, String key, String securityType, String user) {
        this.ssid = ssid;
        this.key = key;
        this.securityType = securityType;
        this.user = user;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getUser() {
        return user;
    }

    /** The text shown in the list and shared: the SSID and the key, and the user where there is one. */
    @Override
    public String toString() {
        return "SSID: " + ssid + "\nKey: " + (key == null ? "" : key) + (user.isEmpty() ? "" : "\nUser: " + user);
    }
}
