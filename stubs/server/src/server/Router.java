/*
 * Part of the backend stand-in: routes a request by method and path to a handler. The host and
 * the base prefix (/gkiwi/svc/v2.2/, /gkiwi/svc/v2.2.1/, /gkiwi/osvc/v2.2/, /api/svc/, /buroak/,
 * ...) are dropped, so "https://any.host/gkiwi/svc/v2.2/poi/12/stats" is the route "poi/12/stats".
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: 400 (or the given status) with BizMsg JSON {code, message}. */
    public static final class Biz extends RuntimeException {
        final int status;
        final String code;

        public Biz(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        public Biz(String code, String message) {
            this(400, code, message);
        }
    }

    /** A reply that is not JSON (HTML, plain text, an image). */
    public static final class Res {
        final int status;
        final byte[] body;
        final String type;

        public Res(int status, String body, String type) {
            this(status, body.getBytes(java.nio.charset.StandardCharsets.UTF_8), type);
        }

        public Res(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int vars;
        final Handler h;

        Route(String method, String pattern, Handler h) {
            this.method = method;
            this.parts = pattern.split("/");
            int v = 0;
            for (String p : parts) if (p.startsWith("{")) v++;
            this.vars = v;
            this.h = h;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
        // The most literal route wins: fewer {vars} first, then registration order.
        routes.sort(Comparator.comparingInt(r -> r.vars));
        return this;
    }

    public Router get(String p, Handler h) { return on("GET", p, h); }
    public Router post(String p, Handler h) { return on("POST", p, h); }
    public Router put(String p, Handler h) { return on("PUT", p, h); }
    public Router delete(String p, Handler h) { return on("DELETE", p, h); }

    Res dispatch(Req req, Store store) throws Exception {
        String[] segs = req.path.split("/");
        boolean pathFound = false;
        for (Route route : routes) {
            boolean rest = route.parts[route.parts.length - 1].equals("**");
            if (rest ? segs.length < route.parts.length : route.parts.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = route.parts[Math.min(i, route.parts.length - 1)];
                if (p.equals("**")) break;
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else ok = p.equals(segs[i]);
            }
            if (!ok) continue;
            pathFound = true;
            if (!route.method.equals(req.method)) continue;
            req.vars = vars;
            try {
                req.user = store.userOf(req);
                Object out = route.h.handle(req);
                if (out instanceof Res) return (Res) out;
                return new Res(200, out == null ? "" : GSON.toJson(out), null);
            } catch (Biz b) {
                JsonObject m = new JsonObject();
                m.addProperty("code", b.code);
                m.addProperty("message", b.getMessage());
                return new Res(b.status, m.toString(), null);
            }
        }
        return new Res(pathFound ? 405 : 404, "{\"code\":\"not-found\",\"message\":\"" + req.method + " " + req.path + "\"}", null);
    }

    /** One request as received (kept in StubServer's log). */
    public static final class Req {
        public final String method;
        /** The route path, prefix and trailing slash removed, e.g. "poi/stats". */
        public final String path;
        public final String uri;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] bytes;
        public Map<String, String> vars = new LinkedHashMap<>();
        /** The signed-in user (null when no valid token came). */
        public JsonObject user;
        private Map<String, String> parts;
        /** The contents of the multipart body's file parts, by the names parts() gives them. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod().toUpperCase();
            uri = ex.getRequestURI().toString();
            String raw = ex.getRequestURI().getRawPath();
            path = route(URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                    query.merge(k, v, (a, b) -> a + "," + b);
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            bytes = ex.getRequestBody().readAllBytes();
        }

        static String route(String path) {
            String p = path.replaceFirst("^/+", "")
                    .replaceFirst("^(?:(?:gkiwi|api|app)/)?(?:o?svc/)?(?:v\\d+(?:\\.\\d+)*/)?", "")
                    .replaceFirst("^buroak/", "");
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p.trim();
        }

        public String body() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /** The body as JSON (an empty object when there is none). */
        public JsonElement json() {
            String b = body().trim();
            try {
                return b.isEmpty() ? new JsonObject() : JsonParser.parseString(b);
            } catch (RuntimeException e) {
                throw new Biz("body-invalid", "请求数据不是JSON");
            }
        }

        /** The JSON object body (empty for a form, multipart or empty body). */
        public JsonObject obj() {
            if (!body().trim().startsWith("{")) return new JsonObject();
            return json().getAsJsonObject();
        }

        public String var(String name) {
            return vars.get(name);
        }

        /** A query parameter, else a multipart or form field, else def. */
        public String q(String name, String def) {
            String v = query.get(name);
            if (v == null) v = parts().get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, "" + def).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double qd(String name, double def) {
            try {
                return Double.parseDouble(q(name, "" + def).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** Text fields of a multipart or url-encoded body; file parts give their file name. */
        public Map<String, String> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            String ct = header("content-type");
            if (ct == null) return parts;
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                for (String kv : body().split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) parts.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            } else if (ct.startsWith("multipart/")) {
                String boundary = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
                String all = new String(bytes, StandardCharsets.ISO_8859_1);
                int n = 0;
                for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                    int head = part.indexOf("\r\n\r\n");
                    if (head < 0) continue;
                    String h = part.substring(0, head);
                    String name = h.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                    if (name.equals(h)) continue;
                    String value = part.substring(head + 4).replaceFirst("\r\n$", "");
                    if (h.contains("filename=")) {
                        name = name + "#" + n++;
                        files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                        value = h.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    } else {
                        value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    }
                    parts.put(name, value);
                }
            }
            return parts;
        }

        @Override
        public String toString() {
            return method + " " + uri;
        }
    }
}
