/*
 * Declares the Retrofit endpoints for login, single sign-on login, authentication challenges,
 * logout, password change and reset, profile confirmation, and the older Italy and casino account
 * logins. Each method returns a Trigger and carries an HttpStatusMapping. Its handles pair
 * response status codes with the model class the body is read into and, optionally, with post
 * processors that turn that model into the final result. The processors in this package plug in
 * here: AuthenticationErrorPostProcessor refines error bodies by status and error code, the legacy
 * processors attach a session token or convert failed legacy states, and
 * InvalidLogoutPostProcessor screens logout replies.
 */
package obg.authentication.api;

import java.net.HttpURLConnection;

import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.AuthenticationChallengesParam;
import obg.authentication.model.request.ChangePassword;
import obg.authentication.model.request.ChangePasswordRequest;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.Email;
import obg.authentication.model.request.ForgotPasswordRequest;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.request.ProfileConfirmationRequestBody;
import obg.authentication.model.response.AuthenticationChallengesOTPVerify;
import obg.authentication.model.response.AuthenticationChallengesWrongPinModel;
import obg.authentication.model.response.AuthenticationTransactionState;
import obg.authentication.model.response.CustomerNotFoundError;
import obg.authentication.model.response.LegacyForgotPassword;
import obg.authentication.model.response.LegacyLoginState;
import obg.authentication.model.response.LegacyLoginStateForCasinoWinner;
import obg.authentication.model.response.LoginState;
import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.OBGValidationPostProcessor;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.Blank;
import obg.common.core.networking.model.OBGError;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthenticationApi {

    /*
     * Login Endpoints
     */

    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 201, model = AuthenticationTransactionState.class),
            @HttpStatusHandle(model = AuthenticationOBGError.class, processes = AuthenticationErrorPostProcessor.class)
    })
    @POST("v2/authentication-transaction")
    Trigger authenticationTransactionAPI(@Body Credentials credentials, @Header("recaptchaSiteKey") String recaptchaSiteKey, @Header("recaptchaToken") String recaptchaToken);

    /**
     * In this challenge verification call, a 202 body is read as
     * AuthenticationChallengesOTPVerify. A 400 is read straight into
     * AuthenticationChallengesWrongPinModel with no post processor; for the session logins, that
     * model is reached only through AuthenticationErrorPostProcessor's remainingAttempts check.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 202, model = AuthenticationChallengesOTPVerify.class),
            @HttpStatusHandle(httpStatus = 400, model = AuthenticationChallengesWrongPinModel.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/authenticationchallenges")
    Trigger authenticationchallenges(@Body AuthenticationChallengesParam mAuthenticationChallengesParam);

    /*
     * Login Endpoints
     */

    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 201, model = LoginState.class),
            @HttpStatusHandle(httpStatus = {HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_FORBIDDEN, 400}, model = AuthenticationOBGError.class, processes = AuthenticationErrorPostProcessor.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/sessions")
    Trigger login(@Body Credentials credentials);

    /**
     * Uses the same error statuses as login, plus 401, which lets AuthenticationErrorPostProcessor
     * turn an E_SESSIONS_LOGIN_2FAREQUIRED reply into a TwoFactorAuthenticationObgErrorResponse. A
     * 201 LoginState additionally passes through SSOAuthenticationPostProcessor. Every call sends
     * the fixed platform header along with the caller's reCAPTCHA headers.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 201, model = LoginState.class, processes = SSOAuthenticationPostProcessor.class),
            @HttpStatusHandle(httpStatus = {HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_FORBIDDEN, 400, 401}, model = AuthenticationOBGError.class, processes = AuthenticationErrorPostProcessor.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @Headers("platform: Android")
    @POST("v1/single-sign-on-sessions")
    Trigger loginWithSso(@Body Credentials credentials, @Header("recaptchaSiteKey") String recaptchaSiteKey, @Header("recaptchaToken") String recaptchaToken);

    /**
     * Both 200 and 404 are read as Blank and handed to both logout processors.
     * InvalidLogoutPostProcessor returns a generic OBGError for anything but 200, so a 404 still
     * comes out of that processor as an error.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = {HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_FOUND}, model = Blank.class, processes = {InvalidLogoutPostProcessor.class, SuccessfulLogoutPostProcessor.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @DELETE("v1/sessions/{sessionToken}/")
    Trigger logout(@Path("sessionToken") String sessionToken);

    /*
     * Change Password Endpoints
     */

    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(httpStatus = 400, model = OBGError.class, processes = {OBGValidationPostProcessor.class, AuthenticationErrorPostProcessor.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @PATCH("v1/credentials/up/{username}/")
    Trigger changePassword(@Path("username") String username, @Body ChangePassword changePassword);

    /**
     * In this token-based reset, a 404 is read as AuthenticationOBGError with no processor. A 400
     * is read as a plain OBGError and given to the validation processor and
     * AuthenticationErrorPostProcessor. The latter wraps the error to read its code and re-parses
     * codes such as E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = HttpURLConnection.HTTP_OK, model = Blank.class),
            @HttpStatusHandle(httpStatus = HttpURLConnection.HTTP_NOT_FOUND, model = AuthenticationOBGError.class),
            @HttpStatusHandle(httpStatus = HttpURLConnection.HTTP_BAD_REQUEST, model = OBGError.class, processes = {OBGValidationPostProcessor.class, AuthenticationErrorPostProcessor.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @PATCH("v1/forgottenpasswords/{forgotPasswordToken}/")
    Trigger changePasswordWithToken(@Path("forgotPasswordToken") String token, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * Requests a reset by email address. A 400 whose code is
     * E_FORGOTTENPASSWORDS_INVALIDEMAILADDRESS or E_FORGOTTENPASSWORDS_SECURITYQUESTION is re-read
     * by AuthenticationErrorPostProcessor as an AuthenticationOBGError.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(httpStatus = 400, model = OBGError.class, processes = {OBGValidationPostProcessor.class, AuthenticationErrorPostProcessor.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/forgottenpasswords")
    Trigger forgotPassword(@Body Email email);

    /**
     * This overload of forgotPassword is chosen by body type: a ForgotPasswordRequest goes to the
     * it-prefixed path instead of v1/forgottenpasswords, with identical status handling.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(httpStatus = 400, model = OBGError.class, processes = {OBGValidationPostProcessor.class, AuthenticationErrorPostProcessor.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/it/forgottenpasswords")
    Trigger forgotPassword(@Body ForgotPasswordRequest request);

    /*
     * Profile confirmation request
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(httpStatus = 400, model = CustomerNotFoundError.class),
            @HttpStatusHandle(model = OBGError.class, processes = {OBGErrorHandler.class})
    })
    @PATCH("v2/pega/currentcustomer/profileconfirmations")
    Trigger profileConfirmationRequest(@Body ProfileConfirmationRequestBody body);

    /*
     * Country Specific end points
     */

    /* ---------- Italy --------------------------------*/

    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = LegacyLoginState.class, processes = LegacyAuthenticationPostProcessor.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/account/italy/login")
    Trigger legacyLogin(@Body LegacyCredentials credentials);

    /**
     * The 200 body is read as LegacyLoginStateForCasinoWinner and given to two processors that
     * split on isSuccess. The success processor sets the session token and returns null on
     * failure; the error processor converts a failed state and returns null on success.
     * legacyAcceptTermsAndLogin below shares this mapping.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = LegacyLoginStateForCasinoWinner.class, processes = {LegacyAuthenticationPostProcessorForCasinoWinner.class,
                    LegacyAuthenticationErrorPostProcessorForCasinoWinner.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/account/login")
    Trigger legacyLoginForCasinoWinner(@Body LegacyCredentials credentials);

    /**
     * User needs to specifically accept terms and conditions to login
     *
     * @param credentials Username/Password credentials
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = LegacyLoginStateForCasinoWinner.class, processes = {LegacyAuthenticationPostProcessorForCasinoWinner.class,
                    LegacyAuthenticationErrorPostProcessorForCasinoWinner.class}),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/account/accepttermsandlogin")
    Trigger legacyAcceptTermsAndLogin(@Body LegacyCredentials credentials);

    /**
     * Takes the request body as a String the caller has already built rather than a model object.
     * A 200 is read as LegacyForgotPassword with no post processor.
     */
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = LegacyForgotPassword.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    @POST("v1/account/resetpassword")
    Trigger legacyForgotPassword(@Body String tokenRequestBodyAsString);


}
