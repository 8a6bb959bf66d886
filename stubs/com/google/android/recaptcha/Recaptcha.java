/*
 * Stand-in for com.google.android.recaptcha.Recaptcha of Google's reCAPTCHA Enterprise SDK
 * (com.google.android.recaptcha:recaptcha), which no registry here serves. Nothing is sent to
 * Google: the client is created on the device and issues tokens itself, through play-services-tasks
 * Tasks like the real SDK. A token is the unpadded URL-safe Base64 of
 * "siteKey:action:packageName:issuedAtMillis:nonce", so a stand-in backend can read the site key
 * and the action back.
 */
package com.google.android.recaptcha;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class Recaptcha {

    private Recaptcha() {
    }

    /**
     * Creates a client for the site key. Like the real SDK, the task fails for a missing site key.
     */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (application == null) {
            return Tasks.forException(new IllegalArgumentException("No application given"));
        }
        if (siteKey == null || siteKey.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Invalid site key: empty"));
        }
        return Tasks.forResult(new LocalTasksClient(siteKey, application.getPackageName()));
    }

    private static final class LocalTasksClient implements RecaptchaTasksClient {
        private final String siteKey;
        private final String packageName;
        private final SecureRandom random = new SecureRandom();

        LocalTasksClient(String siteKey, String packageName) {
            this.siteKey = siteKey;
            this.packageName = packageName;
        }

        @Override
        public Task<String> executeTask(RecaptchaAction action) {
            if (action == null) {
                return Tasks.forException(new IllegalArgumentException("No action given"));
            }
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            String payload = siteKey + ":" + action.getAction() + ":" + packageName + ":"
                    + System.currentTimeMillis() + ":"
                    + Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return Tasks.forResult(Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        }
    }
}
