package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The challenge object of a challenge reply: the same JSON as {@link RequestInput}. The token
 * request sends it back unchanged.
 */
public class ChallengeData extends RequestInput {

    ChallengeData() {
    }
}
