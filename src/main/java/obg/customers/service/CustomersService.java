/*
 * Declares the customer operations: accepting or rejecting deposit limits, accepting terms and
 * privacy agreements, reading KYC state, last logins and deposit limit status, and keeping a
 * last-login value with listeners that are told about it. Most request methods return a
 * ResponseObserver typed with the listener that receives the outcome. getDepositLimitStatus
 * instead takes an observer and reports into that observer's listener.
 */
package obg.customers.service;

import obg.authentication.listener.CustomerLastLoginEventListener;
import obg.common.core.networking.ResponseObserver;
import obg.customers.listener.CurrentCustomerListener;
import obg.customers.listener.TermsAndConditionsListener;
import obg.customers.model.request.AcceptRejectDepositLimitModel;
import obg.customers.model.request.TermsAndConditionsToken;
import obg.customers.model.response.Customer;

public interface CustomersService {
    ResponseObserver<CurrentCustomerListener> acceptDepositLimit(AcceptRejectDepositLimitModel request);
    ResponseObserver<TermsAndConditionsListener> acceptPrivacyPolicyAgreement(TermsAndConditionsToken request);
    ResponseObserver<TermsAndConditionsListener> acceptTermsAndConditions(TermsAndConditionsToken request);
    void addCustomerLastLoginEventListener(CustomerLastLoginEventListener listener);
    /**
     * Turns the last-login records into a small integer code: 0, 1 or 2 in the implementation
     * shown.
     */
    int determineLoginType(Customer.CustomerLastLogin[] response);
    ResponseObserver<CurrentCustomerListener> getCustomerKYCState();
    ResponseObserver<CurrentCustomerListener> getCustomerLastLogins();
    /**
     * Takes the observer to report to instead of returning one, so the observer of another request
     * can receive this result.
     */
    void getDepositLimitStatus(ResponseObserver<CurrentCustomerListener> depositLimitListener);
    Customer.CustomerLastLogin getLastLogin();
    ResponseObserver<CurrentCustomerListener> getUnconfirmedDepositLimit();
    ResponseObserver<CurrentCustomerListener> rejectDepositLimit(AcceptRejectDepositLimitModel request);
    void removeCustomerLastLoginEventListener(CustomerLastLoginEventListener listener);
    void setLastLogin(Customer.CustomerLastLogin lastLogins);
}
