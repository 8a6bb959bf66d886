/*
 * Represents a collection node that lists its games as strings and nests child collections of the
 * same type, so a whole tree deserializes from one JSON document. Only getters exist, so Gson sets
 * every field, and absent keys leave strings null and lists empty.
 */
package obg.games.model;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameCollection {
    @SerializedName("content")
    private Content content;
    @SerializedName("games")
    private List<String> games = Collections.emptyList();
    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("slug")
    private String slug;
    /**
     * Kept as raw text; nothing here parses or applies it.
     */
    @SerializedName("sortOrder")
    private String sortOrder;
    /**
     * Self-referencing, so Gson binds nested children to whatever depth the JSON holds.
     */
    @SerializedName("subCollections")
    private List<GameCollection> subCollections = Collections.emptyList();
    @SerializedName("type")
    private String type;

    public Content getContent() {
        return this.content;
    }

    public List<String> getGames() {
        return this.games;
    }

    public String getId() {
        return this.id;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public List<GameCollection> getSubCollections() {
        return this.subCollections;
    }

    public String getType() {
        return this.type;
    }
}
