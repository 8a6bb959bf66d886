package obg.games.service;

import lombok.NonNull;

import obg.common.core.networking.ResponseObserver;
import obg.games.listener.GameCollectionListListener;
import obg.games.listener.GameCollectionListener;
import obg.games.listener.GameListener;
import obg.games.listener.GameSlugListener;
import obg.games.listener.GameVariantListener;
import obg.games.listener.GamesListListener;
import obg.games.model.Play;

/**
 * Games service
 */
public interface GamesService {

    /**
     * Get promoted games.
     *
     * @return {@link ResponseObserver} for {@link GamesListListener} callbacks
     */
    @NonNull
    ResponseObserver<GamesListListener> getPromotedGames();

    /**
     * Get recommended games for player.
     */
    @NonNull
    ResponseObserver<GamesListListener> getRecommendedGames();

    /**
     * Get games the players recently played.
     *
     * @return {@link ResponseObserver} for {@link GamesListListener} callbacks
     */
    @NonNull
    ResponseObserver<GamesListListener> getRecentlyPlayedGames();

    /**
     * Get games which can be played
     *
     * @return {@link ResponseObserver} for {@link GamesListListener} callbacks
     */
    @NonNull
    ResponseObserver<GamesListListener> getGames();

    /**
     * Get all game collections
     *
     * @return {@link ResponseObserver} for {@link GameCollectionListListener} callbacks
     */
    @NonNull
    ResponseObserver<GameCollectionListListener> getAllGameCollection();

    /**
     * Get game by slug
     *
     * @param slug game slug
     * @return {@link ResponseObserver} for {@link GameListener} callbacks
     */
    @NonNull
    ResponseObserver<GameListener> getGame(String slug);

    /**
     * Get game collection by game slug
     *
     * @param slug game slug
     * @return {@link ResponseObserver} for {@link GameCollectionListener} callbacks
     */
    @NonNull
    ResponseObserver<GameCollectionListener> getGameCollection(String slug);

    /**
     * Get game variant by slug
     *
     * @param slug game slug
     * @return {@link ResponseObserver} for {@link GameVariantListener} callbacks
     */
    @NonNull
    ResponseObserver<GameVariantListener> getGameVariant(String slug, Play play);


    /**
     * Get games slugs, delivered to the given {@link GameSlugListener}
     */
    @NonNull
    void getSlugGames(GameSlugListener listener);
}
