/*
 * Relays each content change notification to a listener along with the index and key given at
 * construction.
 */
package app.observer;

import android.database.ContentObserver;

public class ContentChangeObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public ContentChangeListener listener;
    public int index;
    public String key;

    public ContentChangeObserver(ContentChangeListener listener, int index, String key) {
        // A null Handler makes onChange run on whichever thread delivers the notification.
        super(null);
        this.listener = listener;
        this.index = index;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Forward every change notification to the listener with the stored index and key
        ContentChangeListener current = listener;
        // Reading the listener once into a local means a concurrent reset to null cannot cause a
        // null call.
        if (current != null) {
            current.onContentChanged(index, key);
        }
    }
}
