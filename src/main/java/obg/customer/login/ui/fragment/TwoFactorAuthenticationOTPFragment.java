/*
 * Drives the one-time-code step of two-factor login: it shows where the code was sent, lets the
 * user switch delivery channel or ask for a new code, and submits the entered code as a login. The
 * challenge response, original credentials, optional PIN and code expiry time come in as fragment
 * arguments; onCreateView reads them and wires every click listener. A 30-second countdown hides
 * the resend link, while a separate handler task marks the code expired at the server-given time
 * and disables login; both restart when a new code is sent and are cancelled on destroy.
 * Submitting runs in stages: the login button, with this fragment as its state listener, leads to
 * onLoadingButtonMinimized, which gets a reCAPTCHA token and calls authorize, and a successful
 * login plays the exit animation whose callback, onLoadingButtonExit, picks a PIN screen or the
 * lobby.
 */
package obg.customer.login.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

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
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.util.UICheckUtil;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedTextView;
import obg.common.ui.view.otpview.OTPListener;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentTwoFactorAuthenticationOTPBinding;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.tracking.TrackedLoginListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TwoFactorAuthenticationOTPFragment extends LoginBaseFragment implements ThemedLoadingButton.LoadingButtonStateListener {

    /**
     * Delay in milliseconds before a shown in-app notification is collapsed again by
     * closeNotificationRunnable.
     */
    private static final int IN_APP_NOTIFICATION_CLOSING_MS = 2500;
    private static final Logger log = LoggerFactory.getLogger(TwoFactorAuthenticationOTPFragment.class);

    /**
     * Package-private so the dependency provider can inject it from the constructor.
     */
    AuthenticationService authenticationService;
    ConfigurationService configurationService;
    PINService pinService;
    DialogFactory dialogFactory;
    InputMethodManager inputMethodManager;
    AnimationFactory animationFactory;
    /**
     * View binding set in onCreateView; every UI callback below reads views through it.
     */
    private FragmentTwoFactorAuthenticationOTPBinding binding;
    private boolean dalsalioEnabled;
    /**
     * Pending collapse task for the in-app notification; null when none is scheduled.
     */
    private Runnable closeNotificationRunnable;
    /**
     * Resend countdown; null whenever no countdown is active, because releaseTimer clears it.
     */
    CountDownTimer timer;
    /**
     * Starts as the primary method's channel and is flipped by the switch link; it is sent to the
     * challenges API and embedded in the login method name in authorize.
     */
    String currentSelectedChannel = "";
    String currentSelectedChannelDetail = "";
    /**
     * Challenge response read from the arguments; its communication methods drive the switch link
     * and button text.
     */
    TwoFactorAuthenticationObgErrorResponse res;
    /**
     * Original login credentials from the arguments; only the username goes into the OTP login,
     * while the password is reused for PIN storage and follow-up screens.
     */
    Credentials credentials;
    /**
     * True while the countdown is ticking; the resend link uses it to decide whether to cancel the
     * countdown first.
     */
    boolean isTimerRunning = false;
    /**
     * Captured when the login button is clicked and read later, after the reCAPTCHA step, by
     * authorize.
     */
    String userEnteredOtp = "";
    /**
     * Set by mUpdateTimeTask once the code's validity time passes; while true the login button's
     * click handler does nothing.
     */
    boolean isOTPExpire = false;
    /**
     * Created with the looper of the thread that builds the fragment; it schedules mUpdateTimeTask
     * for the code's expiry time.
     */
    Handler delayHandler = new Handler();


    public TwoFactorAuthenticationOTPFragment() {
        // Fills the injected fields at construction, so they are ready before onCreateView runs.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }


    @NonNull
    public static TwoFactorAuthenticationOTPFragment newInstance() {
        TwoFactorAuthenticationOTPFragment fragment = new TwoFactorAuthenticationOTPFragment();
        // An empty Bundle is attached here so the four-argument newInstance can add keys to it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    public static TwoFactorAuthenticationOTPFragment newInstance(@NonNull TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationResponseObject, Credentials loginCredentials, String pin,String otpValidUntil) {
        // Reuses the plain factory so the arguments Bundle already exists.
        TwoFactorAuthenticationOTPFragment fragment = newInstance();
        Bundle args = fragment.getArguments();
        // The keys written here are read back by onCreateView, sendVerificationCodeToChannel,
        // onLoadingButtonExit and the login callbacks; renaming one means changing each of those
        // reads.
        args.putSerializable("twoFactorAuthenticationResponseObject", twoFactorAuthenticationResponseObject);
        args.putSerializable("loginCredentials", loginCredentials);
        // The PIN may be null; a null value later skips PIN storage and the PIN-created screen.
        args.putString("pin",pin);
        // Expected as a UTC timestamp in the pattern parsed by checkOtpValid.
        args.putString("otp_valid_until",otpValidUntil);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        binding = FragmentTwoFactorAuthenticationOTPBinding.inflate(inflater,container,false);

        dalsalioEnabled = configurationService.getConfig().isDalsalioEnabled();
        // Expects the arguments written by the four-argument newInstance; the next two lines
        // dereference this response directly.
        res = (TwoFactorAuthenticationObgErrorResponse) getArguments().getSerializable("twoFactorAuthenticationResponseObject");
        currentSelectedChannel = res.getPrimaryCommunicationMethod().getChannel();
        currentSelectedChannelDetail = res.getPrimaryCommunicationMethod().getDetails();
        credentials = (Credentials) getArguments().getSerializable("loginCredentials");

        // Must run after currentSelectedChannel is set, because the button text and switch link
        // depend on it.
        updateButtonText(res.getCommunicatinMethods());

        // For a suspicious login the remember-me option is unchecked and hidden, so authorize
        // always sends false for it.
        if (res.isSuspiciousLogin()){
            binding.rememberMeCheckbox.setChecked(false);
            binding.rememberMeLl.setVisibility(View.GONE);
        }

        // Starts the resend countdown for the code that was sent before this screen opened.
        showCountDown();
        binding.otpTextView.requestFocusOTP();
        // Fills the literal %d placeholder in the resource text with the channel detail by plain
        // string replacement, not String.format.
        binding.otpSentHeaderTextview.setText(getString(R.string.verification_sent_to_message).replace("%d",currentSelectedChannelDetail));

        binding.switchMethodTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (res == null) {
                    return;
                }

                // Picks the first method whose channel differs from the current one; with two
                // methods, for example sms and email, the choice flips between them on each click.
                CommunicationMethods[] commList = res.getCommunicatinMethods();

                if (commList != null && commList.length > 0) {

                    for (CommunicationMethods model : commList ) {
                        if (!currentSelectedChannel.equals(model.getChannel())) {
                            currentSelectedChannel = model.getChannel();
                            currentSelectedChannelDetail = model.getDetails();
                            break;
                        }
                    }
                    // Refreshes the button text and the switch link label for the newly chosen
                    // channel before a code is requested on it.
                    updateButtonText(commList);
                    binding.otpSentHeaderTextview.setText(getString(R.string.verification_sent_to_message).replace("%d",currentSelectedChannelDetail));
                    // Requests a code on the new channel; the countdown and expiry task restart
                    // only in the otpSent callback.
                    sendVerificationCodeToChannel();
                }
            }
        });
        // The session id this produces is attached to the login credentials in authorize.
        if (dalsalioEnabled) {
            initDalsalio(configurationService.getConfig().getDalsalioOrgId());
        }
        // Lets the button report its animation stages back to this fragment, which continues the
        // login in onLoadingButtonMinimized and onLoadingButtonExit.
        binding.loginButton.setStateListener(this);
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the code has expired, clicks are ignored until a new code is sent.
                if(isOTPExpire){
                    return;
                }
                userEnteredOtp = binding.otpTextView.getOtp();
                // Codes shorter than six characters are rejected locally; for example 12345 shows
                // the error state and no request is made.
                if (userEnteredOtp == null || userEnteredOtp.isEmpty() || userEnteredOtp.length() < 6) {
                    binding.otpTextView.showError();
                } else {
                    // Starting the loading animation is what leads to onLoadingButtonMinimized and
                    // then the actual login request.
                    binding.loginButton.doLoadingAnimation();
                    navigationController.expandAppBar(true, true);
                    // Hides the soft keyboard only when some view has focus, since the window
                    // token comes from that view.
                    View currentFocus = getActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        currentFocus.clearFocus();
                    }
                }
            }
        });

        binding.otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                // Only marks the field as complete; submission still waits for the login button.
                binding.otpTextView.showSuccess();
            }
        });

        binding.resendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a running countdown and hides its text before asking for a new code;
                // otpSent starts a fresh countdown on success.
                if (isTimerRunning){
                    binding.otpValidTimeTextview.setVisibility(View.GONE);
                    releaseTimer();
                }
                sendVerificationCodeToChannel();
            }
        });
        // Schedules the expiry task for the code sent before this screen opened.
        checkOtpValid(getArguments().getString("otp_valid_until"));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending expiry task and the countdown so neither touches the views after the
        // fragment is destroyed.
        delayHandler.removeCallbacks(mUpdateTimeTask);
        releaseTimer();
    }

    /**
     * Stops the loading animation first, then shows the message mapped from the error code in a
     * dialog.
     */
    @Override
    protected void onErrorCanBeHandled(AuthenticationOBGError.Code errorCode) {
        log.error("Unable to login: " + errorCode.name());
        binding.loginButton.doRevertAnimation();
        int resourceId = ErrorMessageMapper.getErrorMessageResource(errorCode);
        displayErrorText(errorCode, resourceId);
    }

    /**
     * Finishes the whole activity when attached; otherwise falls back to popping the navigation
     * back stack.
     */
    private void closeLogin() {
        if (getActivity() != null) {
            getActivity().finish();
        }else{
            navigationController.popBackStack();
        }
    }


    /**
     * Cancels and clears the countdown; with no countdown set it does nothing, so callers can
     * invoke it unconditionally.
     */
    private void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs for 30 seconds, ticking every second, and shows the resend link again when it finishes.
     */
    private void showCountDown() {

        // Cancels any earlier countdown so two timers never update the same views.
        releaseTimer();

        timer = new CountDownTimer(30000, 1000) {

            public void onFinish() {
                releaseTimer();
                binding.otpValidTimeTextview.setVisibility(View.GONE);
                binding.resendCodeLl.setVisibility(View.VISIBLE);
                isTimerRunning = false;
            }

            public void onTick(long millisUntilFinished) {
                // A tick with no time left cancels the timer instead of updating the text.
                if (millisUntilFinished > 0) {
                    binding.resendCodeLl.setVisibility(View.GONE);
                    binding.otpValidTimeTextview.setVisibility(View.VISIBLE);
                    // Formats the remaining milliseconds as a two-digit seconds value, for example
                    // 29000 gives 29 and 5000 gives 05, and puts it in place of the literal %d.
                    binding.otpValidTimeTextview.setText(getString(R.string.resend_code_in_time).replace("%d",new SimpleDateFormat("ss")
                            .format(new Date(millisUntilFinished))));
                    isTimerRunning = true;
                }else{
                    releaseTimer();
                    isTimerRunning = false;
                }
            }
        }.start();
    }


    /**
     * Shows the mapped message in a dialog whose single OK button just cancels it.
     */
    private void displayErrorText(AuthenticationOBGError.Code errorCode, int errorMessageResource) {

        dialogFactory.createCustomDialog(getActivity())
                .addMessage(getString(errorMessageResource))
                .addPrimaryButton(getString(obg.common.ui.R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
                    @Override
                    public void onButtonClick(Dialog dialog) {
                        dialog.cancel();
                    }
                })
                .show();

    }

    /**
     * The login callback passes its isEMEA flag here: true shows the customer-not-allowed error,
     * false closes the login screen.
     */
    private void handleOBGCustomerNotAllowed(boolean goToLobby) {
        if (goToLobby) {
            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED);
        } else {
            closeLogin();
        }
    }

    /**
     * Shows the mapped message only while the activity exists and is not finishing, and gives up
     * if no dialog could be created.
     */
    private void handleOBGError(AuthenticationOBGError.Code errorCode) {
        int errorMessageResource = ErrorMessageMapper.getErrorMessageResource(errorCode);
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            CustomDialog dialog = dialogFactory.createCustomDialog(activity);
            if (dialog == null) {
                return;
            }
            dialog.addMessage(getString(errorMessageResource));
            dialog.addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
                @Override
                public void onButtonClick(Dialog d) {
                    d.cancel();

                }
            });
            dialog.show();
        }
    }

    /**
     * Cancels a scheduled notification collapse so an older timer cannot close a newer
     * notification early.
     */
    private void removePostDelayedCallbackIfNecessary() {
        if (closeNotificationRunnable != null) {
            binding.notification.notificationFrame.removeCallbacks(closeNotificationRunnable);
            closeNotificationRunnable = null;
        }
    }

    private void sendVerificationCodeToChannel(){

        // The challenge token always comes from the original arguments, whichever channel is
        // currently selected.
        TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationResponseObject = (TwoFactorAuthenticationObgErrorResponse) getArguments().getSerializable("twoFactorAuthenticationResponseObject");

        if (twoFactorAuthenticationResponseObject == null) {
            return;
        }

        String challengeToken = twoFactorAuthenticationResponseObject.getChallengeToken();

        // Asks the server to send a new code over currentSelectedChannel; the listener below
        // handles lockout, success and failure.
        authenticationService.callAuthenticationChallengesAPI(currentSelectedChannel, challengeToken)
                .listener(new AuthenticationChallengesEventListener() {
                    @Override
                    public void maxAttemptsReached() {
                        // Too many requests lock the account; a mandatory dialog explains this.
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
                    public void otpSent(AuthenticationChallengesOTPVerify data) {
                        // Re-enables login, which mUpdateTimeTask may have disabled after the old
                        // code expired.
                        binding.loginButton.setEnabled(true);
                        // Removes the old expiry task before scheduling one for the new code, so
                        // the old deadline cannot expire the new code.
                        delayHandler.removeCallbacks(mUpdateTimeTask);
                        // Clears any digits typed for the previous code.
                        binding.otpTextView.setOTP("");
                        // The notification names the channel itself, while the header shows the
                        // channel's details.
                        showInAppNotification(getString(R.string.verification_sent_to_message).replace("%d",currentSelectedChannel));
                        showCountDown();
                        // Uses the expiry time returned with the new code; checkOtpValid also
                        // clears isOTPExpire.
                        checkOtpValid(data.getTokenValidUntil());
                        binding.errorMessageTextview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        handleError(AuthenticationOBGError.Code.UNSPECIFIED);
                    }

                }).run();

    }

    /**
     * Called once the loading button has shrunk; it fetches a reCAPTCHA login token with the
     * configured site key and enabled flag, then passes it to authorize.
     */
    @Override
    public void onLoadingButtonMinimized() {

        RecaptchaClient.getClient().executeLoginAction(requireActivity().getApplication(), configurationService.getConfig().getRecaptchaSiteKeyValue(),
                configurationService.getConfig().getIsRecaptchaEnabled(), this::authorize);
    }

    /**
     * Called after the success exit animation; it opens the PIN-created screen when a PIN exists
     * and was passed in, offers PIN setup when there is none and the user opted in, and otherwise
     * goes to the lobby.
     */
    @Override
    public void onLoadingButtonExit() {
        String pin = getArguments().getString("pin");
        NavigationTransaction transaction;
        if (pinService.hasPIN() && pin != null) {
            Bundle bundle = new Bundle();
            bundle.putString("pin", pin);
            PINCreatedFragment pinCreatedFragment = new PINCreatedFragment();
            pinCreatedFragment.setArguments(bundle);
            transaction = new NavigationTransaction(pinCreatedFragment);
        } else if (!pinService.hasPIN() && pinService.getPINDecision()) {
            LoginCredentials loginCredentials = new LoginCredentials();
            // Without stored credentials the PIN-setup screen cannot be filled, so the method
            // returns without navigating.
            if(credentials == null)
                return;
            loginCredentials.setUsername(credentials.getUsername());
            loginCredentials.setPassword(credentials.getPassword());
            EnablePINFragment enablePINFragment = EnablePINFragment.newInstance(true, loginCredentials);
            transaction = new NavigationTransaction(enablePINFragment);
        } else {
            // The lobby path returns early because goToLobby finishes the activity rather than
            // replacing the content.
            goToLobby(animationFactory.createFadeUpAnimation(binding.passwordContainer, 200));
            return;
        }
        // Both fragment branches share the slide-in-from-bottom entry animation.
        transaction = transaction.enterAnimation(R.anim.slide_in_from_bottom);
        navigationController.setMainContent(transaction);
    }

    /**
     * Does nothing when the activity is no longer alive; otherwise it plays the navigation exit
     * and login fade-out animations together and finishes the activity when they end.
     */
    public void goToLobby(Animator loginFadeOutAnimation) {
        if (UICheckUtil.isActivityAlive(getActivity())) {
            AnimatorSet navigationTransition = navigationController.getExitAnimation();
            // If either animation is missing, it finishes at once with the slide-down transition
            // instead.
            if (loginFadeOutAnimation == null || navigationTransition == null) {
                slideDownAndFinish();
            } else {
                AnimatorSet holeAnimationSet = new AnimatorSet();
                holeAnimationSet.playTogether(
                        navigationTransition,
                        loginFadeOutAnimation
                );
                holeAnimationSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Checks that the fragment is still hosted before finishing, because the
                        // animation can end after it has been detached.
                        if (getHost() != null) {
                            getActivity().finish();
                        }
                    }
                });
                holeAnimationSet.start();
            }
        }

    }

    private void slideDownAndFinish() {
        getActivity().finish();
        // Called right after finish so that this pair of animations is used for the closing
        // transition.
        getActivity().overridePendingTransition(R.anim.no_change, R.anim.slide_out_from_bottom);
    }

    /**
     * Chooses the email or SMS labels by comparing the channel with email ignoring case, so any
     * other channel gets the SMS texts; the switch link shows only when more than one method
     * exists.
     */
    private void updateButtonText(CommunicationMethods[] commList){

        if (currentSelectedChannel.toLowerCase(Locale.ROOT).equals("email")){
            binding.loginButton.setText(getString(R.string.verify_email));
            // Requires an attached activity; requireNonNull throws NullPointerException when there
            // is none.
            Objects.requireNonNull(getActivity()).setTitle(getString(R.string.verify_email_code_title));
            if (commList.length > 1){
                binding.switchMethodTextview.setVisibility(View.VISIBLE);
                binding.switchMethodTextview.setText(getString(R.string.verify_with_sms_instead));
            }else{
                binding.switchMethodTextview.setVisibility(View.GONE);
            }
        }else{
            binding.loginButton.setText(getString(R.string.verify_sms));
            Objects.requireNonNull(getActivity()).setTitle(getString(R.string.verify_sms_code_title));
            if (commList.length > 1){
                binding.switchMethodTextview.setVisibility(View.VISIBLE);
                binding.switchMethodTextview.setText(R.string.verify_with_email_instead);
            }else{
                binding.switchMethodTextview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expands the notification frame with the title, then schedules a collapse after
     * IN_APP_NOTIFICATION_CLOSING_MS.
     */
    private void showInAppNotification(String title) {
        // Cancels any collapse still pending from an earlier notification before scheduling a new
        // one.
        removePostDelayedCallbackIfNecessary();
        binding.notification.notificationTitle.setText(title);
        ExpandCollapseAnimation expandAnim = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 0);
        binding.notification.notificationFrame.startAnimation(expandAnim);
        ThemedTextView.setTextColor(binding.notification.notificationTitle, ColorSchemeType.ButtonPrimary001);
        closeNotificationRunnable = new Runnable() {
            @Override
            public void run() {
                // The collapse runs only if the activity is still alive; otherwise the runnable is
                // left in the field.
                if (UICheckUtil.isActivityAlive(getActivity())) {
                    ExpandCollapseAnimation expandAnim = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 1);
                    binding.notification.notificationFrame.startAnimation(expandAnim);
                    closeNotificationRunnable = null;
                }
            }
        };
        binding.notification.notificationFrame.postDelayed(closeNotificationRunnable, IN_APP_NOTIFICATION_CLOSING_MS);
    }


    /**
     * Builds OTP credentials and runs the login; without a network connection it only logs and
     * restores the button.
     */
    private void authorize(String loginRecaptchaToken) {

        if(NetworkingUtil.isNetworkAvailable(getContext())){
            boolean isChecked = binding.rememberMeCheckbox.isChecked();
            // The method name is the channel plus a fixed suffix, for example a channel email
            // becomes emailTwoFactorAuthenticationMethod; the username comes from the original
            // credentials and the remember-me state from the checkbox.
            Credentials credentials = new Credentials("tfa",userEnteredOtp,currentSelectedChannel+"TwoFactorAuthenticationMethod", this.credentials.getUsername(),isChecked);
            // The DalsaLio session id is attached only when DalsaLio is enabled in
            // configuration.
            if (dalsalioEnabled) {
                credentials.setIovationBlackBox(sessionID);
            }
            // Sends the configured site key with the reCAPTCHA token produced in
            // onLoadingButtonMinimized.
            authenticationService.login(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), loginRecaptchaToken)
                    .listener(new TrackedLoginListener() {

                        @Override
                        public void onLoggedIn() {
                            super.onTrackLogin(0);

                            // Stops the expiry task so a successful login is not later marked as
                            // expired.
                            delayHandler.removeCallbacks(mUpdateTimeTask);

                            String pin = getArguments().getString("pin");

                            // Stores the original username, password and PIN only when a PIN was
                            // passed in as an argument.
                            if (pin != null){
                                pinService.storeLoginCredentials(TwoFactorAuthenticationOTPFragment.this.credentials.getUsername(),TwoFactorAuthenticationOTPFragment.this.credentials.getPassword(),pin);
                            }
                            releaseTimer();
                            // Plays the button's exit animation, which leads to
                            // onLoadingButtonExit and the next screen.
                            binding.loginButton.doExitAnimation();
                        }

                        @Override
                        public void customerDataNotVerified(CustomerDataNotConfirmedModel e) {
                        }

                        @Override
                        public void onInvalidCredentials() {
                        }

                        // A wrong code marks the field in error and shows the remaining attempts,
                        // then restores the button so the user can retry.
                        @Override
                        public void onInvalidOTPCredential(int remainingAttempts) {
                            binding.otpTextView.showError();
                            binding.errorMessageTextview.setVisibility(View.VISIBLE);
                            // More than one remaining attempt uses the plural text, for example 3
                            // gives the attempts-left string with 3; one or zero uses the singular
                            // text.
                            if (remainingAttempts > 1){
                                binding.errorMessageTextview.setText(getString(R.string.invalid_code_attempts_left).replace("%d", remainingAttempts + ""));
                            }else{
                                binding.errorMessageTextview.setText(getString(R.string.invalid_code_attempt_left).replace("%d", remainingAttempts + ""));
                            }
                            binding.loginButton.doRevertAnimation();
                        }

                        // Always restores the button; a generic session-login error is shown as a
                        // code-expired dialog, and any other code goes to handleError.
                        @Override
                        public void onLoginFailed(AuthenticationOBGError error) {
                            binding.loginButton.doRevertAnimation();
                            if (error.getErrorCode() == AuthenticationOBGError.Code.E_SESSIONS_LOGIN) {
                                dialogFactory.createCustomDialog(getActivity())
                                        .addTitle(getString(R.string.resend_code))
                                        .setAutoCloseAfterSelection(true)
                                        .addMessage(getString(R.string.code_expired_customer_support_resend_and_try_again))
                                        .addSecondaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {
                                            @Override
                                            public void onButtonClick(Dialog dialog) {
                                                dialog.cancel();
                                            }
                                        })
                                        .setMandatory(true)
                                        .show();
                            } else {
                                handleError(error.getErrorCode());
                            }
                        }

                        // Opens the legacy terms screen with the email and password from the
                        // callback, keeping this screen on the back stack.
                        @Override
                        public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code errorCode, LegacyCredentials credentialsLegacy) {

                            LegacyTACFragment fragment = LegacyTACFragment.newInstance(credentialsLegacy.getEmail(),credentialsLegacy.getPassword());
                            navigationController.setMainContent(new NavigationTransaction(fragment).addToBackStack(true));
                        }

                        // Both self-exclusion callbacks show a dialog through handleOBGError and
                        // leave the user on this screen.
                        @Override
                        public void onCustomerSelfExcluded() {
                            handleOBGError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED);
                        }

                        @Override
                        public void onCustomerSelfExcludedFromOtherBrand() {
                            handleOBGError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND);

                        }

                        // Shows the same mandatory locked-account dialog as the code-request path.
                        @Override
                        public void onMaxAttemptsReached() {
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
                        public void onAccountNotVerified() {
                            handleOBGError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED);
                        }

                        @Override
                        public void resetPassword() {
                            Bundle bundle = new Bundle();
                            // The key string must match exactly what the reset screen reads from
                            // its arguments.
                            bundle.putBoolean("is from email reset password",true);
                            ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                            resetPasswordFragment.setArguments(bundle);
                            navigationController.setMainContent(new NavigationTransaction(resetPasswordFragment).addToBackStack(true));
                        }

                        @Override
                        public void onCustomerNotAllowed(boolean isEMEA) {
                            handleOBGCustomerNotAllowed(isEMEA);
                        }

                        @Override
                        public void onSessionLimitExpired() {
                            handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
                        }

                        // Passes the original credentials, the policy token, the jurisdiction and,
                        // when present, the PIN to the privacy policy screen.
                        @Override
                        public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse res) {
                            String pin = getArguments().getString("pin");
                            Bundle bundle = new Bundle();
                            bundle.putString("username", TwoFactorAuthenticationOTPFragment.this.credentials.getUsername());
                            bundle.putString("password",TwoFactorAuthenticationOTPFragment.this.credentials.getPassword());
                            bundle.putString("TERMS_AND_CONDITIONS_TOKEN", res.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
                            bundle.putString("jurisdiction",res.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());

                            if(pin != null){
                                bundle.putString("pin",pin);
                            }

                            UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment = new UpdatePrivacyPolicyFragment();
                            updatePrivacyPolicyFragment.setArguments(bundle);
                            // Unlike the terms screens, this transaction is not added to the back
                            // stack.
                            navigationController.setMainContent(new NavigationTransaction(updatePrivacyPolicyFragment).addToBackStack(false));
                        }

                        // Uses the credentials given to this callback, which shadow the fragment's
                        // credentials field.
                        @Override
                        public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError error, Credentials credentials) {
                            Bundle bundle = new Bundle();
                            bundle.putString("username", credentials.getUsername());
                            bundle.putString("password",credentials.getPassword());
                            bundle.putString("TERMS_AND_CONDITIONS_TOKEN", error.getTermsAndConditionsRejectedResponse().getToken());
                            bundle.putString("TERMS_AND_CONDITIONS_ERROR_CODE", error.getErrorCode().toString());
                            TermsAndConditionsFragment termsAndConditionsFragment= new TermsAndConditionsFragment();
                            termsAndConditionsFragment.setArguments(bundle);
                            navigationController.setMainContent(new NavigationTransaction(termsAndConditionsFragment).addToBackStack(true));
                        }

                        // A further two-factor request at this point closes the login instead of
                        // opening another code screen.
                        @Override
                        public void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse res, boolean fromFingerprintOrPin) {
                            closeLogin();
                        }

                        @Override
                        public void onPasswordLoginNotAllowed() {

                            handleError(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);
                        }
                    })
                    .run();
        } else {
            // The button is restored so the user can try again once connected.
            log.error("No internet connection");
            binding.loginButton.doRevertAnimation();
        }

    }


    // Runs when the code's validity time has passed: shows the expiry message and blocks login.
    private final Runnable mUpdateTimeTask = new Runnable() {

        public void run() {
            // The login button's click handler returns early while this is true; checkOtpValid
            // clears it when a new code arrives.
            isOTPExpire = true;
            binding.errorMessageTextview.setVisibility(View.VISIBLE);
            binding.errorMessageTextview.setText(getString(R.string.code_expired_resend_and_try_again));
            binding.loginButton.setEnabled(false);
        }
    };

    /**
     * Parses a UTC timestamp such as one ending in .000Z and posts mUpdateTimeTask for the time
     * left; when the deadline has already passed nothing is scheduled and the code stays usable.
     */
    private void checkOtpValid(String tokenValidUntil){
        // Clearing the flag first means a new code is accepted even if parsing fails below.
        isOTPExpire = false;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The timestamp is treated as UTC, matching the literal Z in the pattern.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date otpValidUntil = formatter.parse(tokenValidUntil);

            if (otpValidUntil != null) {
                // Formatting and reparsing the current time keeps it at the same millisecond
                // precision as the parsed deadline.
                String currentTime = formatter.format(new Date());
                Date currentTimeFormatted = formatter.parse(currentTime);
                // For example a deadline 90000 ms after now gives a duration of 90000, so the
                // expiry task runs in 90 seconds.
                Long duration = otpValidUntil.getTime() - currentTimeFormatted.getTime();

                if (duration > 0){
                    delayHandler.postDelayed(mUpdateTimeTask,duration);
                }
            }
        } catch (ParseException e) {
            // An unparseable timestamp only prints the stack trace, leaving no expiry task
            // scheduled.
            e.printStackTrace();
        }


    }
}
