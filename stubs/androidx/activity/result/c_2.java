// Stand-in for the ad SDK, which is not served here: a full-screen ad's callback.
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public abstract void n();

    /** The ad failed to show. */
    public abstract void u();

    /** The ad was shown. */
    public abstract void y();
}
