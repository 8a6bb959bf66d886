package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

/**
 * A challenge reply. The encoded signals are attached locally before the challenge is solved and
 * are not part of the reply.
 */
public class Challenge {

    @SerializedName("challenge")
    ChallengeData value;

    private transient String encodedSignals;

    Challenge() {
    }

    public ChallengeData getValue() {
        return value;
    }

    public String getEncodedSignals() {
        return encodedSignals;
    }

    public void setEncodedSignals(String encodedSignals) {
        this.encodedSignals = encodedSignals;
    }
}
