/*
 * Declares setup, sending events with Bundle parameters, and customer-id tracking for a tracker.
 */
package obg.tracking.appsflyer;

import android.os.Bundle;

public interface AppsflyerTracker {

    void setup();

    void sendEvent(String eventName, Bundle params);

    void trackCustomerUserId(Object customerUserId);
}
