/*
 * Serializable pair of a terms-and-conditions token and jurisdiction, which Gson reads from the
 * keys termsAndConditionsToken and jurisdiction.
 */
package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class TermsAndConditionsRejectedResponse implements Serializable {
    @SerializedName("termsAndConditionsToken")
    private String token;
    @SerializedName("jurisdiction")
    private String jurisdiction;
}
