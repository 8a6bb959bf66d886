/*
 * Supplies the games service and games helper by asking ReflectionHelper.singleton for the
 * implementation classes. The public provide methods delegate to protected create methods, so a
 * subclass can supply a different implementation of either.
 */
package obg.games.ioc;

import android.app.Application;

import obg.games.helper.GamesHelper;
import obg.games.helper.impl.GamesHelperImpl;
import obg.games.service.GamesService;
import obg.games.service.impl.GamesServiceImpl;
import obg.global.core.utils.ReflectionHelper;

public class GamesModule {
    public GamesModule(Application app) {
    }

    public GamesService provideGamesService() {
        return createGamesService();
    }

    public GamesHelper provideGamesHelper() {
        return createGamesHelper();
    }

    protected GamesService createGamesService() {
        return ReflectionHelper.singleton(GamesServiceImpl.class);
    }

    protected GamesHelper createGamesHelper() {
        return ReflectionHelper.singleton(GamesHelperImpl.class);
    }
}
