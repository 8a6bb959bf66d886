package obg.authentication.bootstrapping;

import android.app.Application;

import j7.a_2;

import obg.authentication.service.AuthenticationService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.state.GlobalState;

/**
 * Sets each injected field of AuthenticationBootstrap from its own provider;
 * AuthenticationBootstrap calls this from its constructor.
 */
public final class AuthenticationBootstrap_MembersInjector implements a_2<AuthenticationBootstrap> {
  private final c8.a_2<AuthenticationService> authenticationServiceProvider;

  private final c8.a_2<FeatureRegistry> featureRegistryProvider;

  private final c8.a_2<GlobalState> globalStateProvider;

  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  private final c8.a_2<Application> applicationProvider;

  private final c8.a_2<AuthenticationServiceState> authenticationServiceStateProvider;

  /**
   * The parameter order must match the order of create, because callers pass providers by
   * position.
   */
  public AuthenticationBootstrap_MembersInjector(
      c8.a_2<AuthenticationService> authenticationServiceProvider,
      c8.a_2<FeatureRegistry> featureRegistryProvider,
      c8.a_2<GlobalState> globalStateProvider,
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<Application> applicationProvider,
      c8.a_2<AuthenticationServiceState> authenticationServiceStateProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.featureRegistryProvider = featureRegistryProvider;
    this.globalStateProvider = globalStateProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
  }

  public static a_2<AuthenticationBootstrap> create(
      c8.a_2<AuthenticationService> authenticationServiceProvider,
      c8.a_2<FeatureRegistry> featureRegistryProvider,
      c8.a_2<GlobalState> globalStateProvider,
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<Application> applicationProvider,
      c8.a_2<AuthenticationServiceState> authenticationServiceStateProvider) {
    // Each call builds a new injector that holds the same provider references, with no caching.
    return new AuthenticationBootstrap_MembersInjector(authenticationServiceProvider, featureRegistryProvider, globalStateProvider, configurationServiceProvider, applicationProvider, authenticationServiceStateProvider);}

  public static void injectApplication(AuthenticationBootstrap instance, Application application) {
    instance.application = application;
  }

  public static void injectAuthenticationService(AuthenticationBootstrap instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectAuthenticationServiceState(AuthenticationBootstrap instance,
      AuthenticationServiceState authenticationServiceState) {
    instance.authenticationServiceState = authenticationServiceState;
  }

  public static void injectConfigurationService(AuthenticationBootstrap instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectFeatureRegistry(AuthenticationBootstrap instance,
      FeatureRegistry featureRegistry) {
    instance.featureRegistry = featureRegistry;
  }

  public static void injectGlobalState(AuthenticationBootstrap instance, GlobalState globalState) {
    instance.globalState = globalState;
  }

  @Override
  public void injectMembers(AuthenticationBootstrap instance) {
    // Every field gets a new provider get() on each injection; whether instances are shared
    // depends on the providers' scopes. The order of these calls has no effect, because each one
    // only assigns a single field.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectFeatureRegistry(instance, featureRegistryProvider.get());
    injectGlobalState(instance, globalStateProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
  }
}
