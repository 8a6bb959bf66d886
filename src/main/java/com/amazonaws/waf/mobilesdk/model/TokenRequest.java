/*
 * Carries the parts of a challenge submission, from the challenge and its solution to signals,
 * metrics and any existing token, as a plain holder that Gson turns to and from JSON.
 */
package com.amazonaws.waf.mobilesdk.model;

import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeData;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.getTokenRefreshDelaySec;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent for a challenge. Each field is serialized under the key named in its SerializedName
 * annotation, not under its field name.
 */
public class TokenRequest {
    @SerializedName(value = "challenge")
    ChallengeData WAFToken;
    @SerializedName(value = "solution")
    String values;
    @SerializedName(value = "checksum")
    String valueOf;
    @SerializedName(value = "client")
    String getValue;
    @SerializedName(value = "domain")
    String SDKError;
    @SerializedName(value = "signals")
    List<Signal> getMaxErrorTokenRefreshDelayMSec;
    /**
     * Holds the existingToken argument, which may be null when there is no token to send.
     */
    @SerializedName(value = "existing_token")
    String builder;
    @SerializedName(value = "metrics")
    List<getTokenRefreshDelaySec> getTokenRefreshDelaySec;

    /**
     * Gson can use this no-argument constructor to create an instance and then fill the fields
     * directly.
     */
    TokenRequest() {
    }

    /**
     * Each argument is stored as given in its matching field; the lists are kept by reference
     * rather than copied, and null arguments stay null.
     */
    public TokenRequest(ChallengeData challenge, String solution, String checksum, String client, String domain, List<Signal> signals, String existingToken, List<getTokenRefreshDelaySec> metrics) {
        this.WAFToken = challenge;
        this.values = solution;
        this.valueOf = checksum;
        this.getValue = client;
        this.SDKError = domain;
        this.getMaxErrorTokenRefreshDelayMSec = signals;
        this.builder = existingToken;
        this.getTokenRefreshDelaySec = metrics;
    }
}
