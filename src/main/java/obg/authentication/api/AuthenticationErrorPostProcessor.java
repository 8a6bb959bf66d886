/*
 * Re-reads authentication error bodies into more specific result types, choosing the type from the
 * HTTP status and the error code of the incoming error. AuthenticationApi's status mappings name
 * it as a post processor. It gets its parser and configuration from the dependency provider during
 * construction, so both are set before process runs. Unrecognised codes pass through unchanged.
 * Null input, or any exception while casting or parsing, yields a generic OBGError.
 */
package obg.authentication.api;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.error.SuspiciousLoginError;
import obg.authentication.model.response.AuthenticationChallengesWrongPinModel;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.HttpStatusPostProcess;
import obg.common.core.networking.model.OBGError;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Input and output are both OBGError, so a caller gets the original error, a subtype parsed from
 * the raw body, or a fresh generic error.
 */
public class AuthenticationErrorPostProcessor implements HttpStatusPostProcess<OBGError, OBGError> {

    private static final Logger log = LoggerFactory.getLogger(AuthenticationErrorPostProcessor.class);

    /**
     * Supplies the JSON parser used for every re-read of responseBody.
     */
    ParserProvider parserProvider;
    /**
     * Read only in the 403 customer-not-allowed case, to pick between the 2FA result and the
     * suspicious-login result.
     */
    ConfigurationService configurationService;

    public AuthenticationErrorPostProcessor() {
        // Fills the package-private fields parserProvider and configurationService, which process
        // dereferences without further checks.
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public OBGError process(Response response, String responseBody, OBGError error) {
        // All three inputs must be non-null; otherwise the method goes straight to the generic
        // error at the end.
        if (null != response && null != responseBody && null != error) {
            try {
                // At 403 the incoming error is cast to AuthenticationOBGError. If it is another
                // OBGError type, the cast throws and the catch below logs it, so a generic error
                // is returned.
                if (403 == response.code()) {
                    if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED.equals(((AuthenticationOBGError) error).getErrorCode())
                            || AuthenticationOBGError.Code.E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED.equals(((AuthenticationOBGError) error).getErrorCode())) {
                        // Both terms-and-conditions codes yield the same
                        // TermsAndConditionsRequiredError.
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, TermsAndConditionsRequiredError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED.equals(((AuthenticationOBGError) error).getErrorCode())) {
                        //Configuration switches between a 2FA response and a suspicious login error
                        if (configurationService.getConfig().getIs2FAImplemented()) {
                            return parserProvider.provide(ParserType.Json).toObject(responseBody, TwoFactorAuthenticationObgErrorResponse.class);
                        } else {
                            // Without 2FA, the original error and the raw body are wrapped
                            // together instead of the body being parsed again.
                            return new SuspiciousLoginError(error, responseBody);
                        }

                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED.equals(((AuthenticationOBGError) error).getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, PrivacyPolicyNotAcceptedResponse.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_FRAUDBLOCKED.equals(((AuthenticationOBGError) error).getErrorCode()) ||
                            AuthenticationOBGError.Code.E_CREDENTIALS_PASSWORD_RESET_REQUIRED.equals(((AuthenticationOBGError) error).getErrorCode()) ||
                            AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED.equals(((AuthenticationOBGError) error).getErrorCode()) ||
                            AuthenticationOBGError.Code.E_SESSIONS_LOGIN_MAXATTEMPTSREACHED.equals(((AuthenticationOBGError) error).getErrorCode())) {
                        // A 403 with a code none of these branches match falls out of this block.
                        // The later 400, 401 and 500 checks then cannot match either, so that
                        // error is returned unchanged.
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    }
                }
                // Built once from error so the 400, 401 and 500 checks can read an
                // AuthenticationOBGError code even when the mapping delivered a plain OBGError, as
                // the password endpoints do.
                AuthenticationOBGError authenticationError = new AuthenticationOBGError(error);
                // Every matched 400 code becomes an AuthenticationOBGError except two: invalid
                // login credentials with attempt data, and customer data not confirmed, which get
                // their own types.
                if (400 == response.code()) {
                    if (AuthenticationOBGError.Code.E_FORGOTTENPASSWORDS_INVALIDEMAILADDRESS.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_CREDENTIALS_INVALIDCREDENTIALS.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS.equals(authenticationError.getErrorCode()) && !responseBody.contains("remainingAttempts")) {
                        // This is a plain substring test on the raw body: a body without the text
                        // remainingAttempts stays an AuthenticationOBGError. It must come before
                        // the next branch, which tests the same code.
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS.equals(authenticationError.getErrorCode())) {
                        // Reached only when the body mentions remainingAttempts, e.g. a body
                        // carrying "remainingAttempts": 2, which becomes an
                        // AuthenticationChallengesWrongPinModel.
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationChallengesWrongPinModel.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_BADREQUEST.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_FORGOTTENPASSWORDS_SECURITYQUESTION.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERDATANOTCONFIRMED.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, CustomerDataNotConfirmedModel.class);
                    }
                }

                // Only a 401 carrying the 2FA-required code is refined. loginWithSso is the
                // mapping in AuthenticationApi that sends 401 replies here.
                if ((401 == response.code()) && (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_2FAREQUIRED.equals(authenticationError.getErrorCode()))) {
                    return parserProvider.provide(ParserType.Json).toObject(responseBody, TwoFactorAuthenticationObgErrorResponse.class);
                }
                // 500 is among the error statuses of both session login mappings. The privacy
                // policy code is handled here as well as under 403, and gives the same response
                // type in both places.
                if (500 == response.code()) {
                    if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, AuthenticationOBGError.class);
                    } else if (AuthenticationOBGError.Code.E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED.equals(authenticationError.getErrorCode())) {
                        return parserProvider.provide(ParserType.Json).toObject(responseBody, PrivacyPolicyNotAcceptedResponse.class);
                    }
                }
                // No rule matched, so the error from the mapping is returned as it is. This also
                // covers 400, 401 and 500 replies with other codes.
                return error;
            } catch (Exception e) {
                // Cast and parse failures are handled alike: only the message is logged, then
                // control falls through to the generic error.
                log.warn(String.format("AuthenticationPostProcessor error: %s", e.getMessage()));
            }
        }
        // Reached on null input or after a caught exception.
        return OBGError.createOBGError();
    }
}
