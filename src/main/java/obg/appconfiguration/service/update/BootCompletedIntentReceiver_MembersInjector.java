/*
 * Gives BootCompletedIntentReceiver its ConfigurationService. The injector keeps only a provider;
 * injectMembers draws a value from it, and injectConfigurationService assigns it to the receiver's
 * field, which has to be visible within this package.
 */
package obg.appconfiguration.service.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;

public final class BootCompletedIntentReceiver_MembersInjector
        implements MembersInjector<BootCompletedIntentReceiver> {
    private final Provider<ConfigurationService> configurationServiceProvider;

    public BootCompletedIntentReceiver_MembersInjector(
            Provider<ConfigurationService> configurationServiceProvider) {
        this.configurationServiceProvider = configurationServiceProvider;
    }

    /**
     * Static factory for the dependency component; it only wraps the given provider.
     */
    public static MembersInjector<BootCompletedIntentReceiver> create(
            Provider<ConfigurationService> configurationServiceProvider) {
        return new BootCompletedIntentReceiver_MembersInjector(configurationServiceProvider);
    }

    @Override
    public void injectMembers(BootCompletedIntentReceiver instance) {
        injectConfigurationService(instance, configurationServiceProvider.get());
    }

    /**
     * Sets the field on any receiver passed in, including one built outside the component, and
     * stores the value as given, with no null check.
     */
    public static void injectConfigurationService(
            BootCompletedIntentReceiver instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }
}
