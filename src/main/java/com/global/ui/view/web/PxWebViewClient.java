package com.global.ui.view.web;

import android.webkit.WebViewClient;

/**
 * The client PxWebView starts with: pages, links included, load inside the web view itself rather
 * than in a browser, which is WebViewClient's own behaviour once a client is set.
 */
public class PxWebViewClient extends WebViewClient {
}
