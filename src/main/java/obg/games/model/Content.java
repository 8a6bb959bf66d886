/*
 * Holds a content block's text fields and one nested thumbnail image, exposed through getters
 * only, so Gson fills the fields by reflection and any key missing from the JSON leaves its field
 * null. Content overrides neither equals nor hashCode, so two instances compare equal only when
 * they are the same object, which affects any class that compares Content values.
 */
package obg.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only text and image fields of a game or collection, filled from the keys named in each SerializedName
 * annotation.
 */
public class Content {
    @SerializedName("canonicalUrl")
    private String canonicalUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("metaDescription")
    private String metaDescription;
    @SerializedName("metaTitle")
    private String metaTitle;
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    /**
     * Bound from a nested JSON object rather than a string, and null when the key is absent.
     */
    @SerializedName("thumbnail")
    private Image thumbnail;
    @SerializedName("title")
    private String title;

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public Image getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
