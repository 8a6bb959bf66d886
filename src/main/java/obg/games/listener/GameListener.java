package obg.games.listener;

import obg.games.model.Game;

/**
 * Receives a single Game.
 */
public interface GameListener extends GamesListener {
    void onResponse(Game response);
}
