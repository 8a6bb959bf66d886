/*
 * Checks whether a newer app version is available and fetches a map of route keys to slug values.
 * checkForUpdates builds a request and registers four response handlers on the returned observer;
 * each handler turns its model into exactly one call on the observer's UpdateListener. Regular
 * apps are queried by package name, legacy apps by their parsed installed version. routeValue
 * downloads raw JSON, rebuilds the shared route cache and reports it to the given OnRouteListener.
 * getRoutesValue returns that same map, which is null until a first successful fetch.
 */
package obg.appconfiguration.service.impl;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.github.zafarkhaja.semver.Version;

import obg.appconfiguration.api.AppConfigurationApi;
import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.listener.OnRouteListener;
import obg.appconfiguration.listener.UpdateListener;
import obg.appconfiguration.model.error.AppVersionError;
import obg.appconfiguration.model.response.AppVersionSpecification;
import obg.appconfiguration.model.response.LegacyAppVersionSpecification;
import obg.appconfiguration.model.response.Slug;
import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppConfigurationServiceImpl implements AppConfigurationService {
    private static final Logger log = LoggerFactory.getLogger(AppConfigurationServiceImpl.class);
    /**
     * Prepended to the package name to form the name sent in the non-legacy request, e.g.
     * "android.com.example.app".
     */
    private static final String PREFIX = "android.";

    NetworkFactory networkFactory;
    Application application;
    ConfigurationService configurationService;

    /**
     * Legacy StatusCode values. Any other value, such as 0, means no update.
     */
    private final int MANDATORY_UPDATE_CODE = -1;

    private final int OPTIONAL_UPDATE_CODE = 1;

    /**
     * Created on the first successful fetch, then cleared and refilled in place, so maps already
     * handed out change along with it.
     */
    private HashMap<String, String> cachedRouteHashMap;

    /**
     * Fills networkFactory, application and configurationService, which stay null until this call
     * returns.
     */
    public AppConfigurationServiceImpl() {
        AppConfigurationDependencyProvider.get().inject(this);
    }

    @Override
    public ResponseObserver<UpdateListener> checkForUpdates() {
        String applicationName = PREFIX + application.getPackageName();
        AppConfigurationApi api = networkFactory.create(AppConfigurationApi.class);

        Trigger trigger;
        // The config flag selects the endpoint. If the package lookup fails, the legacy request
        // falls back to sending "0.0.0".
        if (!configurationService.getConfig().isLegacyApp()) {
            trigger = api.fetchLatestVersion(applicationName);
        } else {
            String appVersion;
            try {
                appVersion = parseVersionName(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersion = "0.0.0";
            }
            trigger = api.fetchLegacyLatestVersion(appVersion);
        }

        // Handlers call getListener() only when a response arrives, so they reach whatever
        // listener is set on the observer at that time.
        ResponseObserver<UpdateListener> updateObserver = networkFactory.createNetworkResponseObserver(trigger, UpdateListener.class);
        updateObserver.networkingResponseListeners(
                new AbstractModelHandler<AppVersionSpecification>(AppVersionSpecification.class) {
                    @Override
                    public void onResponse(AppVersionSpecification version) {
                        // A missing version string means no update. Otherwise the forced flag
                        // picks mandatory over optional, and both receive the update link.
                        if (version.getVersion() != null && isNewVersion(version)) {
                            if (version.isForcedUpdate()) {
                                updateObserver.getListener().onMandatoryUpdateAvailable(version.getUpdateLink());
                            } else {
                                updateObserver.getListener().onOptionalUpdateAvailable(version.getUpdateLink());
                            }
                        } else {
                            updateObserver.getListener().onNoUpdateAvailable();
                        }
                    }
                }, new AbstractModelHandler<LegacyAppVersionSpecification>(LegacyAppVersionSpecification.class) {
                    @Override
                    public void onResponse(LegacyAppVersionSpecification versionSpecification) {
                        int updateCode = versionSpecification.getStatusCode();
                        if (updateCode == MANDATORY_UPDATE_CODE) {
                            updateObserver.getListener().onMandatoryUpdateAvailable(versionSpecification.getAppStoreUrl());
                        } else if(updateCode == OPTIONAL_UPDATE_CODE) {
                            updateObserver.getListener().onOptionalUpdateAvailable(versionSpecification.getAppStoreUrl());
                        } else {
                            updateObserver.getListener().onNoUpdateAvailable();
                        }
                    }
                },new AbstractModelHandler<AppVersionError>(AppVersionError.class) {
                    @Override
                    public void onResponse(AppVersionError appVersionError) {
                        log.error("Could not get new version", appVersionError.getCode());
                        // Only the version-not-found code gets its own callback. UNSPECIFIED, OBG
                        // and any other code are reported as a failed check.
                        switch (appVersionError.getErrorCode()) {
                            case E_APPCONFIGURATION_APPVERSION_VERSIONNOTFOUND:
                                updateObserver.getListener().onVersionNotFound();
                                break;
                            case UNSPECIFIED:
                            default:
                                updateObserver.getListener().onUpdateCheckingFailed();
                                break;
                        }
                    }

                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError obgError) {
                        log.error("Could not get new version", obgError.getCode());
                        // Any other OBG error is reported as a failed check.
                        updateObserver.getListener().onUpdateCheckingFailed();
                    }
                }
        );
        return updateObserver;
    }

    /**
     * Keeps the first three dot-separated number groups found anywhere in the name and drops the
     * rest. "3.4.12-beta (77)" gives "3.4.12" and "v10.0.1" gives "10.0.1", while null or "1.2"
     * gives "0.0.0".
     */
    private String parseVersionName(String appVersion){
        String version = appVersion == null ?"0.0.0": appVersion;
        Pattern stripVersionExp = Pattern.compile("(\\d+\\.\\d+\\.\\d+).*");
        Matcher stripVersionMatcher = stripVersionExp.matcher(version);

        if(stripVersionMatcher.find()){
            return stripVersionMatcher.group(1);
        }
        return "0.0.0";
    }

    /**
     * Uses semantic-version precedence, so "2.10.0" is newer than an installed "2.9.3", although
     * it sorts lower as a string.
     */
    private boolean isNewVersion(AppVersionSpecification version) {
        final Version availableVersion = Version.valueOf(version.getVersion());
        final Version appVersion = createVersionHandler().getAppVersion();
        return availableVersion.greaterThan(appVersion);
    }

    /**
     * Each call builds a new handler, which injects itself on construction.
     */
    public VersionHandler createVersionHandler() {
        return new VersionHandler();

    }

    @Override
    public Map<String, String> getRoutesValue() {
        // Returns the live cache, not a copy, or null before any successful routeValue.
        return cachedRouteHashMap;
    }

    @Override
    public void routeValue(OnRouteListener onRouteListener) {

        // The call's body type is String, so the JSON is parsed by hand below.
        AppConfigurationApi api = networkFactory.createForString(AppConfigurationApi.class);
        api.fetchRouteValue().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body()!=null) {
                    Type typeOfHashMap = new TypeToken<Map<String, Slug>>() {
                    }.getType();

                    // Expects an object of objects: {"home":{"slug":"casino"}} stores "casino"
                    // under "home".
                    Map<String, Slug> slugMap = new com.google.gson.Gson().fromJson(response.body(), typeOfHashMap);
                    // Reusing the one map keeps earlier references pointing at current data, but
                    // their old keys disappear on refill.
                    if (cachedRouteHashMap == null) {
                        cachedRouteHashMap = new HashMap<>();
                    } else {
                        cachedRouteHashMap.clear();
                    }

                    for (Map.Entry<String, Slug> entry : slugMap.entrySet()) {
                        cachedRouteHashMap.put(entry.getKey(), entry.getValue().getSlugValue());
                    }
                    // The listener receives the cache itself, and the return skips the failure
                    // call below.
                    onRouteListener.onRouteValueSuccess(cachedRouteHashMap);
                    return;
                }
                // Reached for an unsuccessful status or an empty body. onFailure covers network
                // errors and errors while creating the request or processing the response.
                onRouteListener.onRouteValueFail();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onRouteListener.onRouteValueFail();
            }
        });
    }

}
