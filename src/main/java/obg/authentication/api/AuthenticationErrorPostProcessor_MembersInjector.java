/*
 * Sets AuthenticationErrorPostProcessor's parserProvider and configurationService fields from two
 * javax.inject Providers. Each injectMembers call takes one value from each provider.
 */
package obg.authentication.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.parser.ParserProvider;

public final class AuthenticationErrorPostProcessor_MembersInjector
    implements MembersInjector<AuthenticationErrorPostProcessor> {
  private final Provider<ParserProvider> parserProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public AuthenticationErrorPostProcessor_MembersInjector(
      Provider<ParserProvider> parserProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.parserProvider = parserProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AuthenticationErrorPostProcessor> create(
      Provider<ParserProvider> parserProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new AuthenticationErrorPostProcessor_MembersInjector(
        parserProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticationErrorPostProcessor instance) {
    // Assigns both dependencies that process dereferences; an instance missed by injection would
    // fail inside process.
    injectParserProvider(instance, parserProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  /**
   * These static setters assign the fields directly, which works only because the fields are
   * package-private and in the same package.
   */
  public static void injectParserProvider(
      AuthenticationErrorPostProcessor instance, ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectConfigurationService(
      AuthenticationErrorPostProcessor instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
