/*
 * Fills a bootstrap's adjustService field from a provider. Each injectMembers call asks the
 * provider once and writes the result straight into the field.
 */
package obg.tracking.adjust.bootstrapping;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.tracking.adjust.AdjustService;

public final class TrackingAdjustBootstrap_MembersInjector implements MembersInjector<TrackingAdjustBootstrap> {
    private final Provider<AdjustService> adjustServiceProvider;

    public TrackingAdjustBootstrap_MembersInjector(Provider<AdjustService> adjustServiceProvider) {
        this.adjustServiceProvider = adjustServiceProvider;
    }

    /**
     * Only stores the provider; it is not called until injectMembers runs.
     */
    public static MembersInjector<TrackingAdjustBootstrap> create(
            Provider<AdjustService> adjustServiceProvider) {
        return new TrackingAdjustBootstrap_MembersInjector(adjustServiceProvider);
    }

    public static void injectAdjustService(TrackingAdjustBootstrap instance,
            AdjustService adjustService) {
        // Writes the field directly, so the field must be visible from this package.
        instance.adjustService = adjustService;
    }

    @Override
    public void injectMembers(TrackingAdjustBootstrap instance) {
        injectAdjustService(instance, adjustServiceProvider.get());
    }
}
