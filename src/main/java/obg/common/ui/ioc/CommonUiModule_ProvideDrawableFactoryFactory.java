/*
 * Dagger provider that hands out the DrawableFactory by calling the module's
 * provideDrawableFactory method on each get. A null result fails at once with a message.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.drawable.DrawableFactory;

public final class CommonUiModule_ProvideDrawableFactoryFactory implements Provider<DrawableFactory> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideDrawableFactoryFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideDrawableFactoryFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideDrawableFactoryFactory(module);
  }

  public static DrawableFactory provideDrawableFactory(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDrawableFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrawableFactory get() {
    return provideDrawableFactory(module);
  }
}
