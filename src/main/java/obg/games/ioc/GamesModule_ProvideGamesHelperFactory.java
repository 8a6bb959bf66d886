/*
 * Adapts GamesModule.provideGamesHelper to a javax.inject Provider. Each get call asks the module
 * again and rejects a null result.
 */
package obg.games.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.games.helper.GamesHelper;

public final class GamesModule_ProvideGamesHelperFactory implements Provider {
    private final GamesModule module;

    public GamesModule_ProvideGamesHelperFactory(GamesModule module) {
        this.module = module;
    }

    @Override
    public GamesHelper get() {
        return provideGamesHelper(this.module);
    }

    public static GamesModule_ProvideGamesHelperFactory create(GamesModule module) {
        return new GamesModule_ProvideGamesHelperFactory(module);
    }

    /**
     * checkNotNull throws with the given message if the module returns null, so get never hands
     * out a null helper.
     */
    public static GamesHelper provideGamesHelper(GamesModule instance) {
        return Preconditions.checkNotNull(instance.provideGamesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
