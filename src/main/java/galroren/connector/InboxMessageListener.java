/*
 * Callback receiving a Message, its string key/value data map and a weakly held Context.
 */
package galroren.connector;

import android.content.Context;

import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public interface InboxMessageListener {
    void messageResponseReceived(Message message, HashMap<String, String> data, WeakReference<Context> context);
}
