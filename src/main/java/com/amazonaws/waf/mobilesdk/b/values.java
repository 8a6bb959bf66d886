package com.amazonaws.waf.mobilesdk.b;

import com.amazonaws.waf.mobilesdk.publicmodel.getTokenRefreshDelaySec;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent for a challenge. Each field is serialized under the key named in its SerializedName
 * annotation, not under its field name.
 */
public class values {
    @SerializedName(value = "challenge")
    com.amazonaws.waf.mobilesdk.publicmodel.getValue WAFToken;
    @SerializedName(value = "solution")
    String values;
    @SerializedName(value = "checksum")
    String valueOf;
    @SerializedName(value = "client")
    String getValue;
    @SerializedName(value = "domain")
    String SDKError;
    @SerializedName(value = "signals")
    List<isTokenNullOrEmpty> getMaxErrorTokenRefreshDelayMSec;
    /**
     * Carries a previously issued token, if any, along with the new solution.
     */
    @SerializedName(value = "existing_token")
    String builder;
    @SerializedName(value = "metrics")
    List<getTokenRefreshDelaySec> getTokenRefreshDelaySec;

    /**
     * The no-argument constructor is kept so that a deserializer can create the object before it
     * fills in the fields.
     */
    values() {
    }

    /**
     * Stores the lists as given, so later changes to them are visible in this object.
     */
    public values(com.amazonaws.waf.mobilesdk.publicmodel.getValue challenge, String solution, String checksum, String client, String domain, List<isTokenNullOrEmpty> signals, String existingToken, List<getTokenRefreshDelaySec> metrics) {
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
