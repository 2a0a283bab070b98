// Stand-in for the ad SDK, which is not served here: the listener told when initialization ends.
package adsdk;

public interface InitListener {
    /**
     * Takes no argument; the SDK's listener receives the initialization status.
     */
    void onInitialized();
}
