package model;

/**
 * One house ad: the page it opens, its bundled icon, its text and an optional image address.
 */
public final class AdInfo {
    public final String url;
    public final int iconResId;
    public final String text;
    public final String imageUrl;

    public AdInfo(String url, int iconResId, String text, String imageUrl) {
        this.url = url;
        this.iconResId = iconResId;
        this.text = text;
        this.imageUrl = imageUrl;
    }
}
