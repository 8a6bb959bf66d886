/*
 * Declares a final class with no fields, methods or nested types of its own.
 */
package obg.customer.login.ui.fragment;

public final class LoginFragments {
}
