package obg.games.listener;

import obg.games.model.Game;

/**
 * Receives a list of games item by item.
 */
public interface GamesListListener extends GameListCommonListener<Game> {
}
