// Stand-in for the ad SDK, which is not served here: a load error with its message.
package adsdk;

public final class LoadError {
    /**
     * Only a message; the SDK's load error also carries a code and domain.
     */
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
