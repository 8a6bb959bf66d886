package obg.common.ui.ioc;

/**
 * Provides access to the common UI component
 */
public class CommonUiDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static CommonUiComponent commonUiComponent;

    /**
     * returns the common UI dependencies
     */
    public static CommonUiComponent get() {
        // Fails fast with a pointer to the likely setup mistake instead of returning null to
        // callers.
        if (commonUiComponent == null) {
            throw new NullPointerException("The CommonUiComponent was never instantiated. The module CommonUiModule might not be listed in the @Root annotation.");
        }
        return commonUiComponent;
    }

    /**
     * sets the common UI dependencies
     */
    public static void set(CommonUiComponent commonUiComponent) {
        // Overwrites any earlier component; passing null makes later get calls throw again.
        CommonUiDependencyProvider.commonUiComponent = commonUiComponent;
    }
}
