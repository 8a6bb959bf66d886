package obg.tracking.adjust.ioc;

public class TrackingAdjustDependencyProvider {
    private static TrackingAdjustComponent trackingAdjustComponent;

    /**
     * Fails fast with a NullPointerException when set was never called, so callers never receive a
     * null component.
     */
    public static TrackingAdjustComponent get() {
        if (TrackingAdjustDependencyProvider.trackingAdjustComponent == null) {
            throw new NullPointerException(
                    "The TrackingAdjustComponent was never instantiated. " +
                            "The module TrackingAdjustModule might not be listed in the @Root annotation."
            );
        }
        return trackingAdjustComponent;
    }

    public static void set(TrackingAdjustComponent trackingAdjustComponent) {
        TrackingAdjustDependencyProvider.trackingAdjustComponent = trackingAdjustComponent;
    }
}
