package obg.authentication.model.error;

/**
 * Codes of the field errors inside an E_VALIDATION answer (OBGValidation.hasError) that the
 * authentication service tells apart. The values are the server's code strings.
 */
public interface AuthenticationClientValidationErrorCodes {
    String E_VALIDATION_NEWPASSWORDCOMPLEXITY = "E_VALIDATION_NEWPASSWORDCOMPLEXITY";
    String E_VALIDATION_NEWPASSWORDLENGTH = "E_VALIDATION_NEWPASSWORDLENGTH";
    /**
     * A field value was rejected; for the forgotten-password token this means an invalid token.
     */
    String E_VALIDATION_INVALIDVALUE = "E_VALIDATION_INVALIDVALUE";
    String E_VALIDATION_EMAILADDRESS = "E_VALIDATION_EMAILADDRESS";
}
