/*
 * Runs GTM tracking setup at app start. The constructor has the GTM component fill gtmTracker,
 * init calls its setup, and asyncInit does nothing.
 */
package obg.tracking.gtm.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;
import obg.tracking.gtm.GtmTracker;
import obg.tracking.gtm.ioc.TrackingGtmDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrackingGtmBootstrap implements Bootstrap {
    private static final Logger log = LoggerFactory.getLogger(TrackingGtmBootstrap.class);

    GtmTracker gtmTracker;

    public TrackingGtmBootstrap() {
        // Injection happens in the constructor, so gtmTracker is set before init uses it.
        TrackingGtmDependencyProvider.get().inject(this);
    }

    @Override
    public void init() {
        log.info("Registering Tracking Gtm features");
        gtmTracker.setup();
    }

    @Override
    public void asyncInit() {

    }
}
