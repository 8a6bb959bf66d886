/*
 * Injects a Scheduler into the scheduler field of a ScheduledJobSubscription. injectMembers
 * fetches the instance from a Provider on each call, and the static injectScheduler sets the field
 * from an instance the caller already has.
 */
package obg.common.core.scheduler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScheduledJobSubscription_MembersInjector implements MembersInjector<ScheduledJobSubscription> {

    private final Provider<Scheduler> schedulerProvider;

    public ScheduledJobSubscription_MembersInjector(Provider<Scheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<ScheduledJobSubscription> create(Provider<Scheduler> schedulerProvider) {
        return new ScheduledJobSubscription_MembersInjector(schedulerProvider);
    }

    public static void injectScheduler(ScheduledJobSubscription scheduledJobSubscription, Scheduler scheduler) {
        // The field is assigned directly, so it has to stay visible to this package for this to
        // compile.
        scheduledJobSubscription.scheduler = scheduler;
    }

    @Override
    public void injectMembers(ScheduledJobSubscription scheduledJobSubscription) {
        // get() is called on each injection, so whether subscriptions share one Scheduler depends
        // on the provider.
        injectScheduler(scheduledJobSubscription, schedulerProvider.get());
    }
}
