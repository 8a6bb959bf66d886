package obg.authentication.ioc;

/**
 * Provides access to the Authentication component
 */
public class AuthenticationDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static AuthenticationComponent authenticationComponent;

    /**
     * returns the Authentication dependencies
     */
    public static AuthenticationComponent get() {
        // Fails fast with a pointer to the likely setup mistake instead of returning null to
        // callers.
        if (authenticationComponent == null) {
            throw new NullPointerException("The AuthenticationComponent was never instantiated. The module AuthenticationModule might not be listed in the @Root annotation.");
        }
        return authenticationComponent;
    }

    /**
     * sets the Authentication dependencies
     */
    public static void set(AuthenticationComponent authenticationComponent) {
        // Overwrites any earlier component; passing null makes later get calls throw again.
        AuthenticationDependencyProvider.authenticationComponent = authenticationComponent;
    }
}
