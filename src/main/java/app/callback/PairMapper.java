/*
 * Interface with three type parameters and no methods to implement.
 */
package app.callback;

public interface PairMapper<P1, P2, R> {
}
