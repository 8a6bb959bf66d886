package obg.customers.ioc;

import obg.customers.service.impl.CustomersServiceImpl;

/**
 * Injects dependencies into the customers service.
 */
public interface CustomersComponent {
    void inject(CustomersServiceImpl customersServiceImpl);
}
