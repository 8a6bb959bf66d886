/*
 * Turns tracking tags into Firebase Analytics events, driven by a JSON subscriber config read from
 * the app's assets. The constructor injects the collaborators, and setup must then run before
 * track: it gets the FirebaseAnalytics instance, loads trackerConfig and registers with the
 * TrackingBroker. track looks up the tag's subscriber, builds a Bundle from global parameters and
 * then per-event parameters evaluated against GlobalState, and logs the event. A SuccessfulLogin
 * event also triggers Appsflyer user tracking when the configuration enables it.
 */
package obg.tracking.gtm.impl;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.common.core.state.GlobalState;
import obg.common.core.tracking.Tracker;
import obg.common.core.tracking.TrackingBroker;
import obg.common.core.tracking.model.EventParameter;
import obg.common.core.tracking.model.TrackerConfig;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;
import obg.global.core.utils.StringHelper;
import obg.tracking.appsflyer.AppsflyerTracker;
import obg.tracking.gtm.GtmTracker;
import obg.tracking.gtm.exception.TrackingGtmException;
import obg.tracking.gtm.ioc.TrackingGtmDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GtmTrackerImpl implements GtmTracker, Tracker {
    private static final Logger log = LoggerFactory.getLogger(GtmTrackerImpl.class);

    TrackerConfig trackerConfig;
    private FirebaseAnalytics firebaseAnalytics;
    ParserProvider parserProvider;
    Application application;
    GlobalState globalState;

    TrackingBroker trackingBroker;

    AppsflyerTracker appsflyerTracker;

    ConfigurationService configurationService;


    public GtmTrackerImpl() {
        TrackingGtmDependencyProvider.get().inject(this);
    }

    @Override
    public void setup() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        // Loading comes before registration, so trackerConfig is set before this tracker is handed
        // to the broker. A load failure throws and leaves the tracker unregistered.
        loadConfig();
        trackingBroker.register(this);
    }

    public String getConfigurationPath() {
        return "tracking/gtm.json";
    }

    void loadConfig() {
        try {
            String json = AssetHelper.readAssetFile(getConfigurationPath(), application);
            trackerConfig = parserProvider.provide(ParserType.Json).toObject(json, TrackerConfig.class);
        } catch (OBGRequiredException ex) {
            String errMsg = String.format("OBG Error [%s] initialising GTM. Error: %s ",
                    ex.getCode(), ex.getMessage());
            throw new TrackingGtmException(TrackingGtmException.ErrorCode.GTM_INITIALISE, errMsg, ex);
        }
    }

    @Override
    public void track(String trackTag) {
        // Tags without a subscriber are ignored. Calling track before setup fails here, because
        // trackerConfig is still null.
        if(!trackerConfig.subscribers.containsKey(trackTag)){
            return;
        }

        sendEvent(trackerConfig.subscribers.get(trackTag).eventName, populateBundle(trackTag));

        // Only the exact event name SuccessfulLogin qualifies, and only when the configuration
        // flag is on. The Appsflyer call then receives null.
        if(trackerConfig.subscribers.get(trackTag).eventName.equals("SuccessfulLogin") && configurationService.getConfig().isAppsflyerTrackingEnabled()){
            appsflyerTracker.trackCustomerUserId(null);
        }
    }

    Bundle populateBundle(String trackTag){
        Bundle bundle = new Bundle();
        
        // Globals are added first, so a per-event parameter with the same key overwrites the
        // global value in the Bundle.
        if(trackerConfig.globals != null && trackerConfig.globals.eventParameters != null) {
            addParametersToBundle(trackerConfig.globals.eventParameters, bundle);
        }

        HashMap<String, EventParameter> eventParameters = trackerConfig.subscribers.get(trackTag).eventParameters;
        if(eventParameters != null) {
            addParametersToBundle(eventParameters, bundle);
        }

        return bundle;
    }

    private void addParametersToBundle(HashMap<String, EventParameter> eventParameters, Bundle bundle) {
        for (String key : eventParameters.keySet()) {
            EventParameter eventParameter = eventParameters.get(key);
            // A parameter without an expression starts as null. If the evaluated value is blank it
            // is replaced by defaultValue, and the key is only stored when the final value is
            // non-null.
            String value = eventParameter.expression == null ? null : globalState.evaluate(eventParameter.expression);

            if (StringHelper.isBlank(value)) {
                value = eventParameter.defaultValue;
            }

            if (value != null) {
                bundle.putString(key, value);
            }
        }
    }

    public void sendEvent(String event, Bundle bundle) {
        firebaseAnalytics.logEvent(event, bundle);
    }
}
