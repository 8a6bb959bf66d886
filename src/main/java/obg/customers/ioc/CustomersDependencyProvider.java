package obg.customers.ioc;

/**
 * Provides access to the Customers component
 */
public class CustomersDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static CustomersComponent customersComponent;

    /**
     * returns the Customers dependencies
     */
    public static CustomersComponent get() {
        if (customersComponent == null) {
            throw new NullPointerException("The CustomersComponent was never instantiated. The module CustomersModule might not be listed in the @Root annotation.");
        }
        return customersComponent;
    }

    /**
     * sets the Customers dependencies
     */
    public static void set(CustomersComponent customersComponent) {
        CustomersDependencyProvider.customersComponent = customersComponent;
    }
}
