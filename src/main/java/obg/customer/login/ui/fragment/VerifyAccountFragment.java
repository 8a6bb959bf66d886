/*
 * Collects an email and password to log the customer in again while a PIN is being created or
 * verified, then stores those credentials with the PIN taken from the fragment arguments. Tapping
 * the button validates the fields and starts the loading animation. When the button reports that
 * it is minimized, a reCAPTCHA token is fetched and passed to authorize, which logs in and routes
 * each outcome through the login listener. A successful login plays the exit animation, and its
 * end callback opens PINCreatedFragment with the same PIN. Failures revert the button and show an
 * inline notification that collapses after five seconds.
 */
package obg.customer.login.ui.fragment;

import android.app.Dialog;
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

import androidx.fragment.app.Fragment;

import java.util.Locale;

import obg.authentication.listener.AuthenticationChallengesEventListener;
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
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;
import obg.common.ui.view.ThemedLoadingButton;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentVerifyAccountBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to its own loading button so that the button's animation stages drive the network
 * request and the navigation after it.
 */
public class VerifyAccountFragment extends LoginBaseFragment implements ThemedLoadingButton.LoadingButtonStateListener {

    private final static Logger log = LoggerFactory.getLogger(VerifyAccountFragment.class);

    /**
     * Set by the injection call in the constructor, as are the other package-private service
     * fields below; nothing else in this class assigns them.
     */
    DialogFactory dialogFactory;

    NavigationController navigationController;

    ConfigurationService configurationService;

    AuthenticationService authenticationService;

    PINService pinService;

    InputMethodManager inputMethodManager;

    private FragmentVerifyAccountBinding binding;

    private VerifyAccountViewModel viewModel;

    /**
     * Read from the "pin" argument. It stays null when there are no arguments or no such key, and
     * is then passed on as null to storeLoginCredentials and the next screens.
     */
    private String pin;

    private Bundle bundle;

    /**
     * Cached in onCreateView; authorize checks it to decide whether to attach sessionID as the
     * black box on the credentials.
     */
    private boolean dalsalioEnabled;

    /**
     * Read from the "isVerifyPin" argument (default false); it only chooses the button label in
     * initContent.
     */
    private boolean isVerification;

    public VerifyAccountFragment() {
        super();

        // Injecting in the constructor makes the services available before onCreateView runs,
        // which reads configurationService at once.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedState) {
        binding = FragmentVerifyAccountBinding.inflate(inflater, container, false);

        // Without this registration onLoadingButtonMinimized and onLoadingButtonExit would never
        // be called, so no login request or navigation would happen.
        binding.verifyAccountCreatePinButton.setStateListener(this);

        viewModel = new VerifyAccountViewModel();

        binding.setViewModel(viewModel);

        // The config is read once per view creation; a config change does not affect an already
        // created view.
        dalsalioEnabled = configurationService.getConfig().isDalsalioEnabled();
        if (dalsalioEnabled) {
            initDalsalio(configurationService.getConfig().getDalsalioOrgId());
        }

        // Also kept in the field, although pin and isVerification are extracted right away.
        bundle = getArguments();
        if (bundle != null) {
            pin = bundle.getString("pin", null);
            isVerification = bundle.getBoolean("isVerifyPin", false);
        }

        getActivity().setTitle(getString(R.string.customer_verifyaccount_title));

        navigationController.setToolbarIcon(IconFont.back);
        // The toolbar back action only pops the back stack; it does not cancel a login already in
        // flight.
        navigationController.setToolbarUpAction(new Runnable() {
            @Override
            public void run() {
                navigationController.popBackStack();
            }
        });

        initContent();

        return binding.getRoot();
    }

    @Override
    protected void onErrorCanBeHandled(AuthenticationOBGError.Code errorCode) {
        log.error("Unable to login: " + errorCode);
        binding.verifyAccountCreatePinButton.doRevertAnimation();
        showInAppNotification(getString(ErrorMessageMapper.getErrorMessageResource(errorCode)));
    }

    @Override
    public void onLoadingButtonExit() {
        Bundle bundle = new Bundle();
        bundle.putString("pin", pin);

        PINCreatedFragment pinCreatedFragment = new PINCreatedFragment();
        pinCreatedFragment.setArguments(bundle);

        NavigationTransaction navigationTransaction = new NavigationTransaction(pinCreatedFragment)
                .enterAnimation(R.anim.slide_in_from_bottom)
                .exitAnimation(android.R.anim.fade_out);
        navigationController.setMainContent(navigationTransaction);
    }

    @Override
    public void onLoadingButtonMinimized() {
        RecaptchaClient recaptchaClient = RecaptchaClient.getClient();
        recaptchaClient.executeLoginAction(requireActivity().getApplication(), configurationService.getConfig().getRecaptchaSiteKeyValue(), configurationService.getConfig().getIsRecaptchaEnabled(), recaptchaToken -> authorize(recaptchaToken));
    }

    @Override
    public void onResume() {
        super.onResume();

        // pass a delayed runnable to revert button animation
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.verifyAccountCreatePinButton.doRevertAnimation();
            }
        };
        binding.verifyAccountCreatePinButton.postDelayed(runnable, 250);
    }

    private void initContent() {
        // Both watchers copy the typed text into the view model, which supplies the credentials in
        // authorize. They also clear the layout's error and hide child 1, the same child that
        // validateFields shows on an empty field.
        final TextWatcher emailTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                if (!binding.email.toString().equals(text)) {
                    viewModel.updateEmail(text);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailInputLayout.setError(null);
                binding.emailInputLayout.setErrorEnabled(false);
                // getChildAt returns null when the layout has fewer than two children, so the hide
                // step is skipped then.
                if (binding.emailInputLayout.getChildAt(1) != null) {
                    binding.emailInputLayout.getChildAt(1).setVisibility(View.GONE);
                }
            }
        };
        final TextWatcher passwordTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                if (!binding.password.toString().equals(text)) {
                    viewModel.updatePassword(text);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.passwordInputLayout.setError(null);
                binding.passwordInputLayout.setErrorEnabled(false);
                if (binding.passwordInputLayout.getChildAt(1) != null) {
                    binding.passwordInputLayout.getChildAt(1).setVisibility(View.GONE);
                }
            }
        };

        String email = pinService.getEmail();

        // The watcher is added before setText so that the prefilled email from pinService also
        // reaches the view model.
        binding.email.addTextChangedListener(emailTextWatcher);
        binding.email.setText(email);

        // The input type and the transformation method together make the password field show
        // masked characters.
        binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.password.setTransformationMethod(new PasswordTransformationMethod());
        binding.password.addTextChangedListener(passwordTextWatcher);

        // When an email is prefilled, the cursor goes straight to the password field.
        if (email != null) {
            binding.password.requestFocus();
        }

        // Verification mode shows the verify title on the button; otherwise the confirm-PIN title
        // is used.
        if (isVerification) {
            binding.verifyAccountCreatePinButton.setText(getString(R.string.customer_verifyaccount_title));
        } else {
            binding.verifyAccountCreatePinButton.setText(getString(R.string.customer_confirmpin_title));
        }
        binding.verifyAccountCreatePinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading animation starts only when both fields are non-empty. It leads to
                // onLoadingButtonMinimized and so to the request. The keyboard is hidden on every
                // tap, valid or not.
                if (validateFields()) {
                    binding.verifyAccountCreatePinButton.doLoadingAnimation();
                }

                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    currentFocus.clearFocus();
                }
            }
        });

    }

    /**
     * Builds credentials from the view model, attaches the dalsalio session ID when that is
     * enabled, and calls run() to start the login. Each listener callback either navigates, shows
     * a dialog or reports an error. Without a network only a notification is shown and no request
     * is made.
     */
    private void authorize(String recaptchaToken) {
        if (NetworkingUtil.isNetworkAvailable(getContext())) {
            Credentials credentials = new Credentials(viewModel.getEmail(), viewModel.getPassword());
            if (dalsalioEnabled) {
                credentials.setIovationBlackBox(sessionID);
            }

            authenticationService
                    .login(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), recaptchaToken)
                    .listener(new TrackedLoginListener() {
                        // Hands the username, password, terms token and error code to
                        // TermsAndConditionsFragment, added to the back stack so that back returns
                        // here.
                        @Override
                        public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError error,
                                                                    Credentials credentials) {
                            Bundle bundle = new Bundle();
                            bundle.putString("username", credentials.getUsername());
                            bundle.putString("password", credentials.getPassword());
                            bundle.putString("TERMS_AND_CONDITIONS_TOKEN",
                                    error.getTermsAndConditionsRejectedResponse().getToken());
                            bundle.putString("TERMS_AND_CONDITIONS_ERROR_CODE",
                                    error.getErrorCode().toString());

                            Fragment termsAndConditionsFragment = new TermsAndConditionsFragment();
                            termsAndConditionsFragment.setArguments(bundle);
                            navigationController.setMainContent(
                                    new NavigationTransaction(termsAndConditionsFragment).addToBackStack(true));
                        }

                        @Override
                        public void onCustomerNotAllowed(boolean isSessionsV2) {
                            handleCustomerNotAllowed(isSessionsV2);
                        }

                        // This and several callbacks below map their outcome to one fixed error
                        // code and pass it to the inherited handleError.
                        @Override
                        public void onSessionLimitExpired() {
                            handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
                        }

                        @Override
                        public void customerDataNotVerified(CustomerDataNotConfirmedModel error) {
                        }

                        @Override
                        public void onLoggedIn() {
                            super.onTrackLogin(0);

                            binding.verifyAccountCreatePinButton.doExitAnimation();

                            pinService.storeLoginCredentials(viewModel.getEmail(), viewModel.getPassword(), pin);
                        }

                        @Override
                        public void onAccountNotVerified() {
                            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
                        }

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
                        public void onInvalidCredentials() {
                            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);
                        }

                        @Override
                        public void onInvalidOTPCredential(int statusCode) {
                        }

                        @Override
                        public void onMaxAttemptsReached() {
                            binding.verifyAccountCreatePinButton.doRevertAnimation();

                            dialogFactory.createCustomDialog(getActivity())
                                    .addTitle(getString(R.string.customer_locked_account_title))
                                    .setAutoCloseAfterSelection(true)
                                    .addMessage(getString(R.string.customer_attempts_dialog_text))
                                    .addPrimaryButton(getString(R.string.customer_locked_account_reset),
                                            new DialogButtonListener() {
                                                @Override
                                                public void onButtonClick(Dialog dialog) {
                                                    NavigationTransaction navigationTransaction = new NavigationTransaction(new ResetPasswordFragment())
                                                            .addToBackStack(true);
                                                    navigationController.setMainContent(navigationTransaction);
                                                }
                                            })
                                    .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), null)
                                    .setMandatory(true)
                                    .show();
                        }

                        @Override
                        public void onLoginFailed(AuthenticationOBGError authenticationOBGError) {
                            handleError(authenticationOBGError.getErrorCode());
                        }

                        @Override
                        public void onLegacyTermsAndConditionsNotAccepted(
                                AuthenticationOBGError.Code errorCode, LegacyCredentials credentials) {
                            LegacyTACFragment legacyTACFragment = LegacyTACFragment
                                    .newInstance(credentials.getEmail(), credentials.getPassword());
                            navigationController
                                    .setMainContent(new NavigationTransaction(legacyTACFragment).addToBackStack(true));

                        }

                        @Override
                        public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse privacyPolicyNotAcceptedResponse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("username", credentials.getUsername());
                            bundle.putString("password", credentials.getPassword());
                            bundle.putString("TERMS_AND_CONDITIONS_TOKEN", privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
                            bundle.putString("jurisdiction", privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());
                            bundle.putString("pin", pin);
                            Fragment fragment = new UpdatePrivacyPolicyFragment();
                            fragment.setArguments(bundle);
                            navigationController.setMainContent(
                                    new NavigationTransaction(fragment).addToBackStack(false));
                        }

                        @Override
                        public void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isSuspiciousLogin) {
                            if (isSuspiciousLogin) {
                                CommunicationMethods[] communicationMethods = twoFactorAuthenticationObgErrorResponse.getCommunicatinMethods();
                                for (CommunicationMethods communicationMethod: communicationMethods){
                                    // Lowercasing with Locale.ROOT makes "EMAIL" or "Email" match
                                    // whatever the device language is.
                                    if(communicationMethod.getChannel().toLowerCase(Locale.ROOT).equals("email")){
                                        CommunicationMethods[] communicationMethodList = new CommunicationMethods[1];
                                        communicationMethodList[0] = communicationMethod;
                                        twoFactorAuthenticationObgErrorResponse.setCommunicationMethod(communicationMethodList);
                                        twoFactorAuthenticationObgErrorResponse.setPrimaryMethod(communicationMethod);
                                    }
                                }
                            }

                            // Set whether or not the narrowing ran, so the OTP screen receives the
                            // flag in both cases.
                            twoFactorAuthenticationObgErrorResponse.setIsSuspiciousLogin(isSuspiciousLogin);

                            if (twoFactorAuthenticationObgErrorResponse.getPrimaryCommunicationMethod().getChannel() == null) {
                                return;
                            }

                            authenticationService.callAuthenticationChallengesAPI(twoFactorAuthenticationObgErrorResponse.getPrimaryChannel(), twoFactorAuthenticationObgErrorResponse.getChallengeToken())
                                    .listener(new AuthenticationChallengesEventListener() {
                                        @Override
                                        public void onError() {
                                            // Any failure to request the challenge is reported as
                                            // UNSPECIFIED.
                                            handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                                        }

                                        @Override
                                        public void maxAttemptsReached() {
                                            dialogFactory.createCustomDialog(getActivity())
                                                    .addTitle(getString(R.string.customer_locked_account_title))
                                                    .setAutoCloseAfterSelection(true)
                                                    .addMessage(getString(R.string.security_reason_account_locked))
                                                    .addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
                                                        @Override
                                                        public void onButtonClick(Dialog dialog) {
                                                            dialog.cancel();
                                                        }
                                                    })
                                                    .setMandatory(true)
                                                    .show();
                                        }

                                        @Override
                                        public void otpSent(AuthenticationChallengesOTPVerify authenticationChallengesOTPVerify) {
                                            TwoFactorAuthenticationOTPFragment nextFragment = TwoFactorAuthenticationOTPFragment.newInstance(twoFactorAuthenticationObgErrorResponse, credentials, pin, authenticationChallengesOTPVerify.getTokenValidUntil());
                                            navigationController.setMainContent(
                                                    new NavigationTransaction(nextFragment).addToBackStack(false));
                                        }
                                    }).run();
                        }

                        @Override
                        public void resetPassword() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is from email reset password",true);
                            Fragment fragment = new ResetPasswordFragment();
                            fragment.setArguments(bundle);
                            navigationController.setMainContent(
                                    new NavigationTransaction(fragment).addToBackStack(true));
                        }
                    }).run();
        } else {
            // No request is made offline; the notification also reverts the loading button.
            log.error("No internet connection");
            showInAppNotification(getString(R.string.customer_no_internet_connection));
        }
    }

    /**
     * Reverts the button, sets the message and expands the notification frame over 300 ms. After
     * 5000 ms it collapses the frame with the same animation class; the last argument is 0 for the
     * show and 1 for the hide.
     */
    private void showInAppNotification(String message) {
        binding.verifyAccountCreatePinButton.doRevertAnimation();

        binding.notification.notificationTitle.setText(message);
        final Animation notificationInAnimation =
                new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300,
                        0);
        binding.notification.notificationFrame.startAnimation(notificationInAnimation);

        final Runnable notificationOutRunnable = new Runnable() {
            @Override
            public void run() {
                // The delayed runnable may fire after the activity is gone, so the collapse only
                // runs while it is still alive.
                if (UICheckUtil.isActivityAlive(getActivity())) {
                    final Animation notificationOutAnimation =
                            new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300,
                                    1);
                    binding.notification.notificationFrame.startAnimation(notificationOutAnimation);
                }
            }
        };

        binding.notification.notificationFrame.postDelayed(notificationOutRunnable, 5000);
    }

    /**
     * Checks both fields without stopping at the first failure, so both errors can show at once.
     * Example: email "a@b" and an empty password return false with only the password error shown,
     * and child 1 of the email layout hidden.
     */
    private boolean validateFields() {
        boolean valid = true;

        if (binding.email.getText().toString().isEmpty()) {
            binding.emailInputLayout.setError(getString(R.string.customer_error_login_email));
            binding.emailInputLayout.getChildAt(1).setVisibility(View.VISIBLE);
            valid = false;
        } else {
            // The child-count guard here avoids a null child when hiding.
            if (binding.emailInputLayout.getChildCount() > 1) {
                binding.emailInputLayout.getChildAt(1).setVisibility(View.GONE);
            }
        }
        if (binding.password.getText().toString().isEmpty()) {
            binding.passwordInputLayout.setError(getString(R.string.customer_error_login_password));
            binding.passwordInputLayout.getChildAt(1).setVisibility(View.VISIBLE);
            valid = false;
        } else {
            if (binding.passwordInputLayout.getChildCount() > 1) {
                binding.passwordInputLayout.getChildAt(1).setVisibility(View.GONE);
            }
        }

        return valid;
    }
}
