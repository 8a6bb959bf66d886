package obg.customer.login.ui.ioc;

/**
 * Provides access to the customer login UI component
 */
public class CustomerLoginUiDependencyProvider {

    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static CustomerLoginUiComponent customerLoginUiComponent;

    /**
     * returns the customer login UI dependencies
     */
    public static CustomerLoginUiComponent get() {
        if (customerLoginUiComponent == null) {
            throw new NullPointerException("The CustomerLoginUiComponent was never instantiated. The module CustomerLoginUiModule might not be listed in the @Root annotation.");
        }
        return customerLoginUiComponent;
    }

    /**
     * sets the customer login UI dependencies
     */
    public static void set(CustomerLoginUiComponent customerLoginUiComponent) {
        CustomerLoginUiDependencyProvider.customerLoginUiComponent = customerLoginUiComponent;
    }
}
