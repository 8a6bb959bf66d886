/*
 * Declares the Retrofit GET endpoints for games, game collections, game variants, customer game
 * lists and game slugs, each relative to the base URL of the Retrofit instance that builds it. All
 * but one method return a Trigger and carry an HttpStatusMapping that pairs status 200 with a
 * response model and names OBGError, processed by OBGErrorHandler, as the error model.
 * getSlugGames instead returns a plain Retrofit Call of String.
 */
package obg.games.api;

import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;
import obg.games.model.Game;
import obg.games.model.GameCollection;
import obg.games.model.GameVariant;
import obg.games.model.Play;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GamesApi {
    /**
     * The full collection list and a single collection by id both map a 200 response to
     * GameCollection.
     */
    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = GameCollection.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/gamecollections")
    Trigger getAllGameCollections();

    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = Game.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/games/{gameId}")
    Trigger getGame(@Path("gameId") String gameId);

    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = GameCollection.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/gamecollections/{collectionId}")
    Trigger getGameCollections(@Path("collectionId") String collectionId);

    /**
     * Both path segments are filled from the arguments, and the Play value enters the path through
     * Retrofit's string conversion of the argument.
     */
    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = GameVariant.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/games/{gameId}/{play}")
    Trigger getGameVariant(@Path("gameId") String gameId, @Path("play") Play platform);

    /**
     * Fetches the whole game list but limits the response to the fields named in the $fields
     * query. A Game property left out of this list is not requested.
     */
    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = Game.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/games?$fields=id,name,shouldShowJackpot,hasMobileVersion,isNew,isMiniGame,primaryType,gameTypes,content,thumbnail,url,height,width,jackpotvalue,value,currencyCode,currencySymbol")
    Trigger getGames();

    /**
     * The promoted, recently played and recommended lists all map a 200 response to Game, the same
     * model as a single game.
     */
    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = Game.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/recommendedgames/promoted")
    Trigger getPromotedGames();

    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = Game.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/currentcustomergames/lastplayed/")
    Trigger getRecentlyPlayedGames();

    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = Game.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/currentcustomergames/recommended")
    Trigger getRecommendedGames();

    /**
     * Returns Call<String>, so the caller must execute or enqueue it and gets the body as a String
     * rather than a parsed model. getFullPathSlugs=true is always sent as a fixed query.
     */
    @HttpStatusMapping(handles = {@HttpStatusHandle(httpStatus = 200, model = String.class), @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)})
    @GET("v1/slugs/games?getFullPathSlugs=true")
    Call<String> getSlugGames();
}
