/*
 * Serializable pair of a channel and its details, read through public getters.
 */
package obg.authentication.model.response;

import java.io.Serializable;

public class CommunicationMethods implements Serializable {

    String details;
    String channel;

    public String getChannel() {
        return channel;
    }

    public String getDetails() {
        return details;
    }
}
