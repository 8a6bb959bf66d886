/*
 * Ties an item listener's registration on a ConnectorConfig to the app's activity lifecycle. The
 * constructor registers with the ActivityTracker singleton, and on the first resume and the last
 * pause it attaches or detaches the listener according to the fixed subscribe flag. requeue passes
 * items straight back to the store.
 */
package app.response;

import android.app.Activity;

import java.util.List;

import app.core.ActivityTracker;

class ActivityBoundListener<T> implements ActivityListListener<T>, ActivityTracker.ActivityListener {
    private final ConnectorConfig<T> store;
    private final ItemListener<T> listener;
    private final boolean subscribe;

    public ActivityBoundListener(ConnectorConfig<T> store, ItemListener<T> listener, boolean subscribe) {
        ActivityTracker.getInstance().addListener(this);
        this.store = store;
        this.listener = listener;
        this.subscribe = subscribe;
    }

    @Override
    public void requeue(List<T> items) {
        store.requeueItems(items);
    }

    @Override
    public void onFirstCreated(Activity activity) {

    }

    @Override
    public void onFirstResumed(Activity activity) {
        if (subscribe) {
            store.attachListener((ItemListener<T>)listener);
        } else {
            store.detachListener((ItemListener<T>)listener);
        }
    }

    @Override
    public void onLastPaused(Activity activity) {
        // This does the same as onFirstResumed, so the pause does not undo what the resume did.
        if (subscribe) {
            store.attachListener((ItemListener<T>) listener);
        } else {
            store.detachListener((ItemListener<T>) listener);
        }
    }

    @Override
    public void onLastDestroyed(Activity activity) {

    }
}
