/*
 * Sends customer-management requests through the network factory and routes each reply to the
 * listener of a ResponseObserver. Every request method follows one pattern: get a
 * CustomerManagementApi, obtain a Trigger for the call, wrap it in an observer, and register one
 * handler per expected model class that maps the body or error onto listener callbacks.
 * getUnconfirmedDepositLimit chains into getDepositLimitStatus, which reports into the same
 * observer. The last-logins reply also stores one login in shared state and notifies the
 * registered last-login listeners, which read it back through getLastLogin.
 */
package obg.customers.service.impl;

import java.util.HashSet;
import java.util.Set;

import obg.authentication.listener.CustomerLastLoginEventListener;
import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.Blank;
import obg.common.core.networking.model.OBGError;
import obg.common.core.networking.model.OBGValidation;
import obg.customers.api.CustomerManagementApi;
import obg.customers.ioc.CustomersDependencyProvider;
import obg.customers.listener.CurrentCustomerListener;
import obg.customers.listener.TermsAndConditionsListener;
import obg.customers.model.error.CustomersOBGError;
import obg.customers.model.request.AcceptRejectDepositLimitModel;
import obg.customers.model.request.CustomerDepositLimitModel;
import obg.customers.model.request.TermsAndConditionsToken;
import obg.customers.model.response.CurrentCustomerKYCDataModel;
import obg.customers.model.response.Customer;
import obg.customers.model.response.CustomerUnconfirmedDepositLimitModel;
import obg.customers.service.CustomersService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds per-instance mutable state, the stored last login and the listener set, which the reply
 * handlers and outside callers share.
 */
public class CustomersServiceImpl implements CustomersService {
    public static final String COMPLETED = "Completed";
    public static final String FAILED = "Failed";
    public static final String PENDING = "Pending";
    private static final Logger log = LoggerFactory.getLogger(CustomersServiceImpl.class);

    /**
     * Package-private so the members injector can assign it directly; every request method
     * dereferences it, so it must be set before any request is made.
     */
    NetworkFactory networkFactory;
    /**
     * Null until setLastLogin is called or getCustomerLastLogins receives more than one record;
     * getLastLogin returns it as is.
     */
    Customer.CustomerLastLogin lastLogin = null;
    /**
     * A HashSet, so adding the same listener twice registers it once, and the order of
     * notification is not defined.
     */
    Set<CustomerLastLoginEventListener> customerLastLoginEventListeners = new HashSet<>();

    /**
     * Injection runs inside the constructor so that networkFactory is in place before any method
     * is called on the new instance.
     */
    public CustomersServiceImpl() {
        CustomersDependencyProvider.get().inject(this);
    }

    //CHECKSTYLE.OFF: DesignForExtension
    @Override
    public ResponseObserver<CurrentCustomerListener> acceptDepositLimit(AcceptRejectDepositLimitModel request) {
        // A new API object is requested from the factory on each call, and none is kept in a
        // field.
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.acceptDepositLimit(request);

        // Handlers call getListener() only when a reply arrives, not now, so a caller can attach
        // its listener after this method returns.
        ResponseObserver<CurrentCustomerListener> currentCustomerResponseObserver = networkFactory.
                createNetworkResponseObserver(response, CurrentCustomerListener.class);

        // One handler per model class: Blank for a success with no body, OBGError for a failure.
        currentCustomerResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        // Success carries no body and callers type the listener with their own
                        // model, so null is passed (the Blank would fail their cast).
                        currentCustomerResponseObserver.getListener().onCurrentCustomerReturned(null);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("AcceptCustomerDepositLimit error", response.getCode());
                        // The generic error is wrapped so that the failure callback receives a
                        // CustomersOBGError whatever error type arrived.
                        currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                });

        // run() is not called here, unlike in getDepositLimitStatus; the observer is returned with
        // its handlers registered.
        return currentCustomerResponseObserver;
    }

    /**
     * Calls acceptAgreement. Validation, customers and generic errors all collapse into the same
     * onAcceptTermsAndConditionsFailed callback with no details, so the listener cannot tell them
     * apart.
     */
    @Override
    public ResponseObserver<TermsAndConditionsListener> acceptPrivacyPolicyAgreement(TermsAndConditionsToken request) {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.acceptAgreement(request);

        ResponseObserver<TermsAndConditionsListener> termsAndConditionsResponseObserver = networkFactory.
                createNetworkResponseObserver(response, TermsAndConditionsListener.class);

        termsAndConditionsResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        // Success is reported through the same callback that
                        // acceptTermsAndConditions uses.
                        termsAndConditionsResponseObserver.getListener().onTermsAndConditionsAccepted();
                    }
                },
                new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        log.error("Accept terms and conditions error", response.getCode());
                        termsAndConditionsResponseObserver.getListener().onAcceptTermsAndConditionsFailed();
                    }
                },
                new AbstractModelHandler<CustomersOBGError>(CustomersOBGError.class) {
                    @Override
                    public void onResponse(CustomersOBGError response) {
                        log.error("Accept privacy policy error", response.getCode());
                        termsAndConditionsResponseObserver.getListener().onAcceptTermsAndConditionsFailed();
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Accept terms and conditions error", response.getCode());
                        termsAndConditionsResponseObserver.getListener().onAcceptTermsAndConditionsFailed();
                    }
                });

        return termsAndConditionsResponseObserver;
    }

    /**
     * Same shape as acceptPrivacyPolicyAgreement, but it calls acceptTermsAndConditions and has no
     * separate CustomersOBGError handler.
     */
    @Override
    public ResponseObserver<TermsAndConditionsListener> acceptTermsAndConditions(TermsAndConditionsToken request) {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.acceptTermsAndConditions(request);

        ResponseObserver<TermsAndConditionsListener> termsAndConditionsResponseObserver = networkFactory.
                createNetworkResponseObserver(response, TermsAndConditionsListener.class);

        termsAndConditionsResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        termsAndConditionsResponseObserver.getListener().onTermsAndConditionsAccepted();
                    }
                },
                new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        log.error("Accept terms and conditions error", response.getCode());
                        termsAndConditionsResponseObserver.getListener().onAcceptTermsAndConditionsFailed();
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Accept terms and conditions error", response.getCode());
                        termsAndConditionsResponseObserver.getListener().onAcceptTermsAndConditionsFailed();
                    }
                });

        return termsAndConditionsResponseObserver;
    }

    /**
     * The listener stays registered until removeCustomerLastLoginEventListener is called with an
     * equal object.
     */
    @Override
    public void addCustomerLastLoginEventListener(CustomerLastLoginEventListener listener) {
        this.customerLastLoginEventListeners.add(listener);
    }

    /**
     * Called from the last-logins reply handler after lastLogin has been updated. Listeners get no
     * argument, so they read the new value through getLastLogin. A listener must not add or remove
     * listeners inside lastLogin(), because the HashSet iterator is fail-fast and would throw
     * ConcurrentModificationException.
     */
    void broadcastLastLoginEvent() {
        for (CustomerLastLoginEventListener listener : customerLastLoginEventListeners) {
            listener.lastLogin();
        }
    }

    // 0 when no logins are known, 1 for a single login, 2 otherwise
    @Override
    public int determineLoginType(Customer.CustomerLastLogin[] response) {
        // Only null yields 0. An empty array has length 0, fails the length-1 test and returns 2,
        // just as a three-element array does.
        if (response == null) {
            return 0;
        } else if (response.length == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Fetches the current customer's KYC data model and passes it to the listener unchanged.
     */
    @Override
    public ResponseObserver<CurrentCustomerListener> getCustomerKYCState() {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.getCurrentCustomerKYCState();

        ResponseObserver<CurrentCustomerListener> currentCustomerResponseObserver = networkFactory.createNetworkResponseObserver(response, CurrentCustomerListener.class);

        currentCustomerResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<CurrentCustomerKYCDataModel>(CurrentCustomerKYCDataModel.class) {
                    @Override
                    public void onResponse(CurrentCustomerKYCDataModel response) {
                        currentCustomerResponseObserver.getListener().onCurrentCustomerReturned(response);
                    }
                },
                new AbstractModelHandler<CustomersOBGError>(CustomersOBGError.class) {
                    @Override
                    public void onResponse(CustomersOBGError response) {
                        log.error("GetCustomerLastLogins error", response.getCode());
                        // A missing session gets its own callback. Every other customer error code
                        // is passed on as the failure without wrapping, since it is already a
                        // CustomersOBGError.
                        switch (response.getErrorCode()) {
                            case E_CURRENTCUSTOMER_NOSESSION:
                                currentCustomerResponseObserver.getListener().onNoSessionProvided();
                                break;
                            default:
                                currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(response);
                                break;
                        }
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("GetCustomerLastLogins error", response.getCode());
                        // Generic errors are wrapped so the failure callback gets the same type as
                        // in the branch above.
                        currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                });

        return currentCustomerResponseObserver;
    }

    /**
     * The only request that changes shared state: a successful reply may update lastLogin and
     * notify the last-login listeners.
     */
    @Override
    public ResponseObserver<CurrentCustomerListener> getCustomerLastLogins() {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.getCustomerLastLogins();

        ResponseObserver<CurrentCustomerListener> currentCustomerResponseObserver = networkFactory.createNetworkResponseObserver(response, CurrentCustomerListener.class);

        currentCustomerResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Customer.CustomerLastLogin[]>(Customer.CustomerLastLogin[].class) {
                    @Override
                    public void onResponse(Customer.CustomerLastLogin[] response) {
                        // The listener is told first, so while it runs, lastLogin still holds the
                        // value from before this reply.
                        currentCustomerResponseObserver.getListener().onCurrentCustomerReturned(response);
                        // With two or more records, the element at index 1 is stored; for three
                        // records, response[1], the second, is kept. With zero or one record,
                        // nothing is stored or broadcast, and lastLogin keeps its earlier value.
                        // setLastLogin must come before broadcastLastLoginEvent, because listeners
                        // read the value rather than receive it.
                        if (response.length > 1) {
                            setLastLogin(response[1]);
                            broadcastLastLoginEvent();
                        }
                    }
                },
                new AbstractModelHandler<CustomersOBGError>(CustomersOBGError.class) {
                    @Override
                    public void onResponse(CustomersOBGError response) {
                        log.error("GetCustomerLastLogins error", response.getCode());
                        switch (response.getErrorCode()) {
                            case E_CURRENTCUSTOMER_NOSESSION:
                                currentCustomerResponseObserver.getListener().onNoSessionProvided();
                                break;
                            default:
                                currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(response);
                                break;
                        }
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("GetCustomerLastLogins error", response.getCode());
                        currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                });

        return currentCustomerResponseObserver;
    }

    /**
     * Unlike the other methods, it creates its own observer and runs it at once, but reports into
     * depositLimitListener's listener. The inner observer's own listener is never read; it only
     * carries the handlers.
     */
    @Override
    public void getDepositLimitStatus(ResponseObserver<CurrentCustomerListener> depositLimitListener) {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.getCustomerDepositLimitStatus();

        ResponseObserver<CurrentCustomerListener> networkResponseObserver = networkFactory.createNetworkResponseObserver(response, CurrentCustomerListener.class);

        // run() is invoked on the result of registering the handlers, inside this call, so the
        // caller gets no observer back.
        networkResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<CustomerDepositLimitModel>(CustomerDepositLimitModel.class) {
                    @Override
                    public void onResponse(CustomerDepositLimitModel response) {
                        // The deposit limit model goes to the passed observer's listener. When
                        // this is chained from getUnconfirmedDepositLimit, the model reaches that
                        // method's caller.
                        depositLimitListener.getListener().onCurrentCustomerReturned(response);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("CustomerDepositLimit error", response.getCode());
                        depositLimitListener.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                }).run();
    }

    @Override
    public Customer.CustomerLastLogin getLastLogin() {
        // Returns null until a last-login value has been stored.
        return lastLogin;
    }

    @Override
    public ResponseObserver<CurrentCustomerListener> getUnconfirmedDepositLimit() {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        // Three outcomes are handled: an unconfirmed-limit model, an empty body, or an OBGError.
        Trigger response = customerManagementApi.getUnconfirmedCustomerStatus();

        ResponseObserver<CurrentCustomerListener> currentCustomerResponseObserver = networkFactory.createNetworkResponseObserver(response, CurrentCustomerListener.class);

        currentCustomerResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<CustomerUnconfirmedDepositLimitModel>(CustomerUnconfirmedDepositLimitModel.class) {
                    @Override
                    public void onResponse(CustomerUnconfirmedDepositLimitModel response) {
                        // The unconfirmed-limit body is not forwarded. A second request fetches
                        // the deposit limit status and reports into this same observer, so the
                        // listener receives a CustomerDepositLimitModel instead of this response.
                        getDepositLimitStatus(currentCustomerResponseObserver);
                    }
                },
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        // A reply with no body is reported as a missing session, not as success.
                        currentCustomerResponseObserver.getListener().onNoSessionProvided();
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("UnconfirmedCustomerDepositLimit error", response.getCode());
                        currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                });

        return currentCustomerResponseObserver;
    }

    /**
     * Mirrors acceptDepositLimit but makes the reject call; success also passes null to
     * onCurrentCustomerReturned.
     */
    @Override
    public ResponseObserver<CurrentCustomerListener> rejectDepositLimit(AcceptRejectDepositLimitModel request) {
        CustomerManagementApi customerManagementApi = networkFactory.create(CustomerManagementApi.class);
        Trigger response = customerManagementApi.rejectDepositLimit(request);

        ResponseObserver<CurrentCustomerListener> currentCustomerResponseObserver = networkFactory.createNetworkResponseObserver(response, CurrentCustomerListener.class);

        currentCustomerResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        currentCustomerResponseObserver.getListener().onCurrentCustomerReturned(null);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("RejectCustomerDepositLimit error", response.getCode());
                        currentCustomerResponseObserver.getListener().onGetCurrentCustomerFailed(new CustomersOBGError(response));
                    }
                });

        return currentCustomerResponseObserver;
    }

    /**
     * Package-private access to the class logger.
     */
    static Logger getLog() {
        return log;
    }

    /**
     * Removal matches by equals and hashCode; removing a listener that is not registered does
     * nothing.
     */
    @Override
    public void removeCustomerLastLoginEventListener(CustomerLastLoginEventListener listener) {
        this.customerLastLoginEventListeners.remove(listener);
    }

    @Override
    public void setLastLogin(Customer.CustomerLastLogin lastLogin) {
        this.lastLogin = lastLogin;
    }
}
//CHECKSTYLE.ON: DesignForExtension
