package obg.common.core.ioc;

/**
 * Provides access to the common core component
 */
public class CommonCoreDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static CommonCoreComponent commonCoreComponent;

    /**
     * returns the common core dependencies
     */
    public static CommonCoreComponent get() {
        // Fails fast with a pointer to the likely setup mistake instead of returning null to
        // callers.
        if (commonCoreComponent == null) {
            throw new NullPointerException("The CommonCoreComponent was never instantiated. The module CommonCoreModule might not be listed in the @Root annotation.");
        }
        return commonCoreComponent;
    }

    /**
     * sets the common core dependencies
     */
    public static void set(CommonCoreComponent commonCoreComponent) {
        // Overwrites any earlier component; passing null makes later get calls throw again.
        CommonCoreDependencyProvider.commonCoreComponent = commonCoreComponent;
    }
}
