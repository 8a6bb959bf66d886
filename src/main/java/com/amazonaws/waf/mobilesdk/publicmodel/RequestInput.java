/*
 * Gson-bound holder for an hmac string and an input string; only input has a getter.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class RequestInput {

    @SerializedName("hmac")
    String hmac;

    @SerializedName("input")
    String input;

    public final String getInput() {
        return input;
    }
}
