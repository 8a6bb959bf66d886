/*
 * Runs the email-and-password login screen. It checks the two fields, starts the login button's
 * loading animation, and sends the request only after the button reports that it has minimized. A
 * reCAPTCHA token is fetched next. authorize then either runs a transaction check first (country
 * and tenant routing, blocked-country and lockout handling) or goes straight to
 * loginWithCredentials. Login outcomes lead to dialogs, a timed in-app banner, handlers inherited
 * from LoginBaseFragment, or navigation through the parent's LoginViewInteractionsListener or the
 * NavigationController. A successful login plays the button's exit animation, and that callback
 * chooses between PIN setup and the lobby.
 */
package obg.customer.login.ui.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.global.ui.view.ImeBackEditText;

import java.util.Locale;

import javax.inject.Inject;

import obg.authentication.listener.AuthenticationChallengesEventListener;
import obg.authentication.listener.AuthenticationTransactionListener;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.response.AuthenticationChallengesOTPVerify;
import obg.authentication.model.response.CommunicationMethods;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.authentication.recaptcha.RecaptchaClient;
import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.utils.NetworkingUtil;
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;
import obg.common.ui.view.ThemedLoadingButton;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentLoginPasswordBinding;
import obg.customer.login.ui.exception.CustomerLoginUiException;
import obg.customer.login.ui.feature.KeyboardManager;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.LoginViewInteractionsListener;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.viewmodel.PasswordViewModel;
import obg.i18n.service.I18nService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to its own login button's animation states, so the request and the final navigation are
 * driven by those callbacks rather than by the click itself.
 */
public class LoginPasswordFragment extends LoginBaseFragment implements ThemedLoadingButton.LoadingButtonStateListener {

    private static final Logger log = LoggerFactory.getLogger(LoginPasswordFragment.class);

    /**
     * Delay in milliseconds before an in-app banner opened by showInAppNotification starts
     * collapsing; 5000 keeps it visible for five seconds.
     */
    private static final int IN_APP_NOTIFICATION_CLOSING_MS = 5000;
    /**
     * Created fresh in every onCreateView and bound to the layout; the credentials sent to the
     * server and the PIN setup are read from it, not from the text fields.
     */
    private PasswordViewModel viewModel;
    private FragmentLoginPasswordBinding binding;
    private LoginViewInteractionsListener loginViewInteractionsListener;
    /**
     * Read once from configuration in onCreateView; authorize uses it later to decide whether
     * sessionID is attached to the credentials.
     */
    private boolean dalsalioEnabled;
    /**
     * Holds the pending banner-close task so a newer banner or onPause can cancel it; it is set
     * back to null once the task has run or been removed.
     */
    private Runnable closeNotificationRunnable;

    /**
     * This and the other injected fields are filled by the constructor's inject call, so they are
     * ready before any lifecycle method uses them.
     */
    @Inject
    DialogFactory dialogFactory;

    @Inject
    ConfigurationService configurationService;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    I18nService i18nService;

    @Inject
    AuthenticationService authenticationService;

    @Inject
    AnimationFactory animationFactory;

    @Inject
    NavigationController navigationController;

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    PINService pinService;

    public LoginPasswordFragment() {
        super();
        // Injection runs in the constructor, so configurationService, authenticationService and
        // the other fields are usable from onAttach onward.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A parent that is not a fragment yields null, which casts without error and leaves
            // the listener null; the null checks around later listener calls cover that case.
            this.loginViewInteractionsListener = (LoginViewInteractionsListener) getParentFragment();
        } catch (final ClassCastException e) {
            // Turns a parent of the wrong type into a module-specific exception with the
            // LISTENER_NOT_IMPLEMENTED code, so the failure appears at attach time rather than at
            // the first click.
            throw new CustomerLoginUiException(
                    CustomerLoginUiException.ErrorCode.LISTENER_NOT_IMPLEMENTED,
                    "Parent must implement LoginViewInteractionsListener"
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this screen from adding entries to the host's options menu.
        setHasOptionsMenu(false);
        binding = FragmentLoginPasswordBinding.inflate(inflater, container, false);
        viewModel = new PasswordViewModel();

        // Dalsalio setup happens before any login attempt so that sessionID can be attached in
        // authorize.
        dalsalioEnabled = configurationService.getConfig().isDalsalioEnabled();
        if (dalsalioEnabled) {
            initDalsalio(configurationService.getConfig().getDalsalioOrgId());
        }

        // Prefills the email from the last login when one is stored; this happens before
        // setViewModel so the bound field shows it on first draw.
        String lastUsedEmail = authenticationService.getLastUsedEmail();
        if (lastUsedEmail != null) {
            viewModel.setEmail(lastUsedEmail);
        }

        binding.setViewModel(viewModel);

        // Any focus gain in either field expands the app bar with the arguments (false, true).
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    navigationController.expandAppBar(false, true);
                }
            }
        };

        // Must run before softBack can fire, because that listener asks keyboardManager whether
        // the keyboard is visible.
        keyboardManager.initKeyBoardManager(getActivity());

        // Handles the keyboard back key inside both fields. From API 27 it either closes the
        // keyboard, if one is showing, or passes the press to the activity as a normal back. Below
        // API 27 it always expands the app bar and closes the keyboard.
        ImeBackEditText.BackPressedListener softBack = new ImeBackEditText.BackPressedListener() {
            @TargetApi(Build.VERSION_CODES.O_MR1)
            @Override
            public void onImeBack(ImeBackEditText ctrl) {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                    if (keyboardManager.isKeyboardVisible()) {
                        closeKeyBoard(ctrl);
                        if (getView() != null) {
                            // display the app bar after all the stack was handled
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    navigationController.expandAppBar(true, true);
                                }
                            });
                        }
                    } else {
                        // With no keyboard showing there is nothing to dismiss, so the key acts as
                        // the screen's back button.
                        getActivity().onBackPressed();
                    }
                } else {
                    navigationController.expandAppBar(true, true);
                    closeKeyBoard(ctrl);
                }
            }
        };

        // While the user types, clears the email error and hides the layout's second child (the
        // error view shown by validateLoginFields), then passes the edited text to the view model
        // through updateEmail.
        TextWatcher emailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailInputLayout.setError(null);
                // Guards against layouts that have no second child, since the error view is only
                // looked up by index.
                if (binding.emailInputLayout.getChildAt(1) != null) {
                    binding.emailInputLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newValue = s.toString();
                if (!binding.email.toString().equals(newValue)) {
                    viewModel.updateEmail(newValue);
                }
            }
        };

        // Mirrors the email watcher for the password field: clears its error while typing and
        // passes edits to the view model through updatePassword.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.passwordInputLayout.setError(null);
                if (binding.passwordInputLayout.getChildAt(1) != null) {
                    binding.passwordInputLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newValue = s.toString();
                if (!binding.password.toString().equals(newValue)) {
                    viewModel.updatePassword(newValue);
                }
            }
        };

        binding.email.setOnFocusChangeListener(onFocusChangeListener);
        binding.email.setBackPressedListener(softBack);
        binding.email.addTextChangedListener(emailTextWatcher);
        binding.password.setOnFocusChangeListener(onFocusChangeListener);
        // Sets the input type and also installs the masking transformation explicitly, so the
        // characters show as dots.
        binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.password.setTransformationMethod(new PasswordTransformationMethod());
        binding.password.setBackPressedListener(softBack);
        binding.password.addTextChangedListener(passwordWatcher);

        // Registers this fragment for the button's animation callbacks; onLoadingButtonMinimized
        // and onLoadingButtonExit carry the login flow forward.
        binding.loginButton.setStateListener(LoginPasswordFragment.this);
        binding.loginButton.setText(getString(R.string.customer_container_title));
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        binding.forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetPassword();
            }
        });
        binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null when the parent is not a fragment, so the click is then
                // ignored.
                if (loginViewInteractionsListener != null) {
                    loginViewInteractionsListener.onSignUpClicked();

                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Passes the flag to the parent's listener when one is attached; this class passes true when a
     * request starts and false once a result or error arrives.
     */
    private void disableTouchOnLoading(boolean enable) {
        if (loginViewInteractionsListener != null) {
            loginViewInteractionsListener.disableTouchOnLoading(enable);
        }
    }

    /**
     * Called from dialog dismiss buttons and error paths to give the parent its touch handling
     * back.
     */
    private void enableTouch() {
        if (loginViewInteractionsListener != null) {
            loginViewInteractionsListener.enableTouch();
        }
    }

    /**
     * Hides the soft keyboard by the field's window token and removes focus, so the field no
     * longer holds the cursor.
     */
    private void closeKeyBoard(ImeBackEditText editText) {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    @Override
    public void onPause() {
        // Cancels any pending banner collapse and the button animation before the fragment stops,
        // so neither runs against a paused view.
        removePostDelayedCallbackIfNecessary();
        binding.loginButton.cancelAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.loginButton.doRevertAnimation();
            }
        };
        // Reverts the login button 250 ms after resume, which returns a button left in a loading
        // or exit state to its idle form.
        binding.loginButton.postDelayed(runnable, 250);
    }

    /**
     * Starts the loading animation only when both fields are filled; the request itself is sent
     * later from onLoadingButtonMinimized. The app bar and keyboard handling below run even when
     * validation fails.
     */
    private void login() {
        if (validateLoginFields()) {
            binding.loginButton.doLoadingAnimation();
        }

        navigationController.expandAppBar(true, true);
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * Checks both fields without stopping early, so both errors can show at once. For example, an
     * empty email with password "x" returns false and marks only the email layout.
     */
    private boolean validateLoginFields() {
        boolean validEnteredValues = true;

        if (binding.email.getText().toString().isEmpty()) {
            binding.emailInputLayout.setError(getString(R.string.customer_error_login_email));
            // Unlike the else branch, this index lookup runs without a child-count check.
            binding.emailInputLayout.getChildAt(1).setVisibility(View.VISIBLE);
            validEnteredValues = false;
        } else {
            if (binding.emailInputLayout.getChildCount() > 1) {
                binding.emailInputLayout.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }

        if (binding.password.getText().toString().isEmpty()) {
            binding.passwordInputLayout.setError(getString(R.string.customer_error_login_password));
            binding.passwordInputLayout.getChildAt(1).setVisibility(View.VISIBLE);
            validEnteredValues = false;
        } else {
            if (binding.passwordInputLayout.getChildCount() > 1) {
                binding.passwordInputLayout.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
        return validEnteredValues;
    }

    @Override
    public void onLoadingButtonExit() {
        disableTouchOnLoading(false);
        if ((!pinService.hasPIN()) && pinService.getPINDecision()) {
            LoginCredentials loginCredentials = new LoginCredentials();
            loginCredentials.setUsername(viewModel.getEmail());
            loginCredentials.setPassword(viewModel.getPassword());
            // The entered email and password are copied from the view model into the model the PIN
            // setup flow receives.
            loginViewInteractionsListener.goToEnablePINActivity(loginCredentials);
        } else {
            binding.signUpFooter.setVisibility(View.INVISIBLE);
            // The footer is hidden first so it is not visible during the 200 fade-up on the
            // password container.
            loginViewInteractionsListener.goToLobby(animationFactory.createFadeUpAnimation(binding.passwordContainer, 200));
        }
    }

    @Override
    public void onLoadingButtonMinimized() {
        RecaptchaClient.getClient().executeLoginAction(
                requireActivity().getApplication(),
                configurationService.getConfig().getRecaptchaSiteKeyValue(),
                configurationService.getConfig().getIsRecaptchaEnabled(),
                this::authorize
        );
    }

    /**
     * Sends the login only when a network is available; otherwise nothing further happens here.
     * Credentials come from the view model, with sessionID added when Dalsalio is enabled. When
     * the transaction API is configured, its endpoint runs first and its callbacks decide whether
     * loginWithCredentials follows. Otherwise the login endpoint is called at once. The token may
     * be null, as its annotation allows.
     */
    private void authorize(@Nullable final String recatchaToken) {
        if (NetworkingUtil.isNetworkAvailable(getContext())) {
            disableTouchOnLoading(true);
            Credentials credentials = new Credentials(viewModel.getEmail(), viewModel.getPassword());
            if (dalsalioEnabled) {
                credentials.setIovationBlackBox(sessionID);
            }
            if (configurationService.getConfig().isImplementTransactionAPI()) {
                authenticationService.callAuthenticationTransactionEndPoint(
                        credentials,
                        configurationService.getConfig().getRecaptchaSiteKeyValue(),
                        recatchaToken
                ).listener(new AuthenticationTransactionListener() {
                    @Override
                    public void checkCountryWithMultiTenantId(String multiTenantId) {
                        String countryCurrently = i18nService.getCachedCurrentCountryCode();
                        if (countryCurrently != null && !countryCurrently.equals(multiTenantId)
                                && (configurationService.getConfig().getCountryIndexInAllowedCountryCodeArray(multiTenantId) != -1
                                || configurationService.getConfig().getCountryIndexInAllowedCountryCodeArray(countryCurrently) != -1)) {
                            if (multiTenantId != null && !multiTenantId.isEmpty()) {
                                // Element 1 of the endpoint pair for the tenant is used as the
                                // domain name to broadcast.
                                String domainName = configurationService.getConfig().getAPIAndWEBEndpoint(multiTenantId)[1];
                                authenticationService.broadcastReloadWebsite(domainName);
                                getActivity().finish();
                            }
                            // Returns even when the tenant is null or empty, so in that case
                            // neither a reload nor a login takes place.
                            return;
                        }
                        //log in with default
                        i18nService.loadDefaultLocale();
                        authenticationService.removeCountryCode();
                        loginWithCredentials(credentials, recatchaToken);
                    }

                    @Override
                    public void loginOccurFromBlockedCountry() {
                        binding.loginButton.doRevertAnimation();
                        enableTouch();
                        dialogFactory.createCustomDialog(getActivity())
                                .addTitle("")
                                .setAutoCloseAfterSelection(true)
                                .addMessage(getString(R.string.block_country_message).replace("app_name", configurationService.getConfig().getAppName()).replace("domain_name", getString(R.string.blocked_name_showcase_name)))
                                .addPrimaryButton(getString(R.string.biometric_ok), new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog) {
                                        // The OK button opens the configured URL in whatever app
                                        // handles ACTION_VIEW for it.
                                        String url = configurationService.getConfig().getNavigateUrlIfAvailableInCountryExcludedArray();
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(i);
                                    }
                                })
                                .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog) {
                                        dialog.cancel();
                                        enableTouch();
                                    }
                                })
                                .setMandatory(true)
                                .show();
                    }

                    @Override
                    public void proceedWithLoginEndpoint(String snapshot) {
                        loginWithCredentials(credentials, recatchaToken);
                    }

                    @Override
                    public void onError(AuthenticationOBGError error) {
                        binding.loginButton.doRevertAnimation();

                        // Both max-attempt codes share the lockout handling. Invalid credentials
                        // show the short-lived banner. Any other code goes to the inherited
                        // handleError.
                        switch (error.getOBGErrorCode()) {
                            case E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED:
                            case E_SESSIONS_LOGIN_MAXATTEMPTSREACHED:
                                // A locked account also drops any stored PIN and password. The
                                // parent then switches to tab 0 and rebuilds its pager, which
                                // updatePagerAdapter suggests lets the pager reflect that no PIN
                                // is stored.
                                if (pinService.hasPIN()) {
                                    pinService.removePINAndPassword();
                                    if (loginViewInteractionsListener != null) {
                                        loginViewInteractionsListener.goToTab(0);
                                        loginViewInteractionsListener.updatePagerAdapter();
                                    }
                                }
                                binding.loginButton.doRevertAnimation();
                                dialogFactory.createCustomDialog(getActivity())
                                        .addTitle(getString(R.string.customer_locked_account_title))
                                        .setAutoCloseAfterSelection(true)
                                        .addMessage(getString(R.string.customer_attempts_dialog_text))
                                        .addPrimaryButton(getString(R.string.customer_locked_account_reset), new DialogButtonListener() {
                                            @Override
                                            public void onButtonClick(Dialog dialog) {
                                                showResetPassword();
                                            }
                                        })
                                        .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                            @Override
                                            public void onButtonClick(Dialog dialog) {
                                                dialog.cancel();
                                                enableTouch();
                                            }
                                        })
                                        .setMandatory(true)
                                        .show();
                                break;
                            case E_SESSIONS_LOGIN_INVALIDCREDENTIALS:
                                // Uses the same message lookup and banner as onInvalidCredentials
                                // in the direct login path.
                                int messageResource = ErrorMessageMapper.getErrorMessageResource(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);
                                showInAppNotification(getString(messageResource));
                                break;
                            default:
                                handleError(error.getErrorCode());
                        }
                    }

                }).run();
            } else {
                loginWithCredentials(credentials, recatchaToken);
            }
        }
    }

    /**
     * Sends the login request and handles every outcome through a TrackedLoginListener. Success
     * leads to onLoadingButtonExit through the exit animation. The other outcomes show dialogs or
     * banners, navigate to follow-up screens, or pass an error code to the inherited handlers.
     */
    private void loginWithCredentials(Credentials credentials, String recaptchaToken) {
        authenticationService.login(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), recaptchaToken)
                .listener(new TrackedLoginListener() {
                    @Override
                    public void onLoggedIn() {
                        // Records the login through the tracking base class before the exit
                        // animation starts the final navigation.
                        super.onTrackLogin(0);
                        binding.loginButton.doExitAnimation();
                    }

                    @Override
                    public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code errorCode, LegacyCredentials credentials) {
                        loginViewInteractionsListener.goToLegacyTermsAndConditions(credentials, null);
                    }

                    // Opens the reset screen with the "is from email reset password" flag instead
                    // of the prefilled email that showResetPassword passes, and adds it to the
                    // back stack.
                    @Override
                    public void resetPassword() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is from email reset password", true);
                        Fragment fragment = new ResetPasswordFragment();
                        fragment.setArguments(bundle);
                        navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(true));
                    }

                    @Override
                    public void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse errorResponse, boolean isSuspiciousLogin) {
                        if (isSuspiciousLogin) {
                            CommunicationMethods[] communicatinMethods = errorResponse.getCommunicatinMethods();
                            CommunicationMethods[] emailMethod = new CommunicationMethods[1];
                            for (CommunicationMethods method : communicatinMethods) {
                                if (method.getChannel().toLowerCase(Locale.ROOT).equals("email")) {
                                    emailMethod[0] = method;
                                    errorResponse.setCommunicationMethod(emailMethod);
                                    errorResponse.setPrimaryMethod(method);
                                }
                            }
                        }
                        errorResponse.setIsSuspiciousLogin(isSuspiciousLogin);
                        if (errorResponse.getPrimaryCommunicationMethod().getChannel() == null) {
                            return;
                        }
                        authenticationService
                                .callAuthenticationChallengesAPI(errorResponse.getPrimaryCommunicationMethod().getChannel(), errorResponse.getChallengeToken())
                                .listener(new AuthenticationChallengesEventListener() {
                                    @Override
                                    public void otpSent(AuthenticationChallengesOTPVerify authenticationChallengesOTPVerify) {
                                        // On success, the 2FA screen receives the challenge
                                        // response, the credentials used for this login, and the
                                        // time until which the sent token is valid.
                                        loginViewInteractionsListener.goTo2FAOtpScreen(
                                                errorResponse,
                                                credentials,
                                                null,
                                                authenticationChallengesOTPVerify.getTokenValidUntil()
                                        );
                                    }

                                    @Override
                                    public void maxAttemptsReached() {
                                        // This lockout dialog has only a dismiss button, which
                                        // also releases touch; unlike the login lockout, no reset
                                        // option is offered.
                                        dialogFactory.createCustomDialog(getActivity())
                                                .addTitle(getString(R.string.customer_locked_account_title))
                                                .setAutoCloseAfterSelection(true)
                                                .addMessage(getString(R.string.security_reason_account_locked))
                                                .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                                    @Override
                                                    public void onButtonClick(Dialog dialog) {
                                                        dialog.cancel();
                                                        enableTouch();
                                                    }
                                                })
                                                .setMandatory(true)
                                                .show();
                                    }

                                    @Override
                                    public void onError() {
                                        handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                                    }
                                })
                                .run();
                    }

                    @Override
                    public void onInvalidCredentials() {
                        log.error("Unable to login: " + AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS.name());
                        binding.loginButton.doRevertAnimation();
                        int messageResource = ErrorMessageMapper.getErrorMessageResource(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);
                        showInAppNotification(getString(messageResource));
                    }

                    @Override
                    public void onInvalidOTPCredential(int remainingAttempts) {
                    }

                    @Override
                    public void onMaxAttemptsReached() {
                        if (pinService.hasPIN()) {
                            pinService.removePINAndPassword();
                            if (loginViewInteractionsListener != null) {
                                loginViewInteractionsListener.goToTab(0);
                                loginViewInteractionsListener.updatePagerAdapter();
                            }
                        }
                        binding.loginButton.doRevertAnimation();
                        dialogFactory.createCustomDialog(getActivity())
                                .addTitle(getString(R.string.customer_locked_account_title))
                                .setAutoCloseAfterSelection(true)
                                .addMessage(getString(R.string.customer_attempts_dialog_text))
                                .addPrimaryButton(getString(R.string.customer_locked_account_reset), new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog) {
                                        showResetPassword();
                                    }
                                })
                                .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog) {
                                        dialog.cancel();
                                        enableTouch();
                                    }
                                })
                                .setMandatory(true)
                                .show();
                    }

                    @Override
                    public void onCustomerNotAllowed(boolean termsAndConditionsRequired) {
                        handleCustomerNotAllowed(termsAndConditionsRequired);
                    }

                    @Override
                    public void onLoginFailed(AuthenticationOBGError error) {
                        handleError(error.getErrorCode());
                    }

                    @Override
                    public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse response) {
                        Bundle bundle = new Bundle();
                        bundle.putString("username", credentials.getUsername());
                        bundle.putString("password", credentials.getPassword());
                        bundle.putString("TERMS_AND_CONDITIONS_TOKEN", response.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
                        bundle.putString("jurisdiction", response.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());

                        Fragment fragment = new UpdatePrivacyPolicyFragment();
                        fragment.setArguments(bundle);
                        navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(false));
                    }

                    @Override
                    public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError errorResponse, Credentials credentials) {
                        disableTouchOnLoading(false);
                        loginViewInteractionsListener.goToTermsAndConditions(errorResponse, credentials, null);
                    }

                    @Override
                    public void customerDataNotVerified(final CustomerDataNotConfirmedModel response) {
                        if (!response.getCustomerCountry().equals("PE")) {
                            handleError(response.getErrorCode());
                        } else {
                            dialogFactory.createCustomDialog(getActivity())
                                    .addTitle(getString(R.string.text_welcome))
                                    .setAutoCloseAfterSelection(true)
                                    .addMessage(getString(R.string.text_account_migration))
                                    .addPrimaryButton(getString(R.string.button_continue), new DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(Dialog dialog) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("extra_customer_data_object", response);
                                            bundle.putString("username", credentials.getUsername());
                                            bundle.putString("password", credentials.getPassword());
                                            Fragment fragment = new EnterCustomerDataFragment();
                                            fragment.setArguments(bundle);
                                            navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(false));
                                        }
                                    })
                                    .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(Dialog dialog) {
                                            dialog.cancel();
                                        }
                                    })
                                    .setMandatory(true)
                                    .show();
                        }
                    }

                    // These last handlers only convert each named outcome into its fixed error
                    // code for the inherited handleError.
                    @Override
                    public void onCustomerSelfExcluded() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED);
                    }

                    @Override
                    public void onCustomerSelfExcludedFromOtherBrand() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND);
                    }

                    @Override
                    public void onPasswordLoginNotAllowed() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
                    }

                    @Override
                    public void onAccountNotVerified() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
                    }

                    @Override
                    public void onSessionLimitExpired() {
                        handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
                    }
                }).run();
    }

    @Override
    protected void onErrorCanBeHandled(AuthenticationOBGError.Code errorCode) {
        log.error("Unable to login: " + errorCode.name());
        binding.loginButton.doRevertAnimation();
        disableTouchOnLoading(false);
        int messageResource = ErrorMessageMapper.getErrorMessageResource(errorCode);
        displayErrorText(errorCode, messageResource);
    }

    /**
     * Shows the message with one OK button, which closes the dialog and releases touch. When the
     * code is E_SESSIONS_LOGIN_TYPENOTALLOWED, meaning password login is not permitted, it also
     * sends the user to BankID login.
     */
    private void displayErrorText(AuthenticationOBGError.Code errorCode, int messageResource) {

        dialogFactory.createCustomDialog(getActivity())
                .addMessage(getString(messageResource))
                .addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
                    @Override
                    public void onButtonClick(Dialog dialog) {
                        boolean goToBankIDFragment = errorCode.equals(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
                        dialog.cancel();
                        enableTouch();

                        if (goToBankIDFragment && loginViewInteractionsListener != null) {
                            loginViewInteractionsListener.goToBankIDLogin();
                        }
                    }
                })
                .show();
    }

    /**
     * Opens the reset-password screen with the current email prefilled under "extra_email", added
     * to the back stack so back returns here.
     */
    private void showResetPassword() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_email", viewModel.getEmail());
        Fragment fragment = new ResetPasswordFragment();
        fragment.setArguments(bundle);
        navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(true));
    }

    /**
     * Removes only the runnable stored in the field, then clears the field so a second call does
     * nothing.
     */
    private void removePostDelayedCallbackIfNecessary() {
        if (closeNotificationRunnable != null) {
            binding.notification.notificationFrame.removeCallbacks(closeNotificationRunnable);
            closeNotificationRunnable = null;
        }
    }

    /**
     * Shows a banner that collapses by itself. Touch is released and any earlier close task is
     * cancelled first, so an older timer cannot collapse the new text early. For example, banners
     * shown at 0 s and 3 s leave the second one visible until 8 s.
     */
    private void showInAppNotification(String text) {
        disableTouchOnLoading(false);

        removePostDelayedCallbackIfNecessary();

        binding.notification.notificationTitle.setText(text);
        // The final argument selects direction for ExpandCollapseAnimation; this class uses 0 when
        // opening the banner and 1 when closing it.
        Animation expand = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame,
                300, 0);
        binding.notification.notificationFrame.startAnimation(expand);

        Runnable close = new Runnable() {
            @Override
            public void run() {
                // The collapse runs only while the activity is alive; otherwise the field keeps
                // its reference until the next removal.
                if (UICheckUtil.isActivityAlive(getActivity())) {
                    Animation collapse = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame,
                            300, 1);
                    binding.notification.notificationFrame.startAnimation(collapse);
                    closeNotificationRunnable = null;
                }
            }
        };
        closeNotificationRunnable = close;

        binding.notification.notificationFrame.postDelayed(close, IN_APP_NOTIFICATION_CLOSING_MS);
    }
}
