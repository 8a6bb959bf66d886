package obg.games.listener;

import obg.games.model.GameCollection;

/**
 * Receives the list of game collections item by item.
 */
public interface GameCollectionListListener extends GameListCommonListener<GameCollection> {
}
