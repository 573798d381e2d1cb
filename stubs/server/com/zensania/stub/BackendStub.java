// Backend stand-in (test class path): a small HTTP server on 127.0.0.1 that stands in for the app's
// backend hosts. With the system property zensania.backend set to its base URL, the app calls
// <base>/<original host>/<path>; the server records the host and routes the rest (see Endpoints).
package com.zensania.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static final Set<String> hosts = ConcurrentHashMap.newKeySet();
    private static final Gson gson = new Gson();

    private BackendStub() {
    }

    /** Starts on an ephemeral port with the state of stubs/seed.json; returns "http://127.0.0.1:PORT". */
    public static synchronized String start() throws IOException {
        if (server != null) stop();
        store = Store.load(Paths.get("stubs", "seed.json"));
        Router router = new Router();
        Endpoints.register(router, store);
        hosts.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> serve(exchange, router));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The state the running stand-in serves and keeps (what the app wrote to it). */
    public static Store store() {
        return store;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The original hosts the app has called since start(). */
    public static Set<String> hosts() {
        return hosts;
    }

    private static void serve(HttpExchange exchange, Router router) throws IOException {
        Router.Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            hosts.add(host);
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement body = bytes.length > 0 && contentType != null && contentType.contains("json")
                    ? JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)) : null;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "");
            Map<String, List<String>> form = bytes.length > 0 && contentType != null
                    && contentType.contains("x-www-form-urlencoded")
                    ? query(new String(bytes, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            reply = router.dispatch(new Router.Request(exchange.getRequestMethod(), host, rest,
                    query(exchange.getRequestURI().getRawQuery()), body, token, bytes, contentType, form));
        } catch (RuntimeException e) {
            reply = Router.Reply.error(500, String.valueOf(e));
        }
        byte[] out = reply.raw != null ? reply.raw : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
