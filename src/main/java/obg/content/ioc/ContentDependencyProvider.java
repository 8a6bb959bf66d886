package obg.content.ioc;

/**
 * Provides access to the Content component
 */
public class ContentDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static ContentComponent contentComponent;

    /**
     * returns the Content dependencies
     */
    public static ContentComponent get() {
        if (contentComponent == null) {
            throw new NullPointerException("The ContentComponent was never instantiated. The module ContentModule might not be listed in the @Root annotation.");
        }
        return contentComponent;
    }

    /**
     * sets the Content dependencies
     */
    public static void set(ContentComponent contentComponent) {
        ContentDependencyProvider.contentComponent = contentComponent;
    }
}
