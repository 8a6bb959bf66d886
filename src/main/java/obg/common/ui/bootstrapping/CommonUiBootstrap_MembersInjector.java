/*
 * Dagger members injector that sets the bootstrapperFactory field of a CommonUiBootstrap from a
 * provider. injectMembers calls the provider's get on every call. The static
 * injectBootstrapperFactory lets other injection code assign the field directly.
 */
package obg.common.ui.bootstrapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.bootstrap.BootstrapperFactory;

public final class CommonUiBootstrap_MembersInjector implements MembersInjector<CommonUiBootstrap> {
  private final Provider<BootstrapperFactory> bootstrapperFactoryProvider;

  public CommonUiBootstrap_MembersInjector(Provider<BootstrapperFactory> bootstrapperFactoryProvider) {
    this.bootstrapperFactoryProvider = bootstrapperFactoryProvider;
  }

  public static MembersInjector<CommonUiBootstrap> create(
      Provider<BootstrapperFactory> bootstrapperFactoryProvider) {
    return new CommonUiBootstrap_MembersInjector(bootstrapperFactoryProvider);
  }

  @Override
  public void injectMembers(CommonUiBootstrap instance) {
    // The field is written directly, so CommonUiBootstrap must keep it visible to this package.
    injectBootstrapperFactory(instance, bootstrapperFactoryProvider.get());
  }

  public static void injectBootstrapperFactory(CommonUiBootstrap instance,
      BootstrapperFactory bootstrapperFactory) {
    instance.bootstrapperFactory = bootstrapperFactory;
  }
}
