package obg.content.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Startup step of the content module. The module has no features or global state to register,
 * and its service is created on first injection, so there is nothing to inject here.
 */
public class ContentBootstrap implements Bootstrap {
    private static final Logger log = LoggerFactory.getLogger(ContentBootstrap.class);

    @Override
    public void init() {
        log.info("Content module ready");
    }

    @Override
    public void asyncInit() {

    }
}
