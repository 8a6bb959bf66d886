/*
 * Dagger provider for ActivityLifecycleService that holds a CommonCoreModule and calls its
 * provideActivityLifecycleService on each get. The static helper wraps that call in
 * Preconditions.checkNotNull, so a null from the module throws with the @Provides message instead
 * of reaching the injected field.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.lifecycle.ActivityLifecycleService;

public final class CommonCoreModule_ProvideActivityLifecycleServiceFactory implements Provider<ActivityLifecycleService> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideActivityLifecycleServiceFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public ActivityLifecycleService get() {
    return provideActivityLifecycleService(module);
  }

  public static CommonCoreModule_ProvideActivityLifecycleServiceFactory create(CommonCoreModule module) {
    return new CommonCoreModule_ProvideActivityLifecycleServiceFactory(module);
  }

  public static ActivityLifecycleService provideActivityLifecycleService(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityLifecycleService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
