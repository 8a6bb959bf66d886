/*
 * Supplies BackgroundUpdateService with its Scheduler. injectMembers takes one value from the
 * provider, and the static injectScheduler writes it straight into the service's field, which
 * therefore has to be reachable from this package.
 */
package obg.appconfiguration.service.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.scheduler.Scheduler;

public final class BackgroundUpdateService_MembersInjector implements MembersInjector<BackgroundUpdateService> {

    private final Provider<Scheduler> schedulerProvider;

    public BackgroundUpdateService_MembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<BackgroundUpdateService> create(Provider<Scheduler> schedulerProvider) {
        return new BackgroundUpdateService_MembersInjector(schedulerProvider);
    }

    @Override
    public void injectMembers(BackgroundUpdateService instance) {
        // The provider is queried on every call, so each service gets whatever the provider
        // returns at that moment.
        injectScheduler(instance, schedulerProvider.get());
    }

    public static void injectScheduler(BackgroundUpdateService instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }
}
