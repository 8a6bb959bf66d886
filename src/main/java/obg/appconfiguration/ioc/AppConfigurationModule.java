/*
 * Supplies the app configuration service and the Firebase remote-config messaging service. Each
 * public provide method delegates to a protected create method. Each create method returns the
 * ReflectionHelper singleton of the concrete class.
 */
package obg.appconfiguration.ioc;

import android.app.Application;

import obg.appconfiguration.service.AppConfigurationService;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl;
import obg.global.core.utils.ReflectionHelper;

@SuppressWarnings("InnerClassMayBeStatic")
public class AppConfigurationModule {

    /**
     * The Application argument is accepted but not stored or used.
     */
    @SuppressWarnings("UnusedParameters")
    public AppConfigurationModule(Application application) {
    }

    /**
     * Protected so a subclass can override it and supply another AppConfigurationService.
     */
    protected AppConfigurationService createAppConfigurationService() {
        return ReflectionHelper.singleton(AppConfigurationServiceImpl.class);
    }

    protected FirebaseRemoteConfigMessagingService createFirebaseRemoteConfigMessagingService() {
        return ReflectionHelper.singleton(FirebaseRemoteConfigMessagingService.class);
    }

    /**
     * Callers get whatever createAppConfigurationService returns, including a subclass's override.
     */
    public AppConfigurationService provideAppConfigurationService() {
        return createAppConfigurationService();
    }

    public FirebaseRemoteConfigMessagingService provideFirebaseRemoteConfigMessagingService() {
        return createFirebaseRemoteConfigMessagingService();
    }
}
