/*
 * Injection entry points that fill the dependency fields of the games helper and games service
 * implementations.
 */
package obg.games.ioc;

import obg.games.helper.impl.GamesHelperImpl;
import obg.games.service.impl.GamesServiceImpl;

public interface GamesComponent {
    void inject(GamesHelperImpl gamesHelperImpl);

    void inject(GamesServiceImpl gamesServiceImpl);
}
