/*
 * Handles taps on push notifications. For a "click" payload it reads actionKey from the message
 * data, logs a push_clicked analytics event, and then opens a web route, a store page or a game,
 * depending on the key. Route keys are resolved from the app configuration's cached routes, or
 * fetched asynchronously when missing, and openScreen turns the result into a language-prefixed
 * web URL launched through the application's game launch intent. Opening a game needs a map from
 * game id to category. If GamesHelper has none, every game collection is fetched, the map is built
 * and stored, and then the game is fetched and launched. The actionKey field is set on each click
 * and read by every launch, including launches from async callbacks.
 */
package obg.whitelabel.wrapper.push;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galroren.connector.InboxMessageListener;

import obg.appconfiguration.listener.OnRouteListener;
import obg.appconfiguration.service.AppConfigurationService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.model.OBGError;
import obg.games.helper.GamesHelper;
import obg.games.listener.GameCollectionListListener;
import obg.games.listener.GameListener;
import obg.games.model.Game;
import obg.games.model.GameCollection;
import obg.games.service.GamesService;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.util.WebUrlUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WrapperMessageResponseListener implements InboxMessageListener {

    public static final String MESSAGES = "messages";
    private static final Logger log = LoggerFactory.getLogger(WrapperMessageResponseListener.class);
    private static final String ACTION_ACTION_ACTION = "actionAction";
    private static final String ACTION_ACTION_KEY = "actionKey";
    private static final String ACTION_ACTION_OPTIN = "actionOptin";
    private static final String ACTION_ACTION_CAMPAIGN = "actionCampaign";
    private static final String ACTION_ACTION_VALUE = "actionValue";
    private static final String GAME_CATEGORIES = "gameCategories";
    private static final String PLAYSTORE_PACKAGE = "playstore_package";
    private static final String OUT_OF_STORE_URL = "out-of-store-url";
    private static final String WEBURL = "optin";
    private static final String ACTION_OPTIN = "optin";
    private static final String CASINO = "casino";
    private static final String ACTION_ACTION = "action";
    private static final String GAME_DETAILS = "gameDetails";
    private static final String SPORTS_BOOK_PAGE = "sportsbookPage";
    private static final String DEPOSIT = "deposit";
    /**
     * Preference key whose stored value is sent as user_id with the analytics event; it is null
     * when nothing is stored.
     */
    private final String LOGGED_USER_ID = "LOGGED_USER_ID";
    Application application;
    AppConfigurationService appConfigurationService;
    ConfigurationService configurationService;
    ExpressionFactory expressionFactory;
    GamesService gamesService;
    GamesHelper gamesHelper;
    LocaleService localeService;
    AuthenticationServiceState authenticationServiceState;
    SharedPreferences sharedPreferences;
    /**
     * Overwritten by each click and read later by async callbacks, so a second click before a
     * callback fires changes the key passed to the earlier launch.
     */
    String actionKey = "";

    /**
     * Fills every injected field. Each method dereferences them, so they are null until this runs.
     */
    public WrapperMessageResponseListener() {
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    /**
     * Fetches the game, looks up its category slug in the helper's map, and launches the game URL
     * built from the language-prefixed web endpoint, that category and the game's slug. The
     * category is null when the id is not in the map. Callers reach this through
     * startGameDetailActivity, which makes sure the map exists first.
     */
    private void getGameDetails(final String gameId) {
        // One-element array gives the anonymous listener a mutable slot for the category.
        final String[] gameCategoryDetail = new String[1];
        gamesService.getGame(gameId).listener(new GameListener() {
            @Override
            public void onError(OBGError error) {
                log.error("Get game API error based on game-id : " + gameId + " after clicking push notification", error.getOBGErrorCode());
            }

            @Override
            public void onResponse(Game response) {
                Map<String, String> gameCategories = gamesHelper.getGameCategories();
                String gameCategory = gameCategories.get(gameId);
                gameCategoryDetail[0] = gameCategory;
                String gameSlug = response.getSlug();
                Intent intent = ((WrapperWhitelabelApplication)application).getGameLaunchIntent(application, gamesHelper
                                .getUrlOfGame(WebUrlUtil.getWebUrlWithLanguageCode(expressionFactory, localeService.getLanguage(), configurationService.getConfig().getWebEndpoint()), gameCategoryDetail[0], gameSlug),
                        actionKey);
                application.startActivity(intent);
            }
        }).run();
    }

    /**
     * Only payloads whose "type" is "click" are handled; all others are ignored. A null or empty
     * actionKey returns before analytics. The switch compares the trimmed key, while the untrimmed
     * value is logged and kept in actionKey. A key matching no case is logged and does nothing
     * else.
     */
    @Override
    public void messageResponseReceived(Message message, HashMap<String, String> pushPayload, WeakReference<Context> activity) {
        String type = pushPayload.get("type");
        if ("click".equals(type)) {
            actionKey = message.data.get(ACTION_ACTION_KEY);
            String actionValue = message.data.get(ACTION_ACTION_VALUE);
            String actionOptin = message.data.get(ACTION_ACTION_OPTIN);
            String actionAction = message.data.get(ACTION_ACTION_ACTION);
            String actionCampaign = message.data.get(ACTION_ACTION_CAMPAIGN);
            if (actionKey == null || actionKey.isEmpty()){
                return;
            }
            sendPushClickedInAnalytics(actionKey);
            // Trimming lets a key sent as " messages " still match the "messages" case.
            switch (actionKey.trim()) {
                case MESSAGES:
                    getRoutesValue(MESSAGES, actionOptin);
                    break;
                case PLAYSTORE_PACKAGE:
                    String packageName = application.getPackageName();
                    String urlMarketPlace = message.data.get(OUT_OF_STORE_URL);
                    try {
                        if (packageName.contains("play") && !TextUtils.isEmpty(actionValue)) {
                            String googlePlayUrl = "market://details?id=" + actionValue;
                            openThirdPartyUrl(googlePlayUrl);
                        } else if (!TextUtils.isEmpty(urlMarketPlace)) {
                            openThirdPartyUrl(urlMarketPlace);
                        } else {
                            return;
                        }

                    } catch (ActivityNotFoundException exception) {
                        openThirdPartyUrl(urlMarketPlace);
                    }
                    break;
                // Fixed route key "sportsbook" with no optin parameter.
                case SPORTS_BOOK_PAGE:
                    getRoutesValue("sportsbook", "");
                    break;
                // Here actionValue itself is the route key looked up in the routes map.
                case GAME_CATEGORIES:
                    getRoutesValue(actionValue, actionOptin);
                    break;
                // Here actionValue is taken as the game id.
                case GAME_DETAILS:
                    startGameDetailActivity(actionValue);
                    break;
            }

        }
    }

    /**
     * The cached routes map is used when it holds the key. Otherwise the routes are requested and
     * the key is looked up in the response. If that lookup returns null, openScreen appends no
     * path and opens the base URL. On failure nothing opens.
     */
    private void getRoutesValue(final String actionValue, final String actionOptin) {
        Map<String, String> routesValue = appConfigurationService.getRoutesValue();
        if (routesValue != null && routesValue.get(actionValue) != null) {
            openScreen(routesValue.get(actionValue), actionOptin, "", "");
        } else {
            appConfigurationService.routeValue(new OnRouteListener() {
                @Override
                public void onRouteValueFail() {

                }

                @Override
                public void onRouteValueSuccess(Map<String, String> stringStringMap) {
                    String routeAction = stringStringMap.get(actionValue);
                    openScreen(routeAction, actionOptin, "", "");
                }
            });
        }
    }

    /**
     * appendPath encodes the segment it is given, so a leading "/" would become %2F; stripping it
     * keeps the path plain. For example, route "/casino" with optin "abc" gives
     * base/casino?optin=abc. Current callers pass "" for actionAction, so no "action" parameter is
     * added.
     */
    private void openScreen(String actionValue, String actionOptin, String actionAction, String actionCampaign) {
        Uri.Builder uriBuilder = Uri.parse(WebUrlUtil.getWebUrlWithLanguageCode(expressionFactory, localeService.getLanguage(),
                configurationService.getConfig().getWebEndpoint())).buildUpon();
        if (!TextUtils.isEmpty(actionValue)) {
            if (actionValue.startsWith("/")) {
                actionValue = actionValue.substring(1);
            }
            uriBuilder.appendPath(actionValue);
        }
        if (!TextUtils.isEmpty(actionOptin)) {
            uriBuilder.appendQueryParameter(WEBURL, actionOptin);
        }
        if (!TextUtils.isEmpty(actionAction)) {
            uriBuilder.appendQueryParameter(ACTION_ACTION, actionAction);
        }
        String url = uriBuilder.build().toString();
        Intent intent = ((WrapperWhitelabelApplication)application).getGameLaunchIntent(application, url, actionKey);
        application.startActivity(intent);
    }


    /**
     * Logs "push_clicked" with the action key as "deeplink" and the stored user id, which may be
     * null.
     */
    private void sendPushClickedInAnalytics(String deepLink) {
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
        Bundle bundle = new Bundle();
        bundle.putString("deeplink", deepLink);
        bundle.putString("user_id", sharedPreferences.getString(LOGGED_USER_ID, null));
        mFirebaseAnalytics.logEvent("push_clicked", bundle);
    }

    /**
     * Uses the cached category map when present. Otherwise every collection arrives through
     * onResponse into the list, and onAllGamesReceived builds the map from their sub-collections.
     * If the fetch fails, the error is logged and no game opens.
     */
    private void startGameDetailActivity(final String gameId) {
        if(gamesHelper.getGameCategories() != null) {
            getGameDetails(gameId);
        }else {
            final List<GameCollection> allGameList = new ArrayList<>();
            gamesService.getAllGameCollection().listener(new GameCollectionListListener() {
                @Override
                public void onAllGamesReceived() {
                    // Maps each game id to the slug of the first sub-collection that contains it
                    Map<String, String> gameCategories = new HashMap<>();
                    for(GameCollection collection:  allGameList) {
                        List<GameCollection> subcategories = collection.getSubCollections();
                        for(GameCollection subcategory: subcategories) {
                            String slug = subcategory.getSlug();
                            List<String> gameIds = subcategory.getGames();
                            for(String key: gameIds) {
                                if(!gameCategories.containsKey(key)) {
                                    gameCategories.put(key, slug);
                                }
                            }
                        }
                    }
                    // Stored before getGameDetails because that method reads the map back from the
                    // helper.
                    gamesHelper.putGameCategories(gameCategories);
                    getGameDetails(gameId);
                    // The list is no longer needed once the map has been built.
                    allGameList.clear();
                }

                @Override
                public void onError(OBGError error) {
                    log.error("Get gamecollections API error after clicking push notification", error.getOBGErrorCode());
                }

                @Override
                public void onResponse(GameCollection response) {
                    allGameList.add(response);
                }
            }).run();
        }
    }

    /**
     * The Handler binds to the calling thread's Looper, so this must be called on a thread that
     * has one. The view intent starts 2000 ms later. FLAG_ACTIVITY_NEW_TASK is required because
     * the activity is started from the Application context rather than an Activity.
     */
    public void openThirdPartyUrl(final String urlMarketPlace) {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlMarketPlace));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
        }, 2000);
    }
}
