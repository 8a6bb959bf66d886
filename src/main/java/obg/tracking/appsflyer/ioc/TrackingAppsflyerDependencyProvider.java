/*
 * Holds one process-wide TrackingAppsflyerComponent in a static field so code without an injection
 * path can reach it; set must run before any get.
 */
package obg.tracking.appsflyer.ioc;

public class TrackingAppsflyerDependencyProvider {
    private static TrackingAppsflyerComponent trackingAppsflyerComponent;

    public static TrackingAppsflyerComponent get() {
        // Throws with a setup hint instead of returning null, so a missing component shows up at
        // the first call.
        if (TrackingAppsflyerDependencyProvider.trackingAppsflyerComponent == null) {
            throw new NullPointerException(
                    "The TrackingAppsflyerComponent was never instantiated. " +
                            "The module TrackingAppsflyerModule might not be listed in the @Root annotation."
            );
        }
        return trackingAppsflyerComponent;
    }

    public static void set(TrackingAppsflyerComponent trackingAppsflyerComponent) {
        TrackingAppsflyerDependencyProvider.trackingAppsflyerComponent = trackingAppsflyerComponent;
    }
}
