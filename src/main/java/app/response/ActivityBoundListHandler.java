/*
 * Binds a list source to the activity lifecycle. On construction it registers itself with the
 * ActivityTracker singleton. After that, each onStart or onResume subscribes the stored callback
 * to the source, using the replaying subscription when the flag is set. deliver pushes a list into
 * the source for its subscribers.
 */
package app.response;

import android.app.Activity;

import app.util.ActivityTracker;

import java.util.List;

class ActivityBoundListHandler<T> implements ActivityListListener<T>, ActivityTracker.ActivityListener {
    private final ConnectorConfig<T> source;
    private final ListCallback<T> callback;
    private final boolean replayOnResume;

    public ActivityBoundListHandler(ConnectorConfig<T> source, ListCallback<T> callback, boolean replayOnResume) {
        ActivityTracker.getInstance().register(this);
        this.source = source;
        this.callback = callback;
        this.replayOnResume = replayOnResume;
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void deliver(List<T> list) {
        source.publish(list);
    }

    @Override
    public void onResume(Activity activity) {
        if (replayOnResume)
            source.subscribeWithReplay(callback);
        else
            source.subscribe(callback);
    }

    @Override
    public void onStart(Activity activity) {
        // Makes the same choice as onResume, so a subscription is requested on both start and
        // resume.
        if (replayOnResume)
            source.subscribeWithReplay(callback);
        else
            source.subscribe(callback);
    }

    @Override
    public void onStop(Activity activity) {

    }
}
