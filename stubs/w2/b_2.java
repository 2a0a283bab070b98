// Stand-in for the ad SDK, which is not served here: an interstitial's load callback.
package w2;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void x(Object ad);

    /** The load failed. */
    public abstract void r(m2.j_2 loadAdError);
}
