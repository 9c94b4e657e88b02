package com.pelreno.lemuroid.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the purchase web service and its payment pages (not the real service), served by
 * {@link StubServer} at the paths the purchase library calls under its base_uri setting.
 * Every check answers unpaid: no licence is owned until a test registers one with
 * {@link #addLicense}, or asks the payment page to end in success with {@link #endPayments}.
 */
public final class IapStub {

    public static final String SUCCESS = "/payment/success";
    public static final String FAILED = "/payment/failed";

    private static IapStub instance;

    private final Map<String, Set<String>> licenses = new ConcurrentHashMap<>();
    private final Map<String, String> userData = new ConcurrentHashMap<>();
    private volatile String paymentEnd;

    private IapStub() {
    }

    /** The stand-in, its routes added to the running server on first use. */
    public static synchronized IapStub get() {
        if (instance == null) {
            IapStub stub = new IapStub();
            StubServer server = StubServer.get();
            server.route("/api/licenses", stub::licenses);
            server.route("/api/purchase", stub::purchase);
            server.route("/api/user", stub::user);
            server.route("/payment", stub::payment);
            server.route(SUCCESS, (exchange, request) -> html(exchange, 200, "Payment complete"));
            server.route(FAILED, (exchange, request) -> html(exchange, 200, "Payment failed"));
            instance = stub;
        }
        return instance;
    }

    /** Forgets every licence, user datum and payment ending. */
    public void reset() {
        licenses.clear();
        userData.clear();
        paymentEnd = null;
    }

    /** Test-only: {@code email} owns {@code productId} from now on. */
    public void addLicense(String email, String productId) {
        licenses.computeIfAbsent(email, key -> ConcurrentHashMap.newKeySet()).add(productId);
    }

    /**
     * Test-only: from now on the payment page ends at once by redirecting to {@link #SUCCESS}
     * (the product is then owned) or {@link #FAILED}; null keeps the checkout page open.
     */
    public void endPayments(String endPath) {
        paymentEnd = endPath;
    }

    /**
     * Loads {@code url} as a WebView would and returns the absolute URL the page then navigates
     * to, or null when it stays.
     */
    public static String navigate(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        try {
            int status = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            return status / 100 == 3 && location != null ? new URL(new URL(url), location).toString() : null;
        } finally {
            connection.disconnect();
        }
    }

    private void licenses(HttpExchange exchange, StubServer.Request request) throws IOException {
        Set<String> owned = licenses.getOrDefault(query(request).getOrDefault("email", ""), Set.of());
        StringBuilder list = new StringBuilder();
        for (String id : owned) {
            list.append(list.length() == 0 ? "" : ",").append(quote(id));
        }
        json(exchange, "{\"success\":" + !owned.isEmpty() + ",\"licenses\":[" + list + "]}");
    }

    private void purchase(HttpExchange exchange, StubServer.Request request) throws IOException {
        Map<String, String> query = query(request);
        boolean owned = licenses.getOrDefault(query.getOrDefault("email", ""), Set.of())
                .contains(query.getOrDefault("productId", ""));
        json(exchange, "{\"success\":" + owned + "}");
    }

    private void user(HttpExchange exchange, StubServer.Request request) throws IOException {
        Map<String, String> params = "POST".equals(request.method) ? parse(request.body) : query(request);
        String email = params.getOrDefault("email", "");
        String source = params.getOrDefault("source", "");
        String key = email + "\n" + source;
        if (params.containsKey("data")) userData.put(key, params.get("data"));
        String data = userData.get(key);
        json(exchange, "{\"email\":" + quote(email) + ",\"source\":" + quote(source)
                + ",\"data\":" + (data == null ? "null" : quote(data)) + "}");
    }

    private void payment(HttpExchange exchange, StubServer.Request request) throws IOException {
        Map<String, String> query = query(request);
        String end = paymentEnd;
        if (end == null) {
            html(exchange, 200, "Checkout: " + query.getOrDefault("productName", "")
                    + " " + query.getOrDefault("price", ""));
            return;
        }
        if (SUCCESS.equals(end) && !query.getOrDefault("productId", "").isEmpty()) {
            addLicense(query.getOrDefault("email", ""), query.get("productId"));
        }
        exchange.getResponseHeaders().set("Location", end);
        StubServer.reply(exchange, 302, "text/plain", new byte[0]);
    }

    private static Map<String, String> query(StubServer.Request request) {
        return parse(request.query);
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) return values;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        StubServer.reply(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange exchange, int status, String text) throws IOException {
        String page = "<!DOCTYPE html><html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;")
                + "</p></body></html>";
        StubServer.reply(exchange, status, "text/html", page.getBytes(StandardCharsets.UTF_8));
    }
}
