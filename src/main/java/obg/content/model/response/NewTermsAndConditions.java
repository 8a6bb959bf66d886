/*
 * Gson model of the document-group terms response. getTextContentItems gathers each section's
 * content item in array order. It skips null sections and sections without content, and returns an
 * empty list when documents or its section array is missing.
 */
package obg.content.model.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class NewTermsAndConditions extends BaseTermsAndConditions {
    @SerializedName("id")
    public String id;

    @SerializedName("documents")
    public Documents documents;

    @Override
    public List<TextContentItem> getTextContentItems() {
        List<TextContentItem> items = new ArrayList<>();
        if (getDocuments() != null && getDocuments().getContentSection() != null) {
            for (ContentSection section : getDocuments().getContentSection()) {
                if (section != null && section.getContent() != null) {
                    items.add(section.getContent());
                }
            }
        }
        return items;
    }

    @Data
    public static class Documents {
        /**
         * The key contains a literal dot, so Gson reads one field named
         * termsAndConditions.ContentSection, not a nested object.
         */
        @SerializedName("termsAndConditions.ContentSection")
        public ContentSection[] contentSection;
    }

    @Data
    public static class ContentSection {
        @SerializedName("documentKey")
        public String documentKey;

        @SerializedName("content")
        public TextContentItem content;
    }
}
