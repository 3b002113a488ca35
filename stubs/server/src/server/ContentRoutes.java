/*
 * Part of the backend stand-in: travel content (svc/v2.2/). Areas and geocoding, the home page,
 * app version and config lists, and for every content type (poi, footprint, theme, itinerary,
 * comment, ...) the shared shapes: {type}?query=ids, {type}/{id}, stats, search, love/collect,
 * read and comments, plus footprint publishing, image upload, global search and map search.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.Store.str;

public final class ContentRoutes implements Routes {
    static final String[] UGC = {"poi", "footprint", "theme", "itinerary"};
    static final String[] SECTIONS = {"theme", "itinerary", "footprint"};
    /** The must-see list's tabs (the app's Constant.Poi tab texts): the tag each tab's column lists first. */
    static final String[] MUSTS = {"必看", "必吃", "必玩"};

    @Override
    public void register(Router r, Store s) {
        // ---- config and version ----
        r.get("config/last_app_version", q -> version(s, q.q("version", "0"), q.q("os", "android")));
        for (String k : new String[]{"category", "playmate", "score_rule", "dialing_area", "footprint/tags", "tags/homepage_near_poi", "types"}) {
            r.get("config/" + k, q -> s.config.get(k));
        }
        r.get("homepage/tags", q -> s.config.get("homepage_tags"));
        r.get("config/dialing_area/common", q -> filter(s.config.getAsJsonArray("dialing_area"), o -> o.has("common") && o.get("common").getAsBoolean()));
        r.get("config/user_agreement", q -> new Router.Res(200, str(s.config, "user_agreement"), "text/html; charset=utf-8"));
        r.get("config/recommend", q -> filter(s.config.getAsJsonArray("recommend"), o -> Store.eq(o, "city", q.q("city", ""))));

        // ---- areas ----
        r.get("geocode", q -> {
            double lat = q.qd("lat", Double.NaN), lon = q.qd("lon", Double.NaN);
            if (Double.isNaN(lat) || Double.isNaN(lon)) throw new Router.Biz("location-invalid", "缺少经纬度");
            return str(nearestCity(s, lat, lon), "id");
        });
        r.get("areas/leafnode", q -> String.valueOf(leaf(s, area(s, q))));
        // The sub-destinations of an area, a page of {id, poiNum}.
        r.get("areas/subareas", q -> {
            JsonObject a = area(s, q);
            JsonObject p = Store.page(Store.idsOf(filterList(s.list("areas"), o -> o != a && Store.inArea(o, a))), q.qi("page", 0), q.qi("size", 15));
            JsonArray c = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("content")) {
                JsonObject o = s.need(e.getAsString()), d = new JsonObject();
                d.addProperty("id", str(o, "id"));
                d.addProperty("poiNum", s.count("poi", x -> Store.inArea(x, o)));
                c.add(d);
            }
            p.add("content", c);
            return p;
        });
        r.get("homepage/data", q -> home(s, q));
        r.get("forecast_weather", q -> weather(area(s, q)));
        r.get("homepage/near/poi", q -> Store.idsOf(s.search("poi", q)));
        r.get("homepage/subareas/hotel", q -> Store.idsOf(s.search("hotel", q)));
        r.get("homepage/citys", q -> Store.idsOf(filterList(s.list("areas"), a -> leaf(s, a))));

        // ---- every content type ----
        r.get("{type}", q -> s.keyed(Store.ids(q.q("query", "")), q.user));
        r.get("{type}/stats", q -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (String id : Store.ids(q.q("query", ""))) m.put(id, s.stats(id, q.user));
            return m;
        });
        r.get("{type}/{id}", q -> s.view(s.need(q.var("id")), q.user));
        r.get("{type}/{id}/stats", q -> s.stats(q.var("id"), q.user));
        for (String kind : new String[]{"love", "collect"}) {
            r.put("{type}/{id}/" + kind, q -> mark(s, q, kind, true));
            r.delete("{type}/{id}/" + kind, q -> mark(s, q, kind, false));
        }
        r.post("{type}/{id}/read", q -> {
            JsonObject item = s.need(q.var("id"));
            s.read(q.var("id"));
            if (q.user != null) MineRoutes.read(s, str(q.user, "id"), str(item, "title"));
            return s.stats(q.var("id"), q.user);
        });
        r.post("{type}/{id}/share", q -> {
            synchronized (s) {
                s.shares.merge(q.var("id"), 1, Integer::sum);
            }
            return s.stats(q.var("id"), q.user);
        });
        r.get("{type}/search", q -> {
            // poi/search's type names a city's section: 1 must-see and 2 hot places (POIs), 3 themes, 4 itineraries, 5 travel notes
            int section = "poi".equals(q.var("type")) ? q.qi("type", 0) : 0;
            String kind = section >= 3 && section <= 5 ? SECTIONS[section - 3] : q.var("type");
            JsonObject p = Store.page(Store.idsOf(s.search(kind, q)), q.qi("page", 0), q.qi("size", 10));
            if (q.qi("type", 0) != 1) return p;
            // type 1 (a city's must-see list): row i holds the page's i-th id of each tab's order,
            // the POIs tagged MUSTS[tab] first, the rest after, each by weight
            List<JsonArray> cols = new ArrayList<>();
            for (String must : MUSTS) cols.add(Store.page(Store.idsOf(Store.sorted(s.search(kind, q), Comparator.comparing((JsonObject o) -> !Store.tagNames(o).contains(must))
                    .thenComparingDouble(o -> -Store.num(o, "weight")))), q.qi("page", 0), q.qi("size", 10)).getAsJsonArray("content"));
            JsonArray rows = new JsonArray();
            for (int i = 0; i < cols.get(0).size(); i++) { JsonArray row = new JsonArray(); for (JsonArray c : cols) row.add(c.get(i)); rows.add(row); }
            p.add("content", rows);
            return p;
        });
        r.get("{type}/search/random", q -> {
            List<JsonObject> l = s.search(q.var("type"), q);
            Collections.shuffle(l, new Random());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : l.subList(0, Math.min(l.size(), q.qi("num", q.qi("size", 3))))) out.add(s.view(o, q.user));
            return out;
        });

        // ---- comments ----
        r.post("{type}/{id}/comment", q -> comment(s, q, null));
        r.put("comment/{id}", q -> comment(s, q, s.need(q.var("id"))));
        r.delete("comment/{id}", q -> {
            JsonObject c = own(s, q, s.need(q.var("id")));
            s.of("comment").remove(str(c, "id"));
            return "ok";
        });
        r.get("{type}/{id}/comment", q -> Store.page(Store.reversed(Store.idsOf(filterList(s.list("comment"),
                c -> q.var("id").equals(str(c, "objectId"))))), q.qi("page", 0), q.qi("size", 10)));
        r.get("comment/search", q -> Store.page(Store.reversed(Store.idsOf(s.search("comment", q))), q.qi("page", 0), q.qi("size", 20)));
        r.get("comment/hot", q -> Store.page(Store.idsOf(Store.sorted(s.search("comment", q),
                Comparator.comparingInt(c -> -s.marks("love", str(c, "id")).size()))), q.qi("page", 0), q.qi("size", 2)));

        // ---- footprints (travel notes) ----
        r.post("footprint", q -> saveFootprint(s, q, null));
        r.put("footprint/{id}", q -> saveFootprint(s, q, own(s, q, s.need(q.var("id")))));
        r.delete("footprint/{id}", q -> {
            s.of("footprint").remove(str(own(s, q, s.need(q.var("id"))), "id"));
            return "ok";
        });
        r.get("footprint/{id}/related/poi", q -> Store.page(strings(s.need(q.var("id")).getAsJsonArray("relatedPoi")), q.qi("page", 0), q.qi("size", 10)));
        r.get("poi/{ids}/related/theme_itinerary_footprint", q -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (String id : q.var("ids").split(",")) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", id);
                int n = 0;
                for (String t : new String[]{"theme", "itinerary", "footprint"})
                    n += s.count(t, x -> x.toString().contains("\"" + id + "\""));
                o.addProperty("total", n);
                m.put(id, o);
            }
            return m;
        });
        r.get("poi/{id}/nearby/scenery_cate", q -> {
            JsonObject p = s.need(q.var("id")), out = new JsonObject();
            List<JsonObject> near = Store.sorted(filterList(s.list("poi"), o -> o != p && Store.inArea(o, cityOf(p))),
                    Comparator.comparingDouble(o -> Store.distance(o, Store.num(p.getAsJsonObject("location"), "lat"), Store.num(p.getAsJsonObject("location"), "lon"))));
            out.add("scenery", Router.GSON.toJsonTree(Store.idsOf(filterList(near, o -> Store.tagNames(o).contains("景点")))));
            out.add("cate", Router.GSON.toJsonTree(Store.idsOf(filterList(near, o -> Store.tagNames(o).contains("美食")))));
            return out;
        });

        // ---- a user's own lists ----
        r.get("user/{uid}/footprint_draft", q -> Store.page(userItems(s, "footprint", q.var("uid"), "true"), q.qi("page", 0), q.qi("size", 10)));
        r.get("user/{uid}/footprint", q -> Store.page(userItems(s, "footprint", q.var("uid"), "false"), q.qi("page", 0), q.qi("size", 10)));
        r.get("user/{uid}/comment/{type}", q -> Store.page(Store.reversed(Store.idsOf(filterList(s.list("comment"),
                c -> q.var("uid").equals(str(c, "userId")) && str(c, "objectId").startsWith(q.var("type") + ".")))), q.qi("page", 0), q.qi("size", 10)));
        r.get("user/{uid}/collection/{type}", q -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject o : s.list(q.var("type"))) if (s.marks("collect", str(o, "id")).contains(q.var("uid"))) ids.add(str(o, "id"));
            return Store.page(ids, q.qi("page", 0), q.qi("size", 10));
        });

        // ---- uploads, search, map ----
        r.post("images/upload_images", q -> {
            List<String> paths = new ArrayList<>();
            for (Map.Entry<String, String> e : q.parts().entrySet())
                if (e.getKey().contains("#")) {
                    paths.add("/" + q.q("type", "common") + "/" + s.newId("img") + "-" + e.getValue());
                    s.images.put("image" + paths.get(paths.size() - 1), q.files.get(e.getKey()));
                }
            if (paths.isEmpty()) throw new Router.Biz("no-picture", "没有上传图片");
            return paths;
        });
        r.get("search", q -> search(s, q));
        // Media: an uploaded picture as stored, any other image path its own solid colour; audio is silence.
        r.get("image/**", q -> {
            if (s.images.containsKey(q.path)) return new Router.Res(200, s.images.get(q.path), "image/jpeg");
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new java.awt.Color(q.path.hashCode() & 0xffffff));
            g.fillRect(0, 0, 64, 64);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return new Router.Res(200, png.toByteArray(), "image/png");
        });
        r.get("audio/**", q -> new Router.Res(200, ToolsRoutes.silence(1000), "audio/wav"));
        r.get("map/search/poi/by_category", q -> mapPois(s, q, s.search("poi", q)));
        r.get("map/search/poi/by_keyword", q -> mapPois(s, q, s.search("poi", q)));
        // The guide catalog: the place's guides grouped by module, each entry {id, title}.
        r.get("guide/list", q -> {
            Map<String, JsonObject> modules = new LinkedHashMap<>();
            for (JsonObject g : s.search("guide", q)) {
                JsonObject m = modules.computeIfAbsent(str(g, "moduleName"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("moduleName", k);
                    o.add("item", new JsonArray());
                    return o;
                });
                JsonObject item = new JsonObject();
                item.addProperty("id", str(g, "id"));
                item.addProperty("title", str(g, "title"));
                m.getAsJsonArray("item").add(item);
            }
            return new ArrayList<>(modules.values());
        });
    }

    // ---- helpers ----

    static JsonObject version(Store s, String have, String os) {
        JsonObject v = s.config.getAsJsonObject("versions").getAsJsonObject(os);
        if (v == null) throw new Router.Biz("os-unknown", "暂无" + os + "版本");
        JsonObject out = v.deepCopy();
        out.addProperty("os", os);
        out.addProperty("promptedUpdate", cmp(have, str(v, "version")) < 0);
        out.addProperty("forcedUpdate", cmp(have, str(v, "minVersion")) < 0);
        out.remove("minVersion");
        return out;
    }

    /** Compares dotted version numbers ("1.2.10" > "1.2.9"). */
    static int cmp(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The area named by country/province/city parameters (404 when none). */
    static JsonObject area(Store s, Router.Req q) {
        String c = q.q("country", ""), p = q.q("province", ""), city = q.q("city", q.q("cityInfo", ""));
        for (JsonObject a : s.list("areas"))
            if (str(a, "country").equals(c) && str(a, "province").equals(p) && str(a, "city").equals(city)) return a;
        throw new Router.Biz(404, "area-not-found", "没有该地区：" + c + "/" + p + "/" + city);
    }

    /** The city area an item lies in (its country/province/city). */
    static JsonObject cityOf(JsonObject o) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"country", "province", "city"}) a.addProperty(k, str(o, k));
        return a;
    }

    /** The city (leaf area) nearest to a point. */
    static JsonObject nearestCity(Store s, double lat, double lon) {
        JsonObject best = null;
        for (JsonObject a : s.list("areas"))
            if (leaf(s, a) && (best == null || Store.distance(a, lat, lon) < Store.distance(best, lat, lon))) best = a;
        return best;
    }

    /** An area is a leaf when no other area lies inside it. */
    static boolean leaf(Store s, JsonObject a) {
        for (JsonObject o : s.list("areas")) if (o != a && Store.inArea(o, a)) return false;
        return true;
    }

    static JsonArray filter(JsonArray in, java.util.function.Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static List<JsonObject> filterList(List<JsonObject> in, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static Object home(Store s, Router.Req q) {
        JsonObject a = area(s, q), out = new JsonObject();
        out.add("function", s.config.get("homepage_functions"));
        JsonArray modules = new JsonArray();
        String[] names = {"必游", "热门目的地", "主题攻略", "推荐玩法", "游记", "更多目的地"};
        String[] types = {"poi", "areas", "theme", "itinerary", "footprint", "areas"};
        for (int i = 0; i < 6; i++) {
            JsonArray data = new JsonArray();
            List<JsonObject> l = filterList(s.list(types[i]), o -> o != a && Store.inArea(o, a) && !"true".equals(str(o, "isDraft")));
            String tag = q.q("tag", "");
            if (!tag.isEmpty() && i != 1 && i != 5) l = filterList(l, o -> Store.tagNames(o).contains(tag));
            if (i == 0) {
                List<String> ids = Store.idsOf(Store.sorted(l, Comparator.comparingDouble(o -> -Store.num(o, "weight"))));
                for (int j = 0; j < ids.size(); j += 3) data.add(Router.GSON.toJsonTree(ids.subList(j, Math.min(ids.size(), j + 3))));
            } else if (i == 1 && !leaf(s, a)) {
                for (JsonObject c : l) {
                    JsonObject d = new JsonObject();
                    d.addProperty("areaId", str(c, "id"));
                    d.addProperty("poiNum", s.count("poi", p -> Store.inArea(p, c)));
                    data.add(d);
                }
            } else if (i == 1 && leaf(s, a)) {
                // A city's hot destinations are its POIs (the app opens them as POIs).
                for (String id : Store.idsOf(filterList(s.list("poi"), o -> Store.inArea(o, a)))) data.add(id);
            } else if (i == 1 || i == 5) {
                // Other leaf cities: the hot ones (most POIs) first, the rest under "more".
                List<JsonObject> others = Store.sorted(filterList(s.list("areas"), o -> o != a && leaf(s, o)),
                        Comparator.comparingInt(o -> -s.count("poi", p -> Store.inArea(p, o))));
                int half = (others.size() + 1) / 2;
                for (JsonObject o : i == 1 ? others.subList(0, half) : others.subList(half, others.size())) data.add(str(o, "id"));
            } else {
                for (String id : Store.idsOf(l)) data.add(id);
            }
            if (data.size() == 0) continue;
            JsonObject m = new JsonObject();
            m.add("data", data);
            m.addProperty("name", names[i]);
            m.addProperty("type", String.valueOf(i + 1));
            modules.add(m);
        }
        out.add("modules", modules);
        return out;
    }

    /** Today's weather of an area: its stored climate for the current month. */
    private static Object weather(JsonObject a) {
        JsonObject w = new JsonObject();
        int month = java.time.LocalDate.now().getMonthValue() - 1;
        JsonArray climate = a.getAsJsonArray("climate");
        JsonObject m = climate.get(month % climate.size()).getAsJsonObject();
        w.addProperty("city", str(a, "city"));
        w.addProperty("date", java.time.LocalDate.now().toString());
        for (String k : new String[]{"cond", "cond_code", "tmp_min", "tmp_max"}) w.add(k, m.get(k));
        w.add("cond_txt_d", m.get("cond"));
        w.add("cond_code_d", m.get("cond_code"));
        w.addProperty("tmp", (int) ((Store.num(m, "tmp_min") + Store.num(m, "tmp_max")) / 2));
        return w;
    }

    private static Object mark(Store s, Router.Req q, String kind, boolean on) {
        String uid = str(Store.need(q), "id"), id = q.var("id");
        s.need(id);
        synchronized (s) {
            if (on) s.marks(kind, id).add(uid);
            else s.marks(kind, id).remove(uid);
        }
        return s.stats(id, q.user);
    }

    private static JsonObject own(Store s, Router.Req q, JsonObject o) {
        if (!str(Store.need(q), "id").equals(str(o, "userId"))) throw new Router.Biz(403, "forbidden", "只能操作自己的内容");
        return o;
    }

    /** New comment from the multipart part "data" (or a JSON body), or an edit of c. */
    private static Object comment(Store s, Router.Req q, JsonObject c) {
        JsonObject u = Store.need(q);
        String raw = q.parts().getOrDefault("data", q.body());
        JsonObject d = raw.trim().startsWith("{") ? com.google.gson.JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        if (str(d, "content").trim().isEmpty()) throw new Router.Biz("content-empty", "请输入评论内容");
        if (c == null) {
            String id = q.var("id"), type = q.var("type");
            if (s.item(id) == null && s.item(type + "." + id) != null) id = type + "." + id;
            s.need(id);
            c = new JsonObject();
            c.addProperty("objectId", id);
            c.addProperty("userId", str(u, "id"));
            c.addProperty("createdTime", System.currentTimeMillis());
            c.add("picture", new com.google.gson.JsonArray()); // a comment without photos has an empty photo list
            s.put("comment", c);
        } else {
            own(s, q, c);
        }
        for (Map.Entry<String, JsonElement> e : d.entrySet())
            if (!e.getKey().equals("id") && !e.getKey().equals("userId") && !e.getKey().equals("objectId")) c.add(e.getKey(), e.getValue());
        c.addProperty("deltaTime", System.currentTimeMillis());
        return str(c, "id");
    }

    private static Object saveFootprint(Store s, Router.Req q, JsonObject f) {
        JsonObject u = Store.need(q), b = q.obj();
        if (str(b, "title").trim().isEmpty()) throw new Router.Biz("title-empty", "请输入标题");
        boolean created = f == null;
        if (created) {
            f = new JsonObject();
            f.addProperty("userId", str(u, "id"));
            f.addProperty("createdTime", System.currentTimeMillis());
            f.addProperty("type", "rich");
            f.addProperty("country", Store.str(b, "country"));
            f.addProperty("province", Store.str(b, "province"));
            f.addProperty("city", Store.str(b, "city"));
            s.put("footprint", f);
        }
        boolean wasDraft = !"false".equals(str(f, "isDraft"));
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!e.getKey().equals("id") && !e.getKey().equals("userId")) f.add(e.getKey(), e.getValue());
        // The note's place (a picked destination's coordinates) puts it in the city nearest to it.
        JsonObject at = b.has("location") && b.get("location").isJsonObject() ? b.getAsJsonObject("location") : new JsonObject();
        if (at.has("lat") && at.has("lon")) {
            JsonObject city = nearestCity(s, Store.num(at, "lat"), Store.num(at, "lon"));
            for (String k : new String[]{"country", "province", "city"}) f.addProperty(k, str(city, k));
        }
        if (!f.has("isDraft")) f.addProperty("isDraft", "false");
        // The trip form sends its departure date as "yyyy-MM-dd"; it is kept as a time like the rest.
        if (str(f, "departureTime").trim().matches("\\d{4}-\\d{2}-\\d{2}"))
            f.addProperty("departureTime", java.time.LocalDate.parse(str(f, "departureTime").trim()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        f.addProperty("deltaTime", System.currentTimeMillis());
        JsonObject out = new JsonObject();
        out.addProperty("id", str(f, "id"));
        // Points are earned once, when a note is first published.
        boolean published = wasDraft && "false".equals(str(f, "isDraft"));
        if (published) MineRoutes.addScore(s, str(u, "id"), MineRoutes.FOOTPRINT, MineRoutes.OP_FOOTPRINT, str(f, "title"));
        out.addProperty("score", published ? MineRoutes.FOOTPRINT : 0);
        return out;
    }

    private static List<String> userItems(Store s, String type, String uid, String draft) {
        return Store.reversed(Store.idsOf(filterList(s.list(type), o -> uid.equals(str(o, "userId")) && draft.equals(str(o, "isDraft")))));
    }

    private static Object search(Store s, Router.Req q) {
        String kind = q.q("type", ""), object = q.q("object", "");
        String[] types = object.isEmpty() ? new String[]{"areas", "poi", "theme", "itinerary", "footprint"} : object.split(",");
        // The travel-note search (type "rich", or none): a page of the matching notes' ids.
        if (kind.isEmpty() || kind.equals("rich"))
            return Store.page(Store.idsOf(filterList(s.search("footprint", q), o -> Store.eq(o, "type", kind))), q.qi("page", 0), q.qi("size", 10));
        JsonObject all = new JsonObject();
        JsonArray flat = new JsonArray();
        for (String t : types) {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.search(t, q)) {
                JsonObject e = new JsonObject();
                e.addProperty("objectId", str(o, "id"));
                e.addProperty("type", t);
                e.addProperty("name", str(o, "name").isEmpty() ? str(o, "title").isEmpty() ? str(o, "city") : str(o, "title") : str(o, "name"));
                for (String k : new String[]{"country", "province", "city"}) e.addProperty(k, str(o, k));
                e.addProperty("nameEn", str(o, "nameEn").isEmpty() ? str(o, "cityEn") : str(o, "nameEn"));
                e.addProperty("fullMatch", str(e, "name").equalsIgnoreCase(q.q("keyword", "")));
                if (t.equals("areas")) e.addProperty("poiNum", s.count("poi", x -> str(x, "city").equals(str(o, "city"))));
                a.add(e);
                flat.add(e);
            }
            all.add(t, a);
        }
        // suggestions: a name the keyword spells out in full stands alone (the city, the place, the article)
        JsonArray full = new JsonArray();
        for (JsonElement e : flat) if (e.getAsJsonObject().get("fullMatch").getAsBoolean()) full.add(e);
        if (kind.equals("limit")) return full.size() > 0 ? full : flat;
        if (object.isEmpty()) return all;
        int page = q.qi("page", 0), size = q.qi("size", 10);
        JsonObject p = Store.page(new ArrayList<>(), page, size);
        JsonArray c = new JsonArray();
        for (int i = page * size; i < Math.min(flat.size(), (page + 1) * size); i++) c.add(flat.get(i));
        p.add("content", c);
        p.addProperty("totalElements", flat.size());
        p.addProperty("totalPages", (flat.size() + size - 1) / size);
        return p;
    }

    private static Object mapPois(Store s, Router.Req q, List<JsonObject> pois) {
        JsonArray out = new JsonArray();
        for (JsonObject p : pois) {
            JsonObject e = new JsonObject(), loc = new JsonObject(), info = new JsonObject();
            e.addProperty("type", "ybb");
            e.addProperty("objectId", str(p, "id"));
            e.addProperty("id", str(p, "id"));
            e.addProperty("name", str(p, "name"));
            e.addProperty("city", str(p, "city"));
            e.addProperty("category", str(p, "category"));
            e.addProperty("uid", str(p, "baiDuUid"));
            loc.add("lat", p.getAsJsonObject("location").get("lat"));
            loc.add("lng", p.getAsJsonObject("location").get("lon"));
            loc.add("lon", p.getAsJsonObject("location").get("lon"));
            e.add("location", loc);
            info.addProperty("image", str(p, "picture"));
            info.addProperty("overall_rating", s.stats(str(p, "id"), q.user).get("commentsScore").getAsDouble());
            e.add("detail_info", info);
            out.add(e);
        }
        return out;
    }
}
