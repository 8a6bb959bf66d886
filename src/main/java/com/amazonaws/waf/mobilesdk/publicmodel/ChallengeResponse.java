/*
 * Holds a challenge reply with a token, challenge type, integer version and nested Challenge;
 * Gson, as the SerializedName keys show, fills the fields through the package-private no-argument
 * constructor.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class ChallengeResponse {
    String token;
    /**
     * SerializedName maps these fields to the snake_case keys in the JSON.
     */
    @SerializedName("challenge_type")
    ChallengeTypes.ChallengeType challengeType;
    int version;
    @SerializedName("challenge")
    Challenge challenge;

    ChallengeResponse() {
    }

    public final ChallengeTypes.ChallengeType getChallengeType() {
        return challengeType;
    }

    /**
     * The token is the only field with a public setter.
     */
    public final void setToken(String str) {
        token = str;
    }

    public final int getVersion() {
        return version;
    }

    public final Challenge getChallenge() {
        return challenge;
    }

    public final String getToken() {
        return token;
    }
}
