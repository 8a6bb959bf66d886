/*
 * Models a privacy-policy response read by Gson: an id plus a Documents wrapper holding an array
 * of ContentSection entries. Each entry pairs a document key with a TextContentItem.
 * getTextContentItems flattens that array into a list of content items in array order.
 */
package obg.content.model.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * JSON field names come from the SerializedName annotation values, so renaming a Java field does not change
 * which key it reads.
 */
@lombok.Data
public class UpdatedPrivacyPolicy extends BaseTermsAndConditions {
    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "documents")
    public Documents documents;

    Documents getPPDocuments() {
        return documents;
    }

    @Override
    public List<TextContentItem> getTextContentItems() {
        List<TextContentItem> items = new ArrayList<TextContentItem>();
        // Returns an empty list, never null, when documents or its section array is missing. Null
        // sections, and sections whose content is null, are skipped rather than added.
        if (getDocuments() != null && getDocuments().getContentSection() != null) {
            for (ContentSection item : getDocuments().getContentSection()) {
                if (item != null && item.getContent() != null) {
                    items.add(item.getContent());
                }
            }
        }
        return items;
    }

    //========================== Entities =============================
    @lombok.Data
    public static class Documents {
        @SerializedName(value = "privacyPolicyContentSection")
        public ContentSection[] contentSection;
    }

    @lombok.Data
    public static class ContentSection {
        @SerializedName(value = "documentKey")
        public String documentKey;
        @SerializedName(value = "content")
        public TextContentItem content;
    }
}
