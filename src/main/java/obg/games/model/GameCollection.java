package obg.games.model;

import java.util.Collections;
import java.util.List;

import u5.c_2;

/**
 * A collection of games that may nest further collections in subCollections; games holds strings,
 * not Game objects.
 */
public class GameCollection {
    @c_2("content")
    private Content content;
    @c_2("games")
    private List<String> games = Collections.emptyList();
    @c_2("id")
    private String id;
    @c_2("parentId")
    private String parentId;
    @c_2("slug")
    private String slug;
    /**
     * Kept as a string, so any numeric order must be parsed by the caller.
     */
    @c_2("sortOrder")
    private String sortOrder;
    @c_2("subCollections")
    private List<GameCollection> subCollections = Collections.emptyList();
    @c_2("type")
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
