/*
 * Handles taps on grid rows: it reads the game URL that the row's fill-in intent added and starts
 * the launch intent that the application builds for it, with "widget" as the source.
 */
package obg.whitelabel.wrapper.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obg.whitelabel.wrapper.WrapperWhitelabelApplication;

public class WidgetClickReceiver extends BroadcastReceiver {

    @Override
  public void onReceive(Context context, Intent intent) {
    WrapperWhitelabelApplication application =
            (WrapperWhitelabelApplication) context.getApplicationContext();
    String gameUrl = intent.getStringExtra("EXTRA_GAME_URL");
    Intent launchIntent = application.getGameLaunchIntent(context, gameUrl, "widget");
    context.startActivity(launchIntent);
  }
}
