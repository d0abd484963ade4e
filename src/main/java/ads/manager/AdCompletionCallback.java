/*
 * Notifies the caller once an app-open ad flow has finished.
 */
package ads.manager;

public interface AdCompletionCallback {
    void onComplete();
}
