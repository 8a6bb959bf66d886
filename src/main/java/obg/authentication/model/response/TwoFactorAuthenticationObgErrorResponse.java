/*
 * Error response for a login that needs a second factor. It extends the shared authentication
 * error with challenge details and a suspicious-login flag, and its challenge accessors read and
 * write through the challengeDetails object.
 */
package obg.authentication.model.response;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;
import obg.authentication.model.error.AuthenticationOBGError;

@Data
public class TwoFactorAuthenticationObgErrorResponse extends AuthenticationOBGError implements Serializable {
    /**
     * Every challenge getter and setter below dereferences this field without a null check. It
     * must be set first, for example through the Lombok-generated setter, or those calls throw
     * NullPointerException.
     */
    ChallengeDetails challengeDetails;
    /**
     * Lombok's setter is suppressed here, so setIsSuspiciousLogin below is the only writer, and
     * the constructor starts it at false.
     */
    @Setter(AccessLevel.NONE)
    boolean isSuspiciousLogin;

    public TwoFactorAuthenticationObgErrorResponse() {
        super();
        this.isSuspiciousLogin = false;
    }
    public String getChallengeToken() {
        return challengeDetails.getToken();
    }
    public CommunicationMethods[] getCommunicatinMethods() {
        return challengeDetails.getCommunicationMethods();
    }
    public String getPrimaryChannel() {
        // This also chains through the primary method, so a null primary communication method
        // throws here too.
        return challengeDetails.getPrimaryCommunicationMethod().getChannel();
    }
    public void setCommunicationMethod(CommunicationMethods[] communicationMethod) {
        this.challengeDetails.setCommunicationMethod(communicationMethod);
    }
    public void setPrimaryMethod(CommunicationMethods communicationMethod) {
        this.challengeDetails.setPrimaryCommunicationMethod(communicationMethod);
    }
    public void setIsSuspiciousLogin(boolean isSuspiciousLogin){
        this.isSuspiciousLogin = isSuspiciousLogin;
    }
    public PrimaryCommunicationMethod getPrimaryCommunicationMethod(){
        return challengeDetails.getPrimaryCommunicationMethod();
    }
}
