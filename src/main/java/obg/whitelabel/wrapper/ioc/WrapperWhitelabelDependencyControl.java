/*
 * Builds the app-wide dependency graph from one Application and publishes it through static
 * provider holders. initialize creates one module per feature plus WrapperWhitelabelModule, all
 * given the same Application, and builds the component. It then stores the root component and each
 * of its thirteen sub-graphs in the matching provider. Code that reads any of these providers
 * depends on initialize having run first. Calling it again builds a fresh graph and repeats every
 * set call.
 */
package obg.whitelabel.wrapper.ioc;

import android.app.Application;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.ioc.AppConfigurationModule;
import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.ioc.AuthenticationModule;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.ioc.CommonUiModule;
import obg.content.ioc.ContentDependencyProvider;
import obg.content.ioc.ContentModule;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.ioc.CustomerLoginUiModule;
import obg.customers.ioc.CustomersDependencyProvider;
import obg.customers.ioc.CustomersModule;
import obg.games.ioc.GamesDependencyProvider;
import obg.games.ioc.GamesModule;
import obg.i18n.ioc.I18nDependencyProvider;
import obg.i18n.ioc.I18nModule;
import obg.push.xtremepush.ioc.XtremePushDependencyProvider;
import obg.push.xtremepush.ioc.XtremePushModule;
import obg.tracking.adjust.ioc.TrackingAdjustDependencyProvider;
import obg.tracking.adjust.ioc.TrackingAdjustModule;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerDependencyProvider;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule;
import obg.tracking.gtm.ioc.TrackingGtmDependencyProvider;
import obg.tracking.gtm.ioc.TrackingGtmModule;

public class WrapperWhitelabelDependencyControl {

    public static void initialize(Application application) {
        // Each module receives the same Application instance, so all features share one
        // application context.
        WrapperWhitelabelComponent component = DaggerWrapperWhitelabelComponent
                .builder()
                .commonCoreModule(new CommonCoreModule(application))
                .commonUiModule(new CommonUiModule(application))
                .appConfigurationModule(new AppConfigurationModule(application))
                .gamesModule(new GamesModule(application))
                .authenticationModule(new AuthenticationModule(application))
                .contentModule(new ContentModule(application))
                .customersModule(new CustomersModule(application))
                .i18nModule(new I18nModule(application))
                .trackingAdjustModule(new TrackingAdjustModule(application))
                .trackingAppsflyerModule(new TrackingAppsflyerModule(application))
                .trackingGtmModule(new TrackingGtmModule(application))
                .xtremePushModule(new XtremePushModule(application))
                .customerLoginUiModule(new CustomerLoginUiModule(application))
                .wrapperWhitelabelModule(new WrapperWhitelabelModule(application))
                .build();

        // The root is published only after build() returns, so a failure while building leaves
        // every provider untouched.
        WrapperWhitelabelDependencyProvider.set(component);

        // Each feature's provider gets its sub-graph from this same component, tying every feature
        // to the one root graph.
        CommonCoreDependencyProvider.set(component.commonCoreComponent());
        CommonUiDependencyProvider.set(component.commonUiComponent());
        AppConfigurationDependencyProvider.set(component.appConfigurationComponent());
        GamesDependencyProvider.set(component.gamesComponent());
        AuthenticationDependencyProvider.set(component.authenticationComponent());
        ContentDependencyProvider.set(component.contentComponent());
        CustomersDependencyProvider.set(component.customersComponent());
        I18nDependencyProvider.set(component.i18nComponent());
        TrackingAdjustDependencyProvider.set(component.trackingAdjustComponent());
        TrackingAppsflyerDependencyProvider.set(component.trackingAppsflyerComponent());
        TrackingGtmDependencyProvider.set(component.trackingGtmComponent());
        XtremePushDependencyProvider.set(component.xtremePushComponent());
        CustomerLoginUiDependencyProvider.set(component.customerLoginUiComponent());
    }
}
