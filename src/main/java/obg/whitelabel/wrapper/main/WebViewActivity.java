/*
 * Hosts a web container screen and the prompts that run over it after login. On each resume it
 * puts a WebViewFragment in the content area, reusing the tagged one when present and seeding a
 * new one with widget game URL and action, then forwards intent link flags to it; an ErrorFragment
 * may replace it when the country is not allowed or a fragment asks. showNotificationDialog starts
 * a chain: the push prompt, with decline backoff kept in SharedPreferences, leads to
 * permissionGranted or permissionDenied, which report consent and go on to verification and
 * deposit-limit dialogs. Verification text comes from resources, possibly overwritten from a
 * Firestore document, and shows only when the customer's KYC state is "Requested". Deposit-limit
 * acceptance or rejection goes through CustomersService and ends with an acknowledgement dialog.
 */
package obg.whitelabel.wrapper.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import galroren.connector.PushConnector;

import obg.appconfiguration.listener.OnRouteListener;
import obg.appconfiguration.service.AppConfigurationService;
import obg.appconfiguration.utils.Utilities;
import obg.authentication.service.PINService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.locale.LocaleService;
import obg.common.ui.activity.BaseActivity;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.error.ErrorFragment;
import obg.customer.login.ui.error.ErrorListener;
import obg.customer.login.ui.feature.CustomerLoginUiFeatures;
import obg.customers.listener.CurrentCustomerListener;
import obg.customers.model.error.CustomersOBGError;
import obg.customers.model.request.AcceptRejectDepositLimitModel;
import obg.customers.model.request.CustomerDepositLimitModel;
import obg.customers.model.response.CurrentCustomerKYCDataModel;
import obg.customers.service.CustomersService;
import obg.global.core.utils.AssetHelper;
import obg.i18n.state.I18nState;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication;
import obg.whitelabel.wrapper.databinding.ActivityWebContainerBinding;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.login.LoginActivity;
import obg.whitelabel.wrapper.util.WebUrlUtil;
import obg.whitelabel.wrapper.widget.WidgetContent;

/**
 * Its overridden callbacks let the web and error fragments ask it to rebuild the web view, show an
 * error page or leave to the home screen, and let widget code read the launch game URL.
 */
public class WebViewActivity extends BaseActivity implements ErrorListener, WebViewActivityListener, WidgetContent {

    /**
     * Intent extra with a game URL; its presence alone makes isOpenedFromWidget true, and a new
     * web fragment receives it as ARG_GAME_URL.
     */
    public static final String EXTRA_GAME_URL = "EXTRA_GAME_URL";
    /**
     * Intent extra handed to a new web fragment as ARG_GAME_OPTIN next to the game URL.
     */
    public static final String EXTRA_GAME_ACTION_KEY = "EXTRA_GAME_ACTION_KEY";
    /**
     * When true in the intent, launchLoginActivity starts no login screen.
     */
    public static final String EXTRA_IS_GAME_OPEN_DIRECTLY = "EXTRA_IS_GAME_OPEN_DIRECTLY";

    /**
     * TAG_WEBVIEW lets displayWebView and openScreen find the existing web fragment again;
     * TAG_ERROR marks the error fragment that replaces it in the same container.
     */
    private static final String TAG_WEBVIEW = "TAG_WEBVIEW";
    private static final String TAG_ERROR = "TAG_ERROR";

    private ActivityWebContainerBinding binding;

    @Inject
    ConfigurationService configurationService;
    @Inject
    ExpressionFactory expressionFactory;
    @Inject
    LocaleService localeService;
    @Inject
    AuthenticationServiceState authenticationServiceState;
    @Inject
    AppConfigurationService appConfigurationService;
    @Inject
    CustomersService customersService;

    /**
     * Fragment currently placed in the content area and its manager; displayErrorPage uses
     * fragmentManager, which displayWebView or openScreen set first.
     */
    private Fragment fragment;
    private FragmentManager fragmentManager;
    @Inject
    I18nState i18nState;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * SharedPreferences keys. The notification keys hold the push prompt's backoff state: whether
     * it was shown, whether push was accepted, how many times it was declined and when, in seconds
     * since the epoch.
     */
    private final String IS_NOTIFICATION_DIALOG_SHOWN = "IS_NOTIFICATION_DIALOG_SHOWN";
    private final String IS_EXTREME_PUSH_ALLOWED = "IS_EXTREME_PUSH_ALLOWED";
    private final String LOGGED_USER_ID = "LOGGED_USER_ID";
    private final String IS_VERIFICATION_DIALOG_SHOWN = "IS_VERIFICATION_DIALOG_SHOWN";
    /**
     * Keys of verificationStrings; they are also the field names read from the Firestore settings
     * document.
     */
    private final String VERIFICATION_TITLE_KEY = "verification_title";
    private final String VERIFICATION_MESSAGE_KEY = "verification_message";
    private final String NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN = "NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN";
    private final String TIMESTAMP_NOTIFICATION_DIALOG_SHOWN = "TIMESTAMP_NOTIFICATION_DIALOG_SHOWN";

    /**
     * Verification dialog title and message, filled from resources in onCreate and overwritten
     * when the Firestore fetch succeeds.
     */
    private HashMap<String, String> verificationStrings = new HashMap<>();
    @Inject
    FeatureRegistry featureRegistry;
    @Inject
    PINService pinService;

    public WebViewActivity() {
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "From" extra marks the activity alive on the application object; onDestroy clears
        // the flag whatever the intent held.
        if (getIntent().getStringExtra("From") != null) {
            setWebActivityAlive(true);
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_web_container, null, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Resource defaults give the verification dialog text even when the Firestore fetch fails
        // or has not finished.
        verificationStrings.put(VERIFICATION_TITLE_KEY, getString(R.string.verification_doc_title));
        verificationStrings.put(VERIFICATION_MESSAGE_KEY, getString(R.string.verification_doc_message));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because displayWebView and handleWebViewExtras both
        // read getIntent() on the next resume.
        setIntent(intent);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs on every resume; the fragment is placed first so handleWebViewExtras finds it in
        // the fragment field.
        displayWebView();
        handleWebViewExtras();
    }

    @Override
    protected void onDestroy() {
        // Clears the application-level alive flag set in onCreate.
        setWebActivityAlive(false);
        super.onDestroy();
    }

    /**
     * Displays web view container
     */
    private void displayWebView() {
        fragmentManager = getSupportFragmentManager();
        // Reuses the tagged fragment when it is already a WebViewFragment, so its web state
        // survives a resume; only a newly built fragment receives widget arguments. After
        // displayErrorPage has replaced it, the lookup finds nothing and a fresh fragment is
        // built, which is how a retry from the error page recovers.
        fragment = fragmentManager.findFragmentByTag(TAG_WEBVIEW);

        if (fragment == null || !(fragment instanceof WebViewFragment)) {
            fragment = new WebViewFragment();
            if (isOpenedFromWidget()) {
                Bundle args = new Bundle();
                args.putString("ARG_GAME_URL", getWidgetGameUrl());
                args.putString("ARG_GAME_OPTIN", getWidgetGameAction());
                fragment.setArguments(args);
            }
        }

        // commitAllowingStateLoss lets the replace go through even after instance state was saved,
        // at the cost of the transaction not being restored.
        fragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, TAG_WEBVIEW)
                .commitAllowingStateLoss();

        // Country gate for launches marked with "From": a null or empty allowlist admits every
        // country; otherwise a current country missing from the list gets a non-retry error page
        // over the web fragment. Example: list {"SE","FI"} with current "NO" shows the notice.
        if (getIntent().getStringExtra("From") != null) {
            String[] allowedGooglePlayCountryCodes = configurationService.getConfig().getAllowedGooglePlayCountryCodes();
            if (allowedGooglePlayCountryCodes != null && allowedGooglePlayCountryCodes.length != 0 && !Arrays.asList(allowedGooglePlayCountryCodes).contains(i18nState.getCurrentCountryCode())) {
                displayErrorPage(getString(R.string.customer_important_notice), getString(R.string.customer_country_not_allowed), false);
            }
        }
    }

    /**
     * Handles link extras of the current intent
     */
    private void handleWebViewExtras() {
        Intent intent = getIntent();
        // Each link flag is checked on its own, so several flags in one intent all fire, in the
        // order forgot password, register, deposit, refresh, BankID; with no web fragment placed,
        // none fire.
        if (fragment instanceof WebViewFragment) {
            if (intent.getBooleanExtra("LINK_FORGOT_PASSWORD", false)) {
                ((WebViewFragment) fragment).onForgotPasswordClicked();
            }
            if (intent.getBooleanExtra("LINK_REGISTER", false)) {
                ((WebViewFragment) fragment).onSignUpClicked();
            }
            if (intent.getBooleanExtra("LINK_DEPOSIT", false)) {
                ((WebViewFragment) fragment).onDepositClicked();
            }

            if (intent.getBooleanExtra("LINK_REFRESH", false)) {
                ((WebViewFragment) fragment).onRefresh();
            }

            if (intent.getBooleanExtra("LINK_BANKIDLOGIN", false)) {
                ((WebViewFragment) fragment).onBankIDLoginDetected();
            }
        }
    }

    /**
     * Launch login activity
     */
    void launchLoginActivity() {
        // Login is skipped when the game was opened directly or the config marks a legacy app;
        // otherwise the LoginShowAtStartup feature state picks the case.
        boolean shouldLaunchLogin = !getIntent().getBooleanExtra(EXTRA_IS_GAME_OPEN_DIRECTLY, false) && !configurationService.getConfig().isLegacyApp();
        if (shouldLaunchLogin) {
            CustomerLoginUiFeatures.LoginShowAtStartupMode state = (CustomerLoginUiFeatures.LoginShowAtStartupMode) featureRegistry
                    .getFeature(CustomerLoginUiFeatures.LoginShowAtStartup.class)
                    .getState();
            // Both Always modes open login each time; both OnlyWithCredentials modes do so only
            // when the PIN service records an earlier login; any other state opens nothing.
            if (state == CustomerLoginUiFeatures.LoginShowAtStartupMode.EnforcedAlways
                    || state == CustomerLoginUiFeatures.LoginShowAtStartupMode.Always) {
                startActivity(new Intent(this, LoginActivity.class));
            } else if ((state == CustomerLoginUiFeatures.LoginShowAtStartupMode.EnforcedOnlyWithCredentials
                    || state == CustomerLoginUiFeatures.LoginShowAtStartupMode.OnlyWithCredentials)
                    && pinService.hasLoggedInBefore()) {
                // Prompt user to login with the stored credentials
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    public void onRefreshClicked() {
        // Re-running displayWebView builds a new web fragment when the error fragment has replaced
        // the old one.
        displayWebView();
    }

    @Override
    public void exitApplication() {
        // Starts the launcher home screen in a new task instead of finishing this activity, so the
        // app moves to the background.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);
    }

    @Override
    public void displayErrorPage() {
        fragment = new ErrorFragment();
        // Shows the error page with no title or message and with retry enabled.
        displayErrorPage(null, null, true);
    }

    @Override
    public void displayErrorPage(String title, String message, boolean isRetry) {
        fragment = ErrorFragment.newInstance(title, message, isRetry);
        // The fragment field changes either way, but the transaction runs only while UICheckUtil
        // reports the activity alive, so a late callback after destruction does not touch the
        // manager.
        if (UICheckUtil.isActivityAlive(this)) {
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment, TAG_ERROR)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Gets client widget action
     */
    public String getWidgetGameAction() {
        // Returns null when the extra is absent.
        return getIntent().getStringExtra(EXTRA_GAME_ACTION_KEY);
    }

    @Override
    public String getWidgetGameUrl() {
        return getIntent().getStringExtra(EXTRA_GAME_URL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOpenedFromWidget() {
        // Only the URL extra decides this; an action extra without a URL does not count.
        return getWidgetGameUrl() != null;
    }

    /**
     * Opens requested screen
     */
    private void openScreen(String screenTitle) {
        // The base is the configured web endpoint with the current language applied by WebUrlUtil.
        // One leading slash is stripped before appendPath, and a null or empty title loads the
        // base URL. Example: "/verification" is appended as the path segment "verification".
        Uri.Builder uriBuilder = Uri.parse(WebUrlUtil.getWebUrlWithLanguageCode(
                expressionFactory,
                localeService.getLanguage(),
                configurationService.getConfig().getWebEndpoint())).buildUpon();

        if (!TextUtils.isEmpty(screenTitle)) {
            uriBuilder.appendPath(screenTitle.startsWith("/") ? screenTitle.substring(1) : screenTitle);
        }

        String url = uriBuilder.build().toString();
        fragmentManager = getSupportFragmentManager();
        // The route is loaded only when the tagged web fragment is present; if an error page
        // replaced it, nothing loads.
        fragment = fragmentManager.findFragmentByTag(TAG_WEBVIEW);
        if (fragment instanceof WebViewFragment) {
            ((WebViewFragment) fragment).loadRoute(url);
        }
    }

    /**
     * Reads the verification texts from the settings document for this build's environment, "qa"
     * for debug builds and "production" otherwise. The fetch is asynchronous; verificationStrings
     * changes only on success with existing data, and a field missing from the document stores
     * null under its key.
     */
    public void setUpFirebaseFireStore() {
        String env;
        if (Utilities.isDebugApp(this)) {
            env = "qa";
        } else {
            env = "production";
        }
        FirebaseFirestore
                .getInstance()
                .collection("Android_Wrapper_Settings")
                .document(env)
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            Map<String, Object> data = document.getData();
                            if (data != null) {
                                // Get the value of verification title and message
                                String verificationTitledata = (String) data.get(VERIFICATION_TITLE_KEY);
                                String verificationMessagedata = (String) data.get(VERIFICATION_MESSAGE_KEY);
                                verificationStrings.put(VERIFICATION_TITLE_KEY, verificationTitledata);
                                verificationStrings.put(VERIFICATION_MESSAGE_KEY, verificationMessagedata);
                            }
                        }
                    }
                });
    }

    /**
     * Open a new screen for the given route
     */
    private void getRoutesValue(String path) {
        // Uses the cached route map when it holds the path; otherwise fetches routes
        // asynchronously and opens the result, ignoring failures. A fetched map without the path
        // passes null to openScreen, which then loads the base URL.
        Map<String, String> routeValue = appConfigurationService.getRoutesValue();
        if (routeValue != null && routeValue.get(path) != null) {
            openScreen(routeValue.get(path));
        } else {
            appConfigurationService.routeValue(new OnRouteListener() {
                @Override
                public void onRouteValueFail() {

                }

                @Override
                public void onRouteValueSuccess(Map<String, String> data) {
                    openScreen(data.get(path));
                }
            });
        }
    }

    /**
     * True only for a non-null, non-empty country code from the authentication state.
     */
    public boolean isCountryCodeStoredInSharedPreferences() {
        String countryCode = authenticationServiceState.getCountryCode();
        return countryCode != null && !countryCode.isEmpty();
    }

    /**
     * Shows the verification dialog only when the KYC state equals "Requested"; no-session and
     * failure callbacks do nothing. The Firestore fetch started just before may finish after this
     * answer, in which case the dialog shows the resource texts.
     */
    public void getCurrentCustomerKYCState() {
        customersService.getCustomerKYCState().listener(new CurrentCustomerListener<CurrentCustomerKYCDataModel>() {
            @Override
            public void onCurrentCustomerReturned(CurrentCustomerKYCDataModel currentCustomerKYCDataModel) {
                if (currentCustomerKYCDataModel.getState().equals("Requested")) {
                    verificationDialog();
                }
            }

            @Override
            public void onNoSessionProvided() {
            }

            @Override
            public void onGetCurrentCustomerFailed(CustomersOBGError customersOBGError) {
            }
        }).run();
    }

    public void verificationDialog() {
        // The flag is saved before the dialog appears, so showVerificationDialog does not offer it
        // again until clearSessionAfterLogout resets it. The positive button opens the
        // "verification" route in the web fragment; the negative one only closes.
        sharedPreferences.edit().putBoolean(IS_VERIFICATION_DIALOG_SHOWN, true).apply();
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(verificationStrings.get(VERIFICATION_TITLE_KEY)).setMessage(verificationStrings.get(VERIFICATION_MESSAGE_KEY)).setPositiveButton(getString(R.string.allow), (dialog1, which) -> {
                    getRoutesValue("verification");
                    dialog1.dismiss();
                }).setNegativeButton(getString(R.string.biometric_prompt_cancel), (dialog12, which) -> dialog12.dismiss()).setCancelable(false).show();
        // Dialog buttons exist only after show(), so recoloring must follow it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
    }

    private void setWebActivityAlive(boolean isWebActivityAlive) {
        // Kept on the application object so other components can tell whether this screen is
        // alive.
        WrapperWhitelabelApplication application = (WrapperWhitelabelApplication) getApplication();
        application.setWebActivityAlive(isWebActivityAlive);
    }

    public void clearSessionAfterLogout() {
        // Logout drops the stored user id and re-arms the verification prompt for the next login;
        // the push prompt counters are kept.
        sharedPreferences.edit().putString(LOGGED_USER_ID, null).apply();
        sharedPreferences.edit().putBoolean(IS_VERIFICATION_DIALOG_SHOWN, false).apply();

    }

    private void askNotificationDialog() {
        String negativeText = getString(R.string.later);
        // After two recorded declines the negative button uses the block label instead of the
        // later label.
        if (sharedPreferences.getInt(NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN, 0) >= 2) {
            negativeText = getString(R.string.block);
        }

        // Html.fromHtml renders markup in the description, and the LinkMovementMethod set below
        // makes its links tappable. Accepting stores consent; on Android 13 and later the runtime
        // permission request follows and its result arrives in onRequestPermissionsResult, while
        // older versions go straight to permissionGranted.
        AlertDialog builder = new AlertDialog.Builder(this).setTitle(getString(R.string.notification_popup_title)).setMessage(Html.fromHtml(getString(R.string.notification_popup_description))).setPositiveButton(getString(R.string.allow), (dialog, which) -> {
                    sharedPreferences.edit().putBoolean(IS_NOTIFICATION_DIALOG_SHOWN, true).apply();
                    sharedPreferences.edit().putBoolean(IS_EXTREME_PUSH_ALLOWED, true).apply();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        askUserNotificationPermission();
                    } else {
                        permissionGranted(true);
                        dialog.dismiss();
                    }
                }).setNegativeButton(negativeText, (dialog, which) -> {
                    // Declining increments the counter and stamps the time in seconds, which
                    // isShowNotification uses for its backoff; denial is reported right away.
                    int timesShown = sharedPreferences.getInt(NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN, 0) + 1;

                    sharedPreferences.edit().putInt(NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN, timesShown).apply();
                    sharedPreferences.edit().putLong(TIMESTAMP_NOTIFICATION_DIALOG_SHOWN, System.currentTimeMillis() / 1000).apply();
                    sharedPreferences.edit().putBoolean(IS_NOTIFICATION_DIALOG_SHOWN, true).apply();
                    sharedPreferences.edit().putBoolean(IS_EXTREME_PUSH_ALLOWED, false).apply();
                    permissionDenied(true);
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
        // The message view exists only after show(), so link handling is set afterwards.
        TextView textView = builder.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
    }

    private boolean isShowNotification() {
        // Backoff rule: never once push is allowed; immediately when never declined; after one
        // decline wait 86400 seconds, after two wait 2592000; three or more declines never show it
        // again. Example: one decline at 1000 s and now 50000 s gives 49000 < 86400, so false.
        if (sharedPreferences.getBoolean(IS_EXTREME_PUSH_ALLOWED, false)) {
            return false;
        }

        int timesShown = sharedPreferences.getInt(NO_OF_TIMES_NOTIFICATION_DIALOG_SHOWN, 0);
        long timestamp = sharedPreferences.getLong(TIMESTAMP_NOTIFICATION_DIALOG_SHOWN, 0);

        if (timesShown == 0) {
            return true;
        } else if (timesShown == 1) {
            return ((System.currentTimeMillis() / 1000) - timestamp) >= 86400; // 24 HOURS
        } else if (timesShown == 2) {
            return ((System.currentTimeMillis() / 1000) - timestamp) >= 2592000; // 30 DAYS
        }

        return false;
    }

    void showNotificationDialog(String logged_user_id) {
        // Without the push configuration asset the push prompt is skipped, and only the
        // deposit-limit prompt may run.
        if (!AssetHelper.isFileExistsInAssetFolder(this, "configuration", "xtremepush.json")) {
            if (configurationService.getConfig().isDepositLimitPopup()) {
                showDepositLimitDialog();
            }
            return;
        }

        // The user id is stored first because permissionGranted and permissionDenied read it for
        // analytics and PushConnector.
        if (authenticationServiceState.isLoggedIn()) {
            sharedPreferences.edit().putString(LOGGED_USER_ID, logged_user_id).apply();

            // On Android 13 and later with the permission already granted, consent is reported and
            // the chain continues without any dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(true);
                return;
            }

            // Below Android 13 a stored acceptance reports consent again; execution then still
            // reaches isShowNotification, which returns false because push is allowed.
            if (sharedPreferences.getBoolean(IS_EXTREME_PUSH_ALLOWED, false) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissionGranted(true);
            }

            // When the prompt is not due, deposit limit comes first; verification is shown
            // directly only when no deposit-limit prompt is configured, since accepting a limit
            // leads to it later.
            if (isShowNotification()) {
                askNotificationDialog();
            } else {
                if (configurationService.getConfig().isDepositLimitPopup()) {
                    showDepositLimitDialog();
                } else if (!sharedPreferences.getBoolean(IS_VERIFICATION_DIALOG_SHOWN, false)) {
                    showVerificationDialog();
                }
            }
        } else {
            // Logged out: consent is reported only if the permission is already granted, with no
            // verification follow-up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 156 matches the request code in askUserNotificationPermission; an empty result array, as
        // from an interrupted request, counts as a denial.
        if (requestCode == 156) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted(true);
            } else {
                permissionDenied(true);
            }
        }
    }

    public void askUserNotificationPermission() {
        // Requests only when not yet granted; if already granted no result callback arrives, so
        // permissionGranted is not reached from here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 156);
        }
    }

    void permissionGranted(Boolean showVerificationDialog) {
        // Reports consent with the stored user id, or an empty string when none is stored, enables
        // push on PushConnector when its instance exists, links the user id only if non-empty,
        // then continues the prompt chain.
        String userId = sharedPreferences.getString(LOGGED_USER_ID, "");

        sendPushConsentInAnalytics(true, userId);

        PushConnector instance = PushConnector.instance;

        if (instance != null) {
            instance.setPushEnabledForCurrent(true);

            if (!userId.isEmpty()) {
                PushConnector.instance.setUserId(userId);
            }
        }

        // showVerificationDialog still applies its own package, language and shown-flag
        // conditions.
        if (showVerificationDialog) {
            showVerificationDialog();
        }

        if (configurationService.getConfig().isDepositLimitPopup()) {
            showDepositLimitDialog();
        }
    }

    void permissionDenied(Boolean showVerificationDialog) {
        // Mirrors permissionGranted for a refusal: reports it and disables push, without linking a
        // user id.
        String userId = sharedPreferences.getString(LOGGED_USER_ID, "");

        sendPushConsentInAnalytics(false, userId);

        PushConnector instance = PushConnector.instance;

        if (instance != null) {
            instance.setPushEnabledForCurrent(false);
        }

        if (showVerificationDialog) {
            showVerificationDialog();
        }

        if (configurationService.getConfig().isDepositLimitPopup()) {
            showDepositLimitDialog();
        }
    }


    /**
     * Logs a push_consent event with consent_given and user_id parameters.
     */
    private void sendPushConsentInAnalytics(boolean isEnable, String userId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent_given", isEnable);
        bundle.putString("user_id", userId);
        FirebaseAnalytics.getInstance(this).logEvent("push_consent", bundle);
    }

    private void showVerificationDialog() {
        // Verification runs only when the package name contains a fixed substring, the language is
        // "pe" and it has not been shown; the text fetch and KYC check start together and complete
        // independently.
        if (getPackageName().contains("betsafe") && localeService.getLanguage().equals("pe") && !sharedPreferences.getBoolean(IS_VERIFICATION_DIALOG_SHOWN, false)) {
            setUpFirebaseFireStore();
            getCurrentCustomerKYCState();
        }
    }

    public void showDepositLimitDialog() {
        // Fetches the pending deposit limit change; a dialog appears only when the service returns
        // one, and no-session or failure shows nothing.
        customersService.getUnconfirmedDepositLimit().listener(new CurrentCustomerListener<CustomerDepositLimitModel>() {
            @Override
            public void onCurrentCustomerReturned(CustomerDepositLimitModel customerDepositLimitModel) {

                // Amounts use Spanish (Colombia) currency formatting with no fraction digits, so
                // each prints as a whole currency amount.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "co"));
                format.setMaximumFractionDigits(0);

                String existingDailyLimit = format.format(customerDepositLimitModel.getDepositLimit().getDailyDepositLimit());
                String updatedDailyLimit = format.format(customerDepositLimitModel.getUpcomingDepositLimit().getDailyDepositLimit());
                String existingWeeklyLimit = format.format(customerDepositLimitModel.getDepositLimit().getWeeklyDepositLimit());
                String updatedWeeklyLimit = format.format(customerDepositLimitModel.getUpcomingDepositLimit().getWeeklyDepositLimit());
                String existingMonthlyLimit = format.format(customerDepositLimitModel.getDepositLimit().getMonthlyDepositLimit());
                String updatedMonthlyLimit = format.format(customerDepositLimitModel.getUpcomingDepositLimit().getMonthlyDepositLimit());

                // The from and to labels are the same resources for each period, so each period
                // line reads label, then from the current amount to the upcoming one.
                String dailyMessage = getString(R.string.update_deposit_limit_subtitle_top);
                String dailyLimitLabel = getString(R.string.update_deposit_limit_daily);
                String dailyLimitPrefix = getString(R.string.update_deposit_limit_from);
                String dailyLimitSuffix = getString(R.string.update_deposit_limit_to);

                String weeklyLimitLabel = getString(R.string.update_deposit_limit_weekly);
                String weeklyLimitPrefix = getString(R.string.update_deposit_limit_from);
                String weeklyLimitSuffix = getString(R.string.update_deposit_limit_to);

                String monthlyLimitLabel = getString(R.string.update_deposit_limit_monthly);
                String monthlyLimitPrefix = getString(R.string.update_deposit_limit_from);
                String monthlyLimitSuffix = getString(R.string.update_deposit_limit_to);

                String footerMessage = getString(R.string.update_deposit_limit_subtitle_bottom);

                // Build the concatenated message
                String concatenatedMessage = dailyMessage + " \n\n" +
                        dailyLimitLabel + " : " + dailyLimitPrefix + " " + existingDailyLimit + " " + dailyLimitSuffix + " " + updatedDailyLimit + " \n\n" +
                        weeklyLimitLabel + " : " + weeklyLimitPrefix + " " + existingWeeklyLimit + " " + weeklyLimitSuffix + " " + updatedWeeklyLimit + " \n\n" +
                        monthlyLimitLabel + " : " + monthlyLimitPrefix + " " + existingMonthlyLimit + " " + monthlyLimitSuffix + " " + updatedMonthlyLimit + " \n\n\n" +
                        footerMessage;


                // Continue accepts and cancel rejects the upcoming limit by its id; the dialog is
                // not cancelable, so the back key cannot dismiss it.
                AlertDialog dialog = new AlertDialog.Builder(WebViewActivity.this).setTitle(getString(R.string.update_deposit_limit_title)).setMessage(concatenatedMessage).setPositiveButton(getString(R.string.general_button_continue), (dialog1, which) -> {
                            acceptDepositLimit(customerDepositLimitModel.getUpcomingDepositLimit().getDepositLimitId().toString());
                            dialog1.dismiss();
                        }).setNegativeButton(getString(R.string.biometric_prompt_cancel), (dialog12, which) -> {
                            rejectDepositLimit(customerDepositLimitModel.getUpcomingDepositLimit().getDepositLimitId().toString());
                            dialog12.dismiss();
                        }).setCancelable(false).show();

                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(WebViewActivity.this, R.color.splash_bg));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(WebViewActivity.this, R.color.splash_bg));
            }

            @Override
            public void onNoSessionProvided() {

            }

            @Override
            public void onGetCurrentCustomerFailed(CustomersOBGError customersOBGError) {

            }
        }).run();

    }


    private void acceptDepositLimit(String id) {
        customersService.acceptDepositLimit(new AcceptRejectDepositLimitModel(id)).listener(new CurrentCustomerListener<CustomerDepositLimitModel>() {
            @Override
            public void onCurrentCustomerReturned(CustomerDepositLimitModel customerDepositLimitModel) {
                // After acceptance an acknowledgement shows, followed by the verification prompt
                // if it has not been shown yet.
                showDepositLimitAcceptRejectDialog(getString(R.string.update_deposit_limit_acknowledge_accept));
                // show verification dialog if deposit limit is updated and also verification not shown
                if (!sharedPreferences.getBoolean(IS_VERIFICATION_DIALOG_SHOWN, false)) {
                    showVerificationDialog();
                }
            }

            @Override
            public void onNoSessionProvided() {

            }

            @Override
            public void onGetCurrentCustomerFailed(CustomersOBGError customersOBGError) {

            }
        }).run();
    }

    private void rejectDepositLimit(String id) {
        customersService.rejectDepositLimit(new AcceptRejectDepositLimitModel(id)).listener(new CurrentCustomerListener<CustomerDepositLimitModel>() {
            @Override
            public void onCurrentCustomerReturned(CustomerDepositLimitModel customerDepositLimitModel) {
                // A rejection shows only the acknowledgement, with no verification follow-up.
                showDepositLimitAcceptRejectDialog(getString(R.string.update_deposit_limit_acknowledge_reject));
            }

            @Override
            public void onNoSessionProvided() {

            }

            @Override
            public void onGetCurrentCustomerFailed(CustomersOBGError customersOBGError) {

            }
        }).run();
    }


    private void showDepositLimitAcceptRejectDialog(String message) {

        // Only a close button is set, with the dialog not cancelable.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.update_deposit_limit_acknowledge_title)).setMessage(message).setPositiveButton(getString(R.string.update_mandatory_close), (dialog1, which) -> dialog1.dismiss()).setCancelable(false).show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.splash_bg));
    }

    public void notificationDialog() {
        // Shows the push prompt without the backoff, asset or login checks that
        // showNotificationDialog applies.
        askNotificationDialog();
    }

    private void openNotificationSetting() {
        // Opens the system notification settings screen for this app's package.
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        i.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(i);
    }
}
