package obg.tracking.adjust.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;
import obg.tracking.adjust.AdjustService;
import obg.tracking.adjust.ioc.TrackingAdjustDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bootstrap step that sets up Adjust when the application starts.
 */
public class TrackingAdjustBootstrap implements Bootstrap {
    private static final Logger log = LoggerFactory.getLogger(TrackingAdjustBootstrap.class);

    AdjustService adjustService;

    /**
     * Injection happens in the constructor, so the dependency provider must be set before this
     * bootstrap is created.
     */
    public TrackingAdjustBootstrap() {
        TrackingAdjustDependencyProvider.get().inject(this);
    }

    @Override
    public void init() {
        log.info("Registering Tracking Adjust features");
        adjustService.setup();
    }

    @Override
    public void asyncInit() {

    }
}
