package obg.tracking.gtm.ioc;

public class TrackingGtmDependencyProvider {
    private static TrackingGtmComponent trackingGtmComponent;

    /**
     * Fails fast with a NullPointerException when set was never called, so callers never receive a
     * null component.
     */
    public static TrackingGtmComponent get() {
        if (TrackingGtmDependencyProvider.trackingGtmComponent == null) {
            throw new NullPointerException(
                    "The TrackingGtmComponent was never instantiated. " +
                            "The module TrackingGtmModule might not be listed in the @Root annotation."
            );
        }
        return trackingGtmComponent;
    }

    public static void set(TrackingGtmComponent trackingGtmComponent) {
        TrackingGtmDependencyProvider.trackingGtmComponent = trackingGtmComponent;
    }
}
