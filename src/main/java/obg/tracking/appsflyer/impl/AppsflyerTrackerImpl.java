/*
 * Connects the app's tracking calls to the AppsFlyer SDK. The constructor fills the injected
 * fields through this module's dependency provider. setup then parses the dev key from a JSON
 * asset and initialises and starts the SDK. sendEvent turns three named events and their currency
 * and amount parameters into AppsFlyer events. A configuration error in setup is logged and the
 * SDK is not started, while sendEvent and trackCustomerUserId call the SDK without checking
 * whether setup ran.
 */
package obg.tracking.appsflyer.impl;

import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;
import lombok.val;

import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.common.core.tracking.TrackingBroker;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;
import obg.tracking.appsflyer.AppsflyerTracker;
import obg.tracking.appsflyer.exception.TrackingAppsflyerException;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerDependencyProvider;

@Slf4j
public class AppsflyerTrackerImpl
        implements AppsflyerTracker {


    @Inject
    ParserProvider parserProvider;

    @Inject
    Application application;

    @Inject
    AuthenticationServiceState authenticationServiceState;

    @Inject
    TrackingBroker trackingBroker;

    /**
     * Null until loadAppsflyerConfig runs inside setup, and setup is the only place that reads it.
     */
    AppsflyerConfiguration appsflyerConfiguration;


    public AppsflyerTrackerImpl() {
        // Injection happens inside the constructor, so the injected fields are assigned before any
        // method of the new object can be called.
        TrackingAppsflyerDependencyProvider.get().inject(this);
    }

    private String getConfigurationPath() {
        return "configuration/appsflyer.json";
    }

    private void loadAppsflyerConfig() {
        try {
            val json = AssetHelper.readAssetFile(getConfigurationPath(), application);
            appsflyerConfiguration = parserProvider.provide(ParserType.Json).toObject(json, AppsflyerConfiguration.class);
        } catch (OBGRequiredException e) {
            val message = String.format("OBG Error [%s] initialising appsflyer. Error: %s ", e.getCode(), e.getMessage());
            throw new TrackingAppsflyerException(TrackingAppsflyerException.ErrorCode.APPSFLYER_INITIALISE, message, e);
        } catch (Throwable e) {
            val message = String.format("Fatal Error initialising appsflyer. Error: %s ", e.getMessage());
            throw new TrackingAppsflyerException(TrackingAppsflyerException.ErrorCode.APPSFLYER_INITIALISE, message);
        }
    }

    @Override
    public void sendEvent(String eventName, Bundle eventParams) {
        // eventParams must not be null, because get is called on it right away.
        Map<String, Object> eventValues = new HashMap<String, Object>();
        // Two spellings are read: the lower-case currency and valueDeposit keys win, and Currency
        // and Amount are used only when the lower-case key is missing.
        Object currency = eventParams.get("currency");
        Object valueDeposit = eventParams.get("valueDeposit");

        Object currencyDF = eventParams.get("Currency");
        Object valueDF = eventParams.get("Amount");

        if (currency != null) {
            eventValues.put(com.appsflyer.AFInAppEventParameterName.CURRENCY, currency);
        } else if (currencyDF != null) {
            // startsWith is case-sensitive, so "Euro" becomes EUR while "euro" and "EUR" are
            // passed on unchanged.
            String currencyDFString = currencyDF.toString();
            // Currency names starting with "Eur" are reported as EUR
            Object resultCurrency = currencyDFString.startsWith("Eur") ? "EUR" : currencyDF;
            eventValues.put(com.appsflyer.AFInAppEventParameterName.CURRENCY, resultCurrency);
        }

        if (valueDeposit != null) {
            eventValues.put(com.appsflyer.AFInAppEventParameterName.REVENUE, valueDeposit);
        } else if (valueDF != null) {
            eventValues.put(com.appsflyer.AFInAppEventParameterName.REVENUE, valueDF);
        }

        String afEventName = null;
        // Event names match ignoring case. Only these three names set afEventName, so any other
        // name builds the map but sends nothing.
        if (eventName.equalsIgnoreCase("ConfirmedRegistration")) {
            eventValues.put("af_registration_method", "Regular");
            afEventName = com.appsflyer.AFInAppEventType.COMPLETE_REGISTRATION;
        } else if (eventName.equalsIgnoreCase("FirstDeposit")) {
            afEventName = "payment_first_deposit_confirmed";
        } else if (eventName.equalsIgnoreCase("ConfirmedDeposit")) {
            afEventName = "payment_deposit_confirmed";
        }
        if (afEventName != null) {
            AppsFlyerLib.getInstance().logEvent(application.getApplicationContext(), afEventName, eventValues);
        }
    }

    @Override
    public void setup() {

        try {
            loadAppsflyerConfig();
            String devKey = appsflyerConfiguration.getDevKey();

            // A missing or empty dev key returns quietly, and the SDK is neither initialised nor
            // started.
            if (devKey == null || devKey.isEmpty()) {
                return;
            }

            // init must come before start. The null second argument means no conversion listener
            // is registered.
            AppsFlyerLib.getInstance().init(devKey, null, application.getApplicationContext());
            AppsFlyerLib.getInstance().start(application.getApplicationContext());
        } catch (TrackingAppsflyerException e) {
            log.warn("APPSFLYER DISABLED DUE TO ERROR: " + e.getMessage(), e);
        }
    }


    @Override
    public void trackCustomerUserId(Object customerId) {
        // Auto assign current customer Id when null
        if (customerId == null) {
            // If the authentication state also has no customer id, the toString call below throws
            // NullPointerException.
            customerId = authenticationServiceState.getCustomerId();
        }
        AppsFlyerLib.getInstance().setCustomerUserId(customerId.toString());
    }
}
