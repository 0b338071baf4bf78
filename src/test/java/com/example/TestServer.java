/*
 * Embedded HTTP server that the tests use in place of real hosts. Tests register bodies with put
 * and build addresses with url. They can also call proxy, so code that uses fixed http addresses
 * reaches this server. close undoes the proxy settings and stops the server. waitFor is the shared
 * polling helper that lets main-thread work and background requests finish before assertions.
 */
package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Local HTTP server for tests (127.0.0.1, a free port): serves put() bodies by decoded path, keeps
 * the last POST body; proxy() routes the addresses the code writes as literals to it as well.
 */
public class TestServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    public volatile String lastPost;

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port, and url and proxy read the real port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read before responding. lastPost is volatile because test code reads it
            // from its own thread.
            if ("POST".equals(exchange.getRequestMethod())) {
                lastPost = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            // For proxied requests the URI is absolute, but getPath still yields only the decoded
            // path, so one plain-text key serves both direct and proxied requests.
            byte[] body = bodies.get(exchange.getRequestURI().getPath());
            if (body == null) {
                // A length of -1 sends no response body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        // A cached pool answers concurrent requests in parallel, such as two downloads at once.
        // bodies is a ConcurrentHashMap because put can run while handlers read it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public TestServer put(String path, String body) {
        return put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public TestServer put(String path, byte[] body) {
        bodies.put(path, body);
        return this;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public TestServer proxy() {
        // Standard JDK properties that the default proxy selector reads for plain http URLs. They
        // stay set for the whole JVM until close clears them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    @Override
    public void close() {
        // Cleared whether or not proxy was called, so no later test inherits them.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /**
     * Runs the main looper until condition holds (background threads post their results there).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds with a 20 ms sleep give the 5 s in the message. The looper is idled before
        // every check, so results posted to the main thread are applied.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 5 s");
    }
}
