package obg.games.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import u5.c_2;

/**
 * Lombok builds equals and hashCode from every field, so two instances match only when all nested
 * objects also match; the gameVariants array is compared element by element rather than by
 * reference.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GameVariant {

    @c_2("providerGameUrl")
    private String providerGameUrl;

    @c_2("width")
    private String width;

    /**
     * The annotation string is spelled "heigth" while the field is height; edit the field name and
     * the string separately.
     */
    @c_2("heigth")
    private String height;

    /**
     * This sessionId is independent of ProviderParams.sessionId; neither one is copied to the
     * other here.
     */
    @c_2("sessionId")
    private String sessionId;

    @c_2("primaryVariantId")
    private String primaryVariantId;

    /**
     * This may be null or empty; callers iterating it must handle both.
     */
    @c_2("gameVariants")
    private Variant[] gameVariants;

    @c_2("providerParams")
    private ProviderParams providerParams;

    @c_2("id")
    private String id;

    @c_2("gameId")
    private String gameId;

    @c_2("content")
    private Content content;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Variant {

        @c_2("id")
        private String id;

        @c_2("gameId")
        private String gameId;

        @c_2("name")
        private String name;

        @c_2("slug")
        private String slug;

        @c_2("content")
        private Content content;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class ProviderParams {

        @c_2("gameName")
        private String gameName;

        @c_2("gameServer")
        private String gameServer;

        @c_2("casinoBrand")
        private String casinoBrand;

        @c_2("sessionId")
        private String sessionId;

        @c_2("casinoId")
        private String casinoId;

        @c_2("staticServer")
        private String staticServer;

        @c_2("walletMode")
        private String walletMode;

        @c_2("language")
        private String language;

        @c_2("flashVars")
        private String flashVars;

        @c_2("gameInclusionUrl")
        private String gameInclusionUrl;

        @c_2("technology")
        private String technology;

        @c_2("lobbyUrl")
        private String lobbyUrl;

        @c_2("type")
        private String type;

    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Content {

        @c_2("name")
        private String name;

        @c_2("slug")
        private String slug;

    }

}
