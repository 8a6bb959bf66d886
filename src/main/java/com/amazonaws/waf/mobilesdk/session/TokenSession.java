package com.amazonaws.waf.mobilesdk.session;

import com.amazonaws.waf.mobilesdk.config.SdkConfig;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

import java.sql.Timestamp;

/**
 * The Class TokenSession.
 */
public final class TokenSession {

    /**
     * The WAF token
     */
    private WAFToken token;

    /**
     * SDK settings
     */
    private SdkConfig.Settings settings;

    /**
     * The URL
     */
    private String url;

    /**
     * Time after which the token is no longer valid
     */
    private Timestamp expiry;

    /**
     * Time at which the token should be refreshed
     */
    private Timestamp refreshAt;

    /**
     * Instantiates a new token session.
     *
     * @param builder Token session builder instance
     */
    public TokenSession(final Builder builder) {
        this.token = builder.token;
        this.settings = builder.settings;
        this.url = builder.url;
        this.expiry = builder.expiry;
        this.refreshAt = builder.refreshAt;
    }

    /**
     * Refresh time.
     *
     * @return the refresh timestamp
     */
    public final Timestamp refreshAt() {
        return this.refreshAt;
    }

    /**
     * Token.
     *
     * @return the WAF token
     */
    public final WAFToken token() {
        return this.token;
    }

    /**
     * Checks if token is valid
     *
     * @return boolean
     */
    public final boolean isValid() {
        // A session without an expiry or without a non-empty token is never valid, whatever the
        // clock says.
        if (this.expiry == null || this.token == null || this.token.isTokenNullOrEmpty()) {
            return false;
        } else {
            final Timestamp now = new Timestamp(System.currentTimeMillis());
            // The comparison is strict, so at the exact expiry instant the token already counts as
            // invalid.
            return now.before(this.expiry);
        }
    }

    /**
     * Expiry time.
     *
     * @return the expiry timestamp
     */
    public final Timestamp expiry() {
        return this.expiry;
    }

    /**
     * Set refreshAt
     *
     * @param refreshAt the refresh timestamp
     */
    public final void setRefreshAt(final Timestamp refreshAt) {
        // The builder has no refreshAt setter, so a built session holds a null refreshAt until
        // this is called.
        this.refreshAt = refreshAt;
    }

    /**
     * Settings.
     *
     * @return the settings
     */
    public final SdkConfig.Settings settings() {
        return this.settings;
    }

    public static final class Builder {

        /**
         * The WAF token
         */
        private WAFToken token;

        /**
         * SDK settings
         */
        private SdkConfig.Settings settings;

        /**
         * The URL
         */
        private String url;

        /**
         * Time after which the token is no longer valid
         */
        private Timestamp expiry;

        /**
         * Time at which the token should be refreshed
         */
        private Timestamp refreshAt;


        /**
         * Instantiates a new builder.
         */
        public Builder() {
            // The token defaults to an empty WAFToken rather than null, so a session built without
            // token() fails isValid() through isTokenNullOrEmpty().
            this.token = new WAFToken();
        }

        /**
         * Sets the url.
         *
         * @param url the url
         * @return the builder
         */
        public final Builder url(final String url) {
            this.url = url;
            return this;
        }

        /**
         * Sets the expiry.
         *
         * @param expiry the expiry
         * @return the builder
         */
        public final Builder expiry(final Timestamp expiry) {
            this.expiry = expiry;
            return this;
        }

        /**
         * Sets the token.
         *
         * @param token the token
         * @return the builder
         */
        public final Builder token(final WAFToken token) {
            this.token = token;
            return this;
        }

        /**
         * Sets the settings.
         *
         * @param settings the settings
         * @return the builder
         */
        public final Builder settings(final SdkConfig.Settings settings) {
            this.settings = settings;
            return this;
        }
    }
}
