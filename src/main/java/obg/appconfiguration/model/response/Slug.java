/*
 * Wraps one route value read from the JSON field "slug".
 */
package obg.appconfiguration.model.response;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Slug {
    @SerializedName("slug")
    private String slugValue;
}
