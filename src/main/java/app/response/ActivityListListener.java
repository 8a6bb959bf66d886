/*
 * Lets a queue take back unsent items; its modes pick queue behaviour.
 */
package app.response;

import java.util.List;

public interface ActivityListListener<T> {
    void requeue(List<T> items);

    enum VisibilityMode {
        VISIBILITY,
        MANUAL,
        INSTANT
    }
}
