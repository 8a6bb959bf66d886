/*
 * Stand-in for com.google.android.recaptcha.RecaptchaAction of Google's reCAPTCHA Enterprise SDK
 * (com.google.android.recaptcha:recaptcha), which no registry here serves. It carries the action
 * name that a token is issued for; only LOGIN is used by the app.
 */
package com.google.android.recaptcha;

public final class RecaptchaAction {

    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
