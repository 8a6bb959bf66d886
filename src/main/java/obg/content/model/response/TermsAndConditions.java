/*
 * Gson model of the page-type terms response: an array of pages, each whose content holds one text
 * item. getTextContentItems returns those items in page order, skipping null pages, missing
 * content and missing items. It returns an empty list when pages is absent.
 */
package obg.content.model.response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TermsAndConditions extends BaseTermsAndConditions {
    @SerializedName("id")
    public String id;

    @SerializedName("pages")
    public Page[] pages;

    @Override
    public List<TextContentItem> getTextContentItems() {
        List<TextContentItem> items = new ArrayList<>();
        if (getPages() != null) {
            for (Page page: getPages()) {
                if (page != null && page.getContent() != null && page.getContent().getTextContentItems() != null) {
                    items.add(page.getContent().getTextContentItems());
                }
            }
        }
        return items;
    }

    @Data
    public static class Page {
        @SerializedName("pageId")
        private String pageId;

        @SerializedName("documentId")
        private  String documentId;

        @SerializedName("content")
        private Content content;
    }

    @Data
    public static class Content {
        /**
         * Despite the plural key, this holds a single TextContentItem, so each page adds at most
         * one item to the list.
         */
        @SerializedName("textContentItems")
        private TextContentItem textContentItems;
    }
}
