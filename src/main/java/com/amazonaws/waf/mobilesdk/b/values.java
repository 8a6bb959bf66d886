package com.amazonaws.waf.mobilesdk.b;

import com.amazonaws.waf.mobilesdk.publicmodel.getTokenRefreshDelaySec;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;

import java.util.List;

import u5.c_2;

/**
 * Request body sent for a challenge. Each field is serialized under the key named in its c_2
 * annotation, not under its field name.
 */
public class values {
    @c_2(value = "challenge")
    com.amazonaws.waf.mobilesdk.publicmodel.getValue WAFToken;
    @c_2(value = "solution")
    String values;
    @c_2(value = "checksum")
    String valueOf;
    @c_2(value = "client")
    String getValue;
    @c_2(value = "domain")
    String SDKError;
    @c_2(value = "signals")
    List<isTokenNullOrEmpty> getMaxErrorTokenRefreshDelayMSec;
    /**
     * Carries a previously issued token, if any, along with the new solution.
     */
    @c_2(value = "existing_token")
    String builder;
    @c_2(value = "metrics")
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
