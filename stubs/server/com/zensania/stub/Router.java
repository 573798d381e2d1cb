// Backend stand-in (test class path): the request router. Routes are "METHOD path/{param}" patterns
// matched against the path that follows the original host; handlers get a Request and give a Reply.
package com.zensania.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    public interface Handler {
        Reply handle(Request request);
    }

    /** What the app sent: host is the original host, the first path segment of the rewritten URL. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> query;
        /** The JSON body, or null when there is none. */
        public final JsonElement body;
        /** The Authorization header without "Bearer ", or null. */
        public final String token;
        /** The body as sent, and its Content-Type (for form and multipart bodies). */
        public final byte[] raw;
        public final String contentType;
        /** The fields of an application/x-www-form-urlencoded body (Volley's getParams), else empty. */
        public final Map<String, List<String>> form;

        Request(String method, String host, String path, Map<String, List<String>> query, JsonElement body, String token,
                byte[] raw, String contentType, Map<String, List<String>> form) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.raw = raw;
            this.contentType = contentType;
            this.form = form;
        }

        /** The first value of a form field, or null. */
        public String form(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The first value of a query parameter, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    public static final class Reply {
        public final int status;
        public final JsonElement body;
        /** A non-JSON answer (a file), sent as is with its content type; null for JSON. */
        public final byte[] raw;
        public final String contentType;

        public Reply(int status, JsonElement body) {
            this(status, body, null, null);
        }

        private Reply(int status, JsonElement body, byte[] raw, String contentType) {
            this.status = status;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        public static Reply file(byte[] bytes, String contentType) {
            return new Reply(200, null, bytes, contentType);
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply error(int status, String detail) {
            JsonObject body = new JsonObject();
            body.addProperty("detail", detail);
            return new Reply(status, body);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    Reply dispatch(Request request) {
        String[] path = split(request.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.segments, path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params.putAll(params);
            return route.handler.handle(request);
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found");
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            } else if (!pattern[i].equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    /** Segments without empty ones, so "a/b/" and "a/b" are the same path. */
    private static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return segments.toArray(new String[0]);
    }
}
