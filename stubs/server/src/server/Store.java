/*
 * Part of the backend stand-in: the data set (stubs/server/data/<type>.json, one array of items
 * with ids "<type>.<n>" each, plus config.json) and everything the app posts, kept in memory for
 * the server's life: users, tokens, SMS codes, loves, collects, reads, comments, orders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    /** type ("poi", "footprint", "user", ...) -> id -> item, in file order. */
    final Map<String, Map<String, JsonObject>> items = new LinkedHashMap<>();
    final JsonObject config;
    final Path work;
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 10);
    /** access token -> {userId, expiry ms}; refresh token -> same. */
    final Map<String, Object[]> access = new HashMap<>(), refresh = new HashMap<>();
    /** phone -> {code, sms-token}. */
    final Map<String, String[]> sms = new HashMap<>();
    /** "love"/"collect" -> object id -> user ids. */
    final Map<String, Map<String, Set<String>>> marks = new HashMap<>();
    final Map<String, Integer> reads = new HashMap<>(), shares = new HashMap<>();
    /** Uploaded pictures: image route path ("image/footprint/img.12-a.jpg") -> bytes. */
    public final Map<String, byte[]> images = new java.util.concurrent.ConcurrentHashMap<>();
    /** Access tokens live this long (seconds); a test may shorten it to see the refresh path. */
    public int accessSeconds = 7200;
    /**
     * RSA key pair for encrypted request bodies (SMS send); the public key is in stub-rsa.pub. One
     * pair for the JVM's life, as the real server's key is fixed: the app caches the key the
     * native library hands out (MemoryJniData) and keeps it across server restarts.
     */
    final java.security.KeyPair rsa = KEYS;
    private static final java.security.KeyPair KEYS;

    static {
        try {
            java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            KEYS = g.generateKeyPair();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Store(Path data, Path work) throws Exception {
        this.work = work;
        JsonObject cfg = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(data, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString().replace(".json", "");
                JsonElement e = JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                if (name.equals("config")) {
                    cfg = e.getAsJsonObject();
                    continue;
                }
                Map<String, JsonObject> m = new LinkedHashMap<>();
                for (JsonElement it : e.getAsJsonArray()) m.put(it.getAsJsonObject().get("id").getAsString(), it.getAsJsonObject());
                items.put(name, m);
            }
        }
        config = cfg;
        String pub = Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
        Files.write(work.resolve("stub-rsa.pub"), pub.getBytes(StandardCharsets.US_ASCII));
        System.setProperty("stub.server.rsaPublicKey", pub);
    }

    static void print(String s) {
        System.out.println("[stub-server] " + s);
    }

    public synchronized String newId(String type) {
        return type + "." + seq.incrementAndGet();
    }

    // ---- items ----

    public synchronized Map<String, JsonObject> of(String type) {
        return items.computeIfAbsent(type, k -> new LinkedHashMap<>());
    }

    public synchronized List<JsonObject> list(String type) {
        return new ArrayList<>(of(type).values());
    }

    /** The item with this id, looked up in its type (the part before the first dot), or null. */
    public synchronized JsonObject item(String id) {
        if (id == null) return null;
        int dot = id.indexOf('.');
        JsonObject o = dot > 0 ? of(id.substring(0, dot)).get(id) : null;
        if (o == null) for (Map<String, JsonObject> m : items.values()) if ((o = m.get(id)) != null) break;
        return o;
    }

    public synchronized JsonObject put(String type, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", newId(type));
        of(type).put(o.get("id").getAsString(), o);
        return o;
    }

    public JsonObject need(String id) {
        JsonObject o = item(id);
        if (o == null) throw new Router.Biz(404, "not-found", "对象不存在：" + id);
        return o;
    }

    /**
     * The ids of a "query" parameter: a JSON array (of ids or {id, since}), that array in Base64
     * (line breaks allowed), or ids joined by commas.
     */
    public static List<String> ids(String query) {
        List<String> out = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) return out;
        String q = query.trim();
        if (!q.startsWith("[")) {
            try {
                String dec = new String(Base64.getMimeDecoder().decode(q), StandardCharsets.UTF_8).trim();
                if (dec.startsWith("[")) q = dec;
            } catch (IllegalArgumentException ignored) {
                // not Base64: plain ids
            }
        }
        if (q.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(q).getAsJsonArray()) {
                if (e.isJsonNull()) continue; // an id the app did not have ([null]): no item
                out.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString());
            }
        } else {
            for (String s : q.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** id -> item (decorated for the user) for every known id, in the asked order. */
    public Map<String, JsonObject> keyed(List<String> ids, JsonObject user) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject o = item(id);
            if (o != null) out.put(id, view(o, user));
        }
        return out;
    }

    /** A copy of the item as the app reads it: counts and the user's own marks filled in. */
    public JsonObject view(JsonObject o, JsonObject user) {
        JsonObject v = o.deepCopy();
        String id = str(o, "id");
        v.remove("password");
        v.remove("pseudo");
        if (id.startsWith("user.")) {
            if (user == null || !id.equals(str(user, "id"))) v.remove("phone");
            v.addProperty("score", MineRoutes.score(this, id));
            return v;
        }
        // A comment names what it is about as keyId, as the app reads it.
        if (id.startsWith("comment.") && o.has("objectId")) v.add("keyId", o.get("objectId"));
        if (id.startsWith("areas.")) v.addProperty("poiNum", count("poi", p -> inArea(p, o)));
        // A comment's or travel note's deltaTime is the time of its last edit; one never edited was last written when created.
        if ((id.startsWith("comment.") || id.startsWith("footprint.")) && !v.has("deltaTime") && o.has("createdTime")) v.add("deltaTime", o.get("createdTime"));
        if (o.has("climate")) {
            // Today's weather: the stored climate of the current month.
            JsonArray cl = v.remove("climate").getAsJsonArray();
            JsonObject m = cl.get((java.time.LocalDate.now().getMonthValue() - 1) % cl.size()).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : m.entrySet()) v.add(e.getKey(), e.getValue());
        }
        JsonObject st = stats(id, user);
        v.add("statistics", st);
        v.addProperty("loving", st.get("loving").getAsBoolean());
        v.addProperty("collecting", st.get("collecting").getAsBoolean());
        return v;
    }

    public synchronized int count(String type, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : of(type).values()) if (p.test(o)) n++;
        return n;
    }

    /** True when o lies in the area a (same country, and province/city where a names them). */
    static boolean inArea(JsonObject o, JsonObject a) {
        return same(o, a, "country") && same(o, a, "province") && same(o, a, "city");
    }

    private static boolean same(JsonObject o, JsonObject a, String k) {
        String want = str(a, k);
        return want.isEmpty() || want.equals(str(o, k));
    }

    // ---- counts ----

    public synchronized Set<String> marks(String kind, String id) {
        return marks.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(id, k -> new HashSet<>());
    }

    public synchronized void read(String id) {
        reads.merge(id, 1, Integer::sum);
    }

    /** CommonStatistics of one object, computed from the stored marks, reads and comments. */
    public synchronized JsonObject stats(String id, JsonObject user) {
        String uid = user == null ? "" : str(user, "id");
        JsonObject s = new JsonObject();
        s.addProperty("objectId", id);
        s.addProperty("loves", marks("love", id).size());
        s.addProperty("collects", marks("collect", id).size());
        s.addProperty("reads", reads.getOrDefault(id, 0));
        s.addProperty("shares", shares.getOrDefault(id, 0));
        int[] dis = new int[6];
        double sum = 0;
        int n = 0;
        for (JsonObject c : of("comment").values()) {
            if (!id.equals(str(c, "objectId"))) continue;
            double sc = c.has("score") ? c.get("score").getAsDouble() : 0;
            dis[Math.max(0, Math.min(5, (int) Math.round(sc)))]++;
            sum += sc;
            n++;
        }
        s.addProperty("comments", n);
        s.addProperty("commentsScore", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        // the sub-scores (a hotel review's location, health, facility, service) averaged over the comments that give them
        for (String k : new String[]{"Loc", "Health", "Facility", "Service"}) {
            String key = Character.toLowerCase(k.charAt(0)) + k.substring(1) + "Score";
            double[] t = new double[2];
            for (JsonObject c : of("comment").values())
                if (id.equals(str(c, "objectId")) && c.has(key)) { t[0] += c.get(key).getAsDouble(); t[1]++; }
            if (t[1] > 0) s.addProperty("comments" + k + "Score", String.valueOf(Math.round(t[0] / t[1] * 10) / 10.0));
        }
        JsonArray d = new JsonArray();
        for (int i = 5; i >= 1; i--) {
            JsonObject e = new JsonObject();
            e.addProperty("score", i);
            e.addProperty("n", dis[i]);
            d.add(e);
        }
        s.add("commentScoreDis", d);
        s.addProperty("hot", marks("love", id).size() + reads.getOrDefault(id, 0) >= 10);
        s.addProperty("loving", marks("love", id).contains(uid));
        s.addProperty("collecting", marks("collect", id).contains(uid));
        return s;
    }

    // ---- search ----

    /**
     * Items of a type filtered by the request's own parameters (country, province, city, tags,
     * tagsUnion, category, keyword, userId, objectId, lat/lon + radius, notInclude, isDraft, recommend,
     * quality, type)
     * and sorted by "order" (weight, tagWeight, distance, score, time; default file order).
     */
    public List<JsonObject> search(String type, Router.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String tags = r.q("tags", r.q("tag", "")).replace("全部", ""), cat = r.q("category", r.q("cate", "")).replace("全部", "");
        boolean union = !r.q("tagsUnion", r.q("agsUnion", "")).isEmpty() || "true".equals(r.q("union", ""));
        String kw = r.q("keyword", r.q("text", "")).toLowerCase(Locale.ROOT);
        double lat = r.qd("lat", Double.NaN), lon = r.qd("lon", Double.NaN), radius = r.qd("radius", r.qd("length", 0));
        Set<String> skip = new HashSet<>(ids(r.q("notInclude", "")));
        for (JsonObject o : list(type)) {
            if (skip.contains(str(o, "id"))) continue;
            if (!eq(o, "country", r.q("country", "")) || !eq(o, "province", r.q("province", ""))
                    || !eq(o, "city", r.q("city", r.q("cityInfo", "")))) continue;
            if (!eq(o, "userId", r.q("userId", "")) || !eq(o, "objectId", r.q("objectId", ""))) continue;
            if (o.has("isDraft") && !str(o, "isDraft").equals(r.q("isDraft", "false"))) continue;
            if (!eq(o, "recommend", r.q("recommend", "")) || !eq(o, "quality", r.q("quality", ""))) continue;
            if (!tags.isEmpty() && !hasTags(o, tags.split(","), union)) continue;
            if (!cat.isEmpty() && !hasTags(o, cat.split(","), true)) continue;
            if (!kw.isEmpty() && !(str(o, "name") + str(o, "title") + str(o, "city") + str(o, "chineseName") + str(o, "sketch"))
                    .toLowerCase(Locale.ROOT).contains(kw)) continue;
            if (!Double.isNaN(lat) && !Double.isNaN(lon) && radius > 0 && distance(o, lat, lon) > radius) continue;
            if (!r.q("bottomLeftLat", "").isEmpty()) {
                double[] at = latLon(o);
                if (at == null || at[0] < r.qd("bottomLeftLat", -90) || at[0] > r.qd("topRightLat", 90)
                        || at[1] < r.qd("bottomLeftLon", -180) || at[1] > r.qd("topRightLon", 180)) continue;
            }
            out.add(o);
        }
        String order = r.q("order", "");
        if (order.contains("eight")) out.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "weight")));
        else if (order.contains("score")) out.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "score")));
        else if (order.contains("time") || order.contains("Time")) out.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "createdTime")));
        else if (!Double.isNaN(lat) && !Double.isNaN(lon)) out.sort(Comparator.comparingDouble(o -> distance(o, lat, lon)));
        return out;
    }

    static boolean eq(JsonObject o, String k, String want) {
        return want.isEmpty() || !o.has(k) || want.equals(str(o, k));
    }

    /** Tag names of an item: its tags[] (strings or {name}), categories[] and category. */
    static Set<String> tagNames(JsonObject o) {
        Set<String> s = new HashSet<>();
        for (String k : new String[]{"tags", "categories"}) {
            if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k))
                s.add(e.isJsonObject() ? str(e.getAsJsonObject(), "name") : e.getAsString());
        }
        if (o.has("category")) s.add(str(o, "category"));
        return s;
    }

    static boolean hasTags(JsonObject o, String[] want, boolean any) {
        Set<String> have = tagNames(o);
        for (String w : want) {
            if (w.trim().isEmpty()) continue;
            boolean h = have.contains(w.trim());
            if (any && h) return true;
            if (!any && !h) return false;
        }
        return !any;
    }

    /** Metres from (lat, lon) to the item's location {lat, lon} (or latitude/longitude). */
    static double distance(JsonObject o, double lat, double lon) {
        double[] at = latLon(o);
        if (at == null) return Double.MAX_VALUE;
        double la = at[0], lo = at[1];
        double dLa = Math.toRadians(la - lat), dLo = Math.toRadians(lo - lon);
        double a = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLo / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double[] latLon(JsonObject o) {
        if (o.has("location") && o.get("location").isJsonObject())
            return new double[]{num(o.getAsJsonObject("location"), "lat"), num(o.getAsJsonObject("location"), "lon")};
        if (o.has("latitude")) return new double[]{num(o, "latitude"), num(o, "longitude")};
        return null;
    }

    /** A page of ids as CommonPageInfo / IdListBean / ModuleId2 read it. */
    public static JsonObject page(List<String> all, int page, int size) {
        if (size <= 0) size = 10;
        JsonObject p = new JsonObject();
        JsonArray c = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) c.add(all.get(i));
        p.add("content", c);
        p.addProperty("totalElements", all.size());
        int pages = (all.size() + size - 1) / size;
        p.addProperty("totalPages", pages);
        p.addProperty("size", size);
        p.addProperty("pageSize", size);
        p.addProperty("number", page);
        p.addProperty("numberOfElements", c.size());
        p.addProperty("first", page == 0);
        p.addProperty("last", page + 1 >= pages);
        return p;
    }

    public static List<String> idsOf(List<JsonObject> l) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : l) out.add(str(o, "id"));
        return out;
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- users and tokens ----

    /** The user of the request's "Authorization: Bearer <token>"; an expired token gives 401. */
    synchronized JsonObject userOf(Router.Req r) {
        String auth = r.header("authorization");
        if (auth == null) return null;
        String t = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
        Object[] a = access.get(t);
        if (a == null) return null;
        if ((Long) a[1] < System.currentTimeMillis()) throw new Router.Biz(401, "invalid-token", "登录已过期，请重新登录");
        return of("user").get((String) a[0]);
    }

    /** The signed-in user, else 401. */
    public static JsonObject need(Router.Req r) {
        if (r.user == null) throw new Router.Biz(401, "invalid-token", "请先登录");
        return r.user;
    }

    /** A signed-in, non-anonymous user, else 401. */
    public static JsonObject account(Router.Req r) {
        JsonObject u = need(r);
        if (u.has("anonymous") && u.get("anonymous").getAsBoolean()) throw new Router.Biz(401, "invalid-token", "请先登录账号");
        return u;
    }

    /** A new token pair for the user, as TokenInfo. */
    public synchronized JsonObject issue(JsonObject user) {
        String uid = str(user, "id");
        String at = java.util.UUID.randomUUID().toString().replace("-", "");
        String rt = java.util.UUID.randomUUID().toString().replace("-", "");
        int refreshSeconds = 30 * 24 * 3600;
        access.put(at, new Object[]{uid, System.currentTimeMillis() + accessSeconds * 1000L});
        refresh.put(rt, new Object[]{uid, System.currentTimeMillis() + refreshSeconds * 1000L});
        JsonObject t = new JsonObject();
        t.addProperty("access_token", at);
        t.addProperty("refresh_token", rt);
        t.addProperty("expires_in", accessSeconds);
        t.addProperty("refresh_expires_in", refreshSeconds);
        return t;
    }

    /** The first user whose field k equals v, or null. */
    public synchronized JsonObject userBy(String k, String v) {
        for (JsonObject u : of("user").values()) if (v != null && v.equals(str(u, k))) return u;
        return null;
    }

    public synchronized String smsCode(String phone) {
        String[] s = sms.get(phone);
        return s == null ? null : s[0];
    }

    public static List<JsonObject> sorted(List<JsonObject> l, Comparator<JsonObject> c) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(c);
        return out;
    }

    static List<String> reversed(List<String> l) {
        List<String> out = new ArrayList<>(l);
        Collections.reverse(out);
        return out;
    }
}
