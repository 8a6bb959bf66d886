/*
 * Callback for a request that yields one game collection; failures arrive through onError.
 */
package obg.games.listener;

import obg.games.model.GameCollection;

/**
 * Receives a single GameCollection.
 */
public interface GameCollectionListener extends GamesListener {
    void onResponse(GameCollection response);
}
