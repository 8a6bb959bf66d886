/*
 * Dagger members injector for AuthenticationBootstrap that keeps one provider per injected field
 * and, on injectMembers, pulls a value from each provider and assigns it to the matching
 * package-private field. The static inject methods each set a single field and can be used
 * separately, while create is a static shortcut for the constructor with the same six providers.
 */
package obg.authentication.bootstrapping;

import android.app.Application;

import dagger.MembersInjector;

import obg.authentication.service.AuthenticationService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.state.GlobalState;

public final class AuthenticationBootstrap_MembersInjector implements MembersInjector<AuthenticationBootstrap> {
  /**
   * Each provider is stored, not resolved, so values are fetched only when injectMembers runs.
   */
  private final javax.inject.Provider<AuthenticationService> authenticationServiceProvider;

  private final javax.inject.Provider<FeatureRegistry> featureRegistryProvider;

  private final javax.inject.Provider<GlobalState> globalStateProvider;

  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AuthenticationServiceState> authenticationServiceStateProvider;

  /**
   * Parameters arrive in the same order as the fields above; swapping two providers of different
   * types would not compile, but create and this constructor must keep matching order.
   */
  public AuthenticationBootstrap_MembersInjector(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<FeatureRegistry> featureRegistryProvider,
      javax.inject.Provider<GlobalState> globalStateProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthenticationServiceState> authenticationServiceStateProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.featureRegistryProvider = featureRegistryProvider;
    this.globalStateProvider = globalStateProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<AuthenticationBootstrap> create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<FeatureRegistry> featureRegistryProvider,
      javax.inject.Provider<GlobalState> globalStateProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthenticationServiceState> authenticationServiceStateProvider) {
    return new AuthenticationBootstrap_MembersInjector(authenticationServiceProvider, featureRegistryProvider, globalStateProvider, configurationServiceProvider, applicationProvider, authenticationServiceStateProvider);}

  /**
   * Each inject method below is a plain assignment with no null check, so a null argument leaves
   * that field null.
   */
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
    // Providers are resolved in this fixed order, which differs from the field declaration order
    // in AuthenticationBootstrap; it matters only if a provider's get has side effects.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectFeatureRegistry(instance, featureRegistryProvider.get());
    injectGlobalState(instance, globalStateProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
    // After this call all six fields are set, which is what the bootstrap's init and asyncInit
    // rely on.
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
  }
}
