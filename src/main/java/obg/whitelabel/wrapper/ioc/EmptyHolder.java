/*
 * Declares an empty final class with no members or behavior.
 */
package obg.whitelabel.wrapper.ioc;

public final class EmptyHolder {
}
