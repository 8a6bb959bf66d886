/*
 * Persists game categories as one JSON string in SharedPreferences and builds game URLs from a
 * base URL, an optional casino segment and two path parts. The constructor takes SharedPreferences
 * and ConfigurationService from the games dependency graph. Those fields are set only once inject
 * has returned.
 */
package obg.games.helper.impl;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import obg.common.core.configuration.ConfigurationService;
import obg.games.helper.GamesHelper;
import obg.games.ioc.GamesDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;

public class GamesHelperImpl implements GamesHelper {
    private static final String PREF_GAME_CATEGORY = "PREF_GAME_CATEGORY";
    private static final Logger log = LoggerFactory.getLogger(GamesHelperImpl.class);
    ConfigurationService configurationService;
    private Gson gson;
    SharedPreferences sharedPreferences;

    public GamesHelperImpl() {
        // Injection must run before anything else, because every method here dereferences injected
        // fields.
        GamesDependencyProvider.get().inject(this);
        this.gson = new Gson();
    }

    @Override // obg.games.helper.GamesHelper
    public void putGameCategories(Map<String, String> categories) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // Each call overwrites the whole stored map, and apply writes to disk asynchronously.
        editor.putString(PREF_GAME_CATEGORY, this.gson.toJson(categories));
        editor.apply();
    }

    @Override // obg.games.helper.GamesHelper
    public Map<String, String> getGameCategories() {
        String categories = this.sharedPreferences.getString(PREF_GAME_CATEGORY, null);
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        // With nothing stored, getString gives null and Gson's fromJson returns null for null
        // input, so callers get null rather than an empty map.
        return (Map) this.gson.fromJson(categories, type);
    }

    @Override // obg.games.helper.GamesHelper
    public String getUrlOfGame(String baseUrl, String newUrl, String name) {
        StringBuilder url = new StringBuilder(baseUrl);
        // baseUrl must be non-empty, since charAt reads its last character. A slash is added only
        // when baseUrl lacks one.
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            url.append("/");
        }
        if (this.configurationService.getConfig().isCasinoInURL()) {
            url.append("casino");
            url.append("/");
        }
        // For example, base "host" with casino enabled, newUrl "slots" and name "abc" gives
        // "host/casino/slots/abc".
        url.append(newUrl).append("/").append(name);
        return url.toString();
    }
}
