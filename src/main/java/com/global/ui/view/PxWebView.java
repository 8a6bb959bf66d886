/*
 * Configures a WebView with JavaScript, DOM storage, databases, zoom and multiple windows enabled.
 * Every page load goes through loadUrl, which adds extra HTTP headers stored per host. Headers
 * under the null key apply to every host, and host-specific values replace global ones with the
 * same name. An optional width-to-height ratio fixes the measured size and survives state save and
 * restore. The back key can be routed to a listener instead of the WebView's default handling.
 */
package com.global.ui.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.global.ui.view.web.PxWebViewClient;

import com.global.ui.model.NameValuePair;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PxWebView extends WebView {
    private Context context;
    /**
     * A null or zero value in either ratio field means no fixed ratio, and onMeasure then uses the
     * normal WebView measuring.
     */
    private Integer widthRatio = null;
    private Integer heightRatio = null;
    private boolean debug = false;

    private OnBackPressedListener backPressedListener;
    private PxWebViewClient webViewClient;
    /**
     * Maps a host, as returned by Uri.getHost, to header names and values. Both mergeHeaders and
     * removeHeaders read the null key as well as the host key.
     */
    private Map<String, Map<String, String>> headers = new HashMap<>();

    public PxWebView(Context context) {
        super(context);
        init(context, null);
    }

    public PxWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(widthRatio == null || widthRatio == 0 || heightRatio == null || heightRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The spec modes are ignored and only the sizes are used. Example: a width of 1080, a
        // height of 1920 and a ratio of 16:9 give a height of 9*1080/16 = 607 by integer division.
        // If the height limit were 500, the size becomes 500 high and 500*16/9 = 888 wide.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = (heightRatio * widthSize) / widthRatio;

        if (height > heightSize) {
            height = heightSize;
            width = (heightSize * widthRatio) / heightRatio;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public void reload() {
        // Goes through this class's loadUrl. A javascript: URI has no host, so only the global
        // headers are merged.
        loadUrl("javascript:window.location.reload( true )");
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview, none of the settings or clients are applied.
        if (isInEditMode()) {
            return;
        }

        this.context = context;
        webViewClient = new PxWebViewClient();

        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);

        setWebChromeClient(new WebChromeClient());
        setWebViewClient(webViewClient);
    }

    /**
     * A null domainName stores headers that apply to every host. A name added again overwrites its
     * earlier value. Empty or null varargs change nothing, and the method returns this so calls
     * can be chained.
     */
    public PxWebView addHeaders(String domainName, NameValuePair... nameValuePairs) {
        if (nameValuePairs == null || nameValuePairs.length == 0) {
            return this;
        }

        Map<String, String> schemeHeaders = headers.get(domainName);

        if (schemeHeaders == null) {
            schemeHeaders = new HashMap<>();
            headers.put(domainName, schemeHeaders);
        }
        for (NameValuePair nameValuePair : nameValuePairs) {
            schemeHeaders.put(nameValuePair.getName(), nameValuePair.getValue());
        }

        return this;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
    }

    public boolean hasHeader(String domainName, String header) {
        // Checks the merged view, so a header stored globally counts for every domain.
        Map<String, String> headers = mergeHeaders(domainName);
        return headers.containsKey(header);
    }

    /**
     * Each key is removed from the global headers if it is there, otherwise from the domain's
     * headers. The first key found in neither makes the method return false at once. Keys removed
     * before it stay removed and keys after it are not touched. For example, keys A (global), X
     * (absent) and B remove A and return false, and B remains.
     */
    public boolean removeHeaders(String domainName, String... headers) {
        // headers stored under the null key apply to every domain
        Map<String, String> globalHeaders = this.headers.get(null);
        Map<String, String> schemeHeaders = this.headers.get(domainName);

        for (String headerKey : headers) {
            if (globalHeaders != null && globalHeaders.containsKey(headerKey)) {
                globalHeaders.remove(headerKey);
                continue;
            }
            if (schemeHeaders != null && schemeHeaders.containsKey(headerKey)) {
                schemeHeaders.remove(headerKey);
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Nothing changes unless a non-null argument differs from the stored value, so setRatio(null,
     * null) does nothing. Once a change is detected, both fields are overwritten: with 16:9
     * stored, setRatio(4, null) stores 4 and null, and onMeasure stops forcing a ratio.
     */
    public void setRatio(Integer width, Integer height) {
        if ((width != null && !width.equals(widthRatio)) || (height != null && !height.equals(heightRatio))) {
            this.widthRatio = width;
            this.heightRatio = height;
            requestLayout();
        }
    }

    public void clearRatio() {
        if (widthRatio != null || heightRatio != null) {
            // requestLayout runs only when a ratio was actually set, so repeated calls cause no
            // extra layout passes.
            this.widthRatio = null;
            this.heightRatio = null;
            requestLayout();
        }
    }

    @Override
    public void loadUrl(String url) {
        // A null URL is ignored without loading anything.
        if (url == null) {
            return;
        }

        String ext = ".pdf";
        // The suffix test ignores case, so ".PDF" also matches. Such URLs are appended unencoded
        // to an external viewer URL and loaded without any stored headers.
        if (url.toLowerCase(Locale.getDefault()).endsWith(ext)) {
            String googleDocs = "https://docs.google.com/gview?embedded=true&url=";
            super.loadUrl(googleDocs + url);
        } else {
            Uri uri = Uri.parse(url);
            String schemeDomainName = uri.getHost();
            // This calls the superclass two-argument loadUrl directly, so the headers are merged
            // only once and not again by the override below.
            super.loadUrl(url, mergeHeaders(schemeDomainName));
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        Uri uri = Uri.parse(url);
        String schemeDomainName = uri.getHost();

        // The result is a fresh map, so adding the caller's headers below never changes the stored
        // headers. The caller's values win over stored values with the same name.
        Map<String, String> headers = mergeHeaders(schemeDomainName);

        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }

        super.loadUrl(url, headers);
    }

    /**
     * Builds a new map on every call, first from the global headers and then from the host's
     * headers. Example: global {A:1} and host {A:2, B:3} give {A:2, B:3}.
     */
    private Map<String, String> mergeHeaders(String schemeDomainName) {
        Map<String, String> globalHeaders = this.headers.get(null);
        Map<String, String> domainHeaders = this.headers.get(schemeDomainName);

        Map<String, String> headers = new HashMap<>();
        if (globalHeaders != null) {
            headers.putAll(globalHeaders);
        }
        if (domainHeaders != null) {
            headers.putAll(domainHeaders);
        }
        return headers;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a listener is set, a back key press is handed to it and consumed. Without one, the
        // WebView's own key handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (backPressedListener != null) {
                        backPressedListener.onBackPressed(this);
                        return true;
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports numeric input fields as decimal number fields (8194).
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // The whole inputType is replaced, so any other flags the page set on the field are
        // dropped.
        if ((outAttrs.inputType & InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER) {
            outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return inputConnection;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable systemState = state;
        // Only a Bundle is unpacked. Any other state is passed to the superclass unchanged.
        if (state != null && Bundle.class.isInstance(state)) {
            Bundle bundle = (Bundle) state;

            // getInt returns 0 for a missing key, so a ratio that was null when saved comes back
            // as 0. onMeasure treats 0 the same as null.
            heightRatio = bundle.getInt("HEIGHT_RATIO");
            widthRatio = bundle.getInt("WIDTH_RATIO");
            systemState = bundle.getParcelable("WEBVIEW_STATE");
        }
        super.onRestoreInstanceState(systemState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested in the Bundle under "WEBVIEW_STATE", and
        // onRestoreInstanceState must unwrap it before passing it on. A ratio that is null is
        // simply left out of the Bundle.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("WEBVIEW_STATE", super.onSaveInstanceState());
        if (widthRatio != null) {
            bundle.putInt("WIDTH_RATIO", widthRatio);
        }
        if (heightRatio != null) {
            bundle.putInt("HEIGHT_RATIO", heightRatio);
        }
        return bundle;
    }

    public void setBackPressedListener(OnBackPressedListener backPressedListener) {
        // Setting null restores the WebView's default back key handling.
        this.backPressedListener = backPressedListener;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public interface OnBackPressedListener {
        void onBackPressed(PxWebView webview);
    }
}
