/*
 * Passes each list given to deliver straight to the source's publish. It registers with no tracker
 * and subscribes nothing.
 */
package app.response;

import java.util.List;

class ListForwarder<T> implements ActivityListListener<T> {
    private final ConnectorConfig<T> source;
    private final ListCallback<T> callback;
    private final boolean replayOnResume;

    public ListForwarder(ConnectorConfig<T> source, ListCallback<T> callback, boolean replayOnResume) {
        this.source = source;
        this.callback = callback;
        this.replayOnResume = replayOnResume;
    }

    @Override
    public void deliver(List<T> list) {
        source.publish(list);
    }
}
