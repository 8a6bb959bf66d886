/*
 * Gson maps a game-launch JSON object onto this mutable model, whose nested types hold the
 * provider launch settings, the list of variants and the name/slug content. Lombok generates the
 * accessors, field-wise equality and toString, so no logic runs beyond field binding.
 */
package obg.games.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GameVariant {

    @SerializedName("providerGameUrl")
    private String providerGameUrl;

    @SerializedName("width")
    private String width;

    /**
     * The JSON key in the annotation differs from the field name, and Gson reads and writes only
     * that annotated key.
     */
    @SerializedName("heigth")
    private String height;

    /**
     * This is independent of the sessionId inside ProviderParams, and setting one leaves the other
     * unchanged.
     */
    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("primaryVariantId")
    private String primaryVariantId;

    /**
     * Lombok equality compares this array by its contents. A JSON key that is absent leaves it
     * null rather than empty.
     */
    @SerializedName("gameVariants")
    private Variant[] gameVariants;

    @SerializedName("providerParams")
    private ProviderParams providerParams;

    @SerializedName("id")
    private String id;

    @SerializedName("gameId")
    private String gameId;

    @SerializedName("content")
    private Content content;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Variant {

        @SerializedName("id")
        private String id;

        @SerializedName("gameId")
        private String gameId;

        @SerializedName("name")
        private String name;

        @SerializedName("slug")
        private String slug;

        @SerializedName("content")
        private Content content;

    }

    /**
     * Every parameter is kept as a raw string, so numeric or boolean values must be parsed by
     * callers.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class ProviderParams {

        @SerializedName("gameName")
        private String gameName;

        @SerializedName("gameServer")
        private String gameServer;

        @SerializedName("casinoBrand")
        private String casinoBrand;

        @SerializedName("sessionId")
        private String sessionId;

        @SerializedName("casinoId")
        private String casinoId;

        @SerializedName("staticServer")
        private String staticServer;

        @SerializedName("walletMode")
        private String walletMode;

        @SerializedName("language")
        private String language;

        @SerializedName("flashVars")
        private String flashVars;

        @SerializedName("gameInclusionUrl")
        private String gameInclusionUrl;

        @SerializedName("technology")
        private String technology;

        @SerializedName("lobbyUrl")
        private String lobbyUrl;

        @SerializedName("type")
        private String type;

    }

    /**
     * The same Content type serves both the top-level object and each Variant.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Content {

        @SerializedName("name")
        private String name;

        @SerializedName("slug")
        private String slug;

    }

}
