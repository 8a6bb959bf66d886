/*
 * Supplies OBGValidationPostProcessor's parser: injectMembers fetches a ParserProvider and writes
 * it into the instance's package-private field, so that field must stay non-private within this
 * package.
 */
package obg.common.core.networking;

import dagger.MembersInjector;

import obg.common.core.parser.ParserProvider;

import javax.inject.Provider;

public final class OBGValidationPostProcessor_MembersInjector implements MembersInjector<OBGValidationPostProcessor> {
  private final Provider<ParserProvider> parserProvider;

  public OBGValidationPostProcessor_MembersInjector(Provider<ParserProvider> parserProvider) {
    this.parserProvider = parserProvider;
  }

  public static MembersInjector<OBGValidationPostProcessor> create(
      Provider<ParserProvider> parserProvider) {
    return new OBGValidationPostProcessor_MembersInjector(parserProvider);
  }

  public static void injectParserProvider(OBGValidationPostProcessor instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  /**
   * Fetches a fresh value from the provider on every call.
   */
  @Override
  public void injectMembers(OBGValidationPostProcessor instance) {
    injectParserProvider(instance, parserProvider.get());
  }
}
