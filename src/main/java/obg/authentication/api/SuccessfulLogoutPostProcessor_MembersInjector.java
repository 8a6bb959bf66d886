package obg.authentication.api;

import j7.a_2;

import obg.common.core.parser.ParserProvider;

/**
 * Sets the parser provider on a SuccessfulLogoutPostProcessor; the constructor of
 * SuccessfulLogoutPostProcessor runs this through the dependency provider.
 */
public final class SuccessfulLogoutPostProcessor_MembersInjector implements a_2<SuccessfulLogoutPostProcessor> {
  private final c8.a_2<ParserProvider> parserProvider;

  public SuccessfulLogoutPostProcessor_MembersInjector(c8.a_2<ParserProvider> parserProvider) {
    this.parserProvider = parserProvider;
  }

  public static a_2<SuccessfulLogoutPostProcessor> create(
      c8.a_2<ParserProvider> parserProvider) {
    return new SuccessfulLogoutPostProcessor_MembersInjector(parserProvider);}

  public static void injectParserProvider(SuccessfulLogoutPostProcessor instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  @Override
  public void injectMembers(SuccessfulLogoutPostProcessor instance) {
    injectParserProvider(instance, parserProvider.get());
  }
}
