package obg.tracking.adjust.ioc;

import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap;
import obg.tracking.adjust.impl.AdjustServiceImpl;

/**
 * Injection entry points of the Adjust module: the bootstrap and the service implementation.
 */
public interface TrackingAdjustComponent {

    void inject(TrackingAdjustBootstrap trackingAdjustBootstrap);

    void inject(AdjustServiceImpl adjustService);
}
