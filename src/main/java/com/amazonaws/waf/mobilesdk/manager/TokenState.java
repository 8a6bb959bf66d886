package com.amazonaws.waf.mobilesdk.manager;

import com.amazonaws.waf.mobilesdk.model.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

import java.sql.Timestamp;

/**
 * Snapshot of the token held by a {@link TokenManager}: the token, when it expires, how the last
 * refresh ended and when the next one is due. Only the next refresh time changes after creation.
 */
public final class TokenState {

    private final WAFToken token;
    private final Timestamp expiry;
    private final TokenResult.Status status;
    private final String message;
    private volatile Timestamp nextRefresh;

    public TokenState(Builder builder) {
        this.token = builder.token;
        this.expiry = builder.expiry;
        this.status = builder.status;
        this.message = builder.message;
    }

    public boolean hasToken() {
        return token != null && !token.isTokenNullOrEmpty();
    }

    public WAFToken getToken() {
        return token;
    }

    public Timestamp getExpiry() {
        return expiry;
    }

    public TokenResult.Status getStatus() {
        return status;
    }

    public Timestamp getNextRefresh() {
        return nextRefresh;
    }

    public void setNextRefresh(Timestamp nextRefresh) {
        this.nextRefresh = nextRefresh;
    }

    public static final class Builder {

        private WAFToken token;
        private Timestamp expiry;
        private TokenResult.Status status;
        private String message;

        /**
         * The token defaults to an empty WAFToken, so a state built without a token still answers
         * getToken().getValue() with null.
         */
        public Builder() {
            this.token = new WAFToken();
        }

        public Builder token(WAFToken token) {
            this.token = token;
            return this;
        }

        public Builder expiry(Timestamp expiry) {
            this.expiry = expiry;
            return this;
        }

        public Builder status(TokenResult.Status status) {
            this.status = status;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }
    }
}
