package obg.games.model;

import u5.c_2;

/**
 * Read-only text and image fields of a game or collection, filled from the keys named in each c_2
 * annotation.
 */
public class Content {
    @c_2("canonicalUrl")
    private String canonicalUrl;
    @c_2("description")
    private String description;
    @c_2("metaDescription")
    private String metaDescription;
    @c_2("metaTitle")
    private String metaTitle;
    @c_2("name")
    private String name;
    @c_2("slug")
    private String slug;
    @c_2("thumbnail")
    private Image thumbnail;
    @c_2("title")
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
