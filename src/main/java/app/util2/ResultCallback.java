/*
 * Callback with one method that receives the result as a plain Object.
 */
package app.util2;

public interface ResultCallback<T> {
    public void onResult(Object items);
}
