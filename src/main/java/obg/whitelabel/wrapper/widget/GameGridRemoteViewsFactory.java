package obg.whitelabel.wrapper.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.reflect.TypeToken;

import images.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;

/**
 * The factory that provides the views for the collection (grid) widget
 * <p>
 * It manages create and update views of the last 3 played games, and the provider loads data for that
 */

public class GameGridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final Logger log = LoggerFactory.getLogger(GameGridRemoteViewsFactory.class);
    private static final int IMAGE_DEFAULT_HEIGHT = 128;
    private static final int IMAGE_DEFAULT_WIDTH = 200;
    private List<WidgetGridItem> mWidgetItems = new ArrayList<>();
    private Context mContext;
    private int mAppWidgetId;

    /**
     * Filled by the dependency injector in the constructor; getResponse() reads it, so injection
     * must happen before the first load.
     */
    SharedPreferences sharedPreferences;

    public GameGridRemoteViewsFactory(Context context, Intent intent) {
        // Must run before getResponse() below, which dereferences sharedPreferences.
        WrapperWhitelabelDependencyProvider.get().inject(this);
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        mWidgetItems.clear();
        // Replaces the list with a fresh one, so the clear() above only empties the old instance.
        mWidgetItems = getResponse();
    }

    /**
     * Reads the JSON list saved by LastPlayedGameWidgetProvider under PREF_WIDGET_ITEMS. Never
     * returns null: a missing key or a null parse result yields an empty list, so getCount() is 0.
     */
    private List<WidgetGridItem> getResponse() {
        List<WidgetGridItem> list = new ArrayList<>();
        // An anonymous TypeToken subclass keeps the generic element type, so the JSON becomes
        // WidgetGridItem objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<WidgetGridItem>>() {
        }.getType();
        String jsonList = sharedPreferences.getString(LastPlayedGameWidgetProvider.PREF_WIDGET_ITEMS,
                null);
        List<WidgetGridItem> itemList = (List<WidgetGridItem>) new Gson().fromJson(jsonList, type);
        if (itemList != null) {
            list = itemList;
        }
        return list;
    }

    // Called when your factory is first constructed. The same factory may be shared across
    // multiple RemoteViewAdapters depending on the intent passed.
    @Override
    public void onCreate() {
    }

    // Called when notifyAppWidgetViewDataChanged() is called
    @Override
    public void onDataSetChanged() {
        // reload the current data for the grid
        mWidgetItems.clear();
        // Re-reads preferences so items saved by the provider before
        // notifyAppWidgetViewDataChanged() become visible.
        mWidgetItems = getResponse();
    }

    @Override
    public void onDestroy() {
        mWidgetItems.clear();
    }

    @Override
    public int getCount() {
        return mWidgetItems.size();
    }

    // Create a blank (loading) view or return null to use the default loading view
    @Override
    public RemoteViews getLoadingView() {
        // Null keeps the default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Fill-in intent carrying the game url for the click template
        Intent gameGridIntent = new Intent();

        // Each row starts with the splash logo so a failed image load still shows something.
        RemoteViews row = new RemoteViews(mContext.getPackageName(), R.layout.item_last_played);
        row.setTextViewText(R.id.item_last_played_name_tv, mWidgetItems.get(position).getAppName());
        row.setImageViewResource(R.id.item_last_played_logo_iv, R.drawable.logo_splashscreen);

        // The key must match the one WidgetClickReceiver reads; it is merged into the grid's
        // PendingIntent template on click.
        gameGridIntent.putExtra("EXTRA_GAME_URL",
                mWidgetItems.get(position).getGameUrl());
        row.setOnClickFillInIntent(R.id.widget_stack_item, gameGridIntent);
        // Load the image to the grid item
        try {
            // get() blocks until the bitmap is ready, decoded at 200x128; a blocking wait fits
            // because getViewAt runs off the main thread. Any failure only logs and keeps the
            // placeholder logo.
            Bitmap bitmap = (Bitmap) ImageLoader.with(mContext).load(mWidgetItems.get(position).getPictureUrl())
            .asBitmap().into(IMAGE_DEFAULT_WIDTH, IMAGE_DEFAULT_HEIGHT).get();
            row.setImageViewBitmap(R.id.item_last_played_logo_iv, bitmap);
        } catch (Exception e) {
            log.error("Unable to load the picture: "
                    + mWidgetItems.get(position).getPictureUrl());
        }
        return row;
    }

    @Override
    public int getViewTypeCount() {
        return 1; // Treat all items in the GridView the same
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the same slot keeps the same id when the list is
        // reloaded.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
