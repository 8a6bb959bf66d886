package obg.tracking.gtm.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import obg.common.core.configuration.ConfigurationService;
import obg.tracking.appsflyer.AppsflyerTracker;
import obg.tracking.gtm.ioc.TrackingGtmDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JavaScript bridge added to the web view as "AnalyticsWebInterface". The page's login, logout
 * and message events arrive here as JSON: login ({"customerId": ...}) and logout go to the
 * {@link OnLoginCallback}, messages ({"event": name, ...parameters}) either ask for a browser
 * ("openBrowser" with "url") or are passed to AppsFlyer when its tracking is enabled.
 * <p>
 * The bridge methods run on the web view's JavaBridge thread; the callback is always invoked on
 * the main thread.
 */
public class AnalyticsWebInterface {
    private static final Logger log = LoggerFactory.getLogger(AnalyticsWebInterface.class);

    static final String EVENT_KEY = "event";
    static final String OPEN_BROWSER_EVENT = "openBrowser";
    static final String URL_KEY = "url";
    static final String CUSTOMER_ID_KEY = "customerId";

    AppsflyerTracker appsflyerTracker;

    ConfigurationService configurationService;

    private final OnLoginCallback onLoginCallback;

    private final Handler mainHandler;

    public AnalyticsWebInterface(Context context, OnLoginCallback onLoginCallback) {
        TrackingGtmDependencyProvider.get().inject(this);
        this.onLoginCallback = onLoginCallback;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * The page's obgLoginSuccess event; its detail may carry the customer id, which AppsFlyer
     * then receives as customer user id.
     */
    @JavascriptInterface
    public void obgLoginSuccess(String json) {
        final String customerId = getString(parseObject(json), CUSTOMER_ID_KEY);
        if (customerId != null && isAppsflyerTrackingEnabled()) {
            appsflyerTracker.trackCustomerUserId(customerId);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoginCallback.onLogin(customerId);
            }
        });
    }

    /**
     * The page's obgLogout event; its detail is not needed.
     */
    @JavascriptInterface
    public void obgLogoutSuccess(String json) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoginCallback.onLogout();
            }
        });
    }

    /**
     * A window message from the page. Data that is not a JSON object with an "event" name is not
     * meant for this bridge and is ignored.
     */
    @JavascriptInterface
    public void onMessageReceive(String data) {
        final JsonObject message = parseObject(data);
        final String event = getString(message, EVENT_KEY);
        if (event == null) {
            return;
        }

        if (OPEN_BROWSER_EVENT.equalsIgnoreCase(event)) {
            final String url = getString(message, URL_KEY);
            if (url == null) {
                log.warn("Open browser message without url ignored");
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onLoginCallback.openBrowserEvent(url);
                }
            });
            return;
        }

        if (isAppsflyerTrackingEnabled()) {
            appsflyerTracker.sendEvent(event, toBundle(message));
        }
    }

    private boolean isAppsflyerTrackingEnabled() {
        return configurationService.getConfig() != null
                && configurationService.getConfig().isAppsflyerTrackingEnabled();
    }

    /**
     * The message's plain values except the event name; nested objects and arrays are left out.
     */
    private static Bundle toBundle(JsonObject message) {
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, JsonElement> entry : message.entrySet()) {
            if (EVENT_KEY.equals(entry.getKey()) || !entry.getValue().isJsonPrimitive()) {
                continue;
            }
            final JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            if (value.isNumber()) {
                bundle.putDouble(entry.getKey(), value.getAsDouble());
            } else if (value.isBoolean()) {
                bundle.putBoolean(entry.getKey(), value.getAsBoolean());
            } else {
                bundle.putString(entry.getKey(), value.getAsString());
            }
        }
        return bundle;
    }

    private static JsonObject parseObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            final JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            log.debug("Web message is not JSON: " + e.getMessage());
            return null;
        }
    }

    private static String getString(JsonObject object, String key) {
        if (object == null || !object.has(key) || !object.get(key).isJsonPrimitive()) {
            return null;
        }
        final String value = object.get(key).getAsString();
        return value.isEmpty() ? null : value;
    }

    /**
     * Told by the bridge, on the main thread, what the page did.
     */
    public interface OnLoginCallback {

        void onLogin(String customerId);

        void onLogout();

        void openBrowserEvent(String url);
    }
}
