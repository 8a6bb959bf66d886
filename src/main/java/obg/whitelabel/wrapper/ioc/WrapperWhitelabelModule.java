/*
 * Supplies wrapper-level objects to the dependency graph: a WebView CookieManager, the system
 * InputMethodManager, and the file-upload, location-detection and push-response objects. The
 * constructor fetches the CookieManager once and turns cookie acceptance on, so
 * provideCookieManager always returns that configured object. The other public provide methods
 * delegate to protected create methods, which a subclass can override to supply different objects.
 * The Root annotation lists the feature modules that go with this one.
 */
package obg.whitelabel.wrapper.ioc;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import obg.appconfiguration.ioc.AppConfigurationModule;
import obg.authentication.ioc.AuthenticationModule;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.ioc.Root;
import obg.common.ui.ioc.CommonUiModule;
import obg.content.ioc.ContentModule;
import obg.customer.login.ui.ioc.CustomerLoginUiModule;
import obg.customers.ioc.CustomersModule;
import obg.games.ioc.GamesModule;
import obg.global.core.utils.ReflectionHelper;
import obg.i18n.ioc.I18nModule;
import obg.push.xtremepush.ioc.XtremePushModule;
import obg.tracking.adjust.ioc.TrackingAdjustModule;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule;
import obg.tracking.gtm.ioc.TrackingGtmModule;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;
import obg.whitelabel.wrapper.service.fileupload.WebFileUploadService;
import obg.whitelabel.wrapper.service.fileupload.impl.WebFileUploadServiceImpl;
import obg.whitelabel.wrapper.service.location.WebLocationDetectionService;
import obg.whitelabel.wrapper.service.location.impl.WebLocationDetectionServiceImpl;

@Root({
        CommonCoreModule.class,
        CommonUiModule.class,
        AppConfigurationModule.class,
        GamesModule.class,
        AuthenticationModule.class,
        ContentModule.class,
        CustomersModule.class,
        I18nModule.class,
        TrackingAdjustModule.class,
        TrackingAppsflyerModule.class,
        TrackingGtmModule.class,
        XtremePushModule.class,
        CustomerLoginUiModule.class
})
public class WrapperWhitelabelModule {

    private CookieManager cookieManager;
    private Application application;

    public WrapperWhitelabelModule(Application application) {
        this.application = application;
        // CookieManager.getInstance is process-wide, so enabling cookies here affects every
        // WebView in the app.
        this.cookieManager = CookieManager.getInstance();
        this.cookieManager.setAcceptCookie(true);
    }

    protected CookieManager createCookieManager() {
        return cookieManager;
    }

    protected InputMethodManager createInputMethodManager() {
        // Looked up from the Application context on each call; the cast relies on
        // INPUT_METHOD_SERVICE returning an InputMethodManager.
        return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected WebFileUploadService createWebFileUploadService() {
        // The result is typed as the interface, so consumers depend only on WebFileUploadService
        // and not on WebFileUploadServiceImpl.
        return ReflectionHelper.singleton(WebFileUploadServiceImpl.class);
    }

    protected WebLocationDetectionService createWebLocationDetectionService() {
        return ReflectionHelper.singleton(WebLocationDetectionServiceImpl.class);
    }

    protected WrapperMessageResponseListener createWrapperMessageResponseListener() {
        return ReflectionHelper.singleton(WrapperMessageResponseListener.class);
    }

    // Returns the field set in the constructor, so repeated calls give the same CookieManager with
    // cookies already enabled.
    public CookieManager provideCookieManager() {
        return cookieManager;
    }

    public InputMethodManager provideInputMethodManager() {
        return createInputMethodManager();
    }

    public WebFileUploadService provideWebFileUploadService() {
        return createWebFileUploadService();
    }

    public WebLocationDetectionService provideWebLocationDetectionService() {
        return createWebLocationDetectionService();
    }

    public WrapperMessageResponseListener provideWrapperMessageResponseListener() {
        return createWrapperMessageResponseListener();
    }
}
