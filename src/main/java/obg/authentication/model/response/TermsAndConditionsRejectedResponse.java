package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;

import u5.c_2;

@Data
public class TermsAndConditionsRejectedResponse implements Serializable {
    /**
     * The JSON name differs from the field name, so renaming the field is safe but the annotation
     * must stay.
     */
    @c_2("termsAndConditionsToken")
    private String token;
    @c_2("jurisdiction")
    private String jurisdiction;
}
