/*
 * Keeps one lazily created instance that obtains a reCAPTCHA tasks client and runs the LOGIN
 * action to get a token for the caller's listener. executeLoginAction answers at once with null
 * when bot checks are off. Otherwise it reuses a client already stored by initClient or an earlier
 * call, or it first fetches a client and then requests the token. Failures during fetch or token
 * execution report null to the same success listener and record the exception with Crashlytics, so
 * callers must treat null as "no token".
 */
package obg.authentication.recaptcha;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RecaptchaClient {
    /**
     * Stays null until a getTasksClient success arrives, which is why executeLoginAction checks it
     * before use.
     */
    private RecaptchaTasksClient recaptchaTasksClient;
    /**
     * The single instance returned by getClient, created on the first call.
     */
    private static RecaptchaClient recaptchaClient;

    private void executeLoginActionWithInit(@NonNull final Application application,
                                            final String reCaptchaKey,
                                            @NonNull final OnSuccessListener
                                                    <String> onSuccessListener) {

        Recaptcha.getTasksClient(application, reCaptchaKey)
                .addOnSuccessListener(recaptchaTasksClient -> {
                    // The client is stored before the token is requested, so later calls skip
                    // initialization.
                    this.recaptchaTasksClient = recaptchaTasksClient;
                    getLoginToken(onSuccessListener);
                })
                .addOnFailureListener((e) -> {
                            // Passing null to onSuccess means the caller is still answered when
                            // initialization fails.
                            onSuccessListener.onSuccess(null);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                );
    }

    public static RecaptchaClient getClient() {
        if (recaptchaClient == null) {
            recaptchaClient = new RecaptchaClient();
        }
        return recaptchaClient;
    }

    private void getLoginToken(OnSuccessListener<String> onSuccessListener) {
        recaptchaTasksClient.executeTask(RecaptchaAction.LOGIN).
                addOnSuccessListener((token) -> {
                            onSuccessListener.onSuccess(token);
                        }
                ).addOnFailureListener((e) -> {
                    onSuccessListener.onSuccess(null);
                    FirebaseCrashlytics.getInstance().recordException(e);
                });
    }

    public void executeLoginAction(@NonNull final Application application,
                                   final String reCaptchaKey,
                                   final boolean shouldVerifyBot,
                                   @NonNull final OnSuccessListener
                                           <String> onSuccessListener) {
        // With bot verification off, the listener gets null synchronously and no client is
        // created.
        if (!shouldVerifyBot) {
            onSuccessListener.onSuccess(null);
            return;
        }

        // If an initClient request is still pending, this starts a second getTasksClient request,
        // and whichever success arrives last sets the field.
        if (recaptchaTasksClient == null) {
            executeLoginActionWithInit(application, reCaptchaKey, onSuccessListener);
        } else {
            getLoginToken(onSuccessListener);
        }
    }

    public void initClient(@NonNull final Application application,
                           final String reCaptchaKey,
                           final boolean shouldVerifyBot) {
        if (!shouldVerifyBot) {
            return;
        }
        // Fetches a client ahead of time so a later executeLoginAction can skip initialization.
        // Failures are ignored and leave the field null, so the next executeLoginAction tries
        // again.
        Recaptcha.getTasksClient(application, reCaptchaKey)
                .addOnSuccessListener(recaptchaTasksClient ->
                        this.recaptchaTasksClient = recaptchaTasksClient)
                .addOnFailureListener((e) -> {
                });
    }
}
