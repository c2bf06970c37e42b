/*
 * Single-method callback that receives an index and a key for each change.
 */
package app.observer;

/**
 * Told by ContentChangeObserver when the content it watches changes.
 */
public interface ContentChangeListener {

    void onContentChanged(int index, String key);
}
