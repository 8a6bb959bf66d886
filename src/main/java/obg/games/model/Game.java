/*
 * Models one game as Gson binds it from JSON, and setters leave every field changeable afterwards.
 * equals and hashCode cover the same fourteen fields, so two games built separately with identical
 * data compare and hash alike, apart from the nested objects, which use their own equality.
 * canEqual lets a subclass refuse equality with a plain Game while keeping equals symmetric.
 * toString prints the same fields in the same order for logging.
 */
package obg.games.model;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A game entry bound from the keys in the SerializedName annotations. The list fields start empty so a
 * missing key does not leave them null.
 */
public class Game {
    @SerializedName("collections")
    private List<String> collections = Collections.emptyList();
    @SerializedName("content")
    private Content gameContent;
    @SerializedName("gameTypes")
    private List<String> gameTypes = Collections.emptyList();
    @SerializedName("gameVariants")
    private List<String> gameVariants = Collections.emptyList();
    @SerializedName("id")
    private String id;
    @SerializedName("jackpotValue")
    private JackpotValue jackpotValue;
    /**
     * The JSON key carries an "is" prefix but the field does not, and a missing key leaves the
     * primitive false.
     */
    @SerializedName("isMiniGame")
    private boolean miniGame;
    @SerializedName("hasMobileVersion")
    private boolean mobileVersion;
    @SerializedName("name")
    private String name;
    @SerializedName("isNew")
    private boolean newGame;
    @SerializedName("primaryVariantId")
    private String primaryGameVariantId;
    @SerializedName("primaryType")
    private String primaryType;
    @SerializedName("shouldShowJackpot")
    private boolean showJackpot;
    @SerializedName("slug")
    private String slug;

    /**
     * A subclass overriding this to accept only its own type stops a plain Game from claiming
     * equality with it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Game;
    }

    /**
     * Compares the four boolean flags first because they are cheapest, then each reference field
     * in the same order hashCode uses.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Game)) {
            return false;
        }
        Game game = (Game) o;
        // The call runs on the other object with this as argument, so the other side's own type
        // rule decides the result.
        if (!game.canEqual(this) || isShowJackpot() != game.isShowJackpot() || isMobileVersion() != game.isMobileVersion() || isNewGame() != game.isNewGame() || isMiniGame() != game.isMiniGame()) {
            return false;
        }
        String id = getId();
        String id2 = game.getId();
        // Null is equal only to null, and a non-null value defers to its own equals.
        if (id != null ? !id.equals(id2) : id2 != null) {
            return false;
        }
        String name = getName();
        String name2 = game.getName();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        String slug = getSlug();
        String slug2 = game.getSlug();
        if (slug != null ? !slug.equals(slug2) : slug2 != null) {
            return false;
        }
        String primaryType = getPrimaryType();
        String primaryType2 = game.getPrimaryType();
        if (primaryType != null ? !primaryType.equals(primaryType2) : primaryType2 != null) {
            return false;
        }
        List<String> gameTypes = getGameTypes();
        List<String> gameTypes2 = game.getGameTypes();
        // List.equals needs the same elements in the same order, so the default empty list equals
        // any other empty list, such as an empty ArrayList.
        if (gameTypes != null ? !gameTypes.equals(gameTypes2) : gameTypes2 != null) {
            return false;
        }
        List<String> collections = getCollections();
        List<String> collections2 = game.getCollections();
        if (collections != null ? !collections.equals(collections2) : collections2 != null) {
            return false;
        }
        String primaryGameVariantId = getPrimaryGameVariantId();
        String primaryGameVariantId2 = game.getPrimaryGameVariantId();
        if (primaryGameVariantId != null ? !primaryGameVariantId.equals(primaryGameVariantId2) : primaryGameVariantId2 != null) {
            return false;
        }
        List<String> gameVariants = getGameVariants();
        List<String> gameVariants2 = game.getGameVariants();
        if (gameVariants != null ? !gameVariants.equals(gameVariants2) : gameVariants2 != null) {
            return false;
        }
        Content gameContent = getGameContent();
        Content gameContent2 = game.getGameContent();
        // Content shows no equals override, so this check passes only when both games hold the
        // same Content instance or both hold null.
        if (gameContent != null ? !gameContent.equals(gameContent2) : gameContent2 != null) {
            return false;
        }
        JackpotValue jackpotValue = getJackpotValue();
        JackpotValue jackpotValue2 = game.getJackpotValue();
        // Null matches only null here as well, and a non-null jackpot decides through its own
        // equals.
        return jackpotValue != null ? jackpotValue.equals(jackpotValue2) : jackpotValue2 == null;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this game.
     */
    public List<String> getCollections() {
        return this.collections;
    }

    public Content getGameContent() {
        return this.gameContent;
    }

    public List<String> getGameTypes() {
        return this.gameTypes;
    }

    public List<String> getGameVariants() {
        return this.gameVariants;
    }

    public String getId() {
        return this.id;
    }

    public JackpotValue getJackpotValue() {
        return this.jackpotValue;
    }

    public String getName() {
        return this.name;
    }

    public String getPrimaryGameVariantId() {
        return this.primaryGameVariantId;
    }

    public String getPrimaryType() {
        return this.primaryType;
    }

    public String getSlug() {
        return this.slug;
    }

    /**
     * Folds the same fields as equals in the same order with multiplier 59, so equal games hash
     * alike; any field added to one method must be added to the other.
     */
    public int hashCode() {
        // Booleans map to 79 or 97. With all four flags false: (97+59)*59=9204, +97=9301,
        // *59=548759, +97=548856, *59=32382504, +97=32382601.
        int flagsHash = (((((((isShowJackpot() ? 79 : 97) + 59) * 59) + (isMobileVersion() ? 79 : 97)) * 59) + (isNewGame() ? 79 : 97)) * 59) + (isMiniGame() ? 79 : 97);
        String id = getId();
        // 43 stands in for a null jackpot and is replaced only when a jackpot is present.
        int jackpotHash = 43;
        // The int products overflow and wrap around freely, which is harmless because only
        // consistency with equals matters.
        int hashCode = (flagsHash * 59) + (id == null ? 43 : id.hashCode());
        String name = getName();
        int hashCode2 = (hashCode * 59) + (name == null ? 43 : name.hashCode());
        String slug = getSlug();
        int hashCode3 = (hashCode2 * 59) + (slug == null ? 43 : slug.hashCode());
        String primaryType = getPrimaryType();
        int hashCode4 = (hashCode3 * 59) + (primaryType == null ? 43 : primaryType.hashCode());
        List<String> gameTypes = getGameTypes();
        int hashCode5 = (hashCode4 * 59) + (gameTypes == null ? 43 : gameTypes.hashCode());
        List<String> collections = getCollections();
        int hashCode6 = (hashCode5 * 59) + (collections == null ? 43 : collections.hashCode());
        String primaryGameVariantId = getPrimaryGameVariantId();
        int hashCode7 = (hashCode6 * 59) + (primaryGameVariantId == null ? 43 : primaryGameVariantId.hashCode());
        List<String> gameVariants = getGameVariants();
        int hashCode8 = (hashCode7 * 59) + (gameVariants == null ? 43 : gameVariants.hashCode());
        Content gameContent = getGameContent();
        // Without an override in Content this is identity-based, consistent with the identity
        // comparison in equals.
        int hashCode9 = (hashCode8 * 59) + (gameContent == null ? 43 : gameContent.hashCode());
        JackpotValue jackpotValue = getJackpotValue();
        int prefix = hashCode9 * 59;
        if (jackpotValue != null) {
            jackpotHash = jackpotValue.hashCode();
        }
        return prefix + jackpotHash;
    }

    public boolean isMiniGame() {
        return this.miniGame;
    }

    public boolean isMobileVersion() {
        return this.mobileVersion;
    }

    public boolean isNewGame() {
        return this.newGame;
    }

    public boolean isShowJackpot() {
        return this.showJackpot;
    }

    /**
     * Stores the given list reference as is, including null, which equals and hashCode both
     * tolerate.
     */
    public void setCollections(List<String> collections) {
        this.collections = collections;
    }

    public void setGameContent(Content gameContent) {
        this.gameContent = gameContent;
    }

    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public void setGameVariants(List<String> gameVariants) {
        this.gameVariants = gameVariants;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJackpotValue(JackpotValue jackpotValue) {
        this.jackpotValue = jackpotValue;
    }

    public void setMiniGame(boolean miniGame) {
        this.miniGame = miniGame;
    }

    public void setMobileVersion(boolean mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewGame(boolean newGame) {
        this.newGame = newGame;
    }

    public void setPrimaryGameVariantId(String primaryGameVariantId) {
        this.primaryGameVariantId = primaryGameVariantId;
    }

    public void setPrimaryType(String primaryType) {
        this.primaryType = primaryType;
    }

    public void setShowJackpot(boolean showJackpot) {
        this.showJackpot = showJackpot;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * gameContent prints through Object.toString because Content shows no override.
     */
    public String toString() {
        return "Game(id=" + getId() + ", name=" + getName() + ", showJackpot=" + isShowJackpot() + ", slug=" + getSlug() + ", mobileVersion=" + isMobileVersion() + ", newGame=" + isNewGame() + ", miniGame=" + isMiniGame() + ", primaryType=" + getPrimaryType() + ", gameTypes=" + getGameTypes() + ", collections=" + getCollections() + ", primaryGameVariantId=" + getPrimaryGameVariantId() + ", gameVariants=" + getGameVariants() + ", gameContent=" + getGameContent() + ", jackpotValue=" + getJackpotValue() + ")";
    }
}
