package obg.customers.listener;

/**
 * Receives the outcome of accepting a terms and conditions or privacy policy token.
 */
public interface TermsAndConditionsListener {
    void onTermsAndConditionsAccepted();

    void onAcceptTermsAndConditionsFailed();
}
