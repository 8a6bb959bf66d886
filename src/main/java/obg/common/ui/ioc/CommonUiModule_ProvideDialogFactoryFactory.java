/*
 * Dagger provider that hands out the DialogFactory by calling the module's provideDialogFactory
 * method on each get. A null result fails at once with a message.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.dialog.DialogFactory;

public final class CommonUiModule_ProvideDialogFactoryFactory implements Provider<DialogFactory> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideDialogFactoryFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideDialogFactoryFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideDialogFactoryFactory(module);
  }

  public static DialogFactory provideDialogFactory(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideDialogFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogFactory get() {
    return provideDialogFactory(module);
  }
}
