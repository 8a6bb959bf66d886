/*
 * Shows an updated privacy policy during login and, once the user accepts it, records the
 * acceptance and retries the login. onCreateView inflates the shared terms layout, reads username,
 * password and token from the arguments, and loads the policy text into the view model;
 * onActivityCreated then wires the accept and decline buttons. Accepting sends the stored token to
 * the customers service, gets a reCAPTCHA token, and passes it to login, whose listener sends each
 * outcome to an error dialog, another screen, or finishing the activity. Declining or pressing
 * back returns to the login page. The credentials field links argument parsing, the accept button
 * and the login listener.
 */
package obg.customer.login.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.global.ui.fragment.TabContent;

import java.util.Locale;
import java.util.Objects;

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
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;
import obg.content.listener.PageTypeListener;
import obg.content.model.response.UpdatedPrivacyPolicy;
import obg.content.service.ContentService;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentTermsAndConditionsBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.TCContentListener;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel;
import obg.customers.listener.TermsAndConditionsListener;
import obg.customers.model.request.TermsAndConditionsToken;
import obg.customers.service.CustomersService;

public class UpdatePrivacyPolicyFragment extends TabContent {

    /**
     * Services filled by the injection in the constructor; no method of this class assigns them.
     */
    AuthenticationService authenticationService;
    ConfigurationService configurationService;
    NavigationController navigationController;
    CustomersService customersService;
    ContentService contentService;
    PINService pinService;
    DialogFactory dialogFactory;

    private FragmentTermsAndConditionsBinding binding;
    /**
     * Privacy policy token from the arguments, sent back on accept; stays null when the arguments
     * bundle is empty.
     */
    private String token;
    private String jurisdiction;
    private TermsAndConditionsViewModel model;
    /**
     * Built only from a non-empty arguments bundle; while it is null the accept button does
     * nothing.
     */
    private Credentials credentials;
    /**
     * Login method passed to onTrackLogin after a successful login: 1 when a PIN exists without
     * biometrics, 2 with biometrics, otherwise left at its current value (initially 0).
     */
    private int loginMethod = 0;

    @Deprecated
    public UpdatePrivacyPolicyFragment() {
        // Injection runs in the constructor, so the service fields are set before any lifecycle
        // callback uses them.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Instantiates a new instance of {@link UpdatePrivacyPolicyFragment}.
     *
     * @return the instance of {@link UpdatePrivacyPolicyFragment}
     */
    @NonNull
    public static UpdatePrivacyPolicyFragment newInstance() {
        // The attached bundle is empty, and onCreateView treats an empty bundle as having no
        // credentials, so callers such as updatePrivacyPolicy replace it through setArguments with
        // a filled bundle.
        UpdatePrivacyPolicyFragment fragment = new UpdatePrivacyPolicyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both listeners use binding, which onCreateView has already assigned by the time this
        // callback runs.
        setAcceptListener();
        setDeclineListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The terms-and-conditions layout is reused; its own title view is hidden because the
        // activity title carries the heading.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, container, false);

        Objects.requireNonNull(getActivity()).setTitle(getString(R.string.changes_in_our_privacy_policy));
        binding.titleThemedtextview.setVisibility(View.GONE);

        model = new TermsAndConditionsViewModel();

        binding.setViewModel(model);

        Bundle bundle = getArguments();
        // Only a non-empty bundle supplies credentials and the token and shows the buttons; a
        // missing key gives a null value rather than an error.
        if (bundle != null && bundle.size() != 0) {
            setupCredentials(bundle.getString("username"), bundle.getString("password"));
            token = bundle.getString("TERMS_AND_CONDITIONS_TOKEN");
            jurisdiction = bundle.getString("jurisdiction");
            model.setButtonVisibility(true);
        }

        // The policy is fetched asynchronously; the text is set on the view model when it arrives,
        // and links in it become clickable only after onContentLoaded fires.
        contentService.getUpdatedPrivacyPolicy().listener(new PageTypeListener<UpdatedPrivacyPolicy>() {
            @Override
            public void onTermsAndConditionsReceived(UpdatedPrivacyPolicy updatedPrivacyPolicy) {
                model.setText(updatedPrivacyPolicy, new TCContentListener() {
                    @Override
                    public void onContentLoaded() {
                        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    public void onURLClicked(String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // startActivity runs only if some installed app can handle the URL, since
                        // starting an unresolvable intent throws ActivityNotFoundException.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }); }

            @Override
            public void onTermsAndConditionsRequestFailed() {

            }
        }).run();

        // Back presses take the same path as the decline button.
        Runnable backPressedAction = new Runnable() {
            @Override
            public void run() {
                returnToLoginPage();
            }
        };
        navigationController.setBackPressedAction(backPressedAction);

        return binding.getRoot();
    }

    /**
     * The toolbar is restored with a slide animation in every case, but the back stack is popped
     * only while UICheckUtil reports this fragment attached.
     */
    private void returnToLoginPage() {
        navigationController.setToolbarVisibility(View.VISIBLE, R.anim.slide_top_in);
        if (UICheckUtil.isFragmentAttached(this)) {
            navigationController.popBackStack();
        }
    }

    /**
     * Receives the reCAPTCHA token from RecaptchaClient and logs in with the stored credentials
     * and the configured site key; the listener below maps each login outcome to a dialog, a new
     * screen, or finishing the activity.
     */
    private void login(final String recaptchaToken) {

        authenticationService.login(credentials,
                configurationService.getConfig().getRecaptchaSiteKeyValue(), recaptchaToken).listener(new TrackedLoginListener() {

            @Override
            public void onInvalidCredentials() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);
            }

            @Override
            public void onInvalidOTPCredential(int invalidAttemptsLeft) { }

            @Override
            public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError error, Credentials credentials) {
                // Terms not accepted, legacy terms not accepted and maximum attempts all finish
                // the hosting activity instead of showing a dialog.
                closeLogin();
            }

            @Override
            public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code error, LegacyCredentials credential) {
                closeLogin();
            }

            @Override
            public void onMaxAttemptsReached() {
                closeLogin();
            }

            @Override
            public void onAccountNotVerified() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
            }

            @Override
            public void onSessionLimitExpired() {
                handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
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
            public void onCustomerNotAllowed(boolean isCountryBlocked) {
                handleCustomerNotAllowed(isCountryBlocked);
            }

            @Override
            public void resetPassword() {
                // Opens password reset flagged as coming from an email reset, on the back stack so
                // back returns here.
                Bundle resetPasswordBundle = new Bundle();
                resetPasswordBundle.putBoolean("is from email reset password", true);
                Fragment fragment = new ResetPasswordFragment();
                fragment.setArguments(resetPasswordBundle);
                navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(true));
            }

            @Override
            public void onLoginFailed(AuthenticationOBGError authenticationOBGError) {
                handleError(authenticationOBGError.getErrorCode());
            }

            @Override
            public void customerDataNotVerified(CustomerDataNotConfirmedModel customerDataNotConfirmedModel) { }

            @Override
            public void onPasswordLoginNotAllowed() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
            }

            @Override
            public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse error) {
                // If the retried login again reports an unaccepted policy, a new instance of this
                // fragment gets the same credentials and the new token, and is not added to the
                // back stack.
                Bundle bundle = new Bundle();
                bundle.putString("username", credentials.getUsername());
                bundle.putString("password", credentials.getPassword());
                bundle.putString("TERMS_AND_CONDITIONS_TOKEN", error.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
                bundle.putString("jurisdiction", error.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());
                final Fragment fragment = UpdatePrivacyPolicyFragment.newInstance();
                fragment.setArguments(bundle);
                navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(false));
            }

            @Override
            public void onLoggedIn() {

                // The bundle built in updatePrivacyPolicy has no pin entry, so on that route pin
                // is null.
                String pin = getArguments().getString("pin");

                // With a pin, the credentials are stored under it and PINCreatedFragment is shown;
                // the biometric checks below still run afterwards.
                if (pin != null) {
                    pinService.storeLoginCredentials(credentials.getUsername(), credentials.getPassword(), pin);

                    Bundle bundle = new Bundle();
                    bundle.putString("pin", pin);
                    Fragment fragment = new PINCreatedFragment();
                    fragment.setArguments(bundle);

                    NavigationTransaction transaction = new NavigationTransaction(fragment).enterAnimation(R.anim.slide_in_from_bottom);
                    navigationController.setMainContent(transaction);

                }

                // Without biometrics: an existing PIN shows PINCreatedFragment with method 1;
                // otherwise, when the stored PIN decision is true the customer is offered
                // EnablePINFragment; in any remaining case the activity finishes.
                if (!pinService.hasBiometric()) {

                    if (pinService.hasPIN()) {
                        loginMethod = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("pin", pin);
                        Fragment fragment = new PINCreatedFragment();
                        fragment.setArguments(bundle);
                        NavigationTransaction transaction = new NavigationTransaction(fragment).enterAnimation(R.anim.slide_in_from_bottom);
                        navigationController.setMainContent(transaction);

                    } else if (pinService.hasPIN()) {
                        closeLogin();

                    } else if (pinService.getPINDecision()) {

                        // Ask the customer whether they wish to enable PIN
                        LoginCredentials loginCredentials = new LoginCredentials();
                        // EnablePINFragment gets a LoginCredentials copy of username and password;
                        // with null credentials nothing is shown and the activity stays open.
                        if (credentials != null) {
                            loginCredentials.setUsername(credentials.getUsername());
                            loginCredentials.setPassword(credentials.getPassword());

                            NavigationTransaction transaction = new NavigationTransaction(EnablePINFragment.newInstance(true, loginCredentials));
                            transaction = transaction.enterAnimation(R.anim.slide_in_from_bottom);

                            navigationController.setMainContent(transaction);
                        }

                    } else {
                        closeLogin();
                    }

                } else {
                    // Biometrics available: record method 2 and finish the login activity.
                    loginMethod = 2;
                    closeLogin();

                }

                // For example, a login with biometrics tracks 2, a PIN without biometrics tracks
                // 1.
                super.onTrackLogin(loginMethod);

            }

            @Override
            public void show2FAOtpScreen(@NonNull final TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isSuspicious) {
                // For a suspicious login, only email is offered: every method whose channel,
                // lowercased with Locale.ROOT so the device language cannot change the comparison,
                // equals "email" becomes the sole method and the primary one. If several match,
                // the last wins; if none match, the response is unchanged.
                if(isSuspicious) {
                    CommunicationMethods[] communicationMethods = twoFactorAuthenticationObgErrorResponse.getCommunicatinMethods();
                    CommunicationMethods communicationMethods2[] = new CommunicationMethods[1];
                    for (CommunicationMethods communicationMethod : communicationMethods) {
                        if (communicationMethod.getChannel().toLowerCase(Locale.ROOT).equals("email")) {
                            communicationMethods2[0] = communicationMethod;
                            twoFactorAuthenticationObgErrorResponse.setCommunicationMethod(communicationMethods2);
                            twoFactorAuthenticationObgErrorResponse.setPrimaryMethod(communicationMethod);
                        }
                    }
                }

                // The flag is stored on the response, which is later handed to the OTP fragment.
                twoFactorAuthenticationObgErrorResponse.setIsSuspiciousLogin(isSuspicious);

                // With no primary channel, the method returns without requesting a challenge or
                // showing anything.
                if (twoFactorAuthenticationObgErrorResponse.getPrimaryCommunicationMethod().getChannel() == null) {
                    return;
                }

                // Requests an OTP on the primary channel using the challenge token; on success the
                // OTP screen gets the response, credentials, pin and token expiry time, and
                // replaces this screen without a back stack entry.
                authenticationService.callAuthenticationChallengesAPI(twoFactorAuthenticationObgErrorResponse.getPrimaryChannel(), twoFactorAuthenticationObgErrorResponse.getChallengeToken())
                        .listener(new AuthenticationChallengesEventListener() {
                            @Override
                            public void otpSent(final AuthenticationChallengesOTPVerify authenticationChallengesOTPVerify) {
                                String pin = getArguments().getString("pin");
                                final Fragment fragment = TwoFactorAuthenticationOTPFragment.newInstance(twoFactorAuthenticationObgErrorResponse, credentials, pin, authenticationChallengesOTPVerify.getTokenValidUntil());
                                navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(false));
                            }

                            @Override
                            public void maxAttemptsReached() {
                                // Both challenge failures go through the same error dialog, with a
                                // specific code for too many attempts.
                                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED);
                            }

                            @Override
                            public void onError() {
                                handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                            }
                        }).run();
            }

        }).run();

    }

    /**
     * A Credentials object is created even when username or password is null.
     */
    private void setupCredentials(String username, String password) {
        credentials = new Credentials();
        credentials.setUsername(username);
        credentials.setPassword(password);
    }

    private void setAcceptListener() {
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without credentials from the arguments, the click is ignored.
                if (credentials != null) {

                    // Accept chain: send the token, then on success run the reCAPTCHA login action
                    // with the configured site key and enabled flag, and pass its result to login.
                    // A failed acceptance finishes the activity.
                    customersService.acceptPrivacyPolicyAgreement(new TermsAndConditionsToken(token)).listener(new TermsAndConditionsListener() {
                        @Override
                        public void onTermsAndConditionsAccepted() {
                            RecaptchaClient.getClient()
                                    .executeLoginAction(requireActivity().getApplication(),
                                            configurationService.getConfig().getRecaptchaSiteKeyValue(),
                                            configurationService.getConfig().getIsRecaptchaEnabled(),
                                            UpdatePrivacyPolicyFragment.this::login);
                        }

                        @Override
                        public void onAcceptTermsAndConditionsFailed() {
                            closeLogin();
                        }
                    }).run();
                }
            }
        });
    }

    private void setDeclineListener() {
        binding.btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnToLoginPage();
            }
        });
    }

    /**
     * Maps the code to a message resource first, then returns silently when the activity is gone
     * or finishing or the factory returns no dialog; otherwise it shows a dialog whose single OK
     * button cancels it.
     */
    private void handleError(AuthenticationOBGError.Code errorCode) {

        int errorTextRes = ErrorMessageMapper.getErrorMessageResource(errorCode);

        final Activity activity = getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        final CustomDialog dialog = dialogFactory.createCustomDialog(activity);

        if (dialog == null) {
            return;
        }

        dialog.addMessage(getString(errorTextRes));
        dialog.addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
            @Override
            public void onButtonClick(Dialog dialog) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Finishes the whole hosting activity rather than popping one screen, and only while
     * UICheckUtil reports this fragment attached.
     */
    private void closeLogin() {
        if (UICheckUtil.isFragmentAttached(this)) {
            getActivity().finish();
        }
    }

    /**
     * A country block shows the not-allowed message; any other not-allowed case finishes the
     * activity without a message.
     */
    private void handleCustomerNotAllowed(boolean isCountryBlocked) {

        if (isCountryBlocked) {
            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED);

        } else {
            closeLogin();

        }
    }
}
