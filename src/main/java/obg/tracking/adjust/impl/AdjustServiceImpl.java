/*
 * Configures the Adjust SDK from a JSON asset. The constructor pulls its dependencies from the
 * dependency provider and forwards activity resume and pause to Adjust. Later, setup loads the
 * file, picks the sandbox or production environment, and starts Adjust with this object as the
 * attribution listener. Load failures become TrackingAdjustException, which setup logs, and Adjust
 * is then left unstarted; a missing or empty app token also skips start-up without logging.
 */
package obg.tracking.adjust.impl;

import android.app.Activity;
import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.lifecycle.AbstractActivityLifecycleMonitor;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AppHelper;
import obg.global.core.utils.AssetHelper;
import obg.tracking.adjust.AdjustService;
import obg.tracking.adjust.exception.TrackingAdjustException;
import obg.tracking.adjust.ioc.TrackingAdjustDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link AdjustService}. This will
 * set up and configure Adjust using the json configuration file.
 */
public class AdjustServiceImpl implements AdjustService, OnAttributionChangedListener {

    private static final Logger log = LoggerFactory.getLogger(AdjustServiceImpl.class);



    ConfigurationService configurationService;

    ActivityLifecycleService activityLifecycleService;

    ParserProvider parserProvider;

    Application application;

    /**
     * Set by loadConfig and null until then, so isAdjustSandboxed must only run after loadConfig.
     */
    AdjustConfiguration config;

    /**
     * Injects the dependencies and forwards activity pause/resume events to Adjust.
     */
    public AdjustServiceImpl() {
        // Must come before registerMonitor, because activityLifecycleService is only set by this
        // injection.
        TrackingAdjustDependencyProvider.get().inject(this);
        // The forwarding is registered even when setup later skips starting Adjust.
        activityLifecycleService.registerMonitor(new AbstractActivityLifecycleMonitor() {

            @Override
            public void onActivityResumed(final Activity activity) {
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(final Activity activity) {
                Adjust.onPause();
            }
        });
    }

    /**
     * Returns the asset path of the Adjust configuration file.
     */
    public String getConfigurationPath() {
        return "configuration/adjust.json";
    }


    /**
     * Whether Adjust runs in sandbox mode; falls back to the app's debuggable flag when not configured.
     */
    boolean isAdjustSandboxed() {
        // An explicit value in the file wins; for example, sandboxed false gives production even
        // in a debuggable build.
        if (config.getSandboxed() != null) {
            return config.getSandboxed();
        }
        return AppHelper.isAppDebuggable(application);
    }

    /**
     * Load config
     */
    void loadConfig() {
        try {
            final String data = AssetHelper.readAssetFile(getConfigurationPath(), application);
            config = parserProvider.provide(ParserType.Json).toObject(data, AdjustConfiguration.class);
        } catch (final OBGRequiredException exception) {
            // The OBG error code and message go into the new message, and the original exception
            // is kept as the cause.
            throw new TrackingAdjustException(
                    TrackingAdjustException.ErrorCode.ADJUST_INITIALISE,
                    String.format("OBG Error [%s] initialising adjust. Error: %s ", exception.getCode(), exception.getMessage()),
                    exception);
        } catch (final Throwable exception) {
            // Any other failure is wrapped with only its message; the original exception is not
            // attached as the cause.
            throw new TrackingAdjustException(
                    TrackingAdjustException.ErrorCode.ADJUST_INITIALISE,
                    String.format("Fatal Error initialising adjust. Error: %s ", exception.getMessage()));
        }
    }

    /**
     * Logs the {@link AdjustAttribution} information.
     *
     * @param attributionDetails {@inheritDoc}
     *
     */
    @Override
    public void onAttributionChanged(final AdjustAttribution attributionDetails) {
        log.info("Adjust AttributionDetails: " + attributionDetails.toString());
    }

    @Override
    public void setup() {
        try {

            loadConfig();

            final String appToken = config.getAppToken();

            // With no token, Adjust stays off and setup returns quietly.
            if (appToken == null || appToken.isEmpty()) {
               return;
            }

            final String environment;
            if (isAdjustSandboxed()) {
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            } else {
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            }
            log.info("ADJUST - " + "Environment: " + environment + " - Token: " + appToken);

            final AdjustConfig adjustConfig = new AdjustConfig(application, appToken, environment);
            adjustConfig.setEventBufferingEnabled(true);
            // Attribution updates then reach onAttributionChanged, which logs them.
            adjustConfig.setOnAttributionChangedListener(this);

            Adjust.onCreate(adjustConfig);

        } catch (TrackingAdjustException e) {
            // Only TrackingAdjustException is caught here, and setup then returns normally with
            // Adjust not started.
            log.warn("ADJUST DISABLED DUE TO ERROR: " + e.getMessage(), e);
        }
    }

}
