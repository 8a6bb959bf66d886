/*
 * Contract for update checks, for fetching route values and reporting them to a listener, and for
 * reading back the routes already fetched.
 */
package obg.appconfiguration.service;

import java.util.Map;

import obg.appconfiguration.listener.OnRouteListener;
import obg.appconfiguration.listener.UpdateListener;
import obg.common.core.networking.ResponseObserver;

public interface AppConfigurationService {
    ResponseObserver<UpdateListener> checkForUpdates();
    void routeValue(OnRouteListener onRouteListener);
    Map<String,String> getRoutesValue();
}
