/*
 * Runs PIN login: a numeric keypad fills a hidden text field, four dots track its length, and once
 * four digits are present the stored password is decrypted with that PIN. A non-null password
 * leads, sometimes through biometric enrollment first, to a recaptcha token request and then to
 * either a transaction check or a direct login call. A null password counts as a wrong PIN: it
 * lowers a remaining-attempts counter kept in shared preferences and, when the counter runs out,
 * removes the stored credentials. Login results become dialogs, fragment navigation or calls on
 * the parent fragment's LoginViewInteractionsListener. The fields credentials, pin and
 * loginCredentials carry state from the decrypt step to the biometric and login callbacks, and
 * overflow menu items edit or erase the PIN and turn biometric login on or off.
 */
package obg.customer.login.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.joanzapata.iconify.IconDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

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
import obg.common.core.locale.LocaleService;
import obg.common.core.tracking.TrackingBroker;
import obg.common.core.utils.NetworkingUtil;
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.anim.ExpandCollapseAnimation;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogButtonListener;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.util.UICheckUtil;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedImageView;
import obg.customer.login.ui.R;
import obg.customer.login.ui.databinding.FragmentLoginPinBinding;
import obg.customer.login.ui.feature.BiometricAuthManager;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.listener.LoginViewInteractionsListener;
import obg.customer.login.ui.model.LoginCredentials;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.utils.BiometricCheckUtil;
import obg.customer.login.ui.viewmodel.EnterPINViewModel;
import obg.i18n.service.I18nService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also receives BiometricAuthManager callbacks, so a scanned or newly enrolled fingerprint feeds
 * into the same decrypt-and-login path as a typed PIN.
 */
public class LoginPINFragment extends LoginBaseFragment implements BiometricAuthManager.Callback {

	/**
	 * Delay in milliseconds after a wrong PIN before the field is cleared and validation is
	 * allowed again.
	 */
	private final static int WRONG_PIN_TIMER = 500;

	private final static Logger log = LoggerFactory.getLogger(LoginPINFragment.class);

	// Dependencies
	PINService pinService;
	/**
	 * These dependencies are filled by the injection call in the constructor, so they are usable
	 * from onAttach and onCreateView onward.
	 */
	NavigationController navigationController;
	DialogFactory dialogFactory;

	Application application;
	SharedPreferences sharedPreferences;
	AnimationFactory animationFactory;
	I18nService i18nService;
	ConfigurationService configurationService;
	ThemeFactory themeFactory;
	DrawableFactory drawableFactory;
	LocaleService localeService;
	AuthenticationService authenticationService;
	TrackingBroker trackingBroker;

	// Internal state
	private FragmentLoginPinBinding binding;
	/**
	 * Set in onAttach from the parent fragment; it is null-checked before most uses because the
	 * parent may not provide it.
	 */
	private LoginViewInteractionsListener loginViewInteractionsListener;
	/**
	 * True during the WRONG_PIN_TIMER window after a wrong PIN; while it is set, reaching four
	 * digits does not start validatePins.
	 */
	private boolean animationRunning = false;
	/**
	 * Starts at 5 and is reset to 5 by resetVariables, but onCreateView overwrites it with the
	 * saved REMAINING_ATTEMPTS value, which is -1 when that key is absent.
	 */
	private int attemptsLeft;
	/**
	 * Holds the email and decrypted password from handleDecryptedPassword; the login callbacks
	 * read it after a successful or terms-related response.
	 */
	private LoginCredentials loginCredentials;
	/**
	 * Set only when biometric enrollment is offered; the biometric error and registered callbacks
	 * log in only when it is non-null.
	 */
	private String pin;
	/**
	 * Digit count last accepted by updatePinDots; once it reaches 4, further text changes are
	 * ignored until resetConfirmPin sets it back to 0.
	 */
	private int pinCount;
	/**
	 * Built in handleDecryptedPassword and reused by doLogin from biometric callbacks, the OTP
	 * navigation and the privacy-policy screen.
	 */
	private Credentials credentials;
	/**
	 * Passed to onTrackLogin: 1 for a typed PIN, switched to 2 when the biometric scanner supplies
	 * the PIN.
	 */
	private int loginMethod;
	private boolean dalsalioEnabled;
	private boolean isBiometricLoginEnabled;
	/**
	 * Created lazily the first time a scanner has to be opened.
	 */
	private BiometricAuthManager biometricAuthManager;

	/**
	 * Plays one pulse per dot in sequence and restarts itself until cancelled; it acts as the
	 * loading indicator while login runs.
	 */
	private AnimatorSet circlePulseAnimation;
	/**
	 * The four dot views in display order; updatePinDots fills them from the first to the last.
	 */
	private ThemedImageView[] enterPinDots;
	private ShapeDrawable unfilledPinDotDrawable;
	private ShapeDrawable filledPinDotDrawable;

	/**
	 * Injection runs at construction, so every dependency field is set before any lifecycle
	 * callback uses it.
	 */
	public LoginPINFragment() {
		attemptsLeft = 5;
		pinCount = 0;
		loginMethod = 1;
		CustomerLoginUiDependencyProvider.get().inject(this);
	}

	/**
	 * Sets the disableBiometric flag so enrollment is no longer offered, and drops the
	 * encryptedPin and cipherIV entries from preferences.
	 */
	private void disableBiometric() {

		// update shared prefernces
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("disableBiometric", true);
		editor.remove("encryptedPin");
		editor.remove("cipherIV");
		editor.apply();

		// Makes the system call onCreateOptionsMenu again, so the enable or disable item shown
		// matches the new state.
		getActivity().invalidateOptionsMenu();
	}

	/**
	 * Shows a single-button error dialog; only for E_SESSIONS_LOGIN_TYPENOTALLOWED does pressing
	 * OK also call goToBankIDLogin on the parent listener.
	 */
	private void displayError(final AuthenticationOBGError.Code errorCode, final int errorResId) {

		dialogFactory.createCustomDialog(getActivity()).addMessage(getString(errorResId))//
				.addPrimaryButton(getString(R.string.customer_errordialog_okbutton_text), new DialogButtonListener() {

					@Override
					public void onButtonClick(Dialog dialog) {

						final boolean loginTypeNotAllowed = errorCode.equals(AuthenticationOBGError.Code.E_SESSIONS_LOGIN_TYPENOTALLOWED);

						dialog.cancel();
						if (loginTypeNotAllowed && loginViewInteractionsListener != null) {
							loginViewInteractionsListener.goToBankIDLogin();
						}
					}
				}).show();
	}

	/**
	 * Requests a recaptcha token using the configured site key and enabled flag, and continues in
	 * the callback that receives it. With the transaction API switched on, the transaction
	 * endpoint is called first and its listener decides between a redirect to another tenant, a
	 * blocked-country dialog, an error, or going on to proceedWithLogin. With it off,
	 * proceedWithLogin runs at once with the same token.
	 */
	private void doLogin(String userPin, Credentials credentials) {

		RecaptchaClient.getClient().executeLoginAction(

				application,

				configurationService.getConfig().getRecaptchaSiteKeyValue(),

				configurationService.getConfig().getIsRecaptchaEnabled(),

				token -> {
					if (configurationService.getConfig().isImplementTransactionAPI()) {
						authenticationService.callAuthenticationTransactionEndPoint(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), token)//
								.listener(new AuthenticationTransactionListener() {
									@Override
									public void checkCountryWithMultiTenantId(String multiTenantId) {
										// check multi tenant id it is same or not
										String savedLoginCountryCode = i18nService.getCachedCurrentCountryCode();
										// Redirect case: the tenant id returned by the server
										// differs from the cached country code, and at least one
										// of the two appears in the allowed-country list. Example:
										// cached code A, tenant B, B allowed leads to a reload for
										// B. If both codes are equal, or neither is allowed, the
										// else branch resets the locale and country code and logs
										// in here.
										if (!Objects.equals(savedLoginCountryCode, multiTenantId) && (configurationService.getConfig().getCountryIndexInAllowedCountryCodeArray(multiTenantId) != -1 || configurationService.getConfig().getCountryIndexInAllowedCountryCodeArray(savedLoginCountryCode) != -1)) {
											// When the tenant id is null or empty, this branch
											// takes no action.
											if (multiTenantId != null && !multiTenantId.isEmpty()) {
												// reload website
												String redirectURL = configurationService.getConfig().getAPIAndWEBEndpoint(multiTenantId)[1];
												authenticationService.broadcastReloadWebsite(redirectURL);
												getActivity().finish();
											}
										} else {
											i18nService.loadDefaultLocale();
											authenticationService.removeCountryCode();
											proceedWithLogin(userPin, credentials, token);
										}
									}

									@Override
									public void loginOccurFromBlockedCountry() {
										// The message placeholders app_name and domain_name are
										// plain text replaced by the configured app name and a
										// string resource.
										dialogFactory.createCustomDialog(getActivity())//
												.addTitle("")//
												.setAutoCloseAfterSelection(true)//
												.addMessage(getString(R.string.block_country_message).replace("app_name", configurationService.getConfig().getAppName()).replace("domain_name", getString(R.string.blocked_name_showcase_name)))//
												.addPrimaryButton(getString(R.string.biometric_ok), new DialogButtonListener() {
													@Override
													public void onButtonClick(Dialog dialog) {
														// OK opens the configured URL in an external viewer;
														// setAutoCloseAfterSelection(true) above closes the
														// dialog as well.
														Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(configurationService.getConfig().getNavigateUrlIfAvailableInCountryExcludedArray()));
														startActivity(i);
													}
												}) //
												.addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
													@Override
													public void onButtonClick(Dialog dialog) {
														dialog.cancel();
													}
												})
												.setMandatory(true).show();
									}

									@Override
									public void onError(AuthenticationOBGError authenticationOBGError) {
										// The field and pulse are reset before the dialogs open;
										// handled cases reset again after the switch, while the
										// default case returns straight after handleError.
										resetFieldAndAnimation();

										switch (authenticationOBGError.getOBGErrorCode()) {
											// The stored PIN and password are removed so they
											// cannot be used again, and a dialog offers to create
											// a new PIN.
											case E_SESSIONS_LOGIN_INVALIDCREDENTIALS:
												// Clear stored PIN and password
												pinService.removePINAndPassword();
												showChangedPasswordOptionDialog();
												break;
											// Both max-attempts codes fall through to the same
											// locked-account dialog.
											case E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED:
											case E_SESSIONS_LOGIN_MAXATTEMPTSREACHED:
												// Clear stored PIN and password
												pinService.removePINAndPassword();
												dialogFactory.createCustomDialog(getActivity()).addTitle(getString(R.string.customer_locked_account_title))//
														.setAutoCloseAfterSelection(true)//
														.addMessage(getString(R.string.customer_attempts_dialog_text))//
														.addPrimaryButton(getString(R.string.customer_locked_account_reset), new DialogButtonListener() {

															@Override
															public void onButtonClick(Dialog dialog) {

																// The stored email goes to the reset screen under
																// extra_email. It is read before anything else
																// clears it, because removePINAndPassword is the
																// only removal in this branch.
																final Bundle bundle = new Bundle();
																bundle.putString("extra_email", pinService.getEmail());
																final ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
																resetPasswordFragment.setArguments(bundle);
																navigationController.setMainContent(new NavigationTransaction(resetPasswordFragment).addToBackStack(true));
															}
														})//
														.addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {

															@Override
															public void onButtonClick(Dialog dialog) {
																dialog.cancel();
															}
														})//
														.setMandatory(true) //
														.show();
												break;
											default:
												handleError(authenticationOBGError.getErrorCode());
												return;
										}

										resetFieldAndAnimation();
									}

									@Override
									public void proceedWithLoginEndpoint(String transactionToken) {
										// Continues with the recaptcha token obtained at the start
										// of doLogin.
										proceedWithLogin(userPin, credentials, token);
									}
								}).run();

					} else {
						proceedWithLogin(userPin, credentials, token);
					}
				});
	}

	/**
	 * Any stored biometric login credentials are removed first, then CreatePINFragment opens in
	 * editing mode on the back stack.
	 */
	private void editPIN() {
		if (pinService.hasBiometric()) {
			pinService.removeBiometricLoginCredentials();
		}

		Bundle extras = new Bundle();
		extras.putBoolean("isEditing", true);

		CreatePINFragment createPINFragment = new CreatePINFragment();
		createPINFragment.setArguments(extras);

		navigationController.setMainContent(new NavigationTransaction(createPINFragment).addToBackStack(true));
	}

	/**
	 * Clears the disable flag and opens CreatePINFragment with isVerifyPin set, so the PIN is
	 * re-entered on that screen; the menu is rebuilt afterwards.
	 */
	private void enableBiometric() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("disableBiometric", false);
		editor.apply();

		Bundle extras = new Bundle();
		extras.putBoolean("isVerifyPin", true);

		CreatePINFragment createPINFragment = new CreatePINFragment();
		createPINFragment.setArguments(extras);

		navigationController.setMainContent(new NavigationTransaction(createPINFragment).addToBackStack(true));

		getActivity().invalidateOptionsMenu();
	}

	private void erasePIN() {

		final Activity activity = getActivity();

		// Nothing is shown when the fragment is detached or its activity is closing, because the
		// dialog needs a live activity.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		final CustomDialog erasePINDialog = dialogFactory.createCustomDialog(activity);

		// If the factory returns null, no dialog is shown and nothing is erased.
		if (erasePINDialog != null) {
			erasePINDialog.addTitle(getString(R.string.customer_erase_pin_title));
			erasePINDialog.addMessage(getString(R.string.customer_erase_pin_description));
			erasePINDialog.addPrimaryButton(getString(R.string.customer_erase_pin_dialog_erase_button), new DialogButtonListener() {

				@Override
				public void onButtonClick(Dialog dialog) {
					// Erasing removes the stored credentials, lets the parent refresh its pages,
					// and resets the attempt counter and in-memory credentials.
					pinService.removeLoginCredentials();
					if (loginViewInteractionsListener != null) {
						loginViewInteractionsListener.updatePagerAdapter();
					}

					resetVariables();
					dialog.cancel();
				}
			});
			erasePINDialog.setMandatory(false);
			erasePINDialog.show();
		}
	}

	/**
	 * A non-null password means the PIN decrypted the stored password, so the credentials are
	 * built and login (or biometric enrollment) begins. A null password is handled as a wrong PIN.
	 * It is reached from validatePins for a typed PIN and from onBiometricAuthenticationSuccess
	 * for a scanned one.
	 */
	private void handleDecryptedPassword(String password, String pin) {

		if (password != null) {
			// All ok, Show loading animation
			circlePulseAnimation.start();

			loginCredentials = new LoginCredentials();
			loginCredentials.setUsername(pinService.getEmail());
			loginCredentials.setPassword(password);

			// Attempting to auto login!
			credentials = new Credentials(loginCredentials.getUsername(), //
					loginCredentials.getPassword());
			// When dalsalioEnabled is set, the sessionID value is attached to the credentials as
			// the black box.
			if (dalsalioEnabled) {
				credentials.setIovationBlackBox(sessionID);
			}

			// check biometric status
			if (isBiometricLoginEnabled && !pinService.hasBiometric() && !sharedPreferences.getBoolean("disableBiometric", false) && BiometricCheckUtil.canAuthenticateViaBiometric(application)) {
				if (biometricAuthManager == null) {
					biometricAuthManager = new BiometricAuthManager();
				}
				biometricAuthManager.openBiometricScanner(this, pin, getContext());
				// Kept so the biometric error and registered callbacks can call doLogin with this
				// PIN.
				this.pin = pin;
			} else {
				doLogin(pin, credentials);
			}
		} else {

			// Track the failed login attempt
			trackingBroker.track("loginFailed");

			// Block PIN validation while the wrong PIN is being reset
			animationRunning = true;

			// Disable input during animations.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					resetConfirmPin();
					animationRunning = false;
				}
			}, WRONG_PIN_TIMER);

			// Decrement the value to show the #of attempts left
			if (attemptsLeft <= 1) {
				binding.enterPinAttemptsLeftText.setVisibility(View.GONE);

				// Remove PIN after the user re-enters the wrong password
				pinService.removeLoginCredentials();

				resetVariables();

				// The dialog is mandatory; its only button switches the parent to tab 0, the
				// password login, after refreshing its pages.
				dialogFactory.createCustomDialog(getActivity()).addImage("pin_disabled")//
						.addTitle(getString(R.string.customer_disabled_pin_title))//
						.addMessage(getString(R.string.customer_disabled_pin_description_text))//
						.addPrimaryButton(getString(R.string.customer_label_password_login_title), new DialogButtonListener() {
							@Override
							public void onButtonClick(Dialog dialog) {
								if (loginViewInteractionsListener != null) {
									loginViewInteractionsListener.updatePagerAdapter();
									loginViewInteractionsListener.goToTab(0);
									dialog.cancel();
								}
							}
						}) //
						.setMandatory(true) //
						.show();
			} else {
				attemptsLeft--;
				// Saved so onCreateView can restore the count when the fragment is created again.
				sharedPreferences.edit().putInt("REMAINING_ATTEMPTS", attemptsLeft).apply();

				String attemptsLeftMessage;
				if (1 == attemptsLeft) {
					attemptsLeftMessage = String.format(getResources().getString(R.string.customer_pin_incorrect_attempts_left_singular_ios), attemptsLeft);
				} else {
					attemptsLeftMessage = String.format(getResources().getString(R.string.customer_pin_incorrect_attempts_left_plural_ios), attemptsLeft);
				}
				binding.enterPinAttemptsLeftText.setText(attemptsLeftMessage);
				showWrongPin();
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// getParentFragment must implement LoginViewInteractionsListener; a failed cast is
			// rethrown with a clearer message, while a null parent leaves the listener null.
			loginViewInteractionsListener = (LoginViewInteractionsListener) getParentFragment();
		} catch (final ClassCastException e) {
			throw new ClassCastException("Parent must implement LoginViewInteractionsListener");
		}
	}

	@Override
	public void onBiometricAuthenticationError() {
		// Only acts during enrollment, when pin was stored. It turns off future biometric offers
		// and continues login with the typed PIN, so the user still gets in.
		if (pin != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("disableBiometric", true);
			editor.apply();

			doLogin(pin, credentials);
		}
	}

	@Override
	public void onBiometricAuthenticationRegistered() {
		// Enrollment succeeded: login continues with the PIN and credentials kept by
		// handleDecryptedPassword.
		if (pin != null) {
			doLogin(pin, credentials);
		}
	}

	@Override
	public void onBiometricAuthenticationSuccess(String pin) {
		// The scanner returns the PIN, so the login is tracked as method 2 and the password is
		// decrypted through the same path as a typed PIN.
		loginMethod = 2;
		String decryptedPassword = pinService.getPassword(pin);

		// continue the login with the decrypted password
		handleDecryptedPassword(decryptedPassword, pin);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_overflow, menu);
		// check biometric status
		if (isBiometricLoginEnabled && BiometricCheckUtil.canAuthenticateViaBiometric(application)) {

			boolean biometricEnabled = pinService.hasBiometric();

			// this call won't toggle
			menu.findItem(!biometricEnabled ? R.id.action_enable_biometric : R.id.action_disable_biometric).setVisible(true);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		// With biometric login configured, the fragment instance is retained across configuration
		// changes, which keeps fields such as biometricAuthManager and pin.
		isBiometricLoginEnabled = configurationService.getConfig().isBiometricLoginEnabled();
		if (isBiometricLoginEnabled) {
			setRetainInstance(true);
		}

		binding = FragmentLoginPinBinding.inflate(inflater, container, false);
		binding.setViewModel(new EnterPINViewModel());

		dalsalioEnabled = configurationService.getConfig().isDalsalioEnabled();
		if (dalsalioEnabled) {
			initDalsalio(configurationService.getConfig().getDalsalioOrgId());
		}

		binding.enterPinEmailText.setText(pinService.getEmail());

		// Update the PIN dots as digits are entered

		final TextWatcher pinCodeWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
			}

			@Override
			public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
				// Uses the edit text's current length rather than the callback arguments, so every
				// keypad change redraws the dots.
				updatePinDots(binding.enterPinCodeEditText.length());
			}

			@Override
			public void afterTextChanged(final Editable arg0) {
			}
		};

		binding.enterPinCodeEditText.addTextChangedListener(pinCodeWatcher);

		// One listener serves every key: the remove key drops the last character when there is
		// one, and any other key appends its button text. Each setText goes through the watcher to
		// updatePinDots.
		final View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				final String tempPin = binding.enterPinCodeEditText.getText().toString();
				if (binding.enterPinRemove == v) {
					if (tempPin.length() > 0) {
						final String newPin = tempPin.substring(0, tempPin.length() - 1);
						binding.enterPinCodeEditText.setText(newPin);
					}
				} else {
					final String newPin = tempPin + ((ThemedButton) v).getText().toString();
					binding.enterPinCodeEditText.setText(newPin);
				}

			}
		};

		binding.enterPinOne.setOnClickListener(clickListener);
		binding.enterPinTwo.setOnClickListener(clickListener);
		binding.enterPinThree.setOnClickListener(clickListener);
		binding.enterPinFour.setOnClickListener(clickListener);
		binding.enterPinFive.setOnClickListener(clickListener);
		binding.enterPinSix.setOnClickListener(clickListener);
		binding.enterPinSeven.setOnClickListener(clickListener);
		binding.enterPinEight.setOnClickListener(clickListener);
		binding.enterPinNine.setOnClickListener(clickListener);
		binding.enterPinZero.setOnClickListener(clickListener);
		binding.enterPinRemove.setOnClickListener(clickListener);

		// The delete icon takes its color and alpha from the PINNumpad001 theme entry.
		binding.enterPinRemove.setImageDrawable(new IconDrawable(getContext(), IconFont.delete_number).color(themeFactory.getColor(ColorSchemeType.PINNumpad001.name())).alpha(themeFactory.getColorAlpha(ColorSchemeType.PINNumpad001.name())).sizeRes(R.dimen.delete_icon));

		// Setup animation
		setupCircleAnimation();

		// The PIN length is fixed at four by these four views and the count check in
		// updatePinDots.
		enterPinDots = new ThemedImageView[]{binding.enterPinDotOne, binding.enterPinDotTwo, binding.enterPinDotThree, binding.enterPinDotFour};

		// 12dp converted to pixels; for example, at a density of 2.0 each dot is 24 px square.
		int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

		unfilledPinDotDrawable = drawableFactory.getColoredOvalShape(dotSize, dotSize, themeFactory.getColor(ColorSchemeType.PINFeedback001.name()));
		filledPinDotDrawable = drawableFactory.getColoredOvalShape(dotSize, dotSize, themeFactory.getColor(ColorSchemeType.PINFeedback002.name()));

		updatePinDots(0);

		// When a biometric is already registered, the scanner opens straight away with a null PIN;
		// on success, onBiometricAuthenticationSuccess supplies the PIN from the scan.
		if (isBiometricLoginEnabled && pinService.hasBiometric() && BiometricCheckUtil.canAuthenticateViaBiometric(application)) {

			if (biometricAuthManager == null) {
				biometricAuthManager = new BiometricAuthManager();
			}

			biometricAuthManager.openBiometricScanner(this, null, getContext());
		}

		// Restores the saved counter; -1 is returned when no wrong attempt has been saved yet.
		attemptsLeft = sharedPreferences.getInt("REMAINING_ATTEMPTS", -1);

		return binding.getRoot();
	}

	@Override
	protected void onErrorCanBeHandled(final AuthenticationOBGError.Code errorCode) {

		final int errorMessageResource = ErrorMessageMapper.getErrorMessageResource(errorCode);

		log.error("Unable to login: " + errorCode.name());

		displayError(errorCode, errorMessageResource);

		resetFieldAndAnimation();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {

		// Each known item is consumed here; any other item goes to the superclass.
		int itemId = item.getItemId();
		if (itemId == R.id.action_edit_pin) {
			editPIN();
			return true;
		}
		if (itemId == R.id.action_erase_pin) {
			erasePIN();
			return true;
		}
		if (itemId == R.id.action_enable_biometric) {
			enableBiometric();
			return true;
		}
		if (itemId == R.id.action_disable_biometric) {
			disableBiometric();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends the credentials, site key and recaptcha token to the login endpoint. The
	 * TrackedLoginListener callbacks below turn each server outcome into navigation, a dialog or
	 * handleError.
	 */
	private void proceedWithLogin(String userPin, Credentials credentials, String recaptchaToken) {

		this.authenticationService.login(credentials, configurationService.getConfig().getRecaptchaSiteKeyValue(), recaptchaToken)//
				.listener(new TrackedLoginListener() {

					@Override
					public void onLoggedIn() {

						// Records the login with loginMethod, which is 1 for a typed PIN and 2 for
						// a scanned one.
						super.onTrackLogin(loginMethod);

						// Update PIN with new credentials if necessary
						pinService.changeLegacyPINCredentialsToOBGIfNecessary(loginCredentials.getUsername(), loginCredentials.getPassword(), userPin);

						// Reset PIN Confirmation Mask back to normal
						for (int i = 0; i < binding.enterPinDotsGroup.getChildCount(); i++) {
							View imageView = binding.enterPinDotsGroup.getChildAt(i);
							imageView.setScaleX(1);
							imageView.setScaleY(1);
						}

						// Swipe Left to Lobby Fragment
						// If listener is still available, continue
						if (loginViewInteractionsListener != null) {

							// Hide the pin mask that are used for entering
							// password and
							// the text message
							binding.enterPinDotsGroup.setVisibility(View.INVISIBLE);
							binding.enterPinEmailText.setVisibility(View.INVISIBLE);

							// Navigate to the Lobby Fragment
							loginViewInteractionsListener.goToLobby(animationFactory.createGridFadeUpAnimation(binding.gridLayout));

							// Reset variables to empty values
							resetFieldAndAnimation();
						}
					}

					@Override
					public void onLoginFailed(AuthenticationOBGError error) {
						handleError(error.getErrorCode());
					}

					@Override
					public void onSessionLimitExpired() {
						handleError(AuthenticationOBGError.Code.E_SESSION_LOGIN_SESSIONLIMITEXPIRED);
					}

					@Override
					public void onInvalidCredentials() {
						// A rejected password means the stored password is outdated, so the saved
						// PIN data is cleared and PIN renewal is offered.
						log.error("Unable to login: " + AuthenticationOBGError.Code.E_SESSIONS_LOGIN_INVALIDCREDENTIALS);

						// Clear stored PIN and password
						pinService.removePINAndPassword();
						showChangedPasswordOptionDialog();
						resetFieldAndAnimation();
					}

					@Override
					public void customerDataNotVerified(CustomerDataNotConfirmedModel model) {
					}

					@Override
					public void resetPassword() {

						final Bundle bundle = new Bundle();
						// Tells the reset screen that this reset was requested by the server
						// response rather than by the user.
						bundle.putBoolean("is from email reset password", true);
						final ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
						resetPasswordFragment.setArguments(bundle);
						navigationController.setMainContent(new NavigationTransaction(resetPasswordFragment).addToBackStack(true));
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
					public void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code errorCode, LegacyCredentials legacyCredentials) {
						// Shows the error first, then opens the legacy terms screen with a fresh
						// copy of the returned email and password.
						if (loginViewInteractionsListener != null) {
							handleError(errorCode);
							loginViewInteractionsListener.goToLegacyTermsAndConditions(new LegacyCredentials( //
									legacyCredentials.getEmail(), //
									legacyCredentials.getPassword()), //
									loginCredentials.getPin());
						}
					}

					@Override
					public void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError errorObject, Credentials acceptedCredentials) {
						if (loginViewInteractionsListener != null) {
							handleError(errorObject.getErrorCode());
							loginViewInteractionsListener.goToTermsAndConditions(errorObject, //
									new Credentials(acceptedCredentials.getUsername(), //
											acceptedCredentials.getPassword()),//
									loginCredentials.getPin());
						}
					}

					@Override
					public void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isSuspicousLogin) {

						// For a suspicious login, the methods are narrowed to the email channel,
						// matched without case. Example: methods [sms, Email] become [Email],
						// which is also set as primary. If several match, the last one wins.
						if (isSuspicousLogin) {
							CommunicationMethods[] communicatinMethods = twoFactorAuthenticationObgErrorResponse.getCommunicatinMethods();
							CommunicationMethods[] communicationMethodSelect = new CommunicationMethods[1];
							for (CommunicationMethods methods : communicatinMethods) {
								if (methods.getChannel().toLowerCase(Locale.ROOT).equals("email")) {
									communicationMethodSelect[0] = methods;
									twoFactorAuthenticationObgErrorResponse.setCommunicationMethod(communicationMethodSelect);
									twoFactorAuthenticationObgErrorResponse.setPrimaryMethod(methods);
								}
							}
						}

						twoFactorAuthenticationObgErrorResponse.setIsSuspiciousLogin(isSuspicousLogin);

						// No challenge request is sent when the primary method has no channel.
						if (twoFactorAuthenticationObgErrorResponse.getPrimaryCommunicationMethod().getChannel() == null) {
							return;
						}

						authenticationService.callAuthenticationChallengesAPI(//
										twoFactorAuthenticationObgErrorResponse.getPrimaryChannel(), //
										twoFactorAuthenticationObgErrorResponse.getChallengeToken())//
								.listener(new AuthenticationChallengesEventListener() {
									@Override
									public void maxAttemptsReached() {
										dialogFactory.createCustomDialog(getActivity()).addTitle(getString(R.string.customer_locked_account_title))//
												.setAutoCloseAfterSelection(true) //
												.addMessage(getString(R.string.security_reason_account_locked))//
												.addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {
													@Override
													public void onButtonClick(Dialog dialog) {
														dialog.cancel();
													}
												})//
												.setMandatory(true) //
												.show();
									}

									@Override
									public void otpSent(AuthenticationChallengesOTPVerify otpVerify) {
										// Opens the OTP screen with the challenge response, the
										// current credentials and the time until which the token
										// is valid.
										loginViewInteractionsListener.goTo2FAOtpScreen(twoFactorAuthenticationObgErrorResponse, credentials, null, otpVerify.getTokenValidUntil());
									}

									@Override
									public void onError() {
										handleError(AuthenticationOBGError.Code.UNSPECIFIED);
									}
								}).run();
					}

					@Override
					public void onCustomerNotAllowed(boolean skipTimestampRemovalFlag) {
						handleCustomerNotAllowed(skipTimestampRemovalFlag);
					}

					@Override
					public void onInvalidOTPCredential(int attemptsLeft) {

					}

					@Override
					public void onMaxAttemptsReached() {

						// Clear stored PIN and password
						pinService.removePINAndPassword();

						if (loginViewInteractionsListener != null) {
							loginViewInteractionsListener.updatePagerAdapter();
							loginViewInteractionsListener.goToTab(0);
						}

						dialogFactory.createCustomDialog(getActivity()).addTitle(getString(R.string.customer_locked_account_title))//
								.addMessage(getString(R.string.customer_attempts_dialog_text))//
								.addPrimaryButton(getString(R.string.customer_locked_account_reset), new DialogButtonListener() {
									@Override
									public void onButtonClick(Dialog dialog) {
										navigationController.setMainContent(new NavigationTransaction(new ResetPasswordFragment()).addToBackStack(true));
									}
								})//
								.addSecondaryButton(getString(R.string.customer_attempts_dialog_cancel), new DialogButtonListener() {

									@Override
									public void onButtonClick(Dialog dialog) {
										dialog.cancel();
									}
								})//
								.setMandatory(true) //
								.show();

						resetFieldAndAnimation();
					}

					@Override
					public void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse resp) {
						// The current username, password and privacy-policy token go to the update
						// screen; this transaction is not added to the back stack.
						final Bundle bundle = new Bundle();
						bundle.putString("username", credentials.getUsername());
						bundle.putString("password", credentials.getPassword());
						bundle.putString("TERMS_AND_CONDITIONS_TOKEN", resp.getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
						bundle.putString("jurisdiction", resp.getLatestPrivacyPolicyNotAcceptedLoginResponse().getLatestAcceptedPolicyJurisdiction());
						final UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment = new UpdatePrivacyPolicyFragment();
						updatePrivacyPolicyFragment.setArguments(bundle);
						navigationController.setMainContent(new NavigationTransaction(updatePrivacyPolicyFragment).addToBackStack(false));
					}

				}) //
				.run();
	}

	/**
	 * pinCount has to be zeroed before setText. The empty text then reaches updatePinDots(0) and
	 * passes its pinCount == 4 guard, so all dots turn unfilled. In the reverse order, the guard
	 * would return early and the dots would stay filled.
	 */
	private void resetConfirmPin() {
		pinCount = 0;
		binding.enterPinCodeEditText.setText("");
	}

	/**
	 * Clears the typed PIN, stops the loading pulse, and returns every dot to scale 1, since a
	 * cancelled pulse can leave a dot enlarged.
	 */
	private void resetFieldAndAnimation() {

		// Reset pin and field
		resetConfirmPin();

		// Reset PIN Confirmation Animation
		circlePulseAnimation.cancel();

		// Reset PIN Confirmation Mask back to normal
		for (int i = 0; i < binding.enterPinDotsGroup.getChildCount(); i++) {
			View imageView = binding.enterPinDotsGroup.getChildAt(i);
			imageView.setScaleX(1);
			imageView.setScaleY(1);
		}
	}

	/**
	 * Sets the attempt counter back to 5 in memory, replaces the credentials with an empty object,
	 * and forgets the enrollment PIN.
	 */
	private void resetVariables() {
		attemptsLeft = 5;
		loginCredentials = new LoginCredentials();
		pin = null;
	}

	/**
	 * Builds one pulse animator per dot (scale 1.5, duration argument 150) and plays them one
	 * after another, so the pulse moves from dot to dot.
	 */
	private void setupCircleAnimation() {
		final List<Animator> animatorList = new ArrayList<>();
		for (int i = 0; i < binding.enterPinDotsGroup.getChildCount(); i++) {
			final View v = binding.enterPinDotsGroup.getChildAt(i);
			animatorList.add(animationFactory.createPulseAnimation(v, 1.5f, 150));
		}

		circlePulseAnimation = new AnimatorSet();
		circlePulseAnimation.playSequentially(animatorList);

		// Add listener to restart the animation as soon as it ends
		circlePulseAnimation.addListener(new AnimatorListenerAdapter() {

			// Required because AnimatorSet.cancel also calls onAnimationEnd; without this flag a
			// cancel would immediately restart the loop.
			private boolean isCancelled;

			@Override
			public void onAnimationCancel(final Animator animation) {
				isCancelled = true;
			}

			@Override
			public void onAnimationEnd(final Animator animation) {
				if (!isCancelled) {
					circlePulseAnimation.start();
				}
			}

			@Override
			public void onAnimationStart(final Animator animation) {
				// Cleared on every start so a later start loops again after an earlier cancel.
				isCancelled = false;
			}
		});
	}

	/**
	 * Renew goes to editPIN for a new PIN; cancel only lets the parent refresh its pages, since
	 * the saved PIN data was already removed.
	 */
	private void showChangedPasswordOptionDialog() {

		dialogFactory.createCustomDialog(getActivity()).addTitle(getString(R.string.customer_renew_pin_title))//
				.addMessage(getString(R.string.customer_renew_pin_text))//
				.setAutoCloseAfterSelection(true)//
				.addPrimaryButton(getString(R.string.customer_renew_pin_renew), new DialogButtonListener() {
					@Override
					public void onButtonClick(Dialog dialog) {
						editPIN();
					}
				})//
				.addSecondaryButton(getString(R.string.customer_renew_pin_cancel), new DialogButtonListener() {
					@Override
					public void onButtonClick(Dialog dialog) {
						if (loginViewInteractionsListener != null) {
							loginViewInteractionsListener.updatePagerAdapter();
						}
					}
				})//
				.setMandatory(false) //
				.show();
	}

	/**
	 * Shakes the dot row, vibrates, and shows the attempts-left text set just before this call.
	 */
	private void showWrongPin() {

		final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.shake);

		// Play Animation; Shake message
		binding.enterPinDotsGroup.startAnimation(anim);

		// Vibrate single time for 500ms
		vibrate();

		// Show the Attemps Left Text View
		binding.enterPinAttemptsLeftText.setVisibility(View.VISIBLE);
	}

	/**
	 * Once pinCount is 4, changes are ignored until resetConfirmPin zeroes it. Trace for
	 * currentCount 2: dots 0 and 1 are filled as iteratedPinCount goes 0, 1, 2, then dots 2 and 3
	 * stay unfilled because 2 <= 2. At a count of 4, validation runs unless the wrong-PIN delay is
	 * active.
	 */
	private void updatePinDots(int currentCount) {
		if (pinCount == 4) {
			return;
		}
		pinCount = currentCount;

		int iteratedPinCount = 0;
		for (ImageView pinDot : enterPinDots) {
			if (currentCount == 0 || currentCount <= iteratedPinCount) {
				pinDot.setImageDrawable(unfilledPinDotDrawable);
			} else {

				pinDot.setImageDrawable(filledPinDotDrawable);
				iteratedPinCount++;
			}
		}

		if (pinCount == 4 && !animationRunning) {
			validatePins();
		}
	}

	/**
	 * Validates only with a network connection: the entered PIN is used to decrypt the stored
	 * password, and the result is handled on the main thread by handleDecryptedPassword.
	 */
	private void validatePins() {
		// Test if Internet is available
		if (NetworkingUtil.isNetworkAvailable(getContext())) {

			final String enteredPin = binding.enterPinCodeEditText.getText().toString();

			Single.just(pinService.getPassword(enteredPin))
					.subscribeOn(Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<String>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(String decryptedPassword) {
							handleDecryptedPassword(decryptedPassword, enteredPin);
						}
					});

		} else {
			// Without a network connection, the field is cleared so the user can type the PIN
			// again once online.
			log.error("No internet connection");

			// Reset PIN animation
			resetFieldAndAnimation();

			// If No Internet Connection; Show Slide down Message.
			binding.notification.notificationTitle.setText(getString(R.string.customer_no_internet_connection));
			binding.notification.notificationFrame.startAnimation(new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 0));

			// Hide the No Internet message after 5 seconds
			binding.notification.notificationFrame.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Check if activity is alive
					if (UICheckUtil.isActivityAlive(getActivity())) {
						final Animation slideUpAnimation = new ExpandCollapseAnimation(getActivity(), binding.notification.notificationFrame, 300, 1);
						binding.notification.notificationFrame.startAnimation(slideUpAnimation);
					}
				}
			}, 5000);
		}
	}

	/**
	 * Vibrates once for 500 ms; it needs an attached activity to reach the vibrator service.
	 */
	private void vibrate() {
		final Activity activity = getActivity();
		final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(500);
	}
}
