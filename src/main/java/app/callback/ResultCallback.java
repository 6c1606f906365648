/*
 * Callback contract that reports either a success object or a failure throwable.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(Object object);
    void onFailure(Throwable th);
}
