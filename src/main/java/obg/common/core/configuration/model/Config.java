/*
 * Holds one app configuration as a mutable bean. The no-arg constructor and the setters fill it,
 * and the getters read it back. A few getters derive values instead of returning a field. The
 * forgot-password, signup and deposit getters prefix their stored text with the web endpoint, and
 * getWebDomain derives and caches a host from that endpoint. Two lookups match a country code
 * against the allowed or excluded lists, one of them to pick an endpoint row. equals, hashCode and
 * toString cover all 43 instance fields through the getters, so derived values take part in them.
 */
package obg.common.core.configuration.model;

import android.net.Uri;

import java.util.Arrays;

public class Config {
    /**
     * isLoginTypeSso compares against this with String.equals, so the match is exact and
     * case-sensitive: a stored "SSO" does not count.
     */
    private static final String LOGIN_TYPE_SSO = "sso";

    /**
     * The rows are read by getAPIAndWEBEndpoint. Their order is tied to allowedCountryCode,
     * shifted by one leading default row, so the two arrays have to be edited together.
     */
    private String[][] multiTenantIdInfo;
    /**
     * Matched with String.equals by the index lookup, so codes must use the same case that callers
     * pass. When a code appears twice, the first position wins.
     */
    private String[] allowedCountryCode;
    private String[] ignoreWebErrors;
    private String[] allowedLocales;
    private String defaultLocale;
    private String[] firebaseRCBaseUrls;
    private String clientId;
    /**
     * Also serves as the cache for getWebDomain. While it is null, that method fills it from the
     * web endpoint's host, so a value set here takes precedence over the derived one.
     */
    private String domain;
    private String brandId;
    private String[] blockedUrlArray;
    private String navigateUrlIfAvailableInCountryExcludedArray;
    /**
     * May stay null. isCountryPresentInExcludedCountryList then answers false instead of throwing.
     */
    private String[] excludedCountryArray;
    private String deviceDetectionCookieName;
    private String appName;
    private String deeplinkScheme;
    private boolean isMultipleTenantIdAvailable;
    private String apiEndpoint;
    /**
     * Used as the prefix of the forgot-password, signup and deposit links, and as the source of
     * the derived web domain.
     */
    private String webEndpoint;
    private String firebaseRCBaseUrl;
    private boolean isCasinoInURL;
    private String ACLIntegrationURL;
    /**
     * Holds only the part after the web endpoint, because its getter prepends webEndpoint with no
     * separator. The signup and deposit fields below work the same way.
     */
    private String forgotPasswordLink;
    private String signupLink;
    private String depositLink;
    private String loginType;
    private String SSOCookieName;
    private boolean webDebuggable;

    /**
     * Read by both isDalsalioEnabled and isThreatMetricEnabled, so setDalsalioEnabled drives both
     * answers.
     */
    private boolean dalsalioEnabled;
    private boolean biometricLoginEnabled;
    private boolean appsflyerTrackingEnabled;

    private String dalsalioOrgId;
    private boolean isNewTermAndConditionAvailable;
    private boolean isLegacyApp;

    private boolean isPlayStoreVersion;
    private String[] allowedGooglePlayCountryCodes;

    private String gtmBrand;
    private boolean is2FAImplemented;
    private boolean isRecaptchaEnabled;
    private String recaptchaSiteKeyValue;
    /**
     * Kept as a String rather than a boolean. The getter returns the raw text unparsed, and equals
     * and hashCode treat it as text.
     */
    private String AWSWAFTokenEnabled;
    /**
     * Read by both isShowLastLogin and isLastLoginEnable, so setShowLastLogin controls both.
     */
    private boolean isShowLastLogin;
    private boolean depositLimitPopup;
    private boolean implementTransactionAPI;

    /**
     * Every field starts at its Java default: null for strings and arrays, false for flags. The
     * country lookups therefore need allowedCountryCode and multiTenantIdInfo set before they are
     * called.
     */
    public Config() {}

    /**
     * Returns the stored array itself, not a copy, as every array getter here does. Writing into
     * it changes this Config and its hashCode.
     */
    public String[] getAllowedLocales() {
        return allowedLocales;
    }

    public String[] getIgnoreWebErrors() {
        return ignoreWebErrors;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public String getClientId() {
        return clientId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getDomain() {
        return domain;
    }

    public String getDeviceDetectionCookieName() {
        return deviceDetectionCookieName;
    }

    public boolean isWebDebuggable(){
        return webDebuggable;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isMultipleTenantIdAvailable() {
        return isMultipleTenantIdAvailable;
    }

    public String[] getBlockedUrlArray() {
        return blockedUrlArray;
    }

    public String[][] getMultiTenantIdInfo() {
        return multiTenantIdInfo;
    }

    public String getFirebaseRCBaseUrl() {
        return firebaseRCBaseUrl;
    }

    public String[] getFirebaseRCBaseUrls() {
        return firebaseRCBaseUrls;
    }

    public String getNavigateUrlIfAvailableInCountryExcludedArray() {
        return navigateUrlIfAvailableInCountryExcludedArray;
    }

    public String[] getExcludedCountryArray() {
        return excludedCountryArray;
    }

    public String[] getAllowedCountryCode() {
        return allowedCountryCode;
    }

    public boolean isCasinoInURL() {
        return isCasinoInURL;
    }

    public String getACLIntegrationURL() {
        return ACLIntegrationURL;
    }

    /**
     * Uses plain string concatenation, so an unset endpoint or suffix appears as the text "null"
     * and the result is never null. For example, endpoint "base" and suffix "/forgot" give
     * "base/forgot"; no slash is added, so one of the two parts must carry it.
     */
    public String getForgotPasswordLink() {
        return getWebEndpoint() + forgotPasswordLink;
    }

    public String getDalsalioOrgId() {
        return dalsalioOrgId;
    }

    /**
     * Built the same way as the forgot-password link: webEndpoint plus the stored suffix, with
     * "null" text for an unset part.
     */
    public String getSignupLink() {
        return getWebEndpoint() + signupLink;
    }

    /**
     * Built from webEndpoint plus the stored deposit suffix, with the same concatenation rules as
     * the other two link getters.
     */
    public String getDepositLink() {
        return getWebEndpoint() + depositLink;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getSSOCookieName() {
        return SSOCookieName;
    }

    /**
     * The null check runs first, so an unset loginType yields false instead of a
     * NullPointerException from equals.
     */
    public boolean isLoginTypeSso() {
        return loginType != null && loginType.equals(LOGIN_TYPE_SSO);
    }

    /**
     * This is a second name for isDalsalioEnabled and returns the same field.
     */
    @SuppressWarnings("unused")
    public boolean isThreatMetricEnabled() {
        return dalsalioEnabled;
    }

    public boolean isDalsalioEnabled() {
        return dalsalioEnabled;
    }

    public boolean isAppsflyerTrackingEnabled() {
        return appsflyerTrackingEnabled;
    }

    @SuppressWarnings("unused")
    public boolean isBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public boolean isNewTermAndConditionAvailable() {
        return isNewTermAndConditionAvailable;
    }

    public boolean isLegacyApp() {
        return isLegacyApp;
    }

    public boolean isPlayStoreVersion() {
        return isPlayStoreVersion;
    }

    public String getDeeplinkScheme() {
        return deeplinkScheme;
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getWebEndpoint() {
        return webEndpoint;
    }

    public String[] getAllowedGooglePlayCountryCodes() {
        return allowedGooglePlayCountryCodes;
    }

    /**
     * Wraps the array in a list view and scans it with equals, returning the first matching
     * position or -1 when the code is absent. A null code matches only a null element.
     * Arrays.asList rejects a null array with a NullPointerException, so allowedCountryCode must
     * be set first.
     */
    public int getCountryIndexInAllowedCountryCodeArray(String userCountryCode) {
        return Arrays.asList(allowedCountryCode).indexOf(userCountryCode);
    }

    // Row 0 holds the default endpoints; row i + 1 belongs to allowed country i.
    public String[] getAPIAndWEBEndpoint(String userCountryCode) {
        // An unknown code gives -1 here, so countryIndex + 1 becomes 0 and points at the default
        // row. The row array is returned by reference, and a null table fails with a
        // NullPointerException at the length check.
        int countryIndex = getCountryIndexInAllowedCountryCodeArray(userCountryCode);
        // This length check also sends a known country whose row is missing back to row 0. With
        // allowedCountryCode {"SE","FI"} and three rows, "FI" gets index 1 and row 2, while "DK"
        // gets -1 and row 0. With only two rows, "FI" fails 2 > 2 and also gets row 0.
        if (multiTenantIdInfo.length > countryIndex + 1) {
            return multiTenantIdInfo[countryIndex + 1];
        } else {
            // Needs at least one row: with an empty table this index throws
            // ArrayIndexOutOfBoundsException.
            return multiTenantIdInfo[0];
        }
    }

    public String getGtmBrand() {
        return gtmBrand;
    }

    public boolean getIs2FAImplemented() {
        return is2FAImplemented;
    }

    public boolean getIsRecaptchaEnabled() {
        return isRecaptchaEnabled;
    }

    public String getRecaptchaSiteKeyValue() {
        return recaptchaSiteKeyValue;
    }

    public String getAWSWAFTokenEnabled() {
        return AWSWAFTokenEnabled;
    }

    /**
     * Derives the domain lazily and keeps it in the domain field. Caching changes what getDomain,
     * equals, hashCode and toString report. Once a value is cached, later setWebEndpoint calls no
     * longer change the result.
     */
    public String getWebDomain() {
        // Only a null field triggers derivation. A domain passed to setDomain is therefore
        // returned as is, even if it differs from the endpoint's host.
        if (domain == null) {
            // getHost returns null when the endpoint has no host part. The field then stays null,
            // and the parse runs again on the next call.
            this.domain = Uri.parse(this.getWebEndpoint()).getHost();
        }
        return domain;
    }

    /**
     * A null array short-circuits to false before Arrays.asList could throw. Matching is exact and
     * case-sensitive. For example, with {"US","FR"}, "FR" gives true, "fr" gives false, and an
     * empty array always gives false.
     */
    public boolean isCountryPresentInExcludedCountryList(String userCountryCode) {
        if (excludedCountryArray != null && excludedCountryArray.length >= 0 &&
            Arrays.asList(excludedCountryArray).indexOf(userCountryCode) != -1) {
            return true;
        }
        return false;
    }

    public boolean isShowLastLogin() {
        return isShowLastLogin;
    }

    public boolean isImplementTransactionAPI() {
        return implementTransactionAPI;
    }
    /**
     * Returns the same field as isShowLastLogin, so both answers always agree.
     */
    public boolean isLastLoginEnable() {
        return isShowLastLogin;
    }

    public boolean isDepositLimitPopup() {
        return depositLimitPopup;
    }

    public void setDeeplinkScheme(String deeplinkScheme) {
        this.deeplinkScheme = deeplinkScheme;
    }

    /**
     * Stores the caller's array without copying, as every array setter here does. Later writes by
     * the caller show through the getters and change hashCode.
     */
    public void setAllowedLocales(String[] allowedLocales) {
        this.allowedLocales = allowedLocales;
    }

    public void setIgnoreWebErrors(String[] ignoreWebErrors) {
        this.ignoreWebErrors = ignoreWebErrors;
    }

    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * A non-null value stops getWebDomain from deriving the host. Setting null lets the next
     * getWebDomain call derive it again.
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDeviceDetectionCookieName(String deviceDetectionCookieName) {
        this.deviceDetectionCookieName = deviceDetectionCookieName;
    }

    public void setWebDebuggable(boolean webDebuggable) {
        this.webDebuggable = webDebuggable;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    /**
     * Changes all three link getters at once. The derived domain follows only if getWebDomain has
     * not cached one yet.
     */
    public void setWebEndpoint(String webEndpoint) {
        this.webEndpoint = webEndpoint;
    }

    public void setFirebaseRCBaseUrl(String firebaseRCBaseUrl) {
        this.firebaseRCBaseUrl = firebaseRCBaseUrl;
    }

    public void setFirebaseRCBaseUrls(String[] firebaseRCBaseUrls) {
        this.firebaseRCBaseUrls = firebaseRCBaseUrls;
    }

    public void setForgotPasswordLink(String forgotPasswordLink) {
        this.forgotPasswordLink = forgotPasswordLink;
    }

    public void setSignupLink(String signupLink) {
        this.signupLink = signupLink;
    }

    public void setDepositLink(String depositLink) {
        this.depositLink = depositLink;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setSSOCookieName(String SSOCookieName) {
        this.SSOCookieName = SSOCookieName;
    }

    public void setDalsalioEnabled(boolean dalsalioEnabled) {
        this.dalsalioEnabled = dalsalioEnabled;
    }

    public void setBiometricLoginEnabled(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
    }

    public void setAppsflyerTrackingEnabled(boolean appsflyerTrackingEnabled) {
        this.appsflyerTrackingEnabled = appsflyerTrackingEnabled;
    }

    public void setDalsalioOrgId(String dalsalioOrgId) {
        this.dalsalioOrgId = dalsalioOrgId;
    }

    public void setNewTermAndConditionAvailable(boolean newTermAndConditionAvailable) {
        isNewTermAndConditionAvailable = newTermAndConditionAvailable;
    }

    public void setLegacyApp(boolean legacyApp) {
        isLegacyApp = legacyApp;
    }

    public void setPlayStoreVersion(boolean playStoreVersion) {
        isPlayStoreVersion = playStoreVersion;
    }

    public void setAllowedGooglePlayCountryCodes(String[] allowedGooglePlayCountryCodes) {
        this.allowedGooglePlayCountryCodes = allowedGooglePlayCountryCodes;
    }

    public void setGtmBrand(String gtmBrand) {
        this.gtmBrand = gtmBrand;
    }

    public void set2FAImplemented(boolean implemented) {
        is2FAImplemented = implemented;
    }

    public void setRecaptchaEnabled(boolean recaptchaEnabled) {
        isRecaptchaEnabled = recaptchaEnabled;
    }

    public void setRecaptchaSiteKeyValue(String recaptchaSiteKeyValue) {
        this.recaptchaSiteKeyValue = recaptchaSiteKeyValue;
    }

    public void setAWSWAFTokenEnabled(String AWSWAFTokenEnabled) {
        this.AWSWAFTokenEnabled = AWSWAFTokenEnabled;
    }

    public void setCasinoInURL(boolean casinoInURL) {
        isCasinoInURL = casinoInURL;
    }

    public void setACLIntegrationURL(String ACLIntegrationURL) {
        this.ACLIntegrationURL = ACLIntegrationURL;
    }

    public void setShowLastLogin(boolean showLastLogin) {
        isShowLastLogin = showLastLogin;
    }

    public void setExcludedCountryArray(String[] excludedCountryArray) {
        this.excludedCountryArray = excludedCountryArray;
    }

    public void setBlockedUrlArray(String[] blockedUrlArray) {
        this.blockedUrlArray = blockedUrlArray;
    }

    public void setNavigateUrlIfAvailableInCountryExcludedArray(String navigateUrlIfAvailableInCountryExcludedArray) {
        this.navigateUrlIfAvailableInCountryExcludedArray = navigateUrlIfAvailableInCountryExcludedArray;
    }

    public void setMultipleTenantIdAvailable(boolean multipleTenantIdAvailable) {
        isMultipleTenantIdAvailable = multipleTenantIdAvailable;
    }

    /**
     * Entry i here selects row i + 1 of multiTenantIdInfo. Inserting or removing a code shifts the
     * row that every later code receives.
     */
    public void setAllowedCountryCode(String[] allowedCountryCode) {
        this.allowedCountryCode = allowedCountryCode;
    }

    /**
     * Row lengths are not checked. getAPIAndWEBEndpoint hands back whatever row sits at the chosen
     * position.
     */
    public void setMultiTenantIdInfo(String[][] multiTenantIdInfo) {
        this.multiTenantIdInfo = multiTenantIdInfo;
    }

    public void setDepositLimitPopup(boolean depositLimitPopup) {
        this.depositLimitPopup = depositLimitPopup;
    }

    public void setImplementTransactionAPI(boolean implementTransactionAPI) {
        this.implementTransactionAPI = implementTransactionAPI;
    }

    /**
     * equals asks the other object canEqual(this). A subclass that overrides this to require its
     * own type then refuses equality with a plain Config from either side, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Config;
    }

    /**
     * Compares every field through its getter. The flags come first as cheap primitive checks,
     * then the strings and arrays; the order changes only speed, not the outcome.
     */
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Config)) return false;
        final Config other = (Config) o;
        // The instanceof test above only proves that o is some Config. This call lets a subclass
        // on the other side reject the match.
        if (!other.canEqual((Object) this)) return false;
        if (this.isWebDebuggable() != other.isWebDebuggable()) return false;
        if (this.isDalsalioEnabled() != other.isDalsalioEnabled()) return false;
        if (this.isBiometricLoginEnabled() != other.isBiometricLoginEnabled()) return false;
        if (this.isAppsflyerTrackingEnabled() != other.isAppsflyerTrackingEnabled()) return false;
        if (this.isNewTermAndConditionAvailable() != other.isNewTermAndConditionAvailable())
            return false;
        if (this.isCasinoInURL() != other.isCasinoInURL()) return false;
        if (this.isLegacyApp() != other.isLegacyApp()) return false;
        if (this.isPlayStoreVersion() != other.isPlayStoreVersion()) return false;
        if (this.getIs2FAImplemented() != other.getIs2FAImplemented()) return false;
        if (this.getIsRecaptchaEnabled() != other.getIsRecaptchaEnabled()) return false;
        if (this.isShowLastLogin() != other.isShowLastLogin()) return false;
        if (this.isImplementTransactionAPI() != other.isImplementTransactionAPI()) return false;
        if (this.isMultipleTenantIdAvailable() != other.isMultipleTenantIdAvailable()) return false;
        if (this.isDepositLimitPopup() != other.isDepositLimitPopup()) return false;
        // The string comparisons are null-safe: two nulls count as equal, and one null against a
        // value does not.
        final Object this$deeplinkScheme = this.getDeeplinkScheme();
        final Object other$deeplinkScheme = other.getDeeplinkScheme();
        if (this$deeplinkScheme == null ? other$deeplinkScheme != null : !this$deeplinkScheme.equals(other$deeplinkScheme))
            return false;
        // deepEquals compares contents element by element, so separate arrays holding equal
        // strings match. Two null arrays match; a null array and an empty one do not.
        if (!Arrays.deepEquals(this.getAllowedLocales(), other.getAllowedLocales())) return false;
        if (!Arrays.deepEquals(this.getIgnoreWebErrors(), other.getIgnoreWebErrors())) return false;
        final Object this$defaultLocale = this.getDefaultLocale();
        final Object other$defaultLocale = other.getDefaultLocale();
        if (this$defaultLocale == null ? other$defaultLocale != null : !this$defaultLocale.equals(other$defaultLocale))
            return false;
        final Object this$clientId = this.getClientId();
        final Object other$clientId = other.getClientId();
        if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId))
            return false;
        // Uses getDomain, not getWebDomain. An object whose domain was never derived therefore
        // differs from an otherwise equal one that already cached it.
        final Object this$domain = this.getDomain();
        final Object other$domain = other.getDomain();
        if (this$domain == null ? other$domain != null : !this$domain.equals(other$domain))
            return false;
        final Object this$deviceDetectionCookieName = this.getDeviceDetectionCookieName();
        final Object other$deviceDetectionCookieName = other.getDeviceDetectionCookieName();
        if (this$deviceDetectionCookieName == null ? other$deviceDetectionCookieName != null : !this$deviceDetectionCookieName.equals(other$deviceDetectionCookieName))
            return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName))
            return false;
        final Object this$apiEndpoint = this.getApiEndpoint();
        final Object other$apiEndpoint = other.getApiEndpoint();
        if (this$apiEndpoint == null ? other$apiEndpoint != null : !this$apiEndpoint.equals(other$apiEndpoint))
            return false;
        final Object this$webEndpoint = this.getWebEndpoint();
        final Object other$webEndpoint = other.getWebEndpoint();
        if (this$webEndpoint == null ? other$webEndpoint != null : !this$webEndpoint.equals(other$webEndpoint))
            return false;
        final Object this$firebaseRCBaseUrl = this.getFirebaseRCBaseUrl();
        final Object other$firebaseRCBaseUrl = other.getFirebaseRCBaseUrl();
        if (this$firebaseRCBaseUrl == null ? other$firebaseRCBaseUrl != null : !this$firebaseRCBaseUrl.equals(other$firebaseRCBaseUrl))
            return false;
        if (!Arrays.deepEquals(this.getFirebaseRCBaseUrls(), other.getFirebaseRCBaseUrls()))
            return false;
        // The getter returns webEndpoint plus the suffix. Since the endpoints were already found
        // equal above, this effectively compares the suffix texts; the same holds for signup and
        // deposit.
        final Object this$forgotPasswordLink = this.getForgotPasswordLink();
        final Object other$forgotPasswordLink = other.getForgotPasswordLink();
        if (this$forgotPasswordLink == null ? other$forgotPasswordLink != null : !this$forgotPasswordLink.equals(other$forgotPasswordLink))
            return false;
        final Object this$signupLink = this.getSignupLink();
        final Object other$signupLink = other.getSignupLink();
        if (this$signupLink == null ? other$signupLink != null : !this$signupLink.equals(other$signupLink))
            return false;
        final Object this$depositLink = this.getDepositLink();
        final Object other$depositLink = other.getDepositLink();
        if (this$depositLink == null ? other$depositLink != null : !this$depositLink.equals(other$depositLink))
            return false;
        final Object this$loginType = this.getLoginType();
        final Object other$loginType = other.getLoginType();
        if (this$loginType == null ? other$loginType != null : !this$loginType.equals(other$loginType))
            return false;
        final Object this$SSOCookieName = this.getSSOCookieName();
        final Object other$SSOCookieName = other.getSSOCookieName();
        if (this$SSOCookieName == null ? other$SSOCookieName != null : !this$SSOCookieName.equals(other$SSOCookieName))
            return false;
        final Object this$dalsalioOrgId = this.getDalsalioOrgId();
        final Object other$dalsalioOrgId = other.getDalsalioOrgId();
        if (this$dalsalioOrgId == null ? other$dalsalioOrgId != null : !this$dalsalioOrgId.equals(other$dalsalioOrgId))
            return false;
        if (!Arrays.deepEquals(this.getAllowedGooglePlayCountryCodes(), other.getAllowedGooglePlayCountryCodes()))
            return false;
        final Object this$gtmBrand = this.getGtmBrand();
        final Object other$gtmBrand = other.getGtmBrand();
        if (this$gtmBrand == null ? other$gtmBrand != null : !this$gtmBrand.equals(other$gtmBrand))
            return false;
        final Object this$recaptchaSiteKeyValue = this.getRecaptchaSiteKeyValue();
        final Object other$recaptchaSiteKeyValue = other.getRecaptchaSiteKeyValue();
        if (this$recaptchaSiteKeyValue == null ? other$recaptchaSiteKeyValue != null : !this$recaptchaSiteKeyValue.equals(other$recaptchaSiteKeyValue))
            return false;
        final Object this$AWSWAFTokenEnabled = this.getAWSWAFTokenEnabled();
        final Object other$AWSWAFTokenEnabled = other.getAWSWAFTokenEnabled();
        if (this$AWSWAFTokenEnabled == null ? other$AWSWAFTokenEnabled != null : !this$AWSWAFTokenEnabled.equals(other$AWSWAFTokenEnabled))
            return false;
        final Object this$ACLIntegrationURL = this.getACLIntegrationURL();
        final Object other$ACLIntegrationURL = other.getACLIntegrationURL();
        if (this$ACLIntegrationURL == null ? other$ACLIntegrationURL != null : !this$ACLIntegrationURL.equals(other$ACLIntegrationURL))
            return false;
        if (!Arrays.deepEquals(this.getExcludedCountryArray(), other.getExcludedCountryArray()))
            return false;
        if (!Arrays.deepEquals(this.getBlockedUrlArray(), other.getBlockedUrlArray()))
            return false;
        final Object this$navigateUrlIfAvailableInCountryExcludedArray = this.getNavigateUrlIfAvailableInCountryExcludedArray();
        final Object other$navigateUrlIfAvailableInCountryExcludedArray = other.getNavigateUrlIfAvailableInCountryExcludedArray();
        if (this$navigateUrlIfAvailableInCountryExcludedArray == null ? other$navigateUrlIfAvailableInCountryExcludedArray != null : !this$navigateUrlIfAvailableInCountryExcludedArray.equals(other$navigateUrlIfAvailableInCountryExcludedArray))
            return false;
        if (!Arrays.deepEquals(this.getAllowedCountryCode(), other.getAllowedCountryCode()))
            return false;
        // For a two-dimensional array, deepEquals also compares each row's contents, not just the
        // row references.
        if (!Arrays.deepEquals(this.getMultiTenantIdInfo(), other.getMultiTenantIdInfo()))
            return false;
        return true;
    }

    /**
     * Mirrors equals field for field, so equal objects hash alike; a field added to one method
     * must be added to the other. Each step multiplies the running value by 59 and adds a term: 79
     * for true, 97 for false, 43 for a null object. For example, webDebuggable true then
     * dalsalioEnabled false gives 1*59+79 = 138, then 138*59+97 = 8239. int overflow wraps, as
     * Java defines. A Config used as a hash key must not change while stored, and that includes
     * getWebDomain's caching.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isWebDebuggable() ? 79 : 97);
        result = result * PRIME + (this.isDalsalioEnabled() ? 79 : 97);
        result = result * PRIME + (this.isBiometricLoginEnabled() ? 79 : 97);
        result = result * PRIME + (this.isAppsflyerTrackingEnabled() ? 79 : 97);
        result = result * PRIME + (this.isNewTermAndConditionAvailable() ? 79 : 97);
        result = result * PRIME + (this.isCasinoInURL() ? 79 : 97);
        result = result * PRIME + (this.isLegacyApp() ? 79 : 97);
        result = result * PRIME + (this.isPlayStoreVersion() ? 79 : 97);
        result = result * PRIME + (this.getIs2FAImplemented() ? 79 : 97);
        result = result * PRIME + (this.getIsRecaptchaEnabled() ? 79 : 97);
        result = result * PRIME + (this.isShowLastLogin() ? 79 : 97);
        result = result * PRIME + (this.isImplementTransactionAPI() ? 79 : 97);
        result = result * PRIME + (this.isMultipleTenantIdAvailable() ? 79 : 97);
        result = result * PRIME + (this.isDepositLimitPopup() ? 79 : 97);
        final Object $deeplinkScheme = this.getDeeplinkScheme();
        result = result * PRIME + ($deeplinkScheme == null ? 43 : $deeplinkScheme.hashCode());
        // deepHashCode hashes array contents, which matches deepEquals; a null array contributes
        // 0.
        result = result * PRIME + Arrays.deepHashCode(this.getAllowedLocales());
        result = result * PRIME + Arrays.deepHashCode(this.getIgnoreWebErrors());
        final Object $defaultLocale = this.getDefaultLocale();
        result = result * PRIME + ($defaultLocale == null ? 43 : $defaultLocale.hashCode());
        final Object $clientId = this.getClientId();
        result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $domain = this.getDomain();
        result = result * PRIME + ($domain == null ? 43 : $domain.hashCode());
        final Object $deviceDetectionCookieName = this.getDeviceDetectionCookieName();
        result = result * PRIME + ($deviceDetectionCookieName == null ? 43 : $deviceDetectionCookieName.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $apiEndpoint = this.getApiEndpoint();
        result = result * PRIME + ($apiEndpoint == null ? 43 : $apiEndpoint.hashCode());
        final Object $webEndpoint = this.getWebEndpoint();
        result = result * PRIME + ($webEndpoint == null ? 43 : $webEndpoint.hashCode());
        final Object $firebaseRCBaseUrl = this.getFirebaseRCBaseUrl();
        result = result * PRIME + ($firebaseRCBaseUrl == null ? 43 : $firebaseRCBaseUrl.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getFirebaseRCBaseUrls());
        // The link getters never return null, so the 43 branch is not reached for these three, and
        // their hash comes from the concatenated text.
        final Object $forgotPasswordLink = this.getForgotPasswordLink();
        result = result * PRIME + ($forgotPasswordLink == null ? 43 : $forgotPasswordLink.hashCode());
        final Object $signupLink = this.getSignupLink();
        result = result * PRIME + ($signupLink == null ? 43 : $signupLink.hashCode());
        final Object $depositLink = this.getDepositLink();
        result = result * PRIME + ($depositLink == null ? 43 : $depositLink.hashCode());
        final Object $loginType = this.getLoginType();
        result = result * PRIME + ($loginType == null ? 43 : $loginType.hashCode());
        final Object $SSOCookieName = this.getSSOCookieName();
        result = result * PRIME + ($SSOCookieName == null ? 43 : $SSOCookieName.hashCode());
        final Object $dalsalioOrgId = this.getDalsalioOrgId();
        result = result * PRIME + ($dalsalioOrgId == null ? 43 : $dalsalioOrgId.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getAllowedGooglePlayCountryCodes());
        final Object $gtmBrand = this.getGtmBrand();
        result = result * PRIME + ($gtmBrand == null ? 43 : $gtmBrand.hashCode());
        final Object $recaptchaSiteKeyValue = this.getRecaptchaSiteKeyValue();
        result = result * PRIME + ($recaptchaSiteKeyValue == null ? 43 : $recaptchaSiteKeyValue.hashCode());
        final Object $AWSWAFTokenEnabled = this.getAWSWAFTokenEnabled();
        result = result * PRIME + ($AWSWAFTokenEnabled == null ? 43 : $AWSWAFTokenEnabled.hashCode());
        final Object $ACLIntegrationURL = this.getACLIntegrationURL();
        result = result * PRIME + ($ACLIntegrationURL == null ? 43 : $ACLIntegrationURL.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getExcludedCountryArray());
        result = result * PRIME + Arrays.deepHashCode(this.getBlockedUrlArray());
        final Object $navigateUrlIfAvailableInCountryExcludedArray = this.getNavigateUrlIfAvailableInCountryExcludedArray();
        result = result * PRIME + ($navigateUrlIfAvailableInCountryExcludedArray == null ? 43 : $navigateUrlIfAvailableInCountryExcludedArray.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getAllowedCountryCode());
        result = result * PRIME + Arrays.deepHashCode(this.getMultiTenantIdInfo());
        return result;
    }

    /**
     * Prints all 43 fields through their getters. The links appear with the endpoint already
     * prefixed, and deepToString prints array contents rather than identity hashes. Calling it
     * after getWebDomain shows the cached domain.
     */
    @Override
    public String toString() {
        return "Config(deeplinkScheme=" + this.getDeeplinkScheme() +
                ", allowedLocales=" + java.util.Arrays.deepToString(this.getAllowedLocales()) +
                ", ignoreWebErrors=" + java.util.Arrays.deepToString(this.getIgnoreWebErrors()) +
                ", defaultLocale=" + this.getDefaultLocale() +
                ", clientId=" + this.getClientId() +
                ", brandId=" + this.getBrandId() +
                ", domain=" + this.getDomain() +
                ", deviceDetectionCookieName=" + this.getDeviceDetectionCookieName() +
                ", webDebuggable=" + this.isWebDebuggable() +
                ", appName=" + this.getAppName() +
                ", apiEndpoint=" + this.getApiEndpoint() +
                ", webEndpoint=" + this.getWebEndpoint() +
                ", firebaseRCBaseUrl=" + this.getFirebaseRCBaseUrl() +
                ", firebaseRCBaseUrls=" + java.util.Arrays.deepToString(this.getFirebaseRCBaseUrls()) +
                ", forgotPasswordLink=" + this.getForgotPasswordLink() +
                ", signupLink=" + this.getSignupLink() +
                ", depositLink=" + this.getDepositLink() +
                ", loginType=" + this.getLoginType() +
                ", SSOCookieName=" + this.getSSOCookieName() +
                ", dalsalioEnabled=" + this.isDalsalioEnabled() +
                ", biometricLoginEnabled=" + this.isBiometricLoginEnabled() +
                ", appsflyerTrackingEnabled=" + this.isAppsflyerTrackingEnabled() +
                ", dalsalioOrgId=" + this.getDalsalioOrgId() +
                ", isNewTermAndConditionAvailable=" + this.isNewTermAndConditionAvailable() +
                ", isCasinoInURL=" + this.isCasinoInURL() +
                ", isLegacyApp=" + this.isLegacyApp() +
                ", isPlayStoreVersion=" + this.isPlayStoreVersion() +
                ", allowedGooglePlayCountryCodes=" + java.util.Arrays.deepToString(this.getAllowedGooglePlayCountryCodes()) +
                ", gtmBrand=" + this.getGtmBrand() +
                ", is2FAImplemented=" + this.getIs2FAImplemented() +
                ", isRecaptchaEnabled=" + this.getIsRecaptchaEnabled() +
                ", recaptchaSiteKeyValue=" + this.getRecaptchaSiteKeyValue() +
                ", AWSWAFTokenEnabled=" + this.getAWSWAFTokenEnabled() +
                ", ACLIntegrationURL=" + this.getACLIntegrationURL() +
                ", isShowLastLogin=" + this.isShowLastLogin() +
                ", implementTransactionAPI=" + this.isImplementTransactionAPI() +
                ", excludedCountryArray=" + java.util.Arrays.deepToString(this.getExcludedCountryArray()) +
                ", blockedUrlArray=" + java.util.Arrays.deepToString(this.getBlockedUrlArray()) +
                ", navigateUrlIfAvailableInCountryExcludedArray=" + this.getNavigateUrlIfAvailableInCountryExcludedArray() +
                ", isMultipleTenantIdAvailable=" + this.isMultipleTenantIdAvailable() +
                ", allowedCountryCode=" + java.util.Arrays.deepToString(this.getAllowedCountryCode()) +
                ", multiTenantIdInfo=" + java.util.Arrays.deepToString(this.getMultiTenantIdInfo()) +
                ", depositLimitPopup=" + this.isDepositLimitPopup() +
                ")";
    }
}
