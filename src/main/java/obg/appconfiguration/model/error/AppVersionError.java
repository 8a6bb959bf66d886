/*
 * Error model for version checks that maps its string code onto a fixed enum, so callers can
 * switch on it.
 */
package obg.appconfiguration.model.error;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import obg.common.core.networking.model.OBGError;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AppVersionError extends OBGError {
    public AppVersionError() {
    }

    public AppVersionError(OBGError obgError) {
        super(obgError);
    }

    public enum Code {
        E_APPCONFIGURATION_APPVERSION_VERSIONNOTFOUND,
        UNSPECIFIED,
        OBG,
    }

    /**
     * A null code gives UNSPECIFIED. An unknown code such as "FOO" makes valueOf throw, and the
     * fallback then picks OBG only when the generic OBG error code is UNSPECIFIED.
     */
    public AppVersionError.Code getErrorCode() {
        try {
            return (getCode() == null) ? Code.UNSPECIFIED : Code.valueOf(getCode());
        } catch (IllegalArgumentException iae) {
            return (GenericCodes.UNSPECIFIED.equals(this.getOBGErrorCode())) ? Code.OBG : Code.UNSPECIFIED;
        }
    }
}
