/*
 * Sets the application and activityLifecycleService fields of SchedulerImpl from two Providers.
 * injectMembers fetches a fresh value from each provider on every call. Each static inject method
 * sets one field from an instance the caller already has.
 */
package obg.common.core.scheduler.impl;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.lifecycle.ActivityLifecycleService;

public final class SchedulerImpl_MembersInjector implements MembersInjector<SchedulerImpl> {

    private final Provider<Application> applicationProvider;

    private final Provider<ActivityLifecycleService> activityLifecycleServiceProvider;

    public SchedulerImpl_MembersInjector(Provider<Application> application, Provider<ActivityLifecycleService> activityLifecycleService) {
        this.applicationProvider = application;
        this.activityLifecycleServiceProvider = activityLifecycleService;
    }

    public static MembersInjector<SchedulerImpl> create(Provider<Application> application, Provider<ActivityLifecycleService> activityLifecycleService) {
        return new SchedulerImpl_MembersInjector(application, activityLifecycleService);
    }

    /**
     * Writes the package-private field directly, which is why SchedulerImpl declares it without
     * private.
     */
    public static void injectActivityLifecycleService(SchedulerImpl schedulerImpl, ActivityLifecycleService activityLifecycleService) {
        schedulerImpl.activityLifecycleService = activityLifecycleService;
    }

    public static void injectApplication(SchedulerImpl schedulerImpl, Application application) {
        schedulerImpl.application = application;
    }

    @Override
    public void injectMembers(SchedulerImpl schedulerImpl) {
        // Each provider is queried once per call, and the two fields are set one after the other.
        injectApplication(schedulerImpl, applicationProvider.get());
        injectActivityLifecycleService(schedulerImpl, activityLifecycleServiceProvider.get());
    }
}
