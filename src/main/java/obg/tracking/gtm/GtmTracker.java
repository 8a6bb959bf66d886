package obg.tracking.gtm;

/**
 * Analytics tracker fed by the tracking broker; setup() is run once by the module's bootstrap.
 */
public interface GtmTracker {

    void setup();
}
