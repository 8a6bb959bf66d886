package galroren.connector;

import ie.imobile.extremepush.api.model.Message;

/**
 * Interface to send message data
 */
public interface MessageCallback {

    void deliverMessage(Message message);
}
