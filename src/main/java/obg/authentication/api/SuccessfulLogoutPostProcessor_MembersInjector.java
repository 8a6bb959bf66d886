/*
 * Dagger members injector that assigns the package-private parserProvider field of a
 * SuccessfulLogoutPostProcessor from a ParserProvider provider, writing the field directly from
 * the same package.
 */
package obg.authentication.api;

import dagger.MembersInjector;

import obg.common.core.parser.ParserProvider;

public final class SuccessfulLogoutPostProcessor_MembersInjector implements MembersInjector<SuccessfulLogoutPostProcessor> {
  private final javax.inject.Provider<ParserProvider> parserProvider;

  public SuccessfulLogoutPostProcessor_MembersInjector(javax.inject.Provider<ParserProvider> parserProvider) {
    this.parserProvider = parserProvider;
  }

  public static MembersInjector<SuccessfulLogoutPostProcessor> create(
      javax.inject.Provider<ParserProvider> parserProvider) {
    return new SuccessfulLogoutPostProcessor_MembersInjector(parserProvider);}

  /**
   * Sets the field without needing a provider.
   */
  public static void injectParserProvider(SuccessfulLogoutPostProcessor instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  @Override
  public void injectMembers(SuccessfulLogoutPostProcessor instance) {
    // The provider is asked again for every instance injected, so sharing depends on its binding.
    injectParserProvider(instance, parserProvider.get());
  }
}
