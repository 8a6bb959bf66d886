/*
 * Extends the base web view client to route navigation and report page state to a WebViewListener.
 * Each URL the WebView tries to load is checked, in order, as an app deeplink, as an external link
 * opened outside, or as a website that may need a cookie reload, and then goes to the base
 * handling. Load errors pass connectivity, started-page and regex filters before reaching the
 * listener. A finished page may resize a PxWebView from a resolution cookie.
 */
package obg.whitelabel.wrapper.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.global.ui.view.PxWebView;
import com.global.ui.view.web.BaseWebViewClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import links.ExternalLink;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.whitelabel.wrapper.R;
import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.service.DetectConnection;

public class WrapperWebViewClient extends BaseWebViewClient {

    private static final String COOKIE_RESOLUTION = "resolution";

    private Context context;

    /**
     * Set by addCallback and dereferenced without null checks, so it must be set before the
     * WebView raises any page event.
     */
    private WebViewListener callback;

    /**
     * Snapshot of every ExternalLink constant; a URL containing the string form of any of them
     * opens outside the WebView.
     */
    private List<ExternalLink> externalLinks;

    private boolean allowGameAspectRatioCorrection = false;

    @Inject
    ConfigurationService configurationService;

    @Inject
    LocaleService localeService;

    @Inject
    ExpressionFactory expressionFactory;

    @Inject
    InputMethodManager inputMethodManager;

    public WrapperWebViewClient(Context context) {
        // Injection runs first, so the injected services are ready before any WebView callback
        // arrives.
        WrapperWhitelabelDependencyProvider.get().inject(this);
        this.context = context;
        externalLinks = Arrays.asList(ExternalLink.values());
    }

    public BaseWebViewClient addCallback(WebViewListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);

        // Only the release of Enter hides the soft keyboard; other keys and key-down events are
        // left to the base class.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    break;
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The resolution cookie is read only when correction is enabled and the view is a
        // PxWebView, and this happens before the listener hears that the page loaded.
        if (allowGameAspectRatioCorrection && view instanceof PxWebView) {
            shouldUpdateWebViewByGameResolutionFromCookie((PxWebView) view, url);
        }

        callback.onPageLoaded(view);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // HTTP errors and network errors share one path, keyed on the failing request's URL, which
        // may belong to a subresource.
        handlePageLoadError(request.getUrl().toString());
    }

    @Override
    public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        handlePageLoadError(request.getUrl().toString());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the request, with no prompt and no listener call.
        handler.cancel();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        super.onRenderProcessGone(view, detail);

        // Only a render process that was killed, rather than one that crashed, is reported.
        // Returning true tells the WebView the app handled it, so the app process is not
        // terminated.
        if (!detail.didCrash()) {
            callback.onRenderProcessGone();
        }

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Deeplinks are checked before external links, so a URL that matches both is treated as a
        // deeplink. Returning true keeps the WebView from loading the URL itself.
        if (deeplinkPrefixes != null && deeplinkPrefixes.contains(getDeeplinkPrefix(url))) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            callback.onDeeplinkReceived(intent);
            return true;
        }

        for (ExternalLink link : externalLinks) {
            if (url.contains(link.toString())) {
                loadUrlInExternalBrowser(url, view);
                return true;
            }
        }

        String redirectUrl = callback.onRedirectedURLRequested();

        // A website URL that does not contain the redirect URL is logged and triggers a cookie
        // reload, but it still loads through the base class.
        if (isUrlAWebsite(url) && isUrlDifferent(url, redirectUrl)) {
            FirebaseCrashlytics.getInstance().log("shouldOverrideUrlLoading : " + url);
            callback.onCookieNeedsReload(url);
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    private void loadUrlInExternalBrowser(String url, WebView webView) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // On API 30 and later the resolve check is skipped, and the activity starts whatever the
        // check returns.
        if (intent.resolveActivity(context.getPackageManager()) != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            webView.getContext().startActivity(intent);
        }
    }

    @NonNull
    private static String getString(SslError error) {
        String message;
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            default:
                message = "Unknown SSL error";
                break;
        }
        message += " Do you want to continue anyway?";
        return message;
    }

    private void handlePageLoadError(String errorUrl) {
        // With no connectivity, the listener gets the no-internet message for any failing URL.
        // Otherwise a failure goes on to the ignore filter only if it is for the started page, or
        // if no page was started; other failures are dropped.
        if (!DetectConnection.checkInternetConnection(context)) {
            callback.onPageLoadError(context.getString(R.string.customer_no_internet_connection));
        } else if (getStartedUrl() == null || errorUrl.equals(getStartedUrl())) { // Do we care about when normal urls fail, when loading websocket stuff
            onPageLoadError(errorUrl);
        }
    }

    @Deprecated
    public String getCookie(String siteName, String cookieName) {
        String cookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        if (cookies == null) {
            return null;
        }

        // Takes the second '='-separated part of each entry that contains cookieName, and the last
        // such entry wins. For example, "a=1; resolution=1420x720" with "resolution" yields
        // "1420x720".
        String[] temp = cookies.split(";");
        for (String ar1 : temp) {
            if (ar1.contains(cookieName)) {
                String[] temp1 = ar1.split("=");
                cookieValue = temp1[1];
            }
        }
        return cookieValue;
    }

    public void allowGameAspectRationCorrection() {
        allowGameAspectRatioCorrection = true;
    }

    private void shouldUpdateWebViewByGameResolutionFromCookie(PxWebView pxWebView, String url) {
        String resolutionCookie = getCookie(url, COOKIE_RESOLUTION);
        // A missing or empty cookie resets the view, and so does a non-numeric part. "1420x720"
        // splits on 'x' into a width of 1420 and a height of 720.
        if (resolutionCookie == null || resolutionCookie.length() == 0) {
            pxWebView.resetResolution();
        } else {
            try {
                // resolution cookie has 1420x720 format
                int width = Integer.parseInt(resolutionCookie.split("x")[0]);
                int height = Integer.parseInt(resolutionCookie.split("x")[1]);
                pxWebView.setResolution(width, height);
            } catch (NumberFormatException e) {
                pxWebView.resetResolution();
            }
        }
    }

    private void onPageLoadError(String url) {
        if (!ignoreErrorsForUrl(url)) {
            callback.onPageLoadError();
        }
    }

    private boolean ignoreErrorsForUrl(String url) {
        // A null URL or an absent pattern list means nothing is ignored. Each pattern is tested
        // with find, so it can match any part of the URL; for example, "/ads/" matches any URL
        // containing that segment.
        if (url == null || configurationService.getConfig().getIgnoreWebErrors() == null) {
            return false;
        }

        for (String regex : configurationService.getConfig().getIgnoreWebErrors()) {
            Matcher matcher = Pattern.compile(regex).matcher(url);
            if (matcher.find()) {
                return true;
            }
        }

        return false;
    }

    // a website is different from a bridge or other android interface
    private boolean isUrlAWebsite(String url) {
        // These are plain substring tests, so a URL containing "tel" or "mailto" anywhere, or the
        // bridge marker, is not treated as a website.
        return !url.contains("BRIDGE_LOADED") && !url.contains("tel") && !url.contains("mailto");
    }

    // website where url is already included in redirecturl will be ignored
    private boolean isUrlDifferent(String url, String redirectUrl) {
        // A null redirect URL counts as different from every URL; otherwise a URL counts as the
        // same if it contains the whole redirect URL.
        if (redirectUrl == null) {
            return true;
        }

        return !url.contains(redirectUrl);
    }
}
