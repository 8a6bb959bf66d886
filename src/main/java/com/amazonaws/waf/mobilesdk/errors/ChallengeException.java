package com.amazonaws.waf.mobilesdk.errors;

/**
 * Thrown when no challenge could be obtained from the application integration endpoint.
 */
public class ChallengeException extends Exception {

    public ChallengeException(String message) {
        super(message);
    }
}
