/*
 * Adapts GamesModule.provideGamesService to a javax.inject Provider. Each get call asks the module
 * again and rejects a null result.
 */
package obg.games.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.games.service.GamesService;

public final class GamesModule_ProvideGamesServiceFactory implements Provider {
    private final GamesModule module;

    public GamesModule_ProvideGamesServiceFactory(GamesModule module) {
        this.module = module;
    }

    @Override
    public GamesService get() {
        return provideGamesService(this.module);
    }

    public static GamesModule_ProvideGamesServiceFactory create(GamesModule module) {
        return new GamesModule_ProvideGamesServiceFactory(module);
    }

    /**
     * checkNotNull throws with the given message if the module returns null, so get never hands
     * out a null service.
     */
    public static GamesService provideGamesService(GamesModule instance) {
        return Preconditions.checkNotNull(instance.provideGamesService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
