package obg.customers.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Startup step of the customers module. The module has no features or global state to register,
 * and its service is created on first injection, so there is nothing to inject here.
 */
public class CustomersBootstrap implements Bootstrap {
    private static final Logger log = LoggerFactory.getLogger(CustomersBootstrap.class);

    @Override
    public void init() {
        log.info("Customers module ready");
    }

    @Override
    public void asyncInit() {

    }
}
