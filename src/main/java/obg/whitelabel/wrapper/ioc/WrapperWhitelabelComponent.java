/*
 * Declares the application's root dependency graph. It offers accessors for thirteen feature
 * sub-graphs and inject entry points for the wrapper's own classes.
 * WrapperWhitelabelDependencyControl builds an implementation of this interface, publishes it, and
 * hands each accessor's result to that feature's own provider. Classes such as
 * ParseDeepLinkActivity call the matching inject overload to have their fields filled.
 */
package obg.whitelabel.wrapper.ioc;

import obg.appconfiguration.ioc.AppConfigurationComponent;
import obg.authentication.ioc.AuthenticationComponent;
import obg.common.core.ioc.CommonCoreComponent;
import obg.common.ui.ioc.CommonUiComponent;
import obg.content.ioc.ContentComponent;
import obg.customer.login.ui.ioc.CustomerLoginUiComponent;
import obg.customers.ioc.CustomersComponent;
import obg.games.ioc.GamesComponent;
import obg.i18n.ioc.I18nComponent;
import obg.push.xtremepush.ioc.XtremePushComponent;
import obg.tracking.adjust.ioc.TrackingAdjustComponent;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerComponent;
import obg.tracking.gtm.ioc.TrackingGtmComponent;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication;
import obg.whitelabel.wrapper.bootstrapping.WhitelabelWrapperBootstrap;
import obg.whitelabel.wrapper.deeplink.ParseDeepLinkActivity;
import obg.whitelabel.wrapper.login.LoginActivity;
import obg.whitelabel.wrapper.main.SplashActivity;
import obg.whitelabel.wrapper.main.WebViewActivity;
import obg.whitelabel.wrapper.main.WebViewFragment;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;
import obg.whitelabel.wrapper.service.fileupload.impl.WebFileUploadServiceImpl;
import obg.whitelabel.wrapper.service.location.impl.WebLocationDetectionServiceImpl;
import obg.whitelabel.wrapper.web.WrapperWebViewClient;
import obg.whitelabel.wrapper.widget.GameGridRemoteViewsFactory;
import obg.whitelabel.wrapper.widget.LastPlayedGameWidgetProvider;

public interface WrapperWhitelabelComponent {
    /**
     * Each accessor returns the sub-graph that WrapperWhitelabelDependencyControl registers with
     * that feature's dependency provider.
     */
    CommonCoreComponent commonCoreComponent();
    CommonUiComponent commonUiComponent();
    AppConfigurationComponent appConfigurationComponent();
    GamesComponent gamesComponent();
    AuthenticationComponent authenticationComponent();
    ContentComponent contentComponent();
    CustomersComponent customersComponent();
    I18nComponent i18nComponent();
    TrackingAdjustComponent trackingAdjustComponent();
    TrackingAppsflyerComponent trackingAppsflyerComponent();
    TrackingGtmComponent trackingGtmComponent();
    XtremePushComponent xtremePushComponent();
    CustomerLoginUiComponent customerLoginUiComponent();

    /**
     * Overloads are chosen by the argument's static type, so only fields visible to the declared
     * parameter type are filled. A new class that needs injection needs its own overload here.
     */
    void inject(WrapperWhitelabelApplication application);
    void inject(WhitelabelWrapperBootstrap whitelabelWrapperBootstrap);
    void inject(ParseDeepLinkActivity parseDeepLinkActivity);
    void inject(LoginActivity loginActivity);
    void inject(SplashActivity splashActivity);
    void inject(WebViewActivity webViewActivity);
    void inject(WebViewFragment webViewFragment);
    void inject(WebFileUploadServiceImpl webFileUploadService);
    void inject(WebLocationDetectionServiceImpl webLocationDetectionService);
    void inject(WrapperWebViewClient wrapperWebViewClient);
    void inject(WrapperMessageResponseListener wrapperMessageResponseListener);
    void inject(GameGridRemoteViewsFactory gameGridRemoteViewsFactory);
    void inject(LastPlayedGameWidgetProvider lastPlayedGameWidgetProvider);
}
