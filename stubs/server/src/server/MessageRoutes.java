/*
 * Part of the backend stand-in: messages. Messages are made by the server's own events (order
 * changes, coupon benefits for the user's city, pushes to the car) and kept per user with a read
 * flag: unread count and ids by category, history pages, mark read, message settings.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.num;
import static server.Store.str;

public final class MessageRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        // Coupon benefits: one message per valid coupon of the city that the user was not told of yet.
        r.post("message/push/coupon/benefit", q -> {
            String uid = str(Store.need(q), "id");
            int n = 0;
            synchronized (s) {
                for (JsonObject c : s.search("coupon", q)) {
                    if (!MineRoutes.valid(c) || s.count("message", m -> uid.equals(str(m, "toUser")) && str(c, "id").equals(str(m, "objectId"))) > 0) continue;
                    notify(s, uid, "activity", "优惠券: " + str(c, "name"), str(c, "description"), str(c, "id"));
                    n++;
                }
            }
            return String.valueOf(n > 0);
        });
        r.get("message/unread/count", q -> unread(s, q, "").size());
        r.get("message/unread", q -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject m : unread(s, q, q.q("category", ""))) {
                JsonObject e = out.computeIfAbsent(str(m, "category"), k -> {
                    JsonObject o = new JsonObject();
                    o.add("ids", new com.google.gson.JsonArray());
                    return o;
                });
                e.getAsJsonArray("ids").add(str(m, "id"));
            }
            return out;
        });
        r.get("message/history", q -> {
            String uid = str(Store.need(q), "id");
            List<String> cats = List.of(q.q("category", "").split(","));
            List<JsonObject> l = ContentRoutes.filterList(s.list("message"), m -> uid.equals(str(m, "toUser"))
                    && (cats.get(0).isEmpty() || cats.contains(str(m, "category"))));
            l.sort(Comparator.comparingDouble(m -> -num(m, "createdTime")));
            return MineRoutes.pageOf(l, q.qi("page", 0), q.qi("size", 20));
        });
        r.put("message/read", q -> {
            String uid = str(Store.need(q), "id");
            int n = 0;
            synchronized (s) {
                for (JsonElement id : q.json().getAsJsonArray()) {
                    JsonObject m = s.of("message").get(id.getAsString());
                    if (m != null && uid.equals(str(m, "toUser")) && !m.get("read").getAsBoolean()) {
                        m.addProperty("read", true);
                        n++;
                    }
                }
            }
            return n;
        });
        // Push to the user's car: {type, category, audience, toUsers, content: {type, id}}.
        r.post("message/push", q -> {
            JsonObject u = Store.account(q), b = q.obj(), c = b.has("content") ? b.getAsJsonObject("content") : new JsonObject();
            JsonObject target = s.need(str(c, "id"));
            notify(s, str(u, "id"), str(b, "category").isEmpty() ? "to_vehicles" : str(b, "category"),
                    str(target, "name").isEmpty() ? str(target, "title") : str(target, "name"), str(c, "type"), str(c, "id"));
            return "ok";
        });
        r.put("user/settings", q -> {
            JsonObject u = Store.account(q), st = u.has("settings") ? u.getAsJsonObject("settings") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) st.add(e.getKey(), e.getValue());
            u.add("settings", st);
            return s.view(u, u);
        });
    }

    private static List<JsonObject> unread(Store s, Router.Req q, String category) {
        String uid = str(Store.need(q), "id");
        return ContentRoutes.filterList(s.list("message"), m -> uid.equals(str(m, "toUser")) && !m.get("read").getAsBoolean()
                && (category.isEmpty() || category.equals(str(m, "category"))));
    }

    /** Stores a new unread message for a user (unless the user turned that category off). */
    static void notify(Store s, String uid, String category, String title, String content, String objectId) {
        JsonObject u = s.of("user").get(uid);
        String setting = category.equals("order") ? "orderMsgReceive" : category.equals("activity") ? "activityMsgReceive"
                : category.equals("to_vehicles") ? "toMobileDevicesMsgReceive" : "notificationMsgReceive";
        if (u != null && u.has("settings") && num(u.getAsJsonObject("settings"), setting) == 0 && u.getAsJsonObject("settings").has(setting)) return;
        JsonObject m = new JsonObject();
        m.addProperty("toUser", uid);
        m.addProperty("category", category);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("objectId", objectId);
        m.addProperty("keyId", objectId);
        m.addProperty("read", false);
        m.addProperty("createdTime", System.currentTimeMillis());
        s.put("message", m);
    }
}
