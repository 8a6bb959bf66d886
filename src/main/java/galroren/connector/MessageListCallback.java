package galroren.connector;

import android.content.Context;

import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Interface to send list of messages with actual Context data
 */
public interface MessageListCallback {
    void deliverMessages(ArrayList<Message> messages, WeakReference<Context> context);
}
