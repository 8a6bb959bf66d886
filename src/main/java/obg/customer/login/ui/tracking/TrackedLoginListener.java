package obg.customer.login.ui.tracking;

import obg.authentication.listener.LoginListener;
import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.tracking.TrackingBroker;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customers.service.CustomersService;

/**
 * Login listener of the login screens that reports a successful login to the tracking broker;
 * the screens implement the outcomes.
 */
public abstract class TrackedLoginListener implements LoginListener {

    /** Tracking tags of a successful login, by login method: 0 password, 1 PIN, 2 biometric. */
    private static final String[] LOGIN_METHOD_TAGS = {"passwordLogin", "pinLogin", "biometricLogin"};

    TrackingBroker trackingBroker;

    CustomersService customersService;

    ConfigurationService configurationService;

    Session session;

    public TrackedLoginListener() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Tracks "successfulLogin" and then the tag of the login method (0 password, 1 PIN, 2
     * biometric); tags without a tracking rule are ignored by the trackers.
     */
    @Override
    public void onTrackLogin(int method) {
        trackingBroker.track("successfulLogin");
        if (method >= 0 && method < LOGIN_METHOD_TAGS.length) {
            trackingBroker.track(LOGIN_METHOD_TAGS[method]);
        }
    }
}
