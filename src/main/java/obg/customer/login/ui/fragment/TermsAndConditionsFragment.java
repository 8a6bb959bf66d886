/*
 * Shows the terms screen that appears during login and fills it with text from three content
 * requests. When the user taps Accept, it sends the stored token to the customers service and then
 * runs login again with the saved credentials. onCreateView copies the newInstance arguments into
 * the credentials, token, jurisdiction and errorCode fields, which the click handlers and login
 * callbacks share. onCreateView has to run before onActivityCreated, because the button wiring
 * uses the binding it creates. The login listener turns each outcome into an error dialog, a new
 * screen set through the navigation controller, or finishing the host activity.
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

import javax.inject.Inject;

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
import obg.content.listener.SGAUpdatedTCListener;
import obg.content.listener.SGAUpdatedTCSummaryListener;
import obg.content.model.response.BaseTermsAndConditions;
import obg.content.model.response.TermsAndConditionsSummaryUpdated;
import obg.content.model.response.TermsAndConditionsUpdated;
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

/**
 * The fragment is its own TermsAndConditionsListener, so the accept request reports back to
 * onTermsAndConditionsAccepted or onAcceptTermsAndConditionsFailed.
 */
public class TermsAndConditionsFragment
        extends TabContent implements TermsAndConditionsListener {

    @Inject
    AuthenticationService authenticationService;
    @Inject
    ConfigurationService configurationService;
    @Inject
    ContentService contentService;
    @Inject
    CustomersService customersService;
    @Inject
    DialogFactory dialogFactory;
    @Inject
    NavigationController navigationController;
    @Inject
    PINService pinService;

    /**
     * Set in onCreateView. The button listeners and content callbacks all dereference it, so they
     * rely on the view having been created.
     */
    private FragmentTermsAndConditionsBinding binding;
    /**
     * Built from the username, password and SGA_TOKEN arguments. It stays null when the fragment
     * comes from the no-argument newInstance, and then Accept does nothing.
     */
    private Credentials credentials;
    private int loginMethod = 0;
    private TermsAndConditionsViewModel model;
    /**
     * Terms token read from the arguments. It is sent with the accept request and later passed to
     * login.
     */
    private String token;
    private TermsAndConditionsListener termsAndConditionsListener;
    private String jurisdiction;
    /**
     * Decides which accept call is made: the privacy-policy agreement when it matches the
     * latest-terms-not-accepted code, otherwise terms acceptance.
     */
    private String errorCode;

    @Deprecated
    /**
     * @deprecated use newInstance methods
     */
    public TermsAndConditionsFragment() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    /**
     * Always attaches an empty Bundle, so the six-argument overload can call getArguments and fill
     * it without a null check; onCreateView treats a Bundle of size zero as having no arguments.
     */
    @NonNull
    public static TermsAndConditionsFragment newInstance() {
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The keys written here must match the ones read in onCreateView. For example, SGA_TOKEN
     * becomes the credentials' token and TERMS_AND_CONDITIONS_ERROR_CODE becomes errorCode.
     */
    @NonNull
    public static TermsAndConditionsFragment newInstance(String username, String password, String sgaToken, String jurisdiction, String token, String errorCode) {
        TermsAndConditionsFragment fragment = newInstance();
        Bundle arguments = fragment.getArguments();
        arguments.putString("username", username);
        arguments.putString("password", password);
        arguments.putString("SGA_TOKEN", sgaToken);
        arguments.putString("jurisdiction",jurisdiction);
        arguments.putString("TERMS_AND_CONDITIONS_TOKEN", token);
        arguments.putString("TERMS_AND_CONDITIONS_ERROR_CODE",errorCode);
        return fragment;
    }

    /**
     * Finishes the host activity only while the fragment is attached, because getActivity returns
     * null once the fragment is detached.
     */
    private void closeLogin() {
        if (UICheckUtil.isFragmentAttached(this)) {
            getActivity().finish();
        }
    }

    /**
     * When customerNotFound is true, the not-allowed error dialog is shown; when it is false, the
     * activity is simply finished.
     */
    private void handleCustomerNotAllowed(boolean customerNotFound) {
        if (customerNotFound) {
            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED);
        } else {
            closeLogin();
        }
    }

    /**
     * Maps the code to a string resource through ErrorMessageMapper and shows it in a dialog with
     * one OK button. Nothing is shown if the activity is gone or finishing, or if the factory
     * returns no dialog.
     */
    private void handleError(AuthenticationOBGError.Code errorCode) {
        int errorMessage = ErrorMessageMapper.getErrorMessageResource(errorCode);

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            CustomDialog customDialog = dialogFactory.createCustomDialog(activity);
            if (customDialog != null) {
                customDialog.addMessage(getString(errorMessage));
                customDialog.addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text),
                        new DialogButtonListener() {
                            @Override
                            public void onButtonClick(Dialog dialog) {
                                dialog.cancel();
                            }
                        });
                customDialog.show();
            }
        }
    }

    /**
     * Logs in again with the saved credentials and the configured reCAPTCHA site key, and sends
     * each listener outcome to a dialog, a new screen or closing the activity.
     */
    private void login(String pinBlock) {
        authenticationService.login(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), pinBlock)
                .listener(new TrackedLoginListener() {
                    @Override
                    public void customerDataNotVerified(CustomerDataNotConfirmedModel customerDataNotConfirmedModel) {
                    }

                    @Override
                    public void onAccountNotVerified() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
                    }

                    @Override
                    public void onCustomerNotAllowed(boolean customerNotFound) {
                        handleCustomerNotAllowed(customerNotFound);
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
                    public void onInvalidCredentials() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);
                    }

                    @Override
                    public void onInvalidOTPCredential(int maxAttempts) {

                    }

                    // Both terms-not-accepted outcomes finish the activity rather than opening
                    // another terms screen.
                    @Override
                    public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code code, LegacyCredentials credentials) {
                        closeLogin();
                    }

                    @Override
                    public void onLoggedIn() {
                        // A PIN setup screen is offered only when no PIN exists yet and
                        // getPINDecision returns true; that screen receives the same username and
                        // password. In every other case the activity finishes.
                        if (!pinService.hasPIN() && pinService.getPINDecision()) {
                            LoginCredentials loginCredentials = new LoginCredentials();
                            loginCredentials.setUsername(credentials.getUsername());
                            loginCredentials.setPassword(credentials.getPassword());
                            NavigationTransaction navigationTransaction = new NavigationTransaction(EnablePINFragment.newInstance(true, loginCredentials))
                                    .enterAnimation(R.anim.slide_in_from_bottom);
                            navigationController.setMainContent(navigationTransaction);
                        } else {
                            closeLogin();
                        }
                    }

                    @Override
                    public void onLoginFailed(AuthenticationOBGError error) {
                        handleError(error.getErrorCode());
                    }

                    // Reaching the attempt limit ends the flow without a dialog.
                    @Override
                    public void onMaxAttemptsReached() {
                        closeLogin();
                    }

                    @Override
                    public void onPasswordLoginNotAllowed() {
                        handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
                    }

                    @Override
                    public void onSessionLimitExpired() {
                        handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
                    }

                    @Override
                    public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError error, Credentials credentials) {
                        closeLogin();
                    }

                    // Opens ResetPasswordFragment on the back stack, with the boolean under the
                    // key "is from email reset password" set to true.
                    @Override
                    public void resetPassword() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is from email reset password", true);
                        Fragment resetPasswordFragment = new ResetPasswordFragment();
                        resetPasswordFragment.setArguments(bundle);
                        NavigationTransaction navigationTransaction = new NavigationTransaction(resetPasswordFragment)
                                .addToBackStack(true);
                        navigationController.setMainContent(navigationTransaction);
                    }

                    @Override
                    public void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isSuspiciousLogin) {
                        // For a suspicious login, the methods are narrowed to the email channel,
                        // matched without regard to case. If several email entries exist the last
                        // one wins; if there is none, the response is left unchanged.
                        if (isSuspiciousLogin) {
                            CommunicationMethods communicatinMethods[] = twoFactorAuthenticationObgErrorResponse.getCommunicatinMethods();

                            for (CommunicationMethods communicatedata : communicatinMethods) {
                                if (communicatedata.getChannel().toLowerCase(Locale.ROOT).equals("email")) {
                                    twoFactorAuthenticationObgErrorResponse.setCommunicationMethod(new CommunicationMethods[]{communicatedata});
                                    twoFactorAuthenticationObgErrorResponse.setPrimaryMethod(communicatedata);
                                }
                            }
                        }
                        twoFactorAuthenticationObgErrorResponse.setIsSuspiciousLogin(isSuspiciousLogin);
                        // Without a primary channel there is nothing to send a code to, so no
                        // challenge request is made.
                        if (twoFactorAuthenticationObgErrorResponse.getPrimaryCommunicationMethod().getChannel() == null) {
                            return;
                        }
                        // Asks the server to send a one-time code over the primary channel. On
                        // success, the OTP screen receives the response, the credentials and the
                        // code's expiry time, and no back-stack entry is added.
                        authenticationService.callAuthenticationChallengesAPI(twoFactorAuthenticationObgErrorResponse.getPrimaryChannel(), twoFactorAuthenticationObgErrorResponse.getChallengeToken()).listener(new AuthenticationChallengesEventListener() {
                            @Override
                            public void maxAttemptsReached() {
                                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED);
                            }

                            @Override
                            public void onError() {
                                handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                            }

                            @Override
                            public void otpSent(AuthenticationChallengesOTPVerify otpSet) {
                                TwoFactorAuthenticationOTPFragment fragment = TwoFactorAuthenticationOTPFragment.newInstance(twoFactorAuthenticationObgErrorResponse, credentials, null, otpSet.getTokenValidUntil());
                                navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(false));
                            }
                        }).run();
                    }

                    // Passes the credentials, plus the privacy-policy token and jurisdiction, to
                    // UpdatePrivacyPolicyFragment under the same keys this fragment reads itself.
                    @Override
                    public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse privacyPolicyNotAcceptedResponse) {

                        Bundle bundle = new Bundle();
                        bundle.putString("username", credentials.getUsername());
                        bundle.putString("password", credentials.getPassword());
                        bundle.putString("TERMS_AND_CONDITIONS_TOKEN", privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
                        bundle.putString("jurisdiction", privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());

                        Fragment updatePolicy = new UpdatePrivacyPolicyFragment();
                        updatePolicy.setArguments(bundle);
                        NavigationTransaction navigationTransaction = new NavigationTransaction(updatePolicy)
                                .addToBackStack(false);
                        navigationController.setMainContent(navigationTransaction);
                    }

                }).run();
    }

    /**
     * Shows the toolbar that onCreateView hid and pops this screen. Both the Decline button and
     * the back-press action call this method.
     */
    private void returnToLoginPage() {
        navigationController.setToolbarVisibility(View.VISIBLE, R.anim.slide_top_in);
        navigationController.popBackStack();
    }

    private void setAcceptListener() {
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no credentials, meaning the fragment was created without arguments, Accept
                // does nothing.
                if (credentials != null) {
                    // The latest-terms-not-accepted code is compared as its enum string. That case
                    // sends the token as a privacy-policy agreement, and any other code sends it
                    // as terms acceptance; either result comes back to this fragment's listener
                    // methods.
                    if (errorCode.equals(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED.toString())) {
                        customersService.acceptPrivacyPolicyAgreement(new TermsAndConditionsToken(token))
                                .listener(TermsAndConditionsFragment.this)
                                .run();
                    } else {
                        customersService.acceptTermsAndConditions(new TermsAndConditionsToken(token))
                                .listener(TermsAndConditionsFragment.this)
                                .run();
                    }

                }
            }
        });
    }

    private void setDeclineListener() {
        binding.btnDecline.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returnToLoginPage();
            }
        });
    }

    /**
     * The SGA token is stored as the credentials' token, so it is sent with the later login.
     */
    private void setupCredentials(String username, String password, String sgaToken) {
        credentials = new Credentials();
        credentials.setUsername(username);
        credentials.setPassword(password);
        credentials.setToken(sgaToken);
    }

    /**
     * A failed accept ends the login flow by finishing the activity.
     */
    @Override
    public void onAcceptTermsAndConditionsFailed() {
        closeLogin();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The buttons are wired here because binding is already set: onCreateView runs before
        // onActivityCreated.
        setAcceptListener();
        setDeclineListener();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, container, false);

        model = new TermsAndConditionsViewModel();
        binding.setViewModel(model);
        Bundle arguments = getArguments();
        // An empty Bundle from the no-argument newInstance skips this block. That leaves
        // credentials, token, jurisdiction and errorCode null, and setButtonVisibility is never
        // called.
        if (arguments != null && arguments.size() != 0) {
            String username = arguments.getString("username");
            String password = arguments.getString("password");
            String sgaToken = arguments.getString("SGA_TOKEN");
            setupCredentials(username, password, sgaToken);
            token = arguments.getString("TERMS_AND_CONDITIONS_TOKEN");
            jurisdiction = arguments.getString("jurisdiction");
            errorCode = arguments.getString("TERMS_AND_CONDITIONS_ERROR_CODE");
            model.setButtonVisibility(true);
        }

        // The spinner stays until one of the three content requests succeeds, and whichever
        // arrives first hides it. The failure callbacks are empty, so if all three requests fail
        // the spinner keeps showing.
        binding.termsProgressBar.setVisibility(View.VISIBLE);

        // The full terms text goes into the model. Links in it become clickable only after the
        // model reports that content has loaded.
        contentService.getTermsAndConditions().listener(new PageTypeListener<BaseTermsAndConditions>() {
            @Override
            public void onTermsAndConditionsReceived(BaseTermsAndConditions termsAndConditions) {
                model.setText(termsAndConditions, new TCContentListener() {
                    @Override
                    public void onContentLoaded() {
                        binding.termsProgressBar.setVisibility(View.INVISIBLE);
                        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    public void onURLClicked(String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // Opens the link in another app only if some activity can handle the
                        // intent, which avoids ActivityNotFoundException.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onTermsAndConditionsRequestFailed() {
            }
        }).run();
        // The SGA update text is shown together with the jurisdiction read from the arguments.
        contentService.getTermsAndConditionsSGAUpdateText().listener(new SGAUpdatedTCListener() {
            @Override
            public void onUpdatedTextReceived(TermsAndConditionsUpdated termsAndConditions) {
                binding.termsProgressBar.setVisibility(View.INVISIBLE);
                model.setSGAUpdatedText(termsAndConditions.getText(), jurisdiction);
            }

            @Override
            public void onUpdatedTextRequestFailed() {
            }

        }).run();

        contentService.getTermsAndConditionsSGAUpdateSummaryText().listener(new SGAUpdatedTCSummaryListener() {
            @Override
            public void onUpdatedSummaryTextReceived(TermsAndConditionsSummaryUpdated termsAndConditionsSummaryUpdated) {
                binding.termsProgressBar.setVisibility(View.INVISIBLE);
                model.setSGAUpdatedSummaryText(termsAndConditionsSummaryUpdated.getText());
            }

            @Override
            public void onUpdatedSummaryTextRequestFailed() {

            }
        }).run();

        // Hides the toolbar and replaces back-press handling, so Back behaves like Decline;
        // returnToLoginPage shows the toolbar again.
        navigationController.setToolbarVisibility(View.GONE, R.anim.slide_top_out);

        Runnable backPressedAction = new Runnable() {

            @Override
            public void run() {
                returnToLoginPage();
            }
        };
        navigationController.setBackPressedAction(backPressedAction);

        termsAndConditionsListener = this;
        return binding.getRoot();
    }

    @Override
    public void onTermsAndConditionsAccepted() {
        // Once the accept call succeeds, login runs again, with the stored terms token passed as
        // the pinBlock argument.
        login(token);
    }


}
