package com.amazonaws.waf.mobilesdk.publicmodel;

import gsonannotations.SerializedName;

public class RequestInput {

    @SerializedName("hmac")
    String hmac;

    @SerializedName("input")
    String input;

    public final String getInput() {
        return input;
    }
}
