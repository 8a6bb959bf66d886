/*
 * Declares the callbacks that login screens use to reach their host. Through them a screen can
 * turn touch handling off and on around loading, switch tabs and rebuild the pager adapter. It can
 * also move on to two-factor code entry, terms acceptance, PIN setup, BankID login, sign-up or the
 * lobby. Implementations decide what each navigation does.
 */
package obg.customer.login.ui.listener;

import android.animation.Animator;

import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.customer.login.ui.model.LoginCredentials;

public interface LoginViewInteractionsListener {
   void disableTouchOnLoading(boolean disable);

   void enableTouch();

   void goTo2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse errorResponse, Credentials credentials, String data, String extraData);

   void goToBankIDLogin();

   void goToEnablePINActivity(LoginCredentials loginCredentials);

   void goToLegacyTermsAndConditions(LegacyCredentials legacyCredentials, String data);

   void goToLobby(Animator animator);

   void goToTab(int tab);

   void goToTermsAndConditions(TermsAndConditionsRequiredError error, Credentials credentials, String data);

   void onSignUpClicked();

   void updatePagerAdapter();
}
