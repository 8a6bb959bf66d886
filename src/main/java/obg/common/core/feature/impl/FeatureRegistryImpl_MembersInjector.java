/*
 * Dagger members injector for FeatureRegistryImpl. It keeps providers for the Application and the
 * ParserProvider, and in injectMembers it takes one value from each and assigns it to the matching
 * package-private field, the application first and then the parser provider. The static inject
 * methods each set one field directly, so a caller can supply a known value without a provider.
 */
package obg.common.core.feature.impl;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.parser.ParserProvider;

public final class FeatureRegistryImpl_MembersInjector implements MembersInjector<FeatureRegistryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<ParserProvider> parserProvider;

  public FeatureRegistryImpl_MembersInjector(Provider<Application> applicationProvider,
      Provider<ParserProvider> parserProvider) {
    this.applicationProvider = applicationProvider;
    this.parserProvider = parserProvider;
  }

  public static MembersInjector<FeatureRegistryImpl> create(
      Provider<Application> applicationProvider, Provider<ParserProvider> parserProvider) {
    return new FeatureRegistryImpl_MembersInjector(applicationProvider, parserProvider);
  }

  @Override
  public void injectMembers(FeatureRegistryImpl instance) {
    injectApplication(instance, applicationProvider.get());
    injectParserProvider(instance, parserProvider.get());
  }

  public static void injectApplication(FeatureRegistryImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectParserProvider(FeatureRegistryImpl instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }
}
