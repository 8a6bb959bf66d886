/*
 * Callbacks that a web view client uses to report page loads, errors, deeplinks and cookie reloads
 * to its host, and to ask the host for the current redirect URL.
 */
package obg.whitelabel.wrapper.web;

import android.content.Intent;
import android.webkit.WebView;

public interface WebViewListener {

    void onSignUpClicked();

    void onDepositClicked();

    void onForgotPasswordClicked();

    void onBankIDLoginDetected();

    void onDeeplinkReceived(Intent intent);

    String onRedirectedURLRequested();

    void onPageLoaded(WebView webView);

    void onCookieNeedsReload(String url);

    void onPageLoadError();

    void onPageLoadError(String errorMessage);

    void onRenderProcessGone();
}
