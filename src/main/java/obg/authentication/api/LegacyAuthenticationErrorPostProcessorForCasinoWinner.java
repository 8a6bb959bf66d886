/*
 * Converts a failed legacy casino login state into a LegacyErrorForCasinoWinner whose code is the
 * name of the matching AuthenticationOBGError code. Legacy failures thus carry the same code
 * strings as the newer login errors. A successful state yields null, leaving the result to the
 * success processor that shares its mapping in AuthenticationApi. Missing input yields an error
 * with no code.
 */
package obg.authentication.api;

import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.error.LegacyErrorForCasinoWinner;
import obg.authentication.model.response.LegacyLoginStateForCasinoWinner;
import obg.common.core.networking.HttpStatusPostProcess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class LegacyAuthenticationErrorPostProcessorForCasinoWinner implements HttpStatusPostProcess<LegacyLoginStateForCasinoWinner, LegacyErrorForCasinoWinner> {

    private static final Logger log = LoggerFactory.getLogger(LegacyAuthenticationErrorPostProcessorForCasinoWinner.class);

    @Override
    public LegacyErrorForCasinoWinner process(Response response, String responseBody, LegacyLoginStateForCasinoWinner error) {
        // A null argument skips to the uncoded LegacyErrorForCasinoWinner at the end.
        if (null != response && null != responseBody && null != error) {
            if (!error.isSuccess()) {
                // Need to convert to error object here.
                LegacyErrorForCasinoWinner convertedLegacyError = new LegacyErrorForCasinoWinner();
                // Assigned by every mapped case; unmapped statuses return before it is read.
                AuthenticationOBGError.Code code;
                // Map the legacy login status to an error code.
                switch (error.getLoginStatusText()) {
                    // The blocked, suspicious-login and customer-not-allowed statuses all collapse
                    // into one customer-not-allowed code.
                    case Blocked:
                    case SuspiciousLogin:
                    case CustomerNotAllowedLogin:
                        code = AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED;
                        break;
                    case SelfExcluded:
                    case CustomerSelfExclusion:
                        code = AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED;
                        break;
                    case EmailNotVerified:
                        code = AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED;
                        break;
                    // Both password statuses map to the credentials code; e.g. IncorrectPassword
                    // produces the code string E_CREDENTIALS_INVALIDCREDENTIALS.
                    case IncorrectPassword:
                    case InvalidCredentials:
                        code = AuthenticationOBGError.Code.E_CREDENTIALS_INVALIDCREDENTIALS;
                        break;
                    case TermsAndConditionsNotAccepted:
                        code = AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED;
                        break;
                    default:
                        // Any other status returns the error without a code set.
                        return convertedLegacyError;
                }
                // name() supplies the constant's identifier as the string code.
                convertedLegacyError.setCode(code.name());
                return convertedLegacyError;
            }
            // A successful login produces no error object.
            return null;
        }
        return new LegacyErrorForCasinoWinner();
    }
}
