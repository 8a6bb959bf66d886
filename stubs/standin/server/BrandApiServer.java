/*
 * Stand-in, not app code: a small HTTP server on this machine that stands in for the brand's
 * backend API, which the app's obg.*Api Retrofit interfaces call (apiEndpoint
 * http://localhost:8090/api/). State lives in memory (BrandState), seeded at start from
 * seed.json; every answer is computed from the request and that state. One handler class per API
 * area registers its routes here (AuthenticationApiHandler for obg.authentication.api.AuthenticationApi).
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=standin.server.BrandApiServer
 * Arguments (optional): [port, default 8090] [seed file, default stubs/standin/server/seed.json].
 * One-time codes and password-reset tokens are printed to this program's log.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class BrandApiServer {

    static final String API_PREFIX = "/api/";
    private static final String DEFAULT_SEED = "stubs/standin/server/seed.json";

    /** What a route does with a request; it answers through the call. */
    interface Route {
        void handle(Http.Call call) throws IOException;
    }

    /**
     * Dispatches requests below /api/ by method and path pattern ("v1/sessions/{sessionToken}").
     * A trailing slash is optional, {name} segments become call params. Requests are handled one
     * at a time under the state's lock.
     */
    static final class Router implements HttpHandler {
        private static final class Entry {
            final String method;
            final String[] segments;
            final Route route;

            Entry(String method, String pattern, Route route) {
                this.method = method;
                this.segments = split(pattern);
                this.route = route;
            }
        }

        private final List<Entry> entries = new ArrayList<>();
        private final Object lock;

        Router(Object lock) {
            this.lock = lock;
        }

        void on(String method, String pattern, Route route) {
            entries.add(new Entry(method, pattern, route));
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = rawPath.startsWith(API_PREFIX) ? rawPath.substring(API_PREFIX.length()) : rawPath;
            Http.Call call = new Http.Call(exchange, String.join("/", split(path)));
            try {
                if (!rawPath.startsWith(API_PREFIX)) {
                    call.error(404, "E_NOTFOUND", "Only " + API_PREFIX + " is served here");
                } else {
                    dispatch(call, split(path));
                }
            } catch (RuntimeException | IOException e) {
                Http.log("%s /%s failed: %s", call.method, call.path, e);
                e.printStackTrace(System.out);
                if (!call.answered()) {
                    call.error(500, "UNSPECIFIED", "The stand-in server failed: " + e.getMessage());
                }
            } finally {
                Http.log("%s %s -> %d%s", call.method, rawPath, call.status, call.note == null ? "" : " (" + call.note + ")");
                exchange.close();
            }
        }

        private void dispatch(Http.Call call, String[] segments) throws IOException {
            boolean pathKnown = false;
            for (Entry e : entries) {
                if (!matches(e.segments, segments, null)) {
                    continue;
                }
                pathKnown = true;
                if (!e.method.equals(call.method)) {
                    continue;
                }
                matches(e.segments, segments, call);
                synchronized (lock) {
                    e.route.handle(call);
                }
                if (!call.answered()) {
                    call.error(500, "UNSPECIFIED", "No answer was computed");
                }
                return;
            }
            if (pathKnown) {
                call.error(405, "E_METHODNOTALLOWED", call.method + " is not served on /" + call.path);
            } else {
                call.error(404, "E_NOTFOUND", "No such endpoint: /" + call.path);
            }
        }

        private static boolean matches(String[] pattern, String[] segments, Http.Call fill) {
            if (pattern.length != segments.length) {
                return false;
            }
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    if (fill != null) {
                        fill.params.put(p.substring(1, p.length() - 1), Http.decode(segments[i]));
                    }
                } else if (!p.equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }

        private static String[] split(String path) {
            List<String> parts = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    parts.add(s);
                }
            }
            return parts.toArray(new String[0]);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, args.length > 1 ? args[1] : DEFAULT_SEED);
    }

    /**
     * Starts the server on localhost and returns it (main returns at once; the server thread keeps
     * the program alive). A test in the same JVM may start it this way and stop() it afterwards.
     */
    public static HttpServer start(int port, String seedFile) throws IOException {
        BrandState state = loadState(seedFile);

        Router router = new Router(state);
        new AuthenticationApiHandler(state).register(router);

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        server.setExecutor(null);
        server.start();
        Http.log("Brand API stand-in listening on http://localhost:%d%s with %d customers", port, API_PREFIX, state.customers.size());
        for (BrandState.Customer c : state.customers.values()) {
            Http.log("  customer %s %s (%s/%s, status %s%s)", c.customerId, c.email, c.country, c.jurisdiction, c.status,
                    c.twoFactor ? ", 2FA" : "");
        }
        return server;
    }

    /** Reads the seed from the file, or from the class path when the file is not there. */
    private static BrandState loadState(String seed) throws IOException {
        Path file = Paths.get(seed);
        if (Files.isRegularFile(file)) {
            Http.log("Seed: %s", file.toAbsolutePath());
            return BrandState.load(file);
        }
        try (InputStream in = BrandApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("Seed not found: " + file.toAbsolutePath() + " (nor standin/server/seed.json on the class path)");
            }
            Http.log("Seed: class path standin/server/seed.json");
            return BrandState.load(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
