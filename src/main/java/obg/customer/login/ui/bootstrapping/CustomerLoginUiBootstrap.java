/*
 * Registers the customer login UI features with a shared registry: the constructor obtains the
 * registry through the dependency provider, then init logs and registers CustomerLoginUiFeatures
 * under the "customer-ui" key.
 */
package obg.customer.login.ui.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.feature.FeatureRegistry;
import obg.customer.login.ui.feature.CustomerLoginUiFeatures;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerLoginUiBootstrap implements Bootstrap
{
    private static final Logger log = LoggerFactory.getLogger(CustomerLoginUiBootstrap.class);

    FeatureRegistry featureRegistry;

    public CustomerLoginUiBootstrap() {
        // Injection has to happen here, before init runs, because init dereferences
        // featureRegistry.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @Override
    public void init()
    {
        log.info("Registering Customer Login Ui features");

        featureRegistry.register("customer-ui", CustomerLoginUiFeatures.class);
    }

    @Override
    public void asyncInit() {

    }
}
