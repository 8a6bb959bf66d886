/*
 * Hosts the app's main web view in a fragment and keeps it in step with native authentication:
 * login and logout events, from the authentication service or from page JavaScript, re-sync the
 * SSO header and session cookies, then reload the page. setupWebView wires the chrome client, the
 * web view client (which reports back through the WebViewListener methods here), a JavaScript
 * bridge, and a device-detection header and cookie built from app information. Launches from the
 * home-screen widget pass a game URL and an opt-in flag in the arguments; these decide whether the
 * game loads at once or only after a login check, and how the back key behaves. Base64 data-URL
 * downloads are decoded into the public Downloads folder, announced by a notification and opened
 * through a chooser.
 */
package obg.whitelabel.wrapper.main;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.global.ui.view.PxWebView;
import com.global.ui.view.web.LocationAccessListener;
import com.global.ui.view.web.PxWebChromeClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import obg.authentication.listener.AuthenticationEventListener;
import obg.authentication.listener.CustomerLastLoginEventListener;
import obg.authentication.service.AuthenticationService;
import obg.authentication.service.Session;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.device.AppInformationFactory;
import obg.common.core.device.model.AppInformation;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.listener.LoginViewInteractionsListener;
import obg.customers.model.response.Customer;
import obg.customers.service.CustomersService;
import obg.tracking.gtm.impl.AnalyticsWebInterface;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.bridge.AdjustBridge;
import obg.whitelabel.wrapper.databinding.ActivityWebBinding;
import obg.whitelabel.wrapper.exception.WhiteLabelWrapperException;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.service.DetectConnection;
import obg.whitelabel.wrapper.service.fileupload.FileChooserExtendedListener;
import obg.whitelabel.wrapper.service.fileupload.FileChooserIntentCreationListener;
import obg.whitelabel.wrapper.service.fileupload.WebFileUploadService;
import obg.whitelabel.wrapper.service.location.LocationPermissionListener;
import obg.whitelabel.wrapper.service.location.WebLocationDetectionService;
import obg.whitelabel.wrapper.util.CookieUtil;
import obg.whitelabel.wrapper.util.WebUrlUtil;
import obg.whitelabel.wrapper.web.WebViewListener;
import obg.whitelabel.wrapper.web.WrapperWebViewClient;
import obg.whitelabel.wrapper.widget.LastPlayedGameWidgetProvider;
import obg.whitelabel.wrapper.widget.WidgetContent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.global.ui.model.NameValuePair;

/**
 * WebViewListener callbacks come from the WrapperWebViewClient registered in setupWebView through
 * addCallback(this). The WidgetContent answers are derived from the fragment arguments.
 */
public class WebViewFragment extends Fragment implements WebViewListener, WidgetContent {

    private static final Logger log = LoggerFactory.getLogger(WebViewFragment.class);

    /**
     * Appended after "; " to the default user agent, only when the config marks a legacy app.
     */
    private final String PARAMETER_NATIVEUSERAGENT_VALUE = "MobileNative_UA Android";
    /**
     * Session cookie name used when the config's login type is not SSO (see getCookieName).
     */
    private static final String COOKIE_SESSION = "NativeSessionToken";
    /**
     * Request code for the storage permission asked for before a base64 download is saved;
     * onRequestPermissionsResult compares against it.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 98;
    /**
     * Per-domain header carrying the SSO token; added while logged in and removed otherwise in
     * syncHeaders.
     */
    private static final String HEADER_SSO_SESSION_TOKEN = "sessionToken";
    /**
     * Argument key for the widget game URL; getWidgetGameUrl accepts it only with a recognised
     * prefix.
     */
    public static final String ARG_GAME_URL = "ARG_GAME_URL";
    /**
     * Argument key for the opt-in value; the value "messages" makes doProceedWithURL return false.
     */
    public static final String ARG_GAME_OPTIN = "ARG_GAME_OPTIN";
    /**
     * Last URL opened by openBrowserEvent; the same URL arriving twice in a row is ignored.
     */
    private String previousLoadedUrl = "";
    private ActivityWebBinding binding;
    /**
     * Hosting activity, cast in onAttach; used for the error page and for exiting the app.
     */
    private WebViewActivityListener callback;
    /**
     * Current web view. setupWebView sets it to binding.webview, and onRenderProcessGone replaces
     * it with a newly created PxWebView.
     */
    private WebView webView;
    /**
     * First valid redirected URL reported by onCookieNeedsReload; it is never replaced afterwards
     * and serves as a second cookie target.
     */
    private String redirectedMainUrl;
    /**
     * Schedules hiding of the last-login banner and the delayed login check after the first full
     * page load.
     */
    final Handler handler = new Handler();
    /**
     * Pending banner-hide task, kept so logout or the close icon can cancel it.
     */
    Runnable lastLoginRunnable = null;
    ConfigurationService configurationService;
    AuthenticationService authenticationService;
    ParserProvider parserProvider;
    WebFileUploadService webFileUploadService;
    WebLocationDetectionService webLocationDetectionService;
    ExpressionFactory expressionFactory;
    LocaleService localeService;
    AppInformationFactory appInformationFactory;
    CustomersService customersService;
    Session session;
    CookieManager cookieManager;
    AuthenticationServiceState authenticationServiceState;
    /**
     * Download payload and MIME type, held across the storage permission request so
     * onRequestPermissionsResult can finish the save.
     */
    String fileUri = null;
    String mimeType = null;
    /**
     * Cleared either by the first complete page load or by loadSiteRoot when it loads a widget
     * game directly, so performMiscTask is scheduled at most once per fragment instance.
     */
    boolean isMiscTaskPending = true;
    boolean isNativeLoginShown = false;

    /**
     * Latest main URL: the web root from loadSiteRoot, or a redirected URL from
     * onCookieNeedsReload.
     */
    private String actualUrl;
    /**
     * Set on the first back press at the root of a widget-launched game; isOpenedFromWidget then
     * returns false, so the next back press exits.
     */
    private boolean isBackPressedOnWidgetOpenedGame;

    /**
     * Injection happens in the constructor, so the services are ready before onAttach and onCreate
     * use them.
     */
    public WebViewFragment() {
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    /**
     * When the config enables last login and the customer has a non-empty timestamp, formats it
     * into the banner, shows the banner, and hides it again after 20000 ms (20 seconds).
     */
    CustomerLastLoginEventListener lastLoginEventListener = new CustomerLastLoginEventListener() {
        @Override
        public void lastLogin() {
            if (configurationService.getConfig().isLastLoginEnable()) {
                Customer.CustomerLastLogin customerLastLogin = customersService.getLastLogin();
                if (customerLastLogin != null && customerLastLogin.getTimeStamp() != null && !customerLastLogin.getTimeStamp().isEmpty()) {
                    String date = getUTCDate(customerLastLogin.getTimeStamp());
                    // If the timestamp cannot be parsed, getUTCDate returns an empty string; the
                    // text is left as it was, but the banner is still shown.
                    if (date != null && !date.isEmpty())
                        binding.tvLastLoginText.setText(date);
                    binding.llLastLogin.setVisibility(View.VISIBLE);
                    lastLoginRunnable = new Runnable() {
                        public void run() {
                            binding.llLastLogin.setVisibility(View.GONE);
                        }
                    };
                    // Each event posts a new task and overwrites the field, so only the most
                    // recent task can later be cancelled.
                    handler.postDelayed(lastLoginRunnable, 20000);
                }
            }
        }

    };

    /**
     * Parses the timestamp as UTC with the six-digit-fraction pattern, re-formats it in the device
     * time zone with Spanish month names as "dd MMMM yyyy @ hh:mm:ss a", and inserts it at %date%
     * in the last_login_date string. Any parse error is printed and an empty string is returned.
     */
    public String getUTCDate(String date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT0:00"));
        simpleDateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
        String dateFormatted = "";
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy @ hh:mm:ss a", new Locale("es"));
        dateFormat.setTimeZone(TimeZone.getDefault());
        try {
            final Date parse = simpleDateFormat.parse(date);
            if (parse != null) {
                dateFormatted = getString(R.string.last_login_date).replace("%date%", dateFormat.format(parse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateFormatted;
    }

    AuthenticationEventListener authenticationEventListener = new AuthenticationEventListener() {
        // Marks the customer logged in for the notification dialog, reloads (the web root in
        // legacy mode or when a country code is stored, otherwise the current URL) and refreshes
        // the widget.
        @Override
        public void onLoggedIn() {
            ((WebViewActivity) requireActivity()).showNotificationDialog(authenticationServiceState.getCustomerId());
            reloadSite(configurationService.getConfig().isLegacyApp());
            triggerWidgetUpdate();
        }

        // Reloads without forcing the root, refreshes the widget, hides the banner at once and
        // cancels its pending hide task.
        @Override
        public void onLoggedOut() {
            reloadSite(false);
            triggerWidgetUpdate();
            binding.llLastLogin.setVisibility(View.GONE);
            ((WebViewActivity) requireActivity()).clearSessionAfterLogout();
            handler.removeCallbacks(lastLoginRunnable);
        }

        @Override
        public void onSuspiciousLogin(String accountLockedMessage) {
            // Runs on the web view's thread and checks the activity again, because the callback
            // may arrive after the activity has finished.
            binding.webview.post(new Runnable() {
                @Override
                public void run() {
                    if (UICheckUtil.isActivityAlive(getActivity())) {
                        binding.webview.loadUrl(WebUrlUtil.getSuspiciousLoginJSCommand(accountLockedMessage));
                    }
                }
            });
        }

        // Lets the authentication service drive navigation directly in the inflated web view.
        @Override
        public void loadUrl(String url) {
            binding.webview.loadUrl(url);
        }
    };

    /**
     * Listeners are registered here and removed in onDestroy; with a retained instance they
     * survive configuration changes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationService.addAuthenticationEventListener(authenticationEventListener);
        customersService.addCustomerLastLoginEventListener(lastLoginEventListener);
    }

    /**
     * Does nothing before the view is inflated; otherwise it reloads the current URL, or the root
     * when a country code is stored.
     */
    public void onRefresh() {
        if (binding != null && binding.webview != null)
            reloadSite(false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_web, container, false);
        setupWebView(
                configurationService.getConfig().getDeeplinkScheme(),
                binding.webview
        );
        // Only a fresh start loads the root; a recreated view gets its history back in
        // onViewStateRestored instead.
        if (savedInstanceState == null) {
            loadSiteRoot();
        }

        // Only data URLs that contain a base64 payload are handled; any other download shows an
        // error toast.
        binding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                if (url.contains("base64,")) {
                    // Keeps the text after the first "base64," marker; for example,
                    // "data:application/pdf;base64,AAAA" gives "AAAA".
                    fileUri = url.split("base64,")[1];
                    mimeType = mimetype;
                    // Without write permission the payload stays in the fields, and saving resumes
                    // in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
                    else {
                        getFileFromBase64AndSaveInSDCard(fileUri, mimetype);
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.message_some_error_occur_while_downloading), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Called by the web view client for a redirected main URL. URLs without a valid host are
     * ignored. Otherwise it sets the device-detection cookie for that URL and, when logged in, the
     * session cookie for both the root and the first redirected URL.
     */
    @Override
    public void onCookieNeedsReload(String redirectedMainUrl) {
        if (!isURLHasValidHost(redirectedMainUrl)) {
            return;
        }

        // Only the first valid redirect is kept; later redirects still receive cookies but do not
        // replace it.
        if (this.redirectedMainUrl == null) {
            this.redirectedMainUrl = redirectedMainUrl;
        }
        actualUrl = redirectedMainUrl;

        setCookie(
                configurationService.getConfig().getDeviceDetectionCookieName(), getSerialisedHeaderWrapper(), redirectedMainUrl
        );

        syncCookies();
    }

    /**
     * Null until onCookieNeedsReload has accepted a URL.
     */
    @Override
    public String onRedirectedURLRequested() {
        return redirectedMainUrl;
    }

    /**
     * Builds the deposit URL by evaluating the configured template with the current language and
     * the deposit path string, then loads it into the current web view. Nothing happens while
     * webView is null, for example after a failed render-process recovery.
     */
    @Override
    public void onDepositClicked() {
        if (binding != null && webView != null) {
            final String depositUrl = expressionFactory.create()
                    .with("language", localeService.getLanguage())
                    .with("deposit_path", getString(R.string.casinowebwrapper_deposit_path))
                    .evaluate(configurationService.getConfig().getDepositLink());

            webView.loadUrl(depositUrl);
        }
    }

    @Override
    public void onSignUpClicked() {
        if (binding != null && webView != null) {
            final String signupUrl = expressionFactory.create()
                    .with("language", localeService.getLanguage())
                    .with("register_path", getString(R.string.casinowebwrapper_register_path))
                    .evaluate(configurationService.getConfig().getSignupLink());

            webView.loadUrl(signupUrl);
        }
    }

    /**
     * Always evaluates the web endpoint with language "sv" and appends a fixed path segment,
     * whatever the current locale is.
     */
    @Override
    public void onBankIDLoginDetected() {
        if (binding != null && webView != null) {
            final String url = expressionFactory.create()
                    .with("language", "sv")
                    .evaluate(configurationService.getConfig().getWebEndpoint()) + "logga-in";

            webView.loadUrl(url);
        }
    }

    @Override
    public void onForgotPasswordClicked() {
        if (binding != null && webView != null) {
            final String forgotPasswordUrl = expressionFactory.create()
                    .with("language", localeService.getLanguage())
                    .with("forgot_password_path", getString(R.string.casinowebwrapper_forgot_password_path))
                    .evaluate(configurationService.getConfig().getForgotPasswordLink());

            webView.loadUrl(forgotPasswordUrl);
        }
    }

    /**
     * The crashed WebView cannot be reused, so it is detached and destroyed first. A replacement
     * is created and wired by setupWebView only while the activity is alive; no URL is loaded
     * here.
     */
    @Override
    public void onRenderProcessGone() {
        if (this.webView == null) return;
        // destroy the old one
        ViewGroup parentView = binding.webviewHolder;
        parentView.removeView(this.webView);
        this.webView.destroy();
        this.webView = null;

        // create a new one
        if (getActivity() != null && !getActivity().isFinishing() && getContext() != null) {
            this.webView = new PxWebView(getContext());
            parentView.addView(this.webView);
            setupWebView(configurationService.getConfig().getDeeplinkScheme(), (PxWebView) this.webView);
        }
    }

    /**
     * Shows the activity's error page, passing the message with a null first argument and the flag
     * set to true.
     */
    @Override
    public void onPageLoadError(String message) {
        callback.displayErrorPage(null, message, true);
    }

    @Override
    public void onPageLoadError() {
        callback.displayErrorPage();
    }

    /**
     * Unregisters the listeners added in onCreate before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        authenticationService.removeAuthenticationEventListener(authenticationEventListener);
        customersService.removeCustomerLastLoginEventListener(lastLoginEventListener);
        super.onDestroy();
    }

    /**
     * Every load hides the splash and the loading screen. Only a load at 100 percent progress
     * injects the JavaScript listeners and schedules the one-time login check.
     */
    @Override
    public void onPageLoaded(WebView view) {
        hideSplashScreen();
        binding.loadingScreen.toggleVisibility(getActivity(), false);
        if (view.getProgress() == 100) {
            view.loadUrl("javascript:(function() { document.removeAllListeners } )()");
            // Page events are forwarded to the bridge registered in setupWebView under the name
            // "AnalyticsWebInterface"; they are re-added on each complete load because each load
            // brings a new document.
            view.loadUrl("javascript:(function() { document.addEventListener('obgLoginSuccess', event => {AnalyticsWebInterface.obgLoginSuccess(JSON.stringify(event.detail)); } ) } )()");
            view.loadUrl("javascript:(function() { document.addEventListener('obgLogout', event => {AnalyticsWebInterface.obgLogoutSuccess(JSON.stringify(event.detail)); } ) } )()");
            view.loadUrl("javascript:(function() { window.addEventListener('message', event => {AnalyticsWebInterface.onMessageReceive(event.data); } ) } )()");
            checkIfUserLogin(view);
        }
    }

    /**
     * The host activity must implement WebViewActivityListener; otherwise a
     * WhiteLabelWrapperException with LISTENER_NOT_IMPLEMENTED is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (WebViewActivityListener) context;
        } catch (ClassCastException e) {
            throw new WhiteLabelWrapperException(WhiteLabelWrapperException.WhiteLabelWrapperErrorCode.LISTENER_NOT_IMPLEMENTED,
                    context.getPackageName() + " must implement " + LoginViewInteractionsListener.class.getSimpleName());
        }
    }

    /**
     * Keeps this instance, with its fields and registered listeners, across configuration changes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * File chooser results go to the upload service, which was handed the chooser intent in
     * setupWebView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webFileUploadService.handleOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the web view's back/forward history, which onViewStateRestored puts back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * On a fresh start the bundle is null.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the close icon cancels the scheduled hide and hides the banner immediately.
        binding.ivLastLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handler.removeCallbacks(lastLoginRunnable);
                binding.llLastLogin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Broadcasts a widget refresh on every pause.
     */
    @Override
    public void onPause() {
        triggerWidgetUpdate();
        super.onPause();
    }

    /**
     * Every result is also passed on to the upload and location services, whichever request code
     * it carries.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Retries the pending save whatever grantResults contains.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            getFileFromBase64AndSaveInSDCard(fileUri, mimeType);
        }

        webFileUploadService.handleRequestPermissionsResult(requestCode, permissions, grantResults, new FileChooserIntentCreationListener() {
            @Override
            public void onFileChooserIntentAssembled(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        });
        webLocationDetectionService.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The deep link intent is started only while the fragment is attached and a connection is
     * detected.
     */
    @Override
    public void onDeeplinkReceived(Intent intent) {
        if (UICheckUtil.isFragmentAttached(this) && DetectConnection.checkInternetConnection(getActivity())) {
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns ARG_GAME_URL only when it starts with the current language-specific web root or with
     * the literal prefix shown. For example, with root R, R + "game" is returned, while a URL on
     * another host gives null.
     */
    @Override
    public String getWidgetGameUrl() {
        if (getArguments() != null) {
            String url = getArguments().getString(ARG_GAME_URL);
            if (url != null && (url.startsWith(getWebUrl()) || url.startsWith("SportsBook__%D:"))) {
                return url;
            }
        }
        return null;
    }

    /**
     * True only for a valid widget URL while the back key has not yet been pressed at the web
     * view's root.
     */
    @Override
    public boolean isOpenedFromWidget() {
        String gameUrl = getWidgetGameUrl();
        if (gameUrl != null) {

            if (isBackPressedOnWidgetOpenedGame) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on first view creation and again after a render-process crash. It makes the given view
     * the current webView and attaches the clients, bridge, header and cookies to it.
     */
    private void setupWebView(String deeplinkPrefix, PxWebView webView) {
        PxWebChromeClient webChromeClient;

        AdjustBridge.setWebView(webView);
        this.webView = webView;
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        LocationAccessListener locationListener = null;


        // Location access is wired only for the listed package names. For any other package the
        // chrome client gets a null location listener and geolocation is left at the WebView
        // default.
        Context context = getActivity();
        if (context != null && (
            context.getPackageName().contains("betssonbacity") ||
            context.getPackageName().contains("betssonarba") ||
            context.getPackageName().contains("betsafe") ||
            context.getPackageName().contains("casinoeuro") ||
                context.getPackageName().equals("com.obvato.android") ||
                context.getPackageName().equals("com.obvato.android.play"))) {
                    locationListener =
                            webLocationDetectionService.getLocationAccessListener(new LocationPermissionListener() {
            @Override
            public void onPermissionsRequired(String[] permissions, int requestCode) {
                requestPermissions(permissions, requestCode);
            }
        });
        webView.getSettings().setGeolocationEnabled(true);
        }

        // Chooser intents and permission requests are started from this fragment, so their results
        // come back through onActivityResult and onRequestPermissionsResult.
        webChromeClient = new PxWebChromeClient(webFileUploadService.getFileChooserOpeningListener(new FileChooserExtendedListener() {
            @Override
            public void onFileChooserIntentAssembled(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onPermissionsRequired(String[] permissions, int requestCode) {
                requestPermissions(permissions, requestCode);
            }
        }), locationListener);

        // The client reports page events back through this fragment's WebViewListener methods and
        // treats URLs with the configured deeplink scheme as deep links.
        WrapperWebViewClient webViewClient = new WrapperWebViewClient(getContext());
        webViewClient.allowGameAspectRationCorrection();
        webViewClient.addCallback(this).addDeeplinkPrefix(deeplinkPrefix);
        cookieManager.setAcceptCookie(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // For example, a default agent UA becomes "UA; MobileNative_UA Android".
        if (configurationService.getConfig().isLegacyApp()) {
            String ua = this.webView.getSettings().getUserAgentString();
            ua += "; " + PARAMETER_NATIVEUSERAGENT_VALUE;
            webView.getSettings().setUserAgentString(ua);
        }

        // The bridge name must match the name used by the scripts injected in onPageLoaded.
        webView.addJavascriptInterface(new AnalyticsWebInterface(getContext(), new AnalyticsWebInterface.OnLoginCallback() {
            @Override
            public void onLogin(String customerId) {
                ((WebViewActivity) requireActivity()).showNotificationDialog(customerId);
            }

            @Override
            public void onLogout() {
                // This 2000 ms hide task is not stored in lastLoginRunnable, so removeCallbacks
                // below leaves it in place.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        binding.llLastLogin.setVisibility(View.GONE);
                    }
                }, 2000);
                ((WebViewActivity) requireActivity()).clearSessionAfterLogout();
                handler.removeCallbacks(lastLoginRunnable);
            }

            @Override
            public void openBrowserEvent(String url) {
                // Opens in a Custom Tab with NO_HISTORY and CLEAR_TOP; a repeated request for the
                // same URL is dropped.
                if (url.equals(previousLoadedUrl))
                    return;
                previousLoadedUrl = url;
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .build();
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
            }
        }), "AnalyticsWebInterface");

        // The same app-information JSON is sent as a header for the configured domain and as a
        // cookie.
        final String serialisedHeaderWrapper = getSerialisedHeaderWrapper();
        webView.addHeader(
                configurationService.getConfig().getDomain(),
                new NameValuePair(configurationService.getConfig().getDeviceDetectionCookieName(), serialisedHeaderWrapper)
        );

        // Before any redirect has been seen, the cookie goes to the web root.
        setCookie(
                configurationService.getConfig().getDeviceDetectionCookieName(),
                serialisedHeaderWrapper,
                redirectedMainUrl == null ? getWebUrl() : redirectedMainUrl
        );

        webView.setDebug(configurationService.getConfig().isWebDebuggable());
        webView.requestFocus();

        // Goes back in history while possible. At the root of a widget launch, the first press
        // reloads instead of exiting; because getWidgetGameUrl is non-null in that branch,
        // reloadSite(true) always loads the web root. Any later press exits the app.
        webView.setBackPressedListener(new com.global.ui.view.PxWebView.ActionCallback() {
            @Override
            public void onBackPressed(PxWebView webView) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (!isBackPressedOnWidgetOpenedGame && isOpenedFromWidget()) {
                        isBackPressedOnWidgetOpenedGame = true;
                        reloadSite(isDepositWebUrl() || getWidgetGameUrl() != null);
                    } else if (callback != null) {
                        callback.exitApplication();
                    }
                }
            }
        });
    }

    /**
     * Adds the header on the inflated web view for the configured domain, and only when a token
     * exists.
     */
    private void addSsoSessionToken() {
        if (session.getSsoSessionToken() != null) {
            binding.webview.addHeader(
                    configurationService.getConfig().getDomain(),
                    new NameValuePair(HEADER_SSO_SESSION_TOKEN, session.getSsoSessionToken())
            );
        }
    }

    private boolean isURLHasValidHost(String url) {
        FirebaseCrashlytics.getInstance().log("isURLHasValidHost : " + url);
        //Sanitize url
        //Remove characters that are not allowed by uri
        String updatedurl = url.replaceAll("[^A-Za-z0-9-_.~:/?#@!$&'()*+,;=\\[\\]]+", "");
        try {
            // Once a redirect is known, both the redirect and the candidate must yield a cookie
            // domain; the values themselves are not compared.
            if (redirectedMainUrl != null) {
                String cookieDomain = removeDigitsFromDomain(CookieUtil.getCookieDomain(
                        URI.create(redirectedMainUrl)));
                String urlcookieDomain = removeDigitsFromDomain(CookieUtil.getCookieDomain(
                        URI.create(updatedurl)));
                if (cookieDomain == null || urlcookieDomain == null)
                    return false;
            }
            return URI.create(updatedurl).getHost() != null;
        } catch (IllegalArgumentException e) {
            log.error("An exception occured" + e.getMessage());
            return false;
        }
    }

    /**
     * Strips every digit, for example "web2.host" gives "web.host"; null is passed through.
     */
    private String removeDigitsFromDomain(String cookieDomain) {
        if (cookieDomain != null) {
            return cookieDomain.replaceAll("[0-9]", "");
        }
        return null;

    }

    /**
     * While logged in the SSO header is added; in any other state it is removed if present.
     */
    private void syncHeaders() {
        if (Session.State.LOGGED_IN.equals(session.getState())) {
            addSsoSessionToken();
        } else {
            removeSsoSessionTokenIfNecessary();
        }
    }

    private void removeSsoSessionTokenIfNecessary() {
        if (binding.webview.hasHeader(configurationService.getConfig().getDomain(), HEADER_SSO_SESSION_TOKEN)) {
            binding.webview.removeHeader(
                    configurationService.getConfig().getDomain(),
                    HEADER_SSO_SESSION_TOKEN
            );
        }
    }

    /**
     * The configured endpoint, expanded with the current language by WebUrlUtil.
     */
    private String getWebUrl() {
        return WebUrlUtil.getWebUrlWithLanguageCode(expressionFactory, localeService.getLanguage(), configurationService.getConfig().getWebEndpoint());
    }

    /**
     * Only acts while logged in; in any other state existing cookies are left untouched.
     */
    private void syncCookies() {
        if (Session.State.LOGGED_IN.equals(session.getState())) {
            setCookie(getCookieName(), session.getToken(), getWebUrl());

            if (redirectedMainUrl != null) {
                setCookie(getCookieName(), session.getToken(), redirectedMainUrl);
            }
        }
    }

    /**
     * Uses the configured SSO cookie name for SSO login, otherwise NativeSessionToken.
     */
    private String getCookieName() {
        return configurationService.getConfig().isLoginTypeSso() ? configurationService.getConfig().getSSOCookieName() : COOKIE_SESSION;
    }

    /**
     * URLs without a valid host are skipped silently. The cookie string is written for the URL
     * derived by CookieUtil, and flush persists it to storage straight away.
     */
    private void setCookie(String cookieName, String cookieValue, String url) {
        if (!isURLHasValidHost(url)) {
            return;
        }
        HttpCookie httpCookie = new HttpCookie(cookieName, cookieValue);
        httpCookie.setVersion(0);
        httpCookie.setDomain(CookieUtil.getCookieDomain(URI.create(url)));
        httpCookie.setPath("/");

        cookieManager.setCookie(CookieUtil.getCookieUrl(URI.create(url)), httpCookie.toString());
        cookieManager.flush();
    }

    /**
     * Serialises the current AppInformation as JSON.
     */
    private String getSerialisedHeaderWrapper() {
        final AppInformation appInformation = appInformationFactory.createAppInformation();
        return parserProvider.provide(ParserType.Json).toString(appInformation);
    }

    /**
     * Headers and cookies are synced before the first load so that the first request already
     * carries them.
     */
    private void loadSiteRoot() {
        actualUrl = getWebUrl();

        syncHeaders();
        syncCookies();
        // A widget launch whose opt-in is not "messages" loads the game directly and clears
        // isMiscTaskPending, so the post-load task does not run. With "messages" it loads the
        // root, and performMiscTask later checks the login.
        if (isOpenedFromWidget()) {
            if (!doProceedWithURL()) {
                binding.webview.loadUrl(getWebUrl());
            } else {
                isMiscTaskPending = false;
                webView.loadUrl(getWidgetGameUrl());
            }
        } else {
            binding.webview.loadUrl(getWebUrl());
            // Non-widget starts go fullscreen until the first page load hides the splash and shows
            // the status bar again.
            toggleStatusBarVisibility(false);
        }
    }

    /**
     * True when there are no arguments or the opt-in is anything other than "messages"; for
     * example, "messages" gives false.
     */
    boolean doProceedWithURL() {
        return getArguments() == null || !getArguments().getString(ARG_GAME_OPTIN).equals("messages");
    }

    /**
     * Re-syncs headers and cookies first, because the reload must carry the current session state.
     */
    private void reloadSite(boolean showWebUrl) {
        syncHeaders();
        syncCookies();
        String url;

        // When a country code is stored or showWebUrl is set, the root is loaded; otherwise the
        // current URL is reloaded.
        if (((WebViewActivity) requireActivity()).isCountryCodeStoredInSharedPreferences() || showWebUrl) {
            url = getWebUrl();
        } else {
            url = binding.webview.getUrl();
        }
        binding.webview.loadUrl(url);

        // The loading screen stays up until onPageLoaded hides it.
        binding.loadingScreen.toggleVisibility(getActivity(), true);
    }

    /**
     * Acts only while the fragment is attached, since the window belongs to the activity.
     */
    private void toggleStatusBarVisibility(boolean isVisible) {
        if (UICheckUtil.isFragmentAttached(this)) {
            if (isVisible) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Hiding the splash also brings the status bar back.
     */
    private void hideSplashScreen() {
        binding.splash.setVisibility(View.GONE);
        binding.splash.invalidate();
        toggleStatusBarVisibility(true);
    }

    /**
     * Sends APPWIDGET_UPDATE with every placed widget id of the provider; the array is empty when
     * none are placed.
     */
    private void triggerWidgetUpdate() {
        Intent intent = new Intent(getActivity(), LastPlayedGameWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(getActivity())
                .getAppWidgetIds(new ComponentName(getActivity(), LastPlayedGameWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        getActivity().sendBroadcast(intent);
    }

    /**
     * Reads sessionStorage.authReducer from the page. A "null" or "{}" result does nothing.
     * Without "token", native login is launched unless params is "messages". With "token" and
     * "messages", the widget game is loaded, so a "messages" opt-in waits for a web session.
     */
    private void checkIfUserLogin(WebView view, String params) {
        view.evaluateJavascript("sessionStorage.authReducer", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (value.equals("null"))
                    return;
                if (value.equals("{}"))
                    return;
                if (!value.contains("token")) {
                    if (!params.equals("messages")) {
                        ((WebViewActivity) requireActivity()).launchLoginActivity();
                    }
                } else {
                    if (params.equals("messages")) {
                        view.loadUrl(getWidgetGameUrl());
                    }
                }

            }
        });
    }

    /**
     * Runs at most once per instance and delays the check by 2000 ms after the first complete
     * load.
     */
    private void checkIfUserLogin(WebView view) {
        if (isMiscTaskPending) {
            isMiscTaskPending = false;
            handler.postDelayed(() -> performMiscTask(view), 2000);
        }
    }

    /**
     * A widget URL that may proceed is loaded directly. Otherwise the login check runs, with
     * "messages" for a widget opt-in and an empty param when there is no widget URL.
     */
    private void performMiscTask(WebView webView) {
        String url = getWidgetGameUrl();
        String param = "";
        if (url != null) {
            if (doProceedWithURL()) {
                this.webView.loadUrl(url);
                return;
            }
            param = "messages";
        }
        checkIfUserLogin(webView, param);
    }

    /**
     * Dispatches an obgNavigate event for route sportsbook.event; detail is inserted verbatim, so
     * it must be a valid JavaScript expression.
     */
    private void loadSportsBookJavaScript(String detail) {
        binding.webview.evaluateJavascript(
                "document.dispatchEvent(new CustomEvent(\"obgNavigate\", {\n" +
                        "  detail: { routeName: \"sportsbook.event\",\n" +
                        "    params: " + detail + "\n" +
                        "    }\n" +
                        "  }\n" +
                        "}));", null);
    }

    /**
     * Decodes the payload, writes it to the Downloads subfolder, posts a notification and opens a
     * chooser for the file. Failures show a toast.
     */
    public void getFileFromBase64AndSaveInSDCard(String base64Str, String mimeType) {
        try {
            String path = "";
            String fileType = mimeType;
            // PDFs are saved as termsandcondition_ plus the current time in seconds with extension
            // pdf. Sheets are saved as transaction_ plus the seconds with extension xlsx and the
            // MIME type application/vnd.ms-excel.
            if (mimeType.contains("pdf")) {
                path = "termsandcondition_" + System.currentTimeMillis() / 1000;
                mimeType = "application/pdf";
                fileType = "pdf";
            } else if (mimeType.contains("sheet")) {
                path = "transaction_" + System.currentTimeMillis() / 1000;
                mimeType = "application/vnd.ms-excel";
                fileType = "xlsx";
            }
            try {
                // Flag 0 is Base64.DEFAULT.
                byte[] pdfAsBytes = Base64.decode(base64Str, 0);
                String path_ = getReportPath(path, fileType);
                FileOutputStream os;
                os = new FileOutputStream(path_, false);
                os.write(pdfAsBytes);
                os.flush();
                os.close();


                // The file is shared through the FileProvider with authority package name +
                // ".provider", with read and write grants.
                File file = new File(path_);
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(uri, mimeType);
                    showLocalNotification(intent);
                    startActivity(Intent.createChooser(intent, "Open With.."));
                } else {
                    Toast.makeText(getContext(), getString(R.string.customer_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                log.error("An exception occured" + e.getMessage());
                Toast.makeText(getContext(), getString(R.string.message_some_error_occur_while_downloading), Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException anfe) {
                log.error("An exception occured" + anfe.getMessage());
                Toast.makeText(getContext(), getString(R.string.error_no_activity_found_to_openfile).replace("%type%", fileType), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception anfe) {
            log.error(("An exception occured" + anfe.getMessage()));
            Toast.makeText(getContext(), getString(R.string.message_some_error_occur_while_downloading), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the subfolder under the public Downloads directory when it is missing and returns
     * folder/name.type.
     */
    public String getReportPath(String directoryname, String fileType) {
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/obvato");
        if (!direct.exists()) direct.mkdirs();
        return direct.getAbsolutePath() + "/" + directoryname + "." + fileType;
    }

    /**
     * Uses a fixed request code 1 and notification id 1, so each new download notification
     * replaces the previous one.
     */
    private void showLocalNotification(Intent intent) {
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;
        // FLAG_CANCEL_CURRENT below Android 12 (S); FLAG_IMMUTABLE from S onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                getActivity(),
                1,
                intent,
                flag);
        // NotificationChannel and the channel-based builder need API 26 or later. Re-creating an
        // existing channel id does not change its importance.
        final String channelId = "MYCHANNEL";
        NotificationManager notificationManager = (NotificationManager) getActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        //only since oreo and higher
        NotificationChannel channel = new NotificationChannel(channelId, "name",
                NotificationManager.IMPORTANCE_LOW);
        Notification notification = new Notification.Builder(getActivity(), channelId)
                .setContentText(getString(R.string.file_download_message)
                )
                .setContentTitle(
                        getString(R.string.file_download_title))
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true)
                .build();
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
            notificationManager.notify(1, notification);
        }
    }

    /**
     * Loads the route into the current web view, which may be the replacement created after a
     * render crash.
     */
    public void loadRoute(String route) {
        ((PxWebView) webView).loadUrl(route);
    }

    /**
     * Compares, ignoring case, the segment between the last '/' and the first '?' with the deposit
     * path. For example, ".../en/deposit?x=1" gives "deposit". A URL without '?' is never a
     * deposit URL.
     */
    public boolean isDepositWebUrl() {
        String gameUrl = getWidgetGameUrl();
        boolean isDepositWebUrl = false;
        if (gameUrl != null && gameUrl.contains("?")) {
            String depositPath = getString(R.string.casinowebwrapper_deposit_path);
            isDepositWebUrl = gameUrl.substring(gameUrl.lastIndexOf("/") + 1, gameUrl.indexOf("?")).equalsIgnoreCase(depositPath);
        }
        return isDepositWebUrl;
    }

}
