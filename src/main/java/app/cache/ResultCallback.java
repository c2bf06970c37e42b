/*
 * Callback pair through which a sync request reports its outcome as a string.
 */
package app.cache;

/**
 * Result of a sync request. Called on the background thread that made the request; the argument
 * (a response body or an error message) may be null.
 */
public interface ResultCallback {

    void onSuccess(String result);

    void onFailure(String result);
}
