/*
 * Dagger provider that asks ContentModule.provideContentService for a ContentService on each get
 * call and fails if the module returns null.
 */
package obg.content.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.content.service.ContentService;

public final class ContentModule_ProvideContentServiceFactory implements Provider<ContentService> {
  private final ContentModule module;

  public ContentModule_ProvideContentServiceFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ContentService get() {
    return provideContentService(module);
  }

  public static ContentModule_ProvideContentServiceFactory create(ContentModule module) {
    return new ContentModule_ProvideContentServiceFactory(module);
  }

  public static ContentService provideContentService(ContentModule instance) {
    // checkNotNull throws with this message when the module returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNull(
        instance.provideContentService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
