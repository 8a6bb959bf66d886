/*
 * Serializable channel-and-details pair whose package-private constructor and fields limit
 * creation to this package, while outside code reads it through getters.
 */
package obg.authentication.model.response;

import java.io.Serializable;

public class PrimaryCommunicationMethod implements Serializable {

    String details;
    String channel;

    PrimaryCommunicationMethod(String details, String channel) {
        this.details = details;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getDetails() {
        return details;
    }
}
