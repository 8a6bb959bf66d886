package obg.games.listener;

/**
 * Listener of a streamed list: onResponse is called once per item, then onAllGamesReceived once
 * the whole list has been delivered.
 *
 * @param <T> the item type
 */
public interface GameListCommonListener<T> extends GamesListener {
    void onResponse(T response);

    void onAllGamesReceived();
}
