package obg.appconfiguration.ioc;

/**
 * Provides access to the app configuration component
 */
public class AppConfigurationDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static AppConfigurationComponent appConfigurationComponent;

    /**
     * returns the AppConfiguration dependencies
     */
    public static AppConfigurationComponent get() {
        // Fails fast with a pointer to the likely setup mistake instead of returning null to
        // callers.
        if (appConfigurationComponent == null) {
            throw new NullPointerException("The AppConfigurationComponent was never instantiated. The module AppConfigurationModule might not be listed in the @Root annotation.");
        }
        return appConfigurationComponent;
    }

    /**
     * sets the AppConfiguration dependencies
     */
    public static void set(AppConfigurationComponent appConfigurationComponent) {
        // Overwrites any earlier component; passing null makes later get calls throw again.
        AppConfigurationDependencyProvider.appConfigurationComponent = appConfigurationComponent;
    }
}
