/*
 * Holds the login state of a session together with its auth token, SSO session token and
 * first-login flag, and notifies data-binding observers when the state changes. setState is the
 * only method that calls notifyChange and the only one that clears tokens. A token set earlier is
 * wiped by moving to LOGGED_OUT or TRYING_LOGIN, while moving to any other state keeps it.
 * Equality and hashing cover all four fields.
 */
package obg.authentication.service.impl;

import androidx.databinding.BaseObservable;

import obg.authentication.service.Session;

public class SessionImpl extends BaseObservable implements Session {
    private State state = State.LOGGED_OUT;
    private String token = null;
    private String ssoSessionToken = null;
    private boolean isFirstLogin;


    @Override
    public String getSsoSessionToken() {
        return ssoSessionToken;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    @Override
    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    @Override
    public void setSsoSessionToken(String ssoSessionToken) {
        this.ssoSessionToken = ssoSessionToken;
    }

    @Override
    public void setState(State state) {
        this.state = state;
        // The state is written before this switch, so a null state is stored and the switch then
        // throws NullPointerException before any observer is notified.
        switch(state){
            case LOGGED_OUT:
            case TRYING_LOGIN:
                this.token = null;
                this.ssoSessionToken = null;
                break;
            default:
        }
        // Fires on every setState call, even when the same state is set again. The token and flag
        // setters never notify.
        notifyChange();
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SessionImpl(state=" + this.getState() + ", token=" + this.getToken() + ", ssoSessionToken=" + this.getSsoSessionToken() + ", isFirstLogin=" + this.isFirstLogin() + ")";
    }

    /**
     * Lets a subclass that overrides this refuse equality with plain SessionImpl objects, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SessionImpl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SessionImpl)) return false;
        final SessionImpl other = (SessionImpl) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.isFirstLogin() != other.isFirstLogin()) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$ssoSessionToken = this.getSsoSessionToken();
        final Object other$ssoSessionToken = other.getSsoSessionToken();
        if (this$ssoSessionToken == null ? other$ssoSessionToken != null : !this$ssoSessionToken.equals(other$ssoSessionToken))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are mutable, so the hash changes with the state or a token, and a SessionImpl
        // changed while stored in a HashSet or used as a map key can no longer be found there. For
        // example, with isFirstLogin false the result is 1*59+97 = 156, and each null token then
        // multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isFirstLogin() ? 79 : 97);
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $ssoSessionToken = this.getSsoSessionToken();
        result = result * PRIME + ($ssoSessionToken == null ? 43 : $ssoSessionToken.hashCode());
        return result;
    }
}
