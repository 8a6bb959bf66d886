package obg.appconfiguration.model.response;

import lombok.Data;
import u5.c_2;

@Data
public class Slug {
    /**
     * The JSON field "slug" maps onto slugValue.
     */
    @c_2("slug")
    private String slugValue;
}
