package com.pelreno.lemuroid.stub;

import java.nio.charset.StandardCharsets;

/**
 * The stand-in server's remote-configuration endpoints (not the real services): the config JSON
 * the splash screen and the config worker read, the geo-IP lookup, and a webhook that records what
 * is posted to it. Each answers what a test or the start command puts there; until then, 404.
 */
public final class ConfigEndpoints {

    /** Read by the splash screen (https://config.example/json/admin/GBA/emulator.json). */
    public static final String SPLASH_CONFIG = "/json/admin/GBA/emulator.json";

    /** Read by the config worker (https://config.example/json/emulator.json). */
    public static final String WORKER_CONFIG = "/json/emulator.json";

    /** The geo-IP lookup (http://ip-api.com/json). */
    public static final String GEO_IP = "/json";

    /** A webhook path, for the config's slack_webhook: {@link #webhookUrl()}. */
    public static final String WEBHOOK = "/webhook";

    private ConfigEndpoints() {
    }

    public static void splashConfig(String json) {
        StubServer.get().put(SPLASH_CONFIG, "application/json", json);
    }

    public static void workerConfig(String json) {
        StubServer.get().put(WORKER_CONFIG, "application/json", json);
    }

    /** The geo-IP answer for this machine: its country code, as ip-api gives it (upper case). */
    public static void country(String countryCode) {
        StubServer.get().put(GEO_IP, "application/json",
                "{\"status\":\"success\",\"countryCode\":\"" + countryCode + "\"}");
    }

    /** The webhook answers {@code reply} to every post; the posts are in {@link StubServer#requests}. */
    public static void webhook(String reply) {
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        StubServer.get().route(WEBHOOK, (exchange, request) -> StubServer.reply(exchange, 200, "text/plain", body));
    }

    public static String webhookUrl() {
        return "https://config.example" + WEBHOOK;
    }

    /** Takes every answer of these endpoints away again (404). */
    public static void clear() {
        StubServer server = StubServer.get();
        server.remove(SPLASH_CONFIG);
        server.remove(WORKER_CONFIG);
        server.remove(GEO_IP);
        server.remove(WEBHOOK);
    }
}
