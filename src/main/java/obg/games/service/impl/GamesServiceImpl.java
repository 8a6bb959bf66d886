/*
 * Implements the games service on the networking layer. Each observer-returning method takes a
 * Trigger from the lazily created GamesApi, wraps it in a response observer from the network
 * factory, registers one handler for the success model and one for OBGError, and returns the
 * observer so the caller can attach a listener. List requests use GamesListModelHandler, so
 * results arrive element by element and end with onAllGamesReceived; single lookups decode one
 * whole model. Slug lookup instead calls Retrofit directly and parses the JSON body itself. The
 * network factory must be injected before any API is requested.
 */
package obg.games.service.impl;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import lombok.NonNull;

import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.impl.NetworkResponseObserver;
import obg.common.core.networking.model.OBGError;
import obg.games.api.GamesApi;
import obg.games.ioc.GamesDependencyProvider;
import obg.games.listener.GameCollectionListListener;
import obg.games.listener.GameCollectionListener;
import obg.games.listener.GameListener;
import obg.games.listener.GameSlugListener;
import obg.games.listener.GameVariantListener;
import obg.games.listener.GamesListListener;
import obg.games.listener.GamesListener;
import obg.games.model.Game;
import obg.games.model.GameCollection;
import obg.games.model.GameVariant;
import obg.games.model.Play;
import obg.games.service.GamesService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

public class GamesServiceImpl implements GamesService {

    private static final Logger log = LoggerFactory.getLogger(GamesServiceImpl.class);
    /**
     * Package-visible so the members injector in the same package can assign it; ApiHolder and
     * every request method read it.
     */
    NetworkFactory networkFactory;
    private final ApiHolder apiHolder;

    public GamesServiceImpl() {
        // Injection runs first because ApiHolder.getApi and createNetworkResponseObserver both
        // dereference networkFactory, which stays null until this call assigns it.
        GamesDependencyProvider.get().inject(this);
        apiHolder = new ApiHolder();
    }

    @Override
    @NonNull
    public ResponseObserver<GamesListListener> getPromotedGames() {
        final Trigger trigger = apiHolder.getApi().getPromotedGames();
        final NetworkResponseObserver<GamesListListener> observer = networkFactory.createNetworkResponseObserver(trigger, GamesListListener.class);
        // The first handler receives each Game of the streamed list; the second receives the error
        // model and passes it on without logging, unlike the other list requests.
        observer.networkingResponseListeners(
                new GamesListModelHandler<GamesListListener, Game>(observer, "Get promoted games error", Game.class),
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        observer.getListener().onError(response);
                    }
                }
        );
        return observer;
    }

    @Override
    @NonNull
    public ResponseObserver<GamesListListener> getRecommendedGames() {
        final Trigger trigger = apiHolder.getApi().getRecommendedGames();
        final ResponseObserver<GamesListListener> observer = networkFactory.createNetworkResponseObserver(trigger, GamesListListener.class);
        observer.networkingResponseListeners(
                new GamesListModelHandler<GamesListListener, Game>(observer, "Get recommended games error", Game.class),
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        // The listener is cast to GamesListener before onError is called, so a
                        // listener registered on this observer must also implement GamesListener
                        // or the cast throws ClassCastException.
                        log.error("Get recommended games error: " + response, response.getCode());
                        ((GamesListener) observer.getListener()).onError(response);
                    }
                }
        );
        return observer;
    }

    @Override
    @NonNull
    public ResponseObserver<GamesListListener> getRecentlyPlayedGames() {
        final Trigger trigger = apiHolder.getApi().getRecentlyPlayedGames();
        final ResponseObserver<GamesListListener> observer = networkFactory.createNetworkResponseObserver(trigger, GamesListListener.class);
        observer.networkingResponseListeners(
                new GamesListModelHandler<GamesListListener, Game>(observer, "Get recently played games error", Game.class),
                new AbstractModelHandler<OBGError>(OBGError.class) {

            @Override
            public void onResponse(final OBGError response) {
                log.error("Get recently played games error: " + response, response.getCode());
                ((GamesListener) observer.getListener()).onError(response);
            }
        });
        return observer;
    }

    @Override
    @NonNull
    public ResponseObserver<GamesListListener> getGames() {
        final Trigger trigger = apiHolder.getApi().getGames();
        final ResponseObserver<GamesListListener> observer = networkFactory.createNetworkResponseObserver(trigger, GamesListListener.class);
        observer.networkingResponseListeners(
                new GamesListModelHandler<>(observer, "Get games error", Game.class),
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        log.error("Get games error: " + response, response.getCode());
                        ((GamesListener) observer.getListener()).onError(response);
                    }
                }
        );
        return observer;
    }

    @Override
    @NonNull
    public ResponseObserver<GameCollectionListListener> getAllGameCollection() {
        final Trigger trigger = apiHolder.getApi().getAllGameCollections();
        final NetworkResponseObserver<GameCollectionListListener> observer = networkFactory.createNetworkResponseObserver(trigger, GameCollectionListListener.class);
        observer.networkingResponseListeners(
                new GamesListModelHandler<GameCollectionListListener, GameCollection>(observer, "Get recommended games error", GameCollection.class),
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        // As in the list requests above, the listener must also implement
                        // GamesListener for this cast to succeed.
                        log.error("Get game collections error: " + response, response.getCode());
                        ((GamesListener) observer.getListener()).onError(response);
                    }
                }
        );
        return observer;
    }

    @NonNull
    @Override
    public ResponseObserver<GameListener> getGame(final String slug) {
        final Trigger trigger = apiHolder.getApi().getGame(slug);
        final ResponseObserver<GameListener> observer = networkFactory.createNetworkResponseObserver(trigger, GameListener.class);
        observer.networkingResponseListeners(
                new AbstractModelHandler<Game>(Game.class) {
                    @Override
                    public void onResponse(final Game response) {
                        observer.getListener().onResponse(response);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        log.error("Get game error", response.getOBGErrorCode());
                        observer.getListener().onError(response);
                    }
                }
        );
        return observer;
    }

    @NonNull
    @Override
    public ResponseObserver<GameCollectionListener> getGameCollection(final String slug) {
        final Trigger trigger = apiHolder.getApi().getGameCollections(slug);
        final NetworkResponseObserver<GameCollectionListener> observer = networkFactory.createNetworkResponseObserver(trigger, GameCollectionListener.class);
        observer.networkingResponseListeners(
                new AbstractModelHandler<GameCollection>(GameCollection.class) {
                    @Override
                    public void onResponse(final GameCollection response) {
                        observer.getListener().onResponse(response);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        observer.getListener().onError(response);
                    }
                }
        );
        return observer;
    }

    @Override
    public ResponseObserver<GameVariantListener> getGameVariant(final String slug, final Play play) {
        // The Play value is passed to the API together with the slug, so the same slug can yield
        // different variants.
        final Trigger trigger = apiHolder.getApi().getGameVariant(slug, play);
        final ResponseObserver<GameVariantListener> observer = networkFactory.createNetworkResponseObserver(trigger, GameVariantListener.class);
        observer.networkingResponseListeners(
                new AbstractModelHandler<GameVariant>(GameVariant.class) {
                    @Override
                    public void onResponse(final GameVariant response) {
                        observer.getListener().onResponse(response);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(final OBGError response) {
                        log.error("Get Game variant error", response.getOBGErrorCode());
                        observer.getListener().onError(response);
                    }
                }
        );
        return observer;
    }

    @Override
    public void getSlugGames(final GameSlugListener listener) {
        // Retrofit's enqueue runs the call asynchronously, so this method returns at once and the
        // listener is called later from the callback.
        apiHolder.getApi().getSlugGames().enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                // Only a transport failure reaches onGamesValueFail; an unsuccessful HTTP status
                // or a null body is reported as success with an empty list, e.g. a 404 gives
                // gamesValueSuccess with zero slugs.
                if (response.isSuccessful() && response.body() != null) {
                    // A TypeToken keeps the generic List<String> type, which a class literal
                    // cannot express, so Gson builds a list of strings; a body of ["a","b"] yields
                    // a two-element list.
                    final Type type = new TypeToken<List<String>>() {}.getType();
                    final List<String> games = new Gson().<List<String>>fromJson(response.body(), type);
                    listener.gamesValueSuccess(games);
                } else {
                    listener.gamesValueSuccess(Collections.emptyList());
                }
            }

            @Override
            public void onFailure(final Call<String> call, final Throwable t) {
                listener.onGamesValueFail();
            }
        });
    }

    /**
     * Creates the GamesApi on the first getApi call and reuses that instance for all later
     * requests of this service.
     */
    private class ApiHolder {
        private GamesApi api = null;

        private GamesApi getApi() {
            // Creation is deferred until first use, when networkFactory has already been set by
            // the constructor's injection step.
            if (api == null) {
                api = networkFactory.create(GamesApi.class);
            }
            return api;
        }
    }
}
