/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package obg.whitelabel.wrapper.ioc;

public final class IocModuleI {}
