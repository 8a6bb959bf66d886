package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * Error handed to a token callback when no token could be obtained.
 */
public enum SDKError {
    INTERNAL_ERROR
}
