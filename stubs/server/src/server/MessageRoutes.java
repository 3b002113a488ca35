/*
 * Part of the backend stand-in: messages. Messages are made by the server's own events (order
 * changes, coupon benefits for the user's city, pushes between the phone and the car) and kept per
 * user with a read flag: unread count and ids by category, history pages, mark read, message
 * settings. Categories are the app's (Constant.Message); the phone's unread count and message
 * centre leave out what the phone never lists (NOT_ON_PHONE).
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
    /** Pushes to the car, and hotel order messages (the app's centre lists ticket orders only). */
    static final List<String> NOT_ON_PHONE = List.of("to_vehicles", "hotel_order");

    @Override
    public void register(Router r, Store s) {
        // Coupon benefits: one message per valid coupon of the city that the user was not told of yet.
        r.post("message/push/coupon/benefit", q -> {
            String uid = str(Store.need(q), "id");
            int n = 0;
            synchronized (s) {
                for (JsonObject c : s.search("coupon", q)) {
                    if (!MineRoutes.valid(c) || s.count("message", m -> uid.equals(str(m, "toUser")) && str(c, "id").equals(str(m, "objectId"))) > 0) continue;
                    notify(s, uid, "coupon_benefit", "优惠券: " + str(c, "name"), str(c, "description"), str(c, "id"));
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
        // Push between the user's phone and car: {type, category ("to_vehicles" from the phone,
        // "to_mobile_devices" from the car), audience, toUsers, content: {type, id}}; the id may
        // lack its type prefix (a hotel's number).
        r.post("message/push", q -> {
            JsonObject u = Store.account(q), b = q.obj(), c = b.has("content") ? b.getAsJsonObject("content") : new JsonObject();
            JsonObject target = s.item(str(c, "id")) != null ? s.item(str(c, "id")) : s.need(str(c, "type") + "." + str(c, "id"));
            String name = str(target, "name").isEmpty() ? str(target, "title") : str(target, "name");
            notify(s, str(u, "id"), str(b, "category").isEmpty() ? "to_vehicles" : str(b, "category"),
                    name.isEmpty() ? str(target, "chineseName") : name, str(c, "type"), str(target, "id"));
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
                && !NOT_ON_PHONE.contains(str(m, "category")) && (category.isEmpty() || category.equals(str(m, "category"))));
    }

    /** The phone's receive switch (MessageSettingPresenter's keys) of a category; none for pushes to the car. */
    static String setting(String category) {
        switch (category) {
            case "ticket_order":
            case "hotel_order":
            case "pay_success":
                return "orderMsgReceive";
            case "activity":
                return "activityMsgReceive";
            case "broadcast":
                return "broadcastMsgReceive";
            case "to_mobile_devices":
                return "toMobileDevicesMsgReceive";
            case "to_vehicles":
                return null;
            default: // notification, platform_notices, common_notification, coupon_benefit, coupon_exchange
                return "notificationMsgReceive";
        }
    }

    /** An order's message ("ticket_order" or "hotel_order"), naming the order by its id as the app opens it. */
    static void notifyOrder(Store s, String uid, String category, String title, String content, String orderId) {
        JsonObject m = notify(s, uid, category, title, content, orderId);
        if (m != null) m.addProperty("orderId", orderId);
    }

    /** Stores a new unread message for a user and returns it, or null when the user turned that category off. */
    static JsonObject notify(Store s, String uid, String category, String title, String content, String objectId) {
        JsonObject u = s.of("user").get(uid);
        String setting = setting(category);
        if (setting != null && u != null && u.has("settings") && num(u.getAsJsonObject("settings"), setting) == 0 && u.getAsJsonObject("settings").has(setting)) return null;
        JsonObject m = new JsonObject();
        m.addProperty("toUser", uid);
        m.addProperty("category", category);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("objectId", objectId);
        m.addProperty("keyId", objectId);
        m.addProperty("read", false);
        m.addProperty("createdTime", System.currentTimeMillis());
        return s.put("message", m);
    }
}
