/*
 * Common base for terms-and-conditions responses; each subclass flattens its own JSON shape into a
 * list of title and body text items.
 */
package obg.content.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

public abstract class BaseTermsAndConditions {
    public abstract List<TextContentItem> getTextContentItems();

    @Data
    public static class TextContentItem {
        @SerializedName("title")
        private String[] title;
        @SerializedName("body")
        private String[] body;
    }
}
