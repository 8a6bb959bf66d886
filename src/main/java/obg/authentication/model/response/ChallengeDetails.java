/*
 * Serializable challenge description: a token, remaining attempts, the available communication
 * methods and the primary one. The primary method is stored as its own PrimaryCommunicationMethod
 * rather than as a reference to one of the array entries.
 */
package obg.authentication.model.response;

import java.io.Serializable;

public class ChallengeDetails implements Serializable {

    PrimaryCommunicationMethod primaryCommunicationMethod;
    CommunicationMethods[] communicationMethods;
    String token;
    int remainingAttempts;

    public CommunicationMethods[] getCommunicationMethods() {
        return communicationMethods;
    }

    void setCommunicationMethod(CommunicationMethods[] communicationMethods) {
        this.communicationMethods = communicationMethods;
    }

    /**
     * Copies details and channel into a new object, so later changes to the argument do not reach
     * the primary method; a null argument throws NullPointerException.
     */
    void setPrimaryCommunicationMethod(CommunicationMethods communicationMethod){
        this.primaryCommunicationMethod = new PrimaryCommunicationMethod(communicationMethod.details,communicationMethod.channel);
    }

    String getToken() {
        return token;
    }

    PrimaryCommunicationMethod getPrimaryCommunicationMethod() {
        return primaryCommunicationMethod;
    }

}
