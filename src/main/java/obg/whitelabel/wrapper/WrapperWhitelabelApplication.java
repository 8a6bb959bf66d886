/*
 * Starts the app by filling the injected dependencies, running the registered bootstraps, and then
 * setting up push messaging. onCreate has to initialise the dependency control before calling
 * inject, because bootstrapperFactory, xtremePushService and wrapperMessageResponseListener stay
 * null until then. Push set-up reads a JSON asset chosen by package name, parses it with Gson and
 * builds the push connector. A null config skips this silently, and a load failure is only logged,
 * so startup carries on. setWebActivityAlive records from outside whether the web activity is
 * alive, which decides where getGameLaunchIntent points.
 */
package obg.whitelabel.wrapper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import galroren.connector.PushConnector;

import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap;
import obg.authentication.bootstrapping.AuthenticationBootstrap;
import obg.common.core.bootstrap.BootstrapperFactory;
import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.content.bootstrapping.ContentBootstrap;
import obg.customer.login.ui.bootstrapping.CustomerLoginUiBootstrap;
import obg.customers.bootstrapping.CustomersBootstrap;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;
import obg.i18n.bootstrapping.I18nBootstrap;
import obg.push.xtremepush.XtremePushService;
import obg.push.xtremepush.exception.XtremePushException;
import obg.push.xtremepush.impl.XtremePushConfiguration;
import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap;
import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap;
import obg.whitelabel.wrapper.bootstrapping.WhitelabelWrapperBootstrap;
import obg.whitelabel.wrapper.bridge.AdjustBridge;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyControl;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.main.SplashActivity;
import obg.whitelabel.wrapper.main.WebViewActivity;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;

import com.google.gson.Gson;

public class WrapperWhitelabelApplication extends Application {

    BootstrapperFactory bootstrapperFactory;

    XtremePushService xtremePushService;

    WrapperMessageResponseListener wrapperMessageResponseListener;

    /**
     * Starts as false, so until something reports the web activity alive, game launches go to
     * SplashActivity.
     */
    private boolean isWebActivityAlive = false;

    private void setUpXtremePush() {
        try {
            // loadConfig wraps every failure it catches in XtremePushException, which the catch
            // below logs, so a failed read or parse does not stop onCreate.
            XtremePushConfiguration config = loadConfig();
            if (config == null) {
                return;
            }

            PushConnector.ConfigBuilder builder = new PushConnector.ConfigBuilder(config.getAppKey(), config.getSenderId())
                    .setIcon("ic_notification")
                    .setNotificationsEnabled(true);
            // A new listener instance is made here, separate from the injected
            // wrapperMessageResponseListener that onCreate registers later.
            builder.setMessageResponseListener(new WrapperMessageResponseListener());
            builder.setLoggingEnabled(true);
            builder.create(this);
        } catch (XtremePushException ex) {
            Log.w("XTREMEPUSH DISABLED DUE TO ERROR: ", ex.getMessage(), ex);
        }
    }

    public String getConfigurationPath() {
        String configurationPath = "configuration/xtremepush.json";
        // Example: a package name ending in "play" reads configuration/xtremepush_play.json, and
        // any other name reads configuration/xtremepush.json.
        if (getPackageName().endsWith("play")) {
            configurationPath = "configuration/xtremepush_play.json";
        }
        return configurationPath;
    }

    public Intent getGameLaunchIntent(Context context, String gameUrl, String gameActionKey) {
        // A live web activity gets the intent directly, with EXTRA_IS_GAME_OPEN_DIRECTLY set to
        // true; otherwise the launch goes through SplashActivity and that extra is left out.
        Class activity = isWebActivityAlive ? WebViewActivity.class : SplashActivity.class;
        Intent intent = new Intent(context, activity);

        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity, such as this Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_GAME_URL", gameUrl);
        intent.putExtra("From", "Notification");
        intent.putExtra("EXTRA_GAME_ACTION_KEY", gameActionKey);

        if (isWebActivityAlive) {
            intent.putExtra("EXTRA_IS_GAME_OPEN_DIRECTLY", true);
        }

        return intent;
    }

    XtremePushConfiguration loadConfig() {
        try {
            String configFileData = AssetHelper.readAssetFile(getConfigurationPath(), this);
            Gson jsonMapper = new Gson();
            // Gson returns null for empty input, and setUpXtremePush treats a null config as a
            // reason to skip push set-up.
            XtremePushConfiguration config = jsonMapper.fromJson(configFileData, XtremePushConfiguration.class);
            return config;
        } catch (OBGRequiredException ex) {
            // Both catch branches rethrow as XtremePushException with the XTREMEPUSH_INITIALISE
            // code; only this branch keeps the cause and puts its error code into the message.
            String message = String.format("OBG Error [%s] initialising adjust. Error: %s ", ex.getCode(), ex.getMessage());
            throw new XtremePushException(XtremePushException.ErrorCode.XTREMEPUSH_INITIALISE, message, ex);
        } catch (Throwable ex) {
            String message = String.format("Fatal Error initialising adjust. Error: %s ", ex.getMessage());
            throw new XtremePushException(XtremePushException.ErrorCode.XTREMEPUSH_INITIALISE, message);
        }
    }

    @Override
    public void onCreate() {
        // Initialisation comes before inject so the provider can supply the three fields, and both
        // come before super.onCreate and before bootstrapperFactory is used.
        WrapperWhitelabelDependencyControl.initialize(this);
        WrapperWhitelabelDependencyProvider.get().inject(this);
        super.onCreate();
        // All eleven bootstrap classes go into one register call, and start is called only after
        // registration.
        bootstrapperFactory.createBootstrapper()
                .register(CommonCoreBootstrap.class,
                        CommonUiBootstrap.class,
                        AppConfigurationBootstrap.class,
                        AuthenticationBootstrap.class,
                        ContentBootstrap.class,
                        CustomersBootstrap.class,
                        I18nBootstrap.class,
                        TrackingAdjustBootstrap.class,
                        TrackingGtmBootstrap.class,
                        CustomerLoginUiBootstrap.class,
                        WhitelabelWrapperBootstrap.class)
                .start();
        setUpXtremePush();
        // Runs even when setUpXtremePush returned early, so the injected listener is added whether
        // or not push set-up happened.
        xtremePushService.addMessageResponseListener(wrapperMessageResponseListener);
        AdjustBridge.setApplicationContext(this);
    }

    public void setWebActivityAlive(boolean webActivityAlive) {
        this.isWebActivityAlive = webActivityAlive;
    }
}
