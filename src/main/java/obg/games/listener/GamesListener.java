package obg.games.listener;

import obg.common.core.networking.model.OBGError;

/**
 * Base of the games listeners: receives a failed games request.
 */
public interface GamesListener {
    void onError(OBGError error);
}
