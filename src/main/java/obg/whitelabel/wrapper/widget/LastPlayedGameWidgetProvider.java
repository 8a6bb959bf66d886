/*
 * Keeps a home-screen widget listing up to three recently played games. onUpdate first makes sure
 * game categories are loaded, then refreshes each widget id: it fetches recently played games,
 * compares them with the copy stored under PREF_WIDGET_ITEMS and, if they differ, rewrites that
 * copy and asks the grid to reload. GameGridRemoteViewsFactory reads the same preference to draw
 * the cells, and the click template routes taps to WidgetClickReceiver. A logged-out session,
 * missing categories, an empty result or an invalid session token shows the no-content container
 * instead of the grid.
 */
package obg.whitelabel.wrapper.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.model.OBGError;
import obg.games.helper.GamesHelper;
import obg.games.listener.GameCollectionListListener;
import obg.games.listener.GamesListListener;
import obg.games.model.Game;
import obg.games.model.GameCollection;
import obg.games.service.GamesService;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.util.WebUrlUtil;

import com.google.gson.Gson;

public class LastPlayedGameWidgetProvider extends AppWidgetProvider {

    /**
     * Caps both the number of items saved and the count used when stored items are compared with
     * fresh results.
     */
    private static final int MAX_NUMBER_OF_ITEMS_IN_GRID = 3;
    Session session;
    GamesService gamesService;
    GamesHelper gamesHelper;
    SharedPreferences sharedPreferences;
    LocaleService localeService;
    ExpressionFactory expressionFactory;
    ConfigurationService configurationService;
    /**
     * Preference key under which saveResponse writes the JSON list that GameGridRemoteViewsFactory
     * reads back.
     */
    public static final String PREF_WIDGET_ITEMS = "PREF_WIDGET_ITEMS";
    /**
     * Request code of the broadcast PendingIntent used as the grid's click template.
     */
    private static final int CLICK_PENDING_INTENT_REQUEST_CODE = 123;
    /**
     * A new instance starts with this set to true, and onDeleted sets it again, so the next
     * isNeedToUpdatedWidget call reports a change without looking at stored items.
     */
    private boolean isWidgetDeleted;
    private Gson gson;

    {
        // Instance initializers run before the constructor body, so the injected fields are set
        // before isWidgetDeleted and gson and before any callback uses them.
        WrapperWhitelabelDependencyProvider.get().inject(LastPlayedGameWidgetProvider.this);
    }

    public LastPlayedGameWidgetProvider() {
        isWidgetDeleted = true;
        gson = new Gson();
    }

    /**
     * A labelRes of 0 means there is no label resource, so the plain label string is used instead
     * of a localized lookup.
     */
    private String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Returns true when the fresh list differs from the saved one, and false when there are no
     * games. Example: with 5 games and 3 saved items the sizes match min(5, 3) = 3, so the first
     * three names are compared; with 2 games and 3 saved items the sizes differ and it returns
     * true.
     */
    private boolean isNeedToUpdatedWidget(List<Game> games) {
        if (isWidgetDeleted) {
            isWidgetDeleted = false;
            return true;
        }
        Type type = new TypeToken<ArrayList<WidgetGridItem>>() {
        }.getType();
        // Gson returns null for null input, so this is null when nothing has been saved yet, which
        // leads to the size-mismatch branch.
        List<WidgetGridItem> widgetGridItemList =
                (List<WidgetGridItem>) gson.fromJson(sharedPreferences.getString(PREF_WIDGET_ITEMS, null), type);
        if (games != null && games.size() > 0) {

            if (widgetGridItemList != null && widgetGridItemList.size() == Math.min(games.size(),
                    MAX_NUMBER_OF_ITEMS_IN_GRID)) {
                for (int i = 0; i < widgetGridItemList.size(); i++) {
                    // Names are compared by position, so the same games in a new order also count
                    // as a change.
                    if (!widgetGridItemList.get(i).getAppName().equals(games.get(i).getName())) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        } else {
            // An empty or null result signals no update, and the stored list is left as it is.
            return false;
        }
        return false;
    }

    /**
     * Returns true only after it has written a non-empty list; for null or empty input it writes
     * nothing and returns false, which callers use as the "content to show" flag.
     */
    private boolean saveResponse(List<Game> games) {
        if (games != null && games.size() > 0) {
            List<WidgetGridItem> list = new ArrayList<>();
            // Each item holds the thumbnail URL, the game name, and a game URL built from the
            // configured web endpoint with the current language code plus the game's id and slug.
            for (int i = 0; i < Math.min(games.size(), MAX_NUMBER_OF_ITEMS_IN_GRID); i++) {
                list.add(new WidgetGridItem(
                        games.get(i).getGameContent().getThumbnail().getUrl(),
                        games.get(i).getName(),
                        gamesHelper.getUrlOfGame(
                                WebUrlUtil.getWebUrlWithLanguageCode(expressionFactory,
                                        localeService.getLanguage(),
                                        configurationService.getConfig().getWebEndpoint()),
                                games.get(i).getId(), games.get(i).getSlug())));
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_WIDGET_ITEMS, gson.toJson(list));
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // reader in the same process sees the new list straight away.
            editor.apply();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Used when the session token is invalid, so the factory finds no items on its next reload.
     */
    private void clearSavedItems() {
        sharedPreferences.edit().remove(PREF_WIDGET_ITEMS).apply();
    }

    private void setGridIntents(Context context, int appWidgetId, RemoteViews views) {
        Intent intent = new Intent(context, GridWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intent equality ignores extras, so setting the intent's own URI as its data keeps the
        // intents for different widget ids distinct and stops one adapter from being reused for
        // all of them.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // Rows come from the adapter service; on Android 12 and later the click template is marked
        // mutable so that each row's fill-in intent can add EXTRA_GAME_URL to it.
        views.setRemoteAdapter(R.id.last_played_games_grid, intent);

        // Set the PendingIntent template for the grid items to handle clicks
        views.setPendingIntentTemplate(R.id.last_played_games_grid,
                PendingIntent.getBroadcast(context, CLICK_PENDING_INTENT_REQUEST_CODE,
                        new Intent(context, WidgetClickReceiver.class),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * The grid is hidden whenever the session is not logged in, even if content exists.
     */
    private void setVisibilityOfGrid(RemoteViews views, boolean isThereContentToShow) {
        if (!Session.State.LOGGED_IN.equals(session.getState()) || !isThereContentToShow) {
            views.setViewVisibility(R.id.last_played_games_grid, View.GONE);
            views.setViewVisibility(R.id.last_played_games_no_content_container,
                    View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.last_played_games_no_content_container,
                    View.GONE);
            views.setViewVisibility(R.id.last_played_games_grid, View.VISIBLE);
        }
    }

    private void updateAppWidget(AppWidgetManager appWidgetManager,
                                 int appWidgetId,
                                 RemoteViews views,
                                 boolean isNeedToUpdatedWidget) {
        // The data-changed notice makes the grid's factory run onDataSetChanged and reread the
        // saved items; the views themselves are pushed in every case.
        if (isNeedToUpdatedWidget) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId,
                    R.id.last_played_games_grid);
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Builds the widget layout with an "app name - title" header, then either fetches recently
     * played games asynchronously or shows the no-content state at once.
     */
    private void updateWidget(final Context context, AppWidgetManager appWidgetManager,
                              int appWidgetId, boolean isGameCategoriesEmpty) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.last_played_game_widget);
        views.setTextViewText(R.id.last_played_widget_app_name_tv,
                getApplicationName(context) + " - " + context.getString(R.string.last_played_widget_title));
        if (Session.State.LOGGED_IN.equals(session.getState()) && gamesHelper.getGameCategories() != null &&
                !isGameCategoriesEmpty) {
            final List<Game> gameList = new ArrayList<>();
            // onResponse collects games one at a time, and onAllGamesReceived then decides whether
            // to save them and redraw.
            gamesService.getRecentlyPlayedGames()
                    .listener(new GamesListListener() {
                                  @Override
                                  public void onAllGamesReceived() {
                                      // When nothing has changed, no update is pushed at all and
                                      // the widget stays as it was last drawn.
                                      boolean isNeedToUpdatedWidget = isNeedToUpdatedWidget(gameList);
                                      if (isNeedToUpdatedWidget) {
                                          boolean isThereContentToShow = saveResponse(gameList);
                                          setVisibilityOfGrid(views, isThereContentToShow);
                                          if (isThereContentToShow) {
                                              setGridIntents(context, appWidgetId, views);
                                          }
                                          updateAppWidget(appWidgetManager, appWidgetId, views,
                                                  isThereContentToShow);
                                      }
                                      // Cleared after use, so a later onAllGamesReceived on this
                                      // listener starts from an empty list.
                                      gameList.clear();
                                  }

                                  @Override
                                  public void onError(OBGError error) {
                                      // Only an invalid session token changes the widget; any
                                      // other error leaves it as it was.
                                      if (error.getOBGErrorCode()
                                              .equals(OBGError.GenericCodes.E_INVALIDSESSIONTOKEN)) {
                                          clearSavedItems();
                                          setVisibilityOfGrid(views, false);
                                          updateAppWidget(appWidgetManager, appWidgetId, views,
                                                  false);
                                      }
                                  }

                                  @Override
                                  public void onResponse(Game g) {
                                      gameList.add(g);
                                  }
                              }
                    ).run();
        } else {
            // A logged-out session, missing categories or categories flagged as empty all lead to
            // the no-content state.
            setVisibilityOfGrid(views, false);
            updateAppWidget(appWidgetManager, appWidgetId, views, false);
        }
    }

    /**
     * Runs the single-id update once for each widget id, all with the same empty-categories flag.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager,
                              int appWidgetIds[], boolean isGameCategoriesEmpty) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, isGameCategoriesEmpty);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // The next isNeedToUpdatedWidget call on this instance will then return true whatever is
        // stored.
        this.isWidgetDeleted = true;
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
                         final int appWidgetIds[]) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // With categories already present the widgets update directly; otherwise collections are
        // fetched first.
        if (this.gamesHelper.getGameCategories() != null) {
            updateWidget(context, appWidgetManager, appWidgetIds, false);
        } else {
            // Shows the no-content state at once while the collections load.
            updateWidget(context, appWidgetManager, appWidgetIds, true);
            final List<GameCollection> gameCollectionList = new ArrayList<>();
            gamesService.getAllGameCollection().listener(new GameCollectionListListener() {
                @Override
                public void onAllGamesReceived() {
                    // Maps each game id to the slug of the first subcollection that lists it, and
                    // later duplicates are ignored. Example: if game "g1" appears in "slots" and
                    // then in "new", it maps to "slots".
                    Map<String, String> categories = new HashMap<>();
                    for (GameCollection collection : gameCollectionList) {
                        for (GameCollection subCollection : collection.getSubCollections()) {
                            String subCollectionSlug = subCollection.getSlug();
                            for (String gameId : subCollection.getGames()) {
                                if (!categories.containsKey(gameId)) {
                                    categories.put(gameId, subCollectionSlug);
                                }
                            }
                        }
                    }
                    // Hands the map to gamesHelper, then redraws every widget with the empty flag
                    // cleared.
                    gamesHelper.putGameCategories(categories);
                    updateWidget(context, appWidgetManager, appWidgetIds, false);
                    gameCollectionList.clear();
                }

                @Override
                public void onError(OBGError error) {
                    // On failure every widget keeps the no-content state.
                    updateWidget(context, appWidgetManager, appWidgetIds, true);
                }

                @Override
                public void onResponse(GameCollection g) {
                    gameCollectionList.add(g);
                }
            }).run();
        }
    }
}
