// Stand-in for the ad SDK, which is not served here: an ad request that carries nothing.
package adsdk;

public final class LoadRequest {
    /**
     * The builder is ignored and Builder has no build method, unlike the SDK's request builder.
     */
    public LoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
