package obg.i18n.ioc;

/**
 * Provides access to the I18n component
 */
public class I18nDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static I18nComponent i18nComponent;

    /**
     * returns the I18n dependencies
     */
    public static I18nComponent get() {
        if (i18nComponent == null) {
            throw new NullPointerException("The I18nComponent was never instantiated. The module I18nModule might not be listed in the @Root annotation.");
        }
        return i18nComponent;
    }

    /**
     * sets the I18n dependencies
     */
    public static void set(I18nComponent i18nComponent) {
        I18nDependencyProvider.i18nComponent = i18nComponent;
    }
}
