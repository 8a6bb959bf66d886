/*
 * Validates and holds the settings the token SDK reads: the integration endpoint, the app domain,
 * and the cookie, refresh and retry limits. A staged builder fixes the call order. builder()
 * yields a type that only accepts the integration URL, which returns one that only accepts the
 * domain name, and only then are the optional setters and build() reachable. build() hands the
 * builder to the private constructor, which checks the values in turn and throws
 * IllegalArgumentException on the first bad one, so an instance exists only once every check
 * passes. Every getter just returns a value fixed at construction.
 */
package com.amazonaws.waf.mobilesdk.token;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Represents WAF configuration SDK needs to know to be able to successfully fetch WAF token and
 * enable/disable advance feature like background token refresh.
 *
 */
public class WAFConfiguration {

    /**
     * Integration URL string with one trailing slash removed.
     */
    private String applicationIntegrationUrl;
    /**
     * Built from the same trimmed string as applicationIntegrationUrl, so the two forms always
     * agree.
     */
    private URL applicationIntegrationUrlObject;
    private String domainName;
    /**
     * The domain name with a leading dot, e.g. example.com gives .example.com.
     */
    private String cookieDomain;
    private boolean setTokenCookie;
    private String tokenCookiePath;
    /**
     * Seconds between token refreshes, kept within 88 to 300 inclusive.
     */
    private long tokenRefreshDelaySec;
    /**
     * Allowed retries, 0 to 10, or a default of 5 with background refresh and 3 without.
     */
    private int maxRetryCount;
    /**
     * Upper bound in milliseconds for the delay after a failed refresh, kept within 1 to 30000.
     */
    private long maxErrorTokenRefreshDelayMSec;
    private boolean backgroundRefreshEnabled;

    private WAFConfiguration(WAFConfigurationBuilder builder) {

        // Both bounds are inclusive: 88 and 300 pass, while 87 or 301 throw. The builder default
        // of 88 sits exactly on the lower bound.
        if (builder.tokenRefreshDelaySec > 300L || builder.tokenRefreshDelaySec < 88L) {
            throw new IllegalArgumentException(String.format("Token Refresh delay must be >= %d and <= %d seconds but found %d", 88L, 300L, builder.tokenRefreshDelaySec));
        }

        // Zero and negative values are rejected, and 30000 is the largest value accepted.
        if (builder.maxErrorTokenRefreshDelayMSec <= 0 || builder.maxErrorTokenRefreshDelayMSec > 30000L) {
            throw new IllegalArgumentException(String.format("Max retry delay must be > 0 and <= %d milli seconds", 30000L));
        }

        try {

            // The String form takes precedence, and the URL form is used only when the String is
            // null.
            if (builder.applicationIntegrationUrl != null) {

                String tempUrl = builder.applicationIntegrationUrl;

                if (tempUrl.endsWith("/")) {
                    tempUrl = tempUrl.substring(0, tempUrl.length()-1);
                }

                this.applicationIntegrationUrl = tempUrl;
                applicationIntegrationUrlObject = new URL(this.applicationIntegrationUrl);
            } else if (builder.applicationIntegrationUrlObject != null) {
                // The URL is turned back into a string and re-parsed, so it gets the same trimming
                // as the String branch.
                String tempUrlString = builder.applicationIntegrationUrlObject.toString();

                if (tempUrlString.endsWith("/")) {
                    tempUrlString = tempUrlString.substring(0, tempUrlString.length()-1);
                }

                this.applicationIntegrationUrl = tempUrlString;
                this.applicationIntegrationUrlObject = new URL(this.applicationIntegrationUrl);
            } else {
                throw new IllegalArgumentException("Mandatory field Application Integration URL is missing");
            }
        } catch (MalformedURLException e) {
            // A malformed URL surfaces as IllegalArgumentException, the same type thrown for the
            // other bad values.
            throw new IllegalArgumentException("Found malformed application integration url", e);
        }

        String tempDomainName = builder.domainName;
        try {
            // The first parse of the raw value catches a scheme or a query.
            URI uri = new URI(tempDomainName);
            if (uri.getScheme() != null) throw new IllegalArgumentException("Domain Name isn't valid as it contains scheme");
            if (uri.getQuery() != null && !uri.getQuery().isEmpty()) throw new IllegalArgumentException("Domain Name isn't valid as it contains query");
            uri = new URI("http://" + tempDomainName);
            if (uri.getPath() != null && !uri.getPath().isEmpty()) throw new IllegalArgumentException("Domain Name isn't valid as it contains path");
            if (uri.getPort() != -1) throw new IllegalArgumentException("Domain Name isn't valid as it contains port");
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Domain Name provided isn't a valid URI string", e);
        }

        // The cookie path must be absolute, and the builder default is /.
        if (!builder.tokenCookiePath.startsWith("/")) {
            throw new IllegalArgumentException("tokenCookiePath should start with /");
        }

        this.domainName = builder.domainName;
        this.cookieDomain = "." + builder.domainName;
        this.setTokenCookie = builder.setTokenCookie;
        this.tokenCookiePath = builder.tokenCookiePath;
        this.tokenRefreshDelaySec = builder.tokenRefreshDelaySec;

        // Null means the caller never set a count. The default is then chosen from
        // backgroundRefreshEnabled as it stands at build time, whatever order the setters were
        // called in.
        if (builder.maxRetryCount != null) {
            if (builder.maxRetryCount < 0 || builder.maxRetryCount > 10) {
                throw new IllegalArgumentException(String.format("Max retry before return callback must be < %d and >=  0", 10));
            }
        } else {
            // The default is written back into the builder, so a later build() on the same builder
            // reuses that count.
            builder.maxRetryCount = builder.backgroundRefreshEnabled ? 5 : 3;
        }

        this.maxRetryCount = builder.maxRetryCount;
        this.maxErrorTokenRefreshDelayMSec = builder.maxErrorTokenRefreshDelayMSec;
        this.backgroundRefreshEnabled = builder.backgroundRefreshEnabled;
    }

    /**
     * Returns builder object to build WAF configuration
     * @return builder object ({@link ApplicationIntegrationURL})
     */
    public static WAFConfiguration.ApplicationIntegrationURL builder() {
        // One builder object implements all three stage interfaces, and only the declared return
        // types limit which calls are visible at each step.
        return new WAFConfigurationBuilder();
    }

    public String getApplicationIntegrationURL() {
        return applicationIntegrationUrl;
    }

    public URL getApplicationIntegrationURLObject() {
        return applicationIntegrationUrlObject;
    }

    public String getCookieDomain() {
        return this.cookieDomain;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public long getMaxErrorTokenRefreshDelayMSec() {
        return maxErrorTokenRefreshDelayMSec;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public String getTokenCookiePath() {
        return tokenCookiePath;
    }

    public long getTokenRefreshDelaySec() {
        return tokenRefreshDelaySec;
    }

    public boolean isBackgroundRefreshEnabled() {
        return backgroundRefreshEnabled;
    }

    public boolean isSetTokenCookie() {
        return setTokenCookie;
    }

    /**
     * Collects raw values without checking them. All validation and defaulting of the retry count
     * happens in the WAFConfiguration constructor.
     */
    static class WAFConfigurationBuilder implements ApplicationIntegrationURL, Build, DomainName {

        private String applicationIntegrationUrl;
        private URL applicationIntegrationUrlObject;
        private String domainName;
        /**
         * Boxed so that null can mean unset, which triggers the default in the constructor.
         */
        private Integer maxRetryCount;
        private long maxErrorTokenRefreshDelayMSec;
        private long tokenRefreshDelaySec;
        private boolean backgroundRefreshEnabled;
        private boolean setTokenCookie;
        private String tokenCookiePath;

        /**
         * Defaults for the optional settings, used unless they are overridden before build().
         */
        private WAFConfigurationBuilder() {
            this.tokenRefreshDelaySec = 88L;
            this.maxErrorTokenRefreshDelayMSec = 5000L;
            this.backgroundRefreshEnabled = true;
            this.setTokenCookie = true;
            this.tokenCookiePath = "/";
        }

        @Override
        public DomainName applicationIntegrationURL(String applicationIntegrationURL) {
            this.applicationIntegrationUrl = applicationIntegrationURL;
            return this;
        }

        @Override
        public DomainName applicationIntegrationURL(URL applicationIntegrationURL) {
            this.applicationIntegrationUrlObject = applicationIntegrationURL;
            return this;
        }

        @Override
        public WAFConfigurationBuilder backgroundRefreshEnabled(boolean backgroundRefreshEnabled) {
            this.backgroundRefreshEnabled = backgroundRefreshEnabled;
            return this;
        }

        @Override
        public WAFConfiguration build() {
            // Setters accept any value, so out-of-range input fails only here, with
            // IllegalArgumentException.
            return new WAFConfiguration(this);
        }

        @Override
        public WAFConfigurationBuilder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxErrorTokenRefreshDelayMSec(long maxErrorTokenRefreshDelayMSec) {
            this.maxErrorTokenRefreshDelayMSec = maxErrorTokenRefreshDelayMSec;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxRetryCount(Integer maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        @Override
        public WAFConfigurationBuilder setTokenCookie(boolean setTokenCookie) {
            this.setTokenCookie = setTokenCookie;
            return this;
        }

        @Override
        public WAFConfigurationBuilder tokenCookiePath(String tokenCookiePath) {
            this.tokenCookiePath = tokenCookiePath;
            return this;
        }

        @Override
        public WAFConfigurationBuilder tokenRefreshDelaySec(long tokenRefreshDelaySec) {
            this.tokenRefreshDelaySec = tokenRefreshDelaySec;
            return this;
        }

    }

    /**
     * First stage: one of the two URL setters, each leading to the domain-name stage.
     */
    public interface ApplicationIntegrationURL {
        /**
         * Set application integration url.
         * @param applicationIntegrationURL
         */
        DomainName applicationIntegrationURL(String applicationIntegrationURL);

        /**
         * Set application integration url.
         * @param applicationIntegrationURL
         */
        DomainName applicationIntegrationURL(URL applicationIntegrationURL);
    }

    /**
     * Second stage: the mandatory domain name, after which the optional setters and build() become
     * available.
     */
    public interface DomainName {
        /**
         * Sets Domain name for this App.
         * @param domainName
         */
        Build domainName(String domainName);
    }

    /**
     * Final stage: optional setters that return this stage for chaining, plus build().
     */
    public interface Build {

        Build backgroundRefreshEnabled(boolean backgroundRefreshEnabled);
        /**
         * Build WAFConfiguration object
         */
        WAFConfiguration build();

        Build maxErrorTokenRefreshDelayMSec(long maxErrorTokenRefreshDelayMSec);

        Build maxRetryCount(Integer maxRetryCount);

        Build setTokenCookie(boolean setTokenCookie);

        Build tokenCookiePath(String tokenCookiePath);

        Build tokenRefreshDelaySec(long tokenRefreshDelaySec);
    }

}
