package obg.games.listener;

import obg.games.model.GameVariant;

/**
 * Receives a single GameVariant.
 */
public interface GameVariantListener extends GamesListener {
    void onResponse(GameVariant response);
}
