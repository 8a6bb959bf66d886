/*
 * Looks up one host name, given to the constructor, on whatever thread runs it, and only logs the
 * outcome: an info message before the lookup, then a debug message with the resolved address or,
 * if the name cannot be resolved, an info message. Nothing is returned or stored.
 */
package com.dalsalio.TrustDefender.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a specific host.
 */
public class HostResolver implements Runnable {

    private static final String classTag = DebugLog.tagOf(HostResolver.class);
    private final String host;

    public static int checkModulus = 2;
    public static int checkOne = 1;
    public static int checkStateA = 92;
    public static int checkStateB = 0;
    static {
        checkStateA = 92;
        checkModulus = 2;
        checkOne = 1;

        // 92 times 93 is even, so with these values the remainder is 0, which equals checkStateB,
        // and the fields keep their values.
        if ((checkStateA * (checkOne + checkStateA)) % checkModulus != checkStateB) {
            checkStateA = 39;
            checkStateB = 48;
        }
    }

    public HostResolver(String host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            DebugLog.Sink.logInfo(classTag, StringDecryptor2.decryptThree("", (char) 0x000069, (char) 0x000046, (char) 0x01));
            // InetAddress.getByName blocks until the lookup finishes; an unresolvable name throws
            // UnknownHostException, which the catch below logs.
            InetAddress resolvedHost = InetAddress.getByName(host);
            if ((checkStateA + constOne()) * checkStateA % checkModulus != checkStateB) {
                checkStateA = constNinetyThree();
                checkStateB = 33;
            }
            DebugLog.Sink.logDebug(classTag, new StringBuilder().append(StringDecryptor2.decryptTwo("", (char) 0x000032, (char) 0x000001)).append(resolvedHost).append(StringDecryptor2.decryptTwo("", (char) 0x0000d9, (char) 0x000002)).toString());
        } catch (UnknownHostException uhe) {
            DebugLog.Sink.logInfo(classTag, StringDecryptor2.decryptTwo("", (char) 0x0000d6, (char) 0x0000));
        }
    }
    public static int constNinetyThree() {
        {
            return 93;
        }
    }
    public static int constOne() {
        return 1;
    }
}
