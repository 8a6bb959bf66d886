/*
 * Startup hook for the authentication module. The constructor fills the fields through the
 * module's dependency provider; init registers the AuthenticationFeatures collection under the key
 * "authentication-service" and adds the state object to the global state; asyncInit sets up the
 * reCAPTCHA client with the site key and enabled flag taken from configuration.
 */
package obg.authentication.bootstrapping;

import android.app.Application;

import obg.authentication.feature.AuthenticationFeatures;
import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.recaptcha.RecaptchaClient;
import obg.authentication.service.AuthenticationService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.state.GlobalState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationBootstrap implements Bootstrap {

    private static final Logger log = LoggerFactory.getLogger(AuthenticationBootstrap.class);

    Application application;
    AuthenticationService authenticationService;
    FeatureRegistry featureRegistry;
    GlobalState globalState;
    ConfigurationService configurationService;

    AuthenticationServiceState authenticationServiceState;

    public AuthenticationBootstrap() {
        // All fields must be set here before init or asyncInit runs, since both dereference them
        // without null checks.
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public void asyncInit() {
        // The site key and enabled flag are read from configuration at the moment asyncInit runs,
        // not at construction.
        RecaptchaClient.getClient().initClient(application, configurationService.getConfig().getRecaptchaSiteKeyValue(),
                configurationService.getConfig().getIsRecaptchaEnabled());
    }

    @Override
    public void init() {
        log.info("Registering Authentication Service features");
        featureRegistry.register("authentication-service", AuthenticationFeatures.class);

        log.info("Registering Authentication Service global state");
        // The same injected AuthenticationServiceState instance is what global state holds from
        // here on.
        globalState.register(authenticationServiceState);
    }
}
