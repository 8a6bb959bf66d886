package obg.common.core.networking.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Error body of a failed request validation (HTTP 400 with code E_VALIDATION): the generic error
 * plus one error, with its own code, per rejected field.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OBGValidation extends OBGError {

    @SerializedName("errors")
    private List<OBGError> errors;

    public OBGValidation() {
    }

    /**
     * True when one of the field errors carries the given code.
     */
    public boolean hasError(String code) {
        if (errors == null) {
            return false;
        }
        for (OBGError error : errors) {
            if (error != null && code.equals(error.getCode())) {
                return true;
            }
        }
        return false;
    }
}
