/*
 * Holds one process-wide component in a static field, and set must run before any get, because get
 * throws NullPointerException while nothing has been stored.
 */
package obg.push.xtremepush.ioc;

/**
 * Provides access to the XtremePush component
 */
public class XtremePushDependencyProvider {


    private static XtremePushComponent xtremePushComponent;

    /**
     * returns the XtremePush dependencies
     */
    public static XtremePushComponent get() {
        if (xtremePushComponent == null) {
            throw new NullPointerException("The XtremePushComponent was never instantiated. The module XtremePushModule might not be listed in the @Root annotation.");
        }
        return xtremePushComponent;
    }

    /**
     * sets the XtremePush dependencies
     */
    public static void set(XtremePushComponent xtremePushComponent) {
        // A later call replaces the earlier component, and passing null makes get throw again.
        XtremePushDependencyProvider.xtremePushComponent = xtremePushComponent;
    }
}
