/*
 * Gson model that reads only the SGA summary text from a content response.
 */
package obg.content.model.response;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TermsAndConditionsSummaryUpdated {
    @SerializedName("sga-terms-and-conditions.summary")
    public String text;
}
