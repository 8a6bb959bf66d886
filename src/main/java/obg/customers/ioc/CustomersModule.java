package obg.customers.ioc;

import android.app.Application;

import obg.customers.service.CustomersService;
import obg.customers.service.impl.CustomersServiceImpl;
import obg.global.core.utils.ReflectionHelper;

/**
 * Supplies the customers service; the Application argument is not kept.
 */
public class CustomersModule {

    public CustomersModule(Application app) {
    }

    public CustomersService provideCustomersService() {
        return createCustomersService();
    }

    /**
     * Overridable so a subclass can supply another implementation; by default the service is
     * created once through ReflectionHelper.
     */
    protected CustomersService createCustomersService() {
        return ReflectionHelper.singleton(CustomersServiceImpl.class);
    }
}
