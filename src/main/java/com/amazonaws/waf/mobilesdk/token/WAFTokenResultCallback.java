package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

/**
 * Receives the result of a token request: the token and a null error, or a null token and the
 * error.
 */
@FunctionalInterface
public interface WAFTokenResultCallback {

    void onTokenResult(WAFToken token, SDKError error);
}
