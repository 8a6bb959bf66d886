/*
 * Deprecated callback that hands a single Message to its implementer.
 */
package galroren.connector;

import ie.imobile.extremepush.api.model.Message;

@Deprecated
public interface LegacyMessageCallback {
    @Deprecated
    void deliverLegacyMessage(Message message);
}
