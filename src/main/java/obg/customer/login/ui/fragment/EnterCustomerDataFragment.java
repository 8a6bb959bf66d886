/*
 * Collects a customer's nationality, document type and personal code, confirms them with the
 * authentication service, and then finishes the login that brought the customer here. The continue
 * button drives the flow. A valid form starts the button's loading animation, and the minimized
 * callback sends the profile confirmation. On success a reCAPTCHA token is fetched and passed to
 * login, whose listener routes each outcome to another fragment, an error dialog or closing the
 * activity. After a successful login, the button's exit callback either offers PIN setup or closes
 * the activity. Credentials and the confirmation model come from the fragment arguments read in
 * onCreateView.
 */
package obg.customer.login.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.global.ui.fragment.TabContent;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import obg.authentication.listener.AuthenticationChallengesEventListener;
import obg.authentication.listener.CustomerDataNotFoundListener;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.request.ProfileConfirmationRequestBody;
import obg.authentication.model.response.AuthenticationChallengesOTPVerify;
import obg.authentication.model.response.CommunicationMethods;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.CustomerNotFoundError;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.authentication.recaptcha.RecaptchaClient;
import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.model.OBGError;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.util.UICheckUtil;
import obg.common.ui.view.ThemedLoadingButton;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentEnterCustomerDataBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.i18n.listener.CountryListListener;
import obg.i18n.service.I18nService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tab content that also acts as the continue button's state listener, so the button's animation
 * stages call back into this class.
 */
public class EnterCustomerDataFragment extends TabContent implements ThemedLoadingButton.LoadingButtonStateListener {
    /**
     * Built only from the "username", "password" and "SGA_TOKEN" arguments; it stays null when the
     * fragment has no arguments, yet login and PIN setup read it.
     */
    private Credentials credentials;
    private ArrayAdapter<String> nationAdapter;
    String selectedCountry;
    /**
     * Along with the other package-level service fields, it is not assigned anywhere in this class
     * and is used as supplied by the inject call in the constructor.
     */
    AuthenticationService authenticationService;
    public static final String EXTRA_CUSTOMER_DATA_OBJECT = "extra_customer_data_object";
    PINService pinService;
    NavigationController navigationController;
    DialogFactory dialogFactory;
    /**
     * Read from arguments under EXTRA_CUSTOMER_DATA_OBJECT; profileConfirmation sends nothing
     * unless this and its confirmation token are non-null.
     */
    private CustomerDataNotConfirmedModel customerDataNotConfirmedModel;
    TrackingBroker trackingBroker;
    /**
     * Never reassigned here, so onLoggedIn always reports method 0 to tracking.
     */
    private int loginMethod = 0;
    private static final Logger log = LoggerFactory.getLogger(EnterCustomerDataFragment.class);
    private FragmentEnterCustomerDataBinding binding;
    ConfigurationService configurationService;
    I18nService i18nService;

    InputMethodManager inputMethodManager;

    /**
     * Injection must run before the tracking call, because trackingBroker is filled by inject; a
     * "forgotPassword" event is sent each time the fragment is constructed.
     */
    public EnterCustomerDataFragment() {
        this.nationAdapter = null;
        this.selectedCountry = null;
        CustomerLoginUiDependencyProvider.get().inject(this);
        trackingBroker.track("forgotPassword");
    }

    /**
     * Finishes the host activity only while the fragment is attached, since getActivity() would
     * otherwise be null.
     */
    private void closeLogin() {
        if (UICheckUtil.isFragmentAttached(this)) {
            this.getActivity().finish();

        }
    }

    private void handleContinueClick() {
        // Only a valid form starts the loading animation; profileConfirmation runs from
        // onLoadingButtonMinimized, so invalid input never reaches the server.
        if (validateLoginFields()) {
            binding.continueButton.doLoadingAnimation();
        }
        // The app bar is expanded and the keyboard hidden whether or not validation passed, so
        // error dialogs and field errors are not covered.
        navigationController.expandAppBar(true, true);
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }
    }

    /**
     * The login listener supplies the flag: true shows the customer-not-allowed dialog, false
     * closes login without a message.
     */
    private void handleCustomerNotAllowed(boolean displayCustomerNotAllowedError) {
        if (displayCustomerNotAllowedError) {
            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED);
        } else {
            closeLogin();
        }
    }

    /**
     * Maps the error code to a string resource and shows it in a one-button dialog whose OK button
     * just cancels it.
     */
    private void handleError(AuthenticationOBGError.Code AuthenticationOBGErrorCode) {
        int errorMessageRes = ErrorMessageMapper.getErrorMessageResource(AuthenticationOBGErrorCode);

        Activity activity = getActivity();
        // A detached or finishing activity gets no dialog, so late network callbacks fail quietly
        // instead of showing a window on a dead activity.
        if (activity != null && !activity.isFinishing()) {
            CustomDialog errorDialog = dialogFactory.createCustomDialog(activity);
            // The factory's result is null-checked before use, and nothing is shown when it
            // returns null.
            if (errorDialog != null) {
                errorDialog.addMessage(getString(errorMessageRes));
                errorDialog.addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
                    @Override
                    public void onButtonClick(Dialog dialog) {
                        dialog.cancel();
                    }
                });
                errorDialog.show();
            }
        }
    }

    private void login(String recaptchaToken) {
        // Sends the credentials from the arguments together with the configured reCAPTCHA site key
        // and the token from the reCAPTCHA client; each outcome arrives as one callback on the
        // listener below.
        authenticationService.login(credentials,configurationService.getConfig().getRecaptchaSiteKeyValue(),recaptchaToken).listener(new TrackedLoginListener() {
            @Override
            public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError termsAndConditionsRequiredError, Credentials cred) {
                Bundle args = new Bundle();
                args.putString("username", cred.getUsername());
                args.putString("password", cred.getPassword());
                // The jurisdiction and token come from the rejected-terms response, and the error
                // code is passed as a string so TermsAndConditionsFragment can continue the login
                // with the same credentials.
                args.putString("jurisdiction", ((termsAndConditionsRequiredError.getTermsAndConditionsRejectedResponse().getJurisdiction())));
                args.putString("TERMS_AND_CONDITIONS_TOKEN", termsAndConditionsRequiredError.getTermsAndConditionsRejectedResponse().getToken());
                args.putString("TERMS_AND_CONDITIONS_ERROR_CODE", termsAndConditionsRequiredError.getErrorCode().toString());
                Fragment termsAndConditionsFragment = new TermsAndConditionsFragment();
                termsAndConditionsFragment.setArguments(args);
                // Not added to the back stack, so back navigation does not return to this form.
                navigationController.setMainContent(new NavigationTransaction(termsAndConditionsFragment).addToBackStack(false));

            }

            // The legacy terms flow and the unverified-data callback below both just close the
            // activity.
            @Override
            public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code errorCode, final LegacyCredentials cred) {
              closeLogin();
            }

            @Override
            public void customerDataNotVerified(CustomerDataNotConfirmedModel customerDataNotConfirmedModel) {
                closeLogin();
            }

            // Reads username and password from the field credentials, while the terms case above
            // uses the credentials passed to the callback.
            @Override
            public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse privacyPolicyNotAcceptedResponse)
            {
                Bundle args = new Bundle();
                args.putString("username", credentials.getUsername());
                args.putString("password", credentials.getPassword());
                args.putString("TERMS_AND_CONDITIONS_TOKEN", (privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken()));
                args.putString("jurisdiction", (privacyPolicyNotAcceptedResponse.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction()));
                Fragment updatePrivacy = new UpdatePrivacyPolicyFragment();
                updatePrivacy.setArguments(args);
                navigationController.setMainContent(new NavigationTransaction(updatePrivacy).addToBackStack(false));
            }
            @Override
            public void onInvalidCredentials() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);

            }

            @Override
            public void onCustomerNotAllowed(boolean displayCustomerNotAllowedError) {
                handleCustomerNotAllowed(displayCustomerNotAllowedError);
            }

            // The reset screen is opened with the email-reset flag and, unlike the other screens,
            // is added to the back stack.
            @Override
            public void resetPassword() {
                Bundle args = new Bundle();
                args.putBoolean("is from email reset password", true);
                final Fragment resetPasswordFragment = new ResetPasswordFragment();
                resetPasswordFragment.setArguments(args);
                navigationController.setMainContent(new NavigationTransaction(resetPasswordFragment).addToBackStack(true));
            }

            @Override
            public void show2FAOtpScreen(final TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isSuspiciousLogin) {

                // For a suspicious login, only an "email" channel is offered, matched
                // case-insensitively. If the list is {SMS, Email}, the methods array becomes
                // {Email} and Email becomes primary; with no email entry the response is left
                // unchanged.
                if (isSuspiciousLogin) {
                    CommunicationMethods[] communicationMethodsArray = twoFactorAuthenticationObgErrorResponse.getCommunicatinMethods();
                    CommunicationMethods[] newCommunicationMethodsArray = new CommunicationMethods[1];
                    // The one-element array is reused, so if several channels match, the last one
                    // matched ends up as the only method and the primary.
                    for (CommunicationMethods method : communicationMethodsArray) {
                        if (method.getChannel().toLowerCase(Locale.ROOT).equals("email")) {
                            newCommunicationMethodsArray[0] = method;
                            twoFactorAuthenticationObgErrorResponse.setCommunicationMethod(newCommunicationMethodsArray);
                            twoFactorAuthenticationObgErrorResponse.setPrimaryMethod(method);
                        }
                    }

                }
                // The flag is stored on the response, which is later passed whole to the OTP
                // screen.
                twoFactorAuthenticationObgErrorResponse.setIsSuspiciousLogin(isSuspiciousLogin);

                // A challenge is requested only when the primary method has a channel; otherwise
                // the callback ends with no navigation and no dialog.
                if (twoFactorAuthenticationObgErrorResponse.getPrimaryCommunicationMethod().getChannel() != null) {
                    authenticationService.callAuthenticationChallengesAPI(twoFactorAuthenticationObgErrorResponse.getPrimaryChannel(), twoFactorAuthenticationObgErrorResponse.getChallengeToken()).listener(new AuthenticationChallengesEventListener() {
                        @Override
                        public void otpSent(AuthenticationChallengesOTPVerify otpVerify) {
                            // The OTP screen gets the 2FA response, the current credentials and
                            // the expiry time of the sent code.
                            TwoFactorAuthenticationOTPFragment twoFAOTPFragment = TwoFactorAuthenticationOTPFragment.newInstance(twoFactorAuthenticationObgErrorResponse, credentials, null, otpVerify.getTokenValidUntil());
                            navigationController.setMainContent(new NavigationTransaction((Fragment) twoFAOTPFragment).addToBackStack(false));

                        }

                        @Override
                        public void maxAttemptsReached() {
                            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED);

                        }

                        @Override
                        public void onError() {
                            handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                        }
                    }).run();
                }

            }

            @Override
            public void onSessionLimitExpired() {
                handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
            }

            @Override
            public void onInvalidOTPCredential(int attemptsLeft) {
            }

            @Override
            public void onAccountNotVerified() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
            }

            @Override
            public void onMaxAttemptsReached() {
                closeLogin();

            }

            // Tracks the login, then starts the exit animation; onLoadingButtonExit, the callback
            // this fragment registered for the button, decides what happens next.
            @Override
            public void onLoggedIn() {
                super.onTrackLogin(loginMethod);
                binding.continueButton.doExitAnimation();
            }

            @Override
            public void onPasswordLoginNotAllowed() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
            }

            @Override
            public void onCustomerSelfExcludedFromOtherBrand() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND);
            }

            @Override
            public void onCustomerSelfExcluded() {
                handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED);
            }

            // Any failure with no dedicated callback shows the message mapped from its own error
            // code.
            @Override
            public void onLoginFailed(AuthenticationOBGError error) {
                handleError(error.getErrorCode());
            }
        }).run();
    }

    /**
     * Runs after the button has minimized; with a null model or null confirmation token, no
     * request is sent.
     */
    private void profileConfirmation() {
        if(customerDataNotConfirmedModel != null && customerDataNotConfirmedModel.getCustomerDataConfirmationToken() != null) {
          // Sends the selected nationality and document type as their display strings, the typed
          // personal code, and both tokens from the model.
          ProfileConfirmationRequestBody requestBody =  new ProfileConfirmationRequestBody(binding.nationalitySpinner.getSelectedItem().toString(), customerDataNotConfirmedModel.getCustomerDataConfirmationToken(), customerDataNotConfirmedModel.getAuthenticationToken(), binding.personalCodeEdittext.getText().toString(), binding.documentTypeSpinner.getSelectedItem().toString());
          authenticationService.profileConfirmationRequest(requestBody).listener(new CustomerDataNotFoundListener() {
              @Override
              public void onError(OBGError obgError) {
                  // Each error path reverts the button first, so the customer can correct the data
                  // and press continue again.
                  binding.continueButton.doRevertAnimation();
                  AuthenticationOBGError.Code code = null;
                  // Only personal code in use and invalid authentication token keep their own
                  // codes; any other error shows the generic validation message.
                  switch (obgError.getOBGErrorCode()) {
                      case E_CURRENTCUSTOMER_PERSONALCODEINUSE:
                          code = AuthenticationOBGError.Code.E_CURRENTCUSTOMER_PERSONALCODEINUSE;
                          break;
                      case E_CURRENTCUSTOMER_INVALIDAUTHENTICATIONTOKEN:
                          code = AuthenticationOBGError.Code.E_CURRENTCUSTOMER_INVALIDAUTHENTICATIONTOKEN;
                          break;
                      default:
                          code = AuthenticationOBGError.Code.E_VALIDATION;

                  }
                  handleError(code);
                  Log.i("TAG", "onError: " + obgError);
              }

              @Override
              public void onSuccess() {
                  RecaptchaClient recaptchaClient = RecaptchaClient.getClient();
                  // The site key and enabled flag come from configuration; the callback's token,
                  // which may depend on that flag, is passed straight to login.
                  recaptchaClient.executeLoginAction(requireActivity().getApplication(),configurationService.getConfig().getRecaptchaSiteKeyValue(), configurationService.getConfig().getIsRecaptchaEnabled(), recaptchaToken -> {
                      login(recaptchaToken);
                  });
              }

              @Override
              public void onPersonalTypeError(CustomerNotFoundError customerNotFoundError) {
                  binding.continueButton.doRevertAnimation();
                  // A validation error with details shows the message for its first detail code.
                  // When details are null or empty, control drops into the default case and shows
                  // the generic validation message.
                  switch (customerNotFoundError.getErrorCode()){
                      case E_VALIDATION:
                          if(customerNotFoundError.getErrors() != null && customerNotFoundError.getErrors().length > 0){
                              handleError(customerNotFoundError.getErrors()[0].getErrorCode());
                              break;
                          }

                      default:
                          handleError(AuthenticationOBGError.Code.E_VALIDATION);
                          break;

                  }


              }
          }).run();
        }
    }

    /**
     * Replaces any earlier credentials object; none of the three values is checked here.
     */
    private void setupCredentials(String username, String password, String token) {
        credentials = new Credentials();
        credentials.setUsername(username);
        credentials.setPassword(password);
        credentials.setToken(token);


    }

    /**
     * Runs every check rather than stopping at the first failure, so a field can be flagged by
     * more than one rule.
     */
    private boolean validateLoginFields() {
        boolean valid = true;

        // An empty code marks the field but shows no dialog; with DNI selected, the length rule
        // below also fails and shows the DNI dialog.
        if (binding.personalCodeEdittext.getText().toString().isEmpty()) {
            binding.personalCodeInputLayout.setErrorEnabled(true);
            valid = false;

        }
        // DNI needs exactly 8 characters: "1234567" (7) and "123456789" (9) both fail and show the
        // DNI message. Only the length is checked, not the characters.
        if ( binding.documentTypeSpinner.getSelectedItem().toString().equals("DNI") && binding.personalCodeEdittext.getText().toString().length() != 8) {
            binding.personalCodeInputLayout.setErrorEnabled(true);
            handleError(AuthenticationOBGError.Code.E_VALIDATION_INVALID_PERSONALCODE_DNI);
            valid = false;
        }

        // CE needs exactly 9 characters. Passport has no length rule, so any non-empty code
        // passes.
        if ( binding.documentTypeSpinner.getSelectedItem().toString().equals("CE") && binding.personalCodeEdittext.getText().toString().length() != 9) {
            binding.personalCodeInputLayout.setErrorEnabled(true);
            handleError(AuthenticationOBGError.Code.E_VALIDATION_INVALID_PERSONALCODE_CE);
            valid = false;
        }

        return valid;
    }

    /**
     * Wires the form: it starts the country fetch, sets up toolbar back navigation, reads the
     * arguments, fills the document types and hooks up the continue button.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_customer_data, container, false);
        // The progress bar stays visible until the country request either fails or returns a list.
        binding.fetchCountryListProgressBar.setVisibility(View.VISIBLE);
        i18nService.getCountriesList().listener(new CountryListListener() {
            @Override
            public void errorOccur() {
                binding.fetchCountryListProgressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Some error occur while fetching country", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void listFetched(List<String> list, int indexDefault) {
                Context context = getContext();
                // Throws if the list arrives after the fragment has detached, instead of building
                // an adapter with a null context.
                Objects.requireNonNull(context);
                nationAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, list);
                binding.nationalitySpinner.setAdapter(nationAdapter);
                binding.fetchCountryListProgressBar.setVisibility(View.GONE);
                // A negative index means no default country, so the spinner keeps its first entry.
                if (indexDefault > -1)
                    binding.nationalitySpinner.setSelection(indexDefault);
            }
        });
        navigationController.setToolbarIcon(IconFont.back);
        // The toolbar up arrow pops the back stack rather than finishing the activity.
        navigationController.setToolbarUpAction(new Runnable() {
            @Override
            public void run() {
                navigationController.popBackStack();
            }
        });
        // Null or empty arguments leave both the model and credentials null.
        Bundle args = getArguments();
        if (args != null && args.size() != 0) {
            customerDataNotConfirmedModel = (CustomerDataNotConfirmedModel) args.getSerializable(EXTRA_CUSTOMER_DATA_OBJECT);
            setupCredentials((String) args.getString("username"), (String) args.getString("password"),(String) args.getString("SGA_TOKEN"));
        }

        // validateLoginFields compares against the literal labels "DNI" and "CE", and the request
        // sends the selected label, so renaming an entry changes both validation and the data
        // sent.
        String[] documentTypes= {
                "DNI", "CE", "Passport"
        };
        ArrayAdapter<String> documentTypeAdapter= new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, documentTypes);
        binding.documentTypeSpinner.setAdapter(documentTypeAdapter);
        // Registering this fragment is what links button animation stages to profileConfirmation
        // and onLoadingButtonExit.
        binding.continueButton.setStateListener(this);
        binding.continueButton.setText(getString(R.string.button_continue));
        binding.continueButton.setOnClickListener(v -> {
            handleContinueClick();
        });

        return binding.getRoot();
    }

    /**
     * When no PIN is stored and getPINDecision() is true, the customer is sent to PIN setup with
     * the login username and password; otherwise the activity closes.
     */
    @Override
    public void onLoadingButtonExit() {
        if (!pinService.hasPIN() && pinService.getPINDecision()) {
            LoginCredentials loginCredentials = new LoginCredentials();
            loginCredentials.setUsername(credentials.getUsername());
            loginCredentials.setPassword(credentials.getPassword());
            // The PIN screen slides in from the bottom and replaces this content without a
            // back-stack flag.
            NavigationTransaction transaction = new NavigationTransaction(EnablePINFragment.newInstance(true, loginCredentials)).enterAnimation(R.anim.slide_in_from_bottom);
            navigationController.setMainContent(transaction);
        } else {
            closeLogin();
        }

    }

    /**
     * Profile confirmation starts only after the minimize stage, so the request runs while the
     * button is shown as loading.
     */
    @Override
    public void onLoadingButtonMinimized() {
        profileConfirmation();
    }

    /**
     * Stops any running button animation before the fragment pauses, so animation callbacks do not
     * fire while it is not visible.
     */
    @Override
    public void onPause() {
        binding.continueButton.cancelAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // After 250 ms, the button reverts to its normal state on resume, undoing an animation
        // that onPause cancelled partway.
        Runnable animationRevertRunnable = new Runnable() {
            @Override
            public void run() {
                binding.continueButton.doRevertAnimation();
            }
        };
        binding.continueButton.postDelayed(animationRevertRunnable, 250);
    }
}
