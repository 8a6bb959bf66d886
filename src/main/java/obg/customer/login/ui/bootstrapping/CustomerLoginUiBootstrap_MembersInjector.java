/*
 * Sets the featureRegistry field of a CustomerLoginUiBootstrap: injectMembers pulls a value from
 * the held Provider and passes it to the static injectFeatureRegistry, which writes the field.
 */
package obg.customer.login.ui.bootstrapping;

import dagger.MembersInjector;

import obg.common.core.feature.FeatureRegistry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerLoginUiBootstrap_MembersInjector implements MembersInjector<CustomerLoginUiBootstrap> {
  private final javax.inject.Provider<FeatureRegistry> featureRegistryProvider;

  public CustomerLoginUiBootstrap_MembersInjector(javax.inject.Provider<FeatureRegistry> featureRegistryProvider) {
    this.featureRegistryProvider = featureRegistryProvider;
  }

  public static MembersInjector<CustomerLoginUiBootstrap> create(
      javax.inject.Provider<FeatureRegistry> featureRegistryProvider) {
    return new CustomerLoginUiBootstrap_MembersInjector(featureRegistryProvider);
  }

  @Override
  public void injectMembers(CustomerLoginUiBootstrap instance) {
    // Provider.get is called once for each injection and is not cached here.
    injectFeatureRegistry(instance, featureRegistryProvider.get());
  }

  public static void injectFeatureRegistry(CustomerLoginUiBootstrap instance,
      FeatureRegistry featureRegistry) {
    // The plain assignment relies on the field being package-private and this class sitting in the
    // same package.
    instance.featureRegistry = featureRegistry;
  }
}
