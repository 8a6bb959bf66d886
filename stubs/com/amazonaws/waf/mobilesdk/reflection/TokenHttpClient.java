/*
 * Stand-in for the HTTP client among the WAF SDK's hidden classes (handed out by the
 * ReflectionCache stand-in): values(URL) fetches a challenge, SDKError(URL, String) posts a token
 * request. Both talk to the URL they are given and return the reply body.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class TokenHttpClient {

    private static final int TIMEOUT_MS = 10000;

    public TokenHttpClient() {
    }

    /**
     * GETs the challenge from the application integration URL.
     */
    public String values(URL url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            connection.setRequestMethod("GET");
            return readReply(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * POSTs the JSON token request to the application integration URL.
     */
    public String SDKError(URL url, String body) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return readReply(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    // A reply outside 2xx is an error, so the refresh takes its error path.
    private static String readReply(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            throw new IOException("HTTP " + code + " from " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
