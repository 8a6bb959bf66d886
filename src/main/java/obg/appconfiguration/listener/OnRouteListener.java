/*
 * Callback pair receiving either the fetched route map or a failure signal.
 */
package obg.appconfiguration.listener;

import java.util.Map;

public interface OnRouteListener {

    void onRouteValueSuccess(Map<String, String> routeMap);

    void onRouteValueFail();
}
