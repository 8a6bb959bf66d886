/*
 * Dagger members injector that assigns GlobalStateImpl's expressionFactory field from a Provider.
 */
package obg.common.core.state.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.expressions.ExpressionFactory;

public final class GlobalStateImpl_MembersInjector implements MembersInjector<GlobalStateImpl> {
  private final Provider<ExpressionFactory> expressionFactoryProvider;

  public GlobalStateImpl_MembersInjector(Provider<ExpressionFactory> expressionFactoryProvider) {
    this.expressionFactoryProvider = expressionFactoryProvider;
  }

  public static MembersInjector<GlobalStateImpl> create(
      Provider<ExpressionFactory> expressionFactoryProvider) {
    return new GlobalStateImpl_MembersInjector(expressionFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalStateImpl instance) {
    // get() runs on every injection, so whether instances share one factory follows the provider's
    // scope.
    injectExpressionFactory(instance, expressionFactoryProvider.get());
  }

  /**
   * Static, so a factory that has already been obtained can be set without an injector instance.
   */
  public static void injectExpressionFactory(GlobalStateImpl instance,
      ExpressionFactory expressionFactory) {
    // The field is written directly, so it must stay visible within this package.
    instance.expressionFactory = expressionFactory;
  }
}
