/*
 * Part of the backend stand-in: the home tab's coupons and the message centre (history, unread
 * ids, mark read, newest message per category, pushed objects, message settings, push to car).
 * A message is for everyone unless it names a userId; read state is kept per user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.str;

public class HomeMessageRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        r.get("coupon/search", q -> {
            List<JsonObject> l = ContentRoutes.filterList(s.list("coupon"), c -> Store.eq(c, "country", q.q("country", ""))
                    && Store.eq(c, "province", q.q("province", "")) && Store.eq(c, "city", q.q("city", "")));
            int page = q.qi("page", 0), size = q.qi("size", 10);
            JsonObject out = new JsonObject();
            out.add("content", Router.GSON.toJsonTree(l.subList(Math.min(l.size(), page * size), Math.min(l.size(), (page + 1) * size))));
            out.addProperty("totalElements", l.size());
            return out;
        });
        r.post("user/coupon/{id}/claim", q -> {
            JsonObject u = Store.account(q), c = s.need(q.var("id"));
            JsonObject owned = new JsonObject();
            owned.addProperty("userId", str(u, "id"));
            owned.addProperty("couponId", str(c, "id"));
            owned.addProperty("code", "C" + Math.abs((str(u, "id") + str(c, "id")).hashCode()));
            s.put("user_coupon", owned);
            return owned;
        });
        // A logged-in user entering a city with coupons gets one coupon message per city.
        r.post("message/push/coupon/benefit", q -> {
            JsonObject u = Store.account(q);
            String city = q.q("city", "");
            boolean has = s.count("coupon", c -> Store.eq(c, "city", city)) > 0;
            String key = "coupon_benefit." + str(u, "id") + "." + city;
            if (!has || s.item(key) != null) return "false";
            JsonObject m = new JsonObject();
            m.addProperty("id", key);
            m.addProperty("category", "coupon_exchange");
            m.addProperty("title", city + "优惠券");
            m.addProperty("content", "你有" + city + "的优惠券可以领取");
            m.addProperty("userId", str(u, "id"));
            m.addProperty("createdTime", System.currentTimeMillis());
            s.put("message", m);
            return "true";
        });
        r.get("message/history", q -> {
            List<String> cats = Arrays.asList(q.q("category", "").split(","));
            List<JsonObject> l = newest(mine(s, q.user, m -> cats.contains(str(m, "category"))));
            int page = q.qi("page", 0), size = q.qi("size", 10);
            JsonObject out = new JsonObject();
            out.add("content", Router.GSON.toJsonTree(l.subList(Math.min(l.size(), page * size), Math.min(l.size(), (page + 1) * size))));
            out.addProperty("size", size);
            out.addProperty("totalPages", (l.size() + size - 1) / size);
            return out;
        });
        r.get("message/unread", q -> {
            String cat = q.q("category", "");
            Map<String, JsonObject> out = new LinkedHashMap<>();
            if (q.user == null) return out;
            for (JsonObject m : mine(s, q.user, m -> cat.isEmpty() || cat.equals(str(m, "category")))) {
                if (readBy(m).contains(new com.google.gson.JsonPrimitive(str(q.user, "id")))) continue;
                JsonObject u = out.computeIfAbsent(str(m, "category"), k -> {
                    JsonObject o = new JsonObject();
                    o.add("ids", new JsonArray());
                    return o;
                });
                u.getAsJsonArray("ids").add(str(m, "id"));
            }
            return out;
        });
        r.get("message/unread/count", q -> q.user == null ? 0
                : mine(s, q.user, m -> !readBy(m).contains(new com.google.gson.JsonPrimitive(str(q.user, "id")))).size());
        r.put("message/read", q -> {
            JsonObject u = Store.need(q);
            for (JsonElement id : q.json().getAsJsonArray()) {
                JsonObject m = s.need(id.getAsString());
                synchronized (s) {
                    if (!readBy(m).contains(new com.google.gson.JsonPrimitive(str(u, "id")))) m.getAsJsonArray("readBy").add(str(u, "id"));
                }
            }
            return true;
        });
        // The personal tab: the newest message of each category but broadcasts.
        r.get("message/latest", q -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject m : newest(mine(s, q.user, m -> !"broadcast".equals(str(m, "category")))))
                out.putIfAbsent(str(m, "category"), m);
            return new ArrayList<>(out.values());
        });
        r.get("message/module", q -> s.keyed(Store.ids(q.q("query", "")), q.user));
        r.get("message/module/stats", q -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (String id : Store.ids(q.q("query", ""))) m.put(id, s.stats(id, q.user));
            return m;
        });
        r.put("user/self/settings", q -> {
            JsonObject u = Store.account(q);
            synchronized (s) {
                if (!u.has("settings")) u.add("settings", new JsonObject());
                for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) u.getAsJsonObject("settings").add(e.getKey(), e.getValue());
            }
            return s.view(u, u);
        });
        // Push to the car: kept as a "to_vehicles" message for the user's car tag.
        r.post("message/push/platform", q -> {
            JsonObject u = Store.account(q), b = q.obj(), content = b.getAsJsonObject("content");
            s.need(str(content, "id"));
            JsonObject m = new JsonObject();
            m.addProperty("category", str(b, "category"));
            m.addProperty("keyId", str(content, "id"));
            m.addProperty("resourceType", str(content, "type"));
            m.addProperty("userId", str(u, "id"));
            m.add("toUsers", b.get("toUsers"));
            m.addProperty("createdTime", System.currentTimeMillis());
            return s.put("message", m);
        });
    }

    private static JsonArray readBy(JsonObject m) {
        if (!m.has("readBy")) m.add("readBy", new JsonArray());
        return m.getAsJsonArray("readBy");
    }

    /** Messages for everyone plus those of this user (none of "to_vehicles", which go to the car). */
    private static List<JsonObject> mine(Store s, JsonObject user, java.util.function.Predicate<JsonObject> p) {
        String uid = user == null ? null : str(user, "id");
        return ContentRoutes.filterList(s.list("message"), m -> !"to_vehicles".equals(str(m, "category"))
                && (!m.has("userId") || str(m, "userId").equals(uid)) && p.test(m));
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        return Store.sorted(l, Comparator.comparingDouble(m -> -Store.num(m, "createdTime")));
    }
}
