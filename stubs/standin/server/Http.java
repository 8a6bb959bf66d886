/*
 * Stand-in, not app code: the small JSON/HTTP helper shared by the area handlers of the stand-in
 * brand API server (BrandApiServer), which replaces the brand's backend on this machine. It wraps
 * one JDK HttpExchange (decoded path parameters, query, headers, JSON body, cookies) and writes
 * JSON answers and OBGError-shaped error bodies ({"code": ..., "message": ...}).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Http {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final SecureRandom RANDOM = new SecureRandom();

    private Http() {
    }

    /**
     * One request and its answer. Handlers read the request through it and answer exactly once
     * with json(...) or error(...).
     */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        /** The path below /api/, without leading or trailing slash. */
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query;
        final String bodyText;
        private JsonElement body;
        private boolean bodyParsed;
        int status;
        /** What the handler did, for the server log line of this request. */
        String note;

        Call(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.bodyText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        /** The body as JSON, or null when it is empty or not JSON. */
        JsonElement body() {
            if (!bodyParsed) {
                bodyParsed = true;
                try {
                    body = bodyText.isBlank() ? null : JsonParser.parseString(bodyText);
                } catch (RuntimeException e) {
                    body = null;
                }
            }
            return body;
        }

        /** The body as a JSON object; an empty object when the body is something else. */
        JsonObject bodyObject() {
            JsonElement b = body();
            return b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }

        /** The client address, for last-login records. */
        String remoteAddress() {
            return exchange.getRemoteAddress() == null ? null
                    : exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        boolean answered() {
            return status != 0;
        }

        void addCookie(String name, String value) {
            exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/; HttpOnly");
        }

        void json(int status, JsonElement answer) throws IOException {
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            this.status = status;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        /** An empty JSON object; what the app parses into Blank. */
        void ok(int status) throws IOException {
            json(status, new JsonObject());
        }

        void error(int status, String code, String message) throws IOException {
            json(status, Http.error(code, message));
        }
    }

    /** An OBGError body; handlers add their extra members to it. */
    static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (message != null) {
            o.addProperty("message", message);
        }
        return o;
    }

    /** The string member of o under any of the names, compared without case; null if none. */
    static String str(JsonObject o, String... names) {
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && isText(e.getValue())) {
                    return e.getValue().getAsString();
                }
            }
        }
        return null;
    }

    /** The first string member whose name contains one of the fragments, without case. */
    static String strLike(JsonObject o, String... fragments) {
        for (String fragment : fragments) {
            String f = fragment.toLowerCase(Locale.ROOT);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains(f) && isText(e.getValue())) {
                    return e.getValue().getAsString();
                }
            }
        }
        return null;
    }

    /** The first boolean member whose name contains one of the fragments; false if none. */
    static boolean flagLike(JsonObject o, String... fragments) {
        for (String fragment : fragments) {
            String f = fragment.toLowerCase(Locale.ROOT);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (e.getKey().toLowerCase(Locale.ROOT).contains(f) && v.isJsonPrimitive()
                        && v.getAsJsonPrimitive().isBoolean()) {
                    return v.getAsBoolean();
                }
            }
        }
        return false;
    }

    private static boolean isText(JsonElement v) {
        if (v == null || !v.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isString() || p.isNumber();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A random token of 32 hex digits. */
    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** A random code of the given number of digits. */
    static String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** UTC time as yyyy-MM-dd'T'HH:mm:ss.SSS'Z', the form the app parses. */
    static String isoUtc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String decode(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void log(String format, Object... args) {
        System.out.println("[stand-in " + isoUtc(System.currentTimeMillis()) + "] " + String.format(Locale.ROOT, format, args));
        System.out.flush();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
