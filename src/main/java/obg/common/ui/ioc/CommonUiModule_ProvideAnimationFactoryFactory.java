/*
 * Dagger provider that hands out the AnimationFactory by calling the module's
 * provideAnimationFactory method on each get. A null result fails at once with a message.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.anim.AnimationFactory;

public final class CommonUiModule_ProvideAnimationFactoryFactory implements Provider<AnimationFactory> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideAnimationFactoryFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideAnimationFactoryFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideAnimationFactoryFactory(module);
  }

  public static AnimationFactory provideAnimationFactory(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideAnimationFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnimationFactory get() {
    return provideAnimationFactory(module);
  }
}
