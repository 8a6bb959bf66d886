/*
 * Builds EventSender's tag and impression queues. Each method backs a ConnectorConfig with a file
 * in the app's files directory and the given threshold, and wires a callback that passes batches
 * to sendTags or sendImpressions. It then wraps both in a class picked by the mode. The sender's
 * context must be set first, because getFilesDir is read from it.
 */
package app.response;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;

import java.io.File;
import java.util.List;

import app.core.Logger;

class QueueFactory {

    private static final String TAG = "g";

    public static ActivityListListener createImpressionQueue(EventSender sender, ActivityListListener.VisibilityMode type, int thresh) {
        ActivityListListener result;
        ConnectorConfig queue = new ConnectorConfig<>(
                new File(sender.getContext().getFilesDir(), "imps_log.txt"),
                thresh
        );
        ListCallback<ImpressionItem> callback = new ListCallback<ImpressionItem>() {
            @Override
            public void deliver(List<ImpressionItem> impressionItems) {
                try {
                    // Null or empty batches are dropped, and sending exceptions are only logged,
                    // so they never reach the queue.
                    if (impressionItems != null && !impressionItems.isEmpty())
                        sender.sendImpressions(impressionItems);
                } catch (Exception e) {
                    Logger.logDebug(TAG, TAG + "error sending elements");
                }
            }
        };
        // MANUAL and INSTANT get their own classes, while VISIBILITY and any other value fall to
        // ActivityBoundListener. The last argument is false here and true for tags.
        switch (type) {
            case MANUAL:
                result = new ListForwarder<>(queue, callback, false);
                break;
            case INSTANT:
                result = new ActivityBoundListHandler<>(queue, callback, false);
                break;
            case VISIBILITY:
            default:
                result = new ActivityBoundListener<>(queue, callback, false);
        }
        return result;
    }

    public static ActivityListListener createTagQueue(EventSender sender, ActivityListListener.VisibilityMode type, int thresh) {
        ActivityListListener result;
        ConnectorConfig queue = new ConnectorConfig<>(
                new File(sender.getContext().getFilesDir(), "tags_log.txt"),
                thresh
        );

        ListCallback<TagItem> callback = new ListCallback<TagItem>() {
            @Override
            public void deliver(List<TagItem> tagItems) {
                try {
                    // Same filtering as for impressions; sendTags then uses the sender's init
                    // context.
                    if (tagItems != null && !tagItems.isEmpty())
                        sender.sendTags(tagItems);
                } catch (Exception e) {
                    Logger.logDebug(TAG, TAG + "error sending elements");
                }
            }
        };

        switch (type) {
            case MANUAL:
                result = new ListForwarder<>(queue, callback, true);
                break;
            case INSTANT:
                result = new ActivityBoundListHandler<>(queue, callback, true);
                break;
            case VISIBILITY:
            default:
                result = new ActivityBoundListener<>(queue, callback, true);
        }

        return result;
    }
}
