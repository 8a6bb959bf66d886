package obg.customers.listener;

import obg.customers.model.error.CustomersOBGError;

/**
 * Receives the outcome of a current-customer request; T is the model the request returns.
 */
public interface CurrentCustomerListener<T> {
    void onCurrentCustomerReturned(T response);

    /**
     * The request was made without a valid session.
     */
    void onNoSessionProvided();

    void onGetCurrentCustomerFailed(CustomersOBGError error);
}
