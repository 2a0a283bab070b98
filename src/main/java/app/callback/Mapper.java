/*
 * Single-method callback that turns one value of type P1 into an R.
 */
package app.callback;

public interface Mapper<P1, R> {
    R map(P1 value);
}
