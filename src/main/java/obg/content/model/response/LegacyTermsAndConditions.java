/*
 * Wraps a plain text message so it can be used where terms and conditions are expected.
 */
package obg.content.model.response;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class LegacyTermsAndConditions extends BaseTermsAndConditions {

    public String message;

    public LegacyTermsAndConditions(String message) {
        this.message = message;
    }

    @Override
    public List<TextContentItem> getTextContentItems() {
        // Always yields exactly one item, whose body is the message alone and whose title stays
        // null; a null message gives a body of {null}.
        List<TextContentItem> items = new ArrayList<>();
        String[] arrays = {getMessage()};
        TextContentItem item = new TextContentItem();
        item.setBody(arrays);
        items.add(item);
        return items;
    }
}
