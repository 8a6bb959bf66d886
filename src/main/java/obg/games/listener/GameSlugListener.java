/*
 * Callback pair: a list of strings on success, or a bare failure signal.
 */
package obg.games.listener;

import java.util.List;

public interface GameSlugListener {
    void gamesValueSuccess(List<String> list);

    void onGamesValueFail();
}
