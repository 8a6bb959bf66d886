package obg.customer.login.ui.viewmodel;

/**
 * Bound to the PIN login layout; the screen keeps its state in the views, so it holds nothing.
 */
public class EnterPINViewModel {
}
