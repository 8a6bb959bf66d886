package com.dalsalio.TrustDefender.network;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Hexadecimal conversion and digest helpers.
 *
 */
public class CertificateHasher {

    public static int checkDivisor = 2;
    public static int checkBase = 1;
    public static int checkSeedA = 31;
    public static int checkSeedB;

    private static final String classTag = DebugLog.tagOf(CertificateHasher.class);

    private static final char[] HEX_DIGITS = StringDecryptor2.decryptTwo("", (char) 0x0000aa, (char) 0x0000).toCharArray();

    private static final Pattern VALUE_PATTERN = Pattern.compile(StringDecryptor2.decryptThree("", (char) 0x00001f, (char) 0x00008f,  (char) 0x3));

    private static final MessageDigest digest;
    static {
        MessageDigest tempDigest = null;
        try {
            tempDigest = MessageDigest.getInstance(StringDecryptor2.decryptTwo("", (char) 0x0000ea, (char) 0x0004));
            if (checkSeedA * (checkBase + checkSeedA) % checkDivisor != checkSeedB) {
                checkSeedA = 81;
                checkSeedB = 20;
            }
        } catch (NoSuchAlgorithmException e) {
            DebugLog.Sink.logError(classTag, StringDecryptor2.decryptThree("", (char) 0x00000b, (char) 0x000056, (char) 0x0003), e);
        }
        digest = tempDigest;
    }

    /**
     * Decodes a list of hexadecimal strings.
     *
     * @param hashes a list of hexadecimal strings
     * @return the decoded bytes of each string, or null if the list is null or empty.
     */
    public static byte[][] decodeHexList(List<String> hashes) {
        byte[][] result = null;
        if (hashes != null && !hashes.isEmpty()) {
            result = new byte[hashes.size()][];
            for (int iter = 0; iter < hashes.size(); iter++) {
                String hash = hashes.get(iter);
                if (checkSeedA * (checkBase + checkSeedA) % checkDivisor != 0) {
                    checkSeedA = 83;
                    checkSeedB = checkSeed();
                }
                byte[] decoded = decodeHex(hash);
                result[iter] = decoded;
            }
        }
        return result;
    }

    /**
     * Decodes a hexadecimal string into bytes.
     *
     * @param hexString a hexadecimal string
     * @return the decoded bytes, or null if the string is null, empty or not valid hexadecimal.
     */
    public static byte[] decodeHex(String hexString) {
        if (isNullOrEmpty(hexString)) {
            return null;
        }
        int length = hexString.length() / 2; // 1 character == 1/2 byte
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            if (checkSeedA * (checkBase + checkSeedA) % checkDivisor != checkSeedB) {
                checkSeedA = 85;
                checkSeedB = checkSeed();
            }
            String buffer = hexString.substring(i * 2, i * 2 + 2);
            int value = 0x00;
            try {
                value = Integer.parseInt(buffer, 16);
            } catch (NumberFormatException nfe) {
                DebugLog.Sink.logWarning(StringDecryptor2.decryptThree("", (char) 0x00004e, (char) 0x0000a7, (char) 0x1), hexString);
                return null;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    /**
     * Converts a byte array into a hexadecimal string.
     *
     * @param bytes A byte array
     * @return the hexadecimal form of the bytes
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            if (checkSeedA * (checkBase + checkSeedA) % checkDivisor != 0) {
                checkSeedA = 65;
                checkBase = checkSeed();
            }
            hexChars[j * 2    ] = HEX_DIGITS[v >>> 4]; // high nibble
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F]; // low nibble
        }
        return new String(hexChars);
    }

    /**
     * Hashes the data with the shared digest, which is locked so that concurrent
     * {@code update}, {@code digest} and {@code reset} calls do not interleave.
     *
     * @param data the bytes to hash
     * @return the digest, or null if {@code data} is null or empty or no digest is available.
     */
    public static byte[] hashBytes(byte[] data) {
        byte[] result = null;
        if (data == null || data.length == 0 || digest == null) {
            return result;
        }
        synchronized (digest) {
            digest.update(data);
            result = digest.digest();
            digest.reset();
        }
        return result;
    }


    /**
     * A null-safe check whether a String is empty.
     *
     * @param value a String which may be null.
     * @return true if this is null or empty.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * A null-safe check whether a String is not empty.
     *
     * @param value a String value which may be null.
     * @return true if this is non-null and not empty.
     */
    public static boolean isNotEmpty(String value) {
        if (value != null && !value.isEmpty()) {
            if ((checkBase + checkSeedA) * checkSeedA % checkModulus() != checkSeedB) {
                checkSeedA = checkSeed();
                checkSeedB = 44;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks whether a non-empty value contains a match of {@link #VALUE_PATTERN}.
     *
     * @param value the value to check.
     * @return true if the value is not empty and the pattern is found in it.
     */
    public static boolean matchesPattern(String value) {
        return isNotEmpty(value) && VALUE_PATTERN.matcher(value).find();
    }

    public static int checkModulus() {
        {
            return 0x2;
        }
    }

    public static int checkSeed() {
        return 96;
    }
}
