/*
 * Adds no state to AuthenticationOBGError and only carries the LegacyLoginStatusText enum, which
 * turns a legacy login status string into a constant and falls back to Exception for anything it
 * does not recognise. toString includes the superclass fields.
 */
package obg.authentication.model.error;

import lombok.ToString;

@ToString(callSuper = true)
public class LegacyErrorForCasinoWinner extends AuthenticationOBGError {

    /**
     * Each constant's text is identical to its name, so toString gives back the name and parse
     * effectively matches names regardless of case.
     */
    public enum LegacyLoginStatusText {
        NotSet("NotSet"),
        Success("Success"),
        AccountClosed("AccountClosed"),
        EmailNotVerified("EmailNotVerified"),
        IncorrectPassword("IncorrectPassword"),
        InvalidCredentials("InvalidCredentials"),
        SelfExcluded("SelfExcluded"),
        CustomerSelfExclusion("CustomerSelfExclusion"),
        UserUnknown("UserUnknown"),
        UserStatusUnknown("UserStatusUnknown"),
        PossibleMigration("PossibleMigration"),
        InactiveCustomer("InactiveCustomer"),
        ConcurrentLoginFromDifferentIp("ConcurrentLoginFromDifferentIp"),
        CustomerNotActivated("CustomerNotActivated"),
        CustomerInactiveBetsAndDepositsBlocked("CustomerInactiveBetsAndDepositsBlocked"),
        AccountExternallyBlocked("AccountExternallyBlocked"),
        TermsAndConditionsNotAccepted("TermsAndConditionsNotAccepted"),
        JurisdictionError("JurisdictionError"),
        TemporaryAccountFrozen("TemporaryAccountFrozen"),
        TemporaryAccountExpired("TemporaryAccountExpired"),
        DkRofusCheckUnsuccessful("DkRofusCheckUnsuccessful"),
        EncourageAccountVerification("EncourageAccountVerification"),
        Exception("Exception"),
        Blocked("Blocked"),
        CustomerNotAllowedLogin("CustomerNotAllowedLogin"),
        SuspiciousLogin("SuspiciousLogin");

        private final String text;

        LegacyLoginStatusText(String text) {
            this.text = text;
        }

        public static LegacyLoginStatusText parse(String text) {
            // Exception here is this enum's own constant, not java.lang.Exception, and it is the
            // result for null or unrecognised text.
            LegacyLoginStatusText loginStatusText = Exception;

            if (text != null) {
                for (LegacyLoginStatusText loginText : LegacyLoginStatusText.values()) {
                    // The case-insensitive scan runs in declaration order and stops at the first
                    // hit: "incorrectpassword" yields IncorrectPassword, while "Wrong" matches
                    // nothing and keeps Exception.
                    if (text.equalsIgnoreCase(loginText.text)) {
                        loginStatusText = loginText;
                        break;
                    }
                }
            }
            return loginStatusText;
        }


        @Override
        public String toString() {
            return text;
        }
    }
}
