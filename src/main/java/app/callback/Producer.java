/*
 * Callback that supplies a value of type R from no input.
 */
package app.callback;

public interface Producer<R> {
    R produce();
}
