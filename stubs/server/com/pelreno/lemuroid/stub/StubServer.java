package com.pelreno.lemuroid.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the remote endpoints the code names (remote config, geo-IP, ad list, purchase
 * API, webhook, downloadable files, crash reports). It is not the real service: one small server on this
 * machine, https on 443 and http on 80, at the loopback address that the tests' hosts file
 * (src/test/config/stub-hosts) gives those fixed host names. Routes go by path, whatever the
 * host; a route answers with what a test or a start script put there, or with a handler.
 */
public final class StubServer {

    /** One request as the server saw it, kept for the tests to read. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    /** Answers one request; returns the status and body through {@link #reply}. */
    public interface Route {
        void handle(HttpExchange exchange, Request request) throws IOException;
    }

    private static StubServer instance;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StubServer() {
        // Sentry's event endpoint for the manifest's DSN (project 1): kept, acknowledged.
        route("/api/1/store/", (exchange, request) -> reply(exchange, 200, "application/json", new byte[0]));
    }

    /** The running server, started on first use. */
    public static synchronized StubServer get() {
        if (instance == null) {
            StubServer server = new StubServer();
            try {
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server cannot start", e);
            }
            instance = server;
        }
        return instance;
    }

    private void start() throws Exception {
        InetAddress address = InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1"));
        HttpHandler handler = this::dispatch;

        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/", handler);
        http.start();

        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
    }

    /** Serves {@code body} at {@code path} (any host, any method) from now on. */
    public void put(String path, String contentType, byte[] body) {
        routes.put(path, (exchange, request) -> reply(exchange, 200, contentType, body));
    }

    public void put(String path, String contentType, String body) {
        put(path, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void remove(String path) {
        routes.remove(path);
    }

    /** The requests made to {@code path} so far. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(path)) found.add(request);
        }
        return found;
    }

    public static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Sentry sends its reports gzip-compressed; the kept body is the plain text.
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                body.toString(StandardCharsets.UTF_8));
        requests.add(request);
        Route route = routes.get(path);
        if (route == null) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            route.handle(exchange, request);
        }
    }
}
