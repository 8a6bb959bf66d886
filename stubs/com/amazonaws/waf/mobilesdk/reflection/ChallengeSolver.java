/*
 * Stand-in for the challenge solver among the WAF SDK's hidden classes (handed out by the
 * ReflectionCache stand-in). The SDK's own solving scheme is hidden; this one answers a challenge
 * with the SHA-256 digest (hex) of the challenge input followed by the encoded signals attached to
 * it, so the solution is bound to both. Its cipher helpers are not stood in for.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ChallengeSolver {

    public ChallengeSolver() {
    }

    public String WAFToken(Challenge challenge) throws NoSuchAlgorithmException {
        ChallengeData data = challenge.getValue();
        if (data == null || data.getInput() == null) {
            throw new IllegalArgumentException("Challenge carries no input to solve");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(data.getInput().getBytes(StandardCharsets.UTF_8));
        if (challenge.getEncodedSignals() != null) {
            digest.update(challenge.getEncodedSignals().getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
