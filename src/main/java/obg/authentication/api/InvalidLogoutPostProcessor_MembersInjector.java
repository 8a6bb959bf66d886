/*
 * Assigns InvalidLogoutPostProcessor's parserProvider field from a javax.inject Provider, taking
 * one value each time injectMembers runs.
 */
package obg.authentication.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.parser.ParserProvider;

public final class InvalidLogoutPostProcessor_MembersInjector
    implements MembersInjector<InvalidLogoutPostProcessor> {
  private final Provider<ParserProvider> parserProvider;

  public InvalidLogoutPostProcessor_MembersInjector(Provider<ParserProvider> parserProvider) {
    this.parserProvider = parserProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<InvalidLogoutPostProcessor> create(
      Provider<ParserProvider> parserProvider) {
    return new InvalidLogoutPostProcessor_MembersInjector(parserProvider);
  }

  @Override
  public void injectMembers(InvalidLogoutPostProcessor instance) {
    injectParserProvider(instance, parserProvider.get());
  }

  /**
   * Writes the package-private field directly, so it can be called without an injector instance.
   */
  public static void injectParserProvider(
      InvalidLogoutPostProcessor instance, ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }
}
