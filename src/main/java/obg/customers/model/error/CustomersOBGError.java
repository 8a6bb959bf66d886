/*
 * Error model for the customer endpoints. It extends the shared OBGError and maps that error's
 * string code onto a local enum, so callers can branch on known customer failures. Equality and
 * toString also include the parent's fields.
 */
package obg.customers.model.error;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import obg.common.core.networking.model.OBGError;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CustomersOBGError extends OBGError {
    public enum Code {
        E_CURRENTCUSTOMER,
        E_CURRENTCUSTOMER_UNAUTHORIZED,
        E_CURRENTCUSTOMER_NOSESSION,
        E_CURRENTCUSTOMER_READONLYPROPERTY,
        E_TERMSANDCONDITIONSTOKEN,
        E_TERMSANDCONDITIONSTOKEN_NOTFOUND,
        E_AUTHENTICATION_MISMATCH_PERSONALNUMBER,
        E_AUTHENTICATION_INVALID_JURISDICTION,
        UNSPECIFIED,
        OBG,
    }


    public CustomersOBGError() {
    }
    public CustomersOBGError(OBGError other) {
        super(other);
    }
    public Code getErrorCode() {
        try {
            // A null code gives UNSPECIFIED. A string that exactly matches a constant name, such
            // as "E_CURRENTCUSTOMER_NOSESSION", gives that constant. valueOf is case-sensitive, so
            // any other string, including a lowercase variant, falls to the catch below.
            return getCode() == null ? Code.UNSPECIFIED : Code.valueOf(getCode());
        } catch (IllegalArgumentException e) {
            // Unknown code: OBG when the generic error code is UNSPECIFIED,
            // otherwise UNSPECIFIED
            return GenericCodes.UNSPECIFIED.equals(getOBGErrorCode()) ?
                    Code.OBG : Code.UNSPECIFIED;
        }
    }
}
