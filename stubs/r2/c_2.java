// Stand-in for the ad SDK, which is not served here: the listener told when initialization ends.
package r2;

public interface c_2 {
    void a();
}
