/*
 * Contract for saving and loading a string map of game categories and for building a game's URL.
 */
package obg.games.helper;

import java.util.Map;

public interface GamesHelper {
    Map<String, String> getGameCategories();

    String getUrlOfGame(String baseUrl, String newUrl, String name);

    void putGameCategories(Map<String, String> map);
}
