package obg.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a game or collection, such as its thumbnail.
 */
public class Image {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
