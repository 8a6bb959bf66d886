/*
 * Stand-in for com.google.android.recaptcha.RecaptchaTasksClient of Google's reCAPTCHA Enterprise
 * SDK (com.google.android.recaptcha:recaptcha), which no registry here serves. Recaptcha hands out
 * a local implementation.
 */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {

    /**
     * Issues a token for the given action; the task fails when no token can be issued.
     */
    Task<String> executeTask(RecaptchaAction action);
}
