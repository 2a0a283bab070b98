// Stand-in for the ad SDK, which is not served here: a load error whose message is in c.
package m2;

public final class j_2 {
    public final String c;

    public j_2(String message) {
        this.c = message;
    }
}
