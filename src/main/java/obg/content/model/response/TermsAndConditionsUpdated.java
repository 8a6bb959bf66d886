/*
 * Gson model that reads only the SGA updated-content text from a content response.
 */
package obg.content.model.response;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TermsAndConditionsUpdated {
      @SerializedName("sga-terms-and-conditions.updated-content")
    public String text;
}
