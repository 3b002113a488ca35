/*
 * Part of the backend stand-in: hotels (data/hotel.json, rooms with rate plans and a room
 * stock). Lists filtered by city, star, price, brand, feature and facility; room prices computed
 * per night for the asked dates (weekend nights at the weekend price) and the rooms left after
 * the stored orders; hotel orders with their status changes. Payment is a billing stand-in: it
 * hands out an order string but never marks an order paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.num;
import static server.Store.str;

public final class HotelRoutes implements Routes {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    @Override
    public void register(Router r, Store s) {
        r.get("dfyoo/city", q -> cities(s, ""));
        r.get("dfyoo/city/search", q -> cities(s, q.q("keyword", "")));
        r.post("hotel_city/find/related", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : q.json().getAsJsonArray()) {
                JsonObject a = s.item(id.getAsString());
                if (a != null) out.addAll(cities(s, str(a, "city").isEmpty() ? str(a, "province") : str(a, "city")));
            }
            return out;
        });
        r.post("hotel/hotel_list", q -> list(s, q.obj(), false));
        r.post("hotel/hotel_list/keyword", q -> list(s, q.obj(), true));
        r.post("hotel/hotel_detail", q -> detail(s, hotel(s, str(q.obj(), "hotelId")), q.user));
        r.post("hotel/rate_plan", q -> {
            JsonObject b = q.obj(), h = hotel(s, str(b, "hotelId")), out = new JsonObject();
            LocalDate in = day(str(b, "checkIn")), outDay = day(str(b, "checkOut"));
            JsonArray rooms = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("rooms")) rooms.add(room(s, h, e.getAsJsonObject(), in, outDay));
            out.add("roomInfo", rooms);
            return out;
        });
        r.post("hotel/real_time", q -> {
            JsonObject b = q.obj(), h = hotel(s, str(b, "hotelId"));
            JsonObject plan = plan(s, h, str(b, "roomId"), day(str(b, "checkin")), day(str(b, "checkout")));
            int want = (int) Math.max(1, num(b, "roomNum"));
            // No plan object means "sold out / changed": the app shows its room-changed dialog.
            return plan == null || num(plan, "restNum") < want ? new JsonObject() : plan;
        });

        r.post("user/hotel_order/create", q -> create(s, q));
        r.get("user/hotel_order", q -> orders(s, q, null));
        r.get("user/hotel_order/status/{status}", q -> orders(s, q, q.var("status")));
        r.get("user/hotel_order/no_comments", q -> {
            String uid = str(Store.need(q), "id");
            // a stay is reviewed by a comment that names its order (relatedId)
            return ContentRoutes.filterList(orders(s, q, "5"), o -> s.count("comment", c -> uid.equals(str(c, "userId"))
                    && str(c, "relatedId").equals(str(o, "id"))) == 0);
        });
        r.get("user/hotel_order/{id}", q -> order(s, q, q.var("id")));
        r.post("user/hotel_order/cancel", q -> change(s, q, new int[]{1, 2}, 3, "cancelReason"));
        r.post("user/hotel_order/refund", q -> change(s, q, new int[]{2, 4}, 7, "refundReason"));
        r.delete("user/hotel_order/orderNo/{orderNo}", q -> {
            JsonObject o = order(s, q, q.var("orderNo"));
            if (!List.of(3, 6, 9).contains((int) num(o, "statusValue"))) throw new Router.Biz("order-active", "只能删除已结束的订单");
            s.of("hotel_order").remove(str(o, "id"));
            return "ok";
        });
        r.post("user/hotel_order/pay", q -> pay(s, q, "hotel_order"));
    }

    static LocalDate day(String v) {
        // a stay date as epoch millis is midnight in the app's own zone (the JVM's), where the app reads it
        if (v.matches("\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(v)).atZone(ZoneId.systemDefault()).toLocalDate();
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
        } catch (RuntimeException e) {
            throw new Router.Biz("date-invalid", "日期有误：" + v);
        }
    }

    static JsonObject hotel(Store s, String id) {
        String hid = id.startsWith("hotel.") ? id : "hotel." + id;
        return s.need(hid);
    }

    private static JsonArray cities(Store s, String keyword) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject a : s.list("areas")) {
            String name = str(a, "city");
            if (name.isEmpty() || seen.contains(name) || !(name.contains(keyword) || str(a, "cityEn").toLowerCase().contains(keyword.toLowerCase()))) continue;
            seen.add(name);
            JsonObject c = new JsonObject();
            String py = str(a, "cityEn");
            c.addProperty("city", name);
            c.addProperty("country", str(a, "country"));
            c.addProperty("cityPy", py);
            c.addProperty("tag", py.isEmpty() ? "#" : py.substring(0, 1).toUpperCase());
            c.addProperty("name", name);
            c.addProperty("cityName", name);
            c.addProperty("code", Integer.parseInt(str(a, "id").replaceAll("\\D", "")));
            c.addProperty("ybbCityId", str(a, "id"));
            c.addProperty("glat", num(a.getAsJsonObject("location"), "lat"));
            c.addProperty("glng", num(a.getAsJsonObject("location"), "lon"));
            c.addProperty("hotelCount", s.count("hotel", h -> name.equals(str(h, "city"))));
            out.add(c);
        }
        return out;
    }

    /** Lowest nightly price of any plan (the "from" price of the list). */
    private static double fromPrice(JsonObject h) {
        double min = Double.MAX_VALUE;
        for (JsonElement r : h.getAsJsonArray("rooms"))
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("ratePlans")) min = Math.min(min, num(p.getAsJsonObject(), "price"));
        return min;
    }

    private static Object list(Store s, JsonObject b, boolean keyword) {
        JsonObject f = b.has("filter") && b.get("filter").isJsonObject() ? b.getAsJsonObject("filter") : new JsonObject();
        String kw = str(b, "keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject h : s.list("hotel")) {
            if (!str(b, "cityName").isEmpty() && !str(b, "cityName").equals(str(h, "city"))) continue;
            if (keyword && !(str(h, "chineseName") + str(h, "englishName") + str(h, "address")).contains(kw)) continue;
            if (!anyOf(f, "star", num(h, "star")) || !anyOf(f, "brand", num(h, "brand"))) continue;
            if (!codes(f, "feature", h) || !codes(f, "facility", h) || !price(f, fromPrice(h))) continue;
            if (f.has("latitude") && !f.get("latitude").isJsonNull() && Store.distance(h, num(f, "latitude"), num(f, "longitude")) > 5000) continue;
            hits.add(h);
        }
        String sort = str(b, "sortKey");
        if (sort.contains("price")) hits.sort(Comparator.comparingDouble(HotelRoutes::fromPrice));
        if (sort.contains("star")) hits.sort(Comparator.comparingDouble(h -> -num(h, "star")));
        if (sort.contains("distance") && f.has("latitude")) hits.sort(Comparator.comparingDouble(h -> Store.distance(h, num(f, "latitude"), num(f, "longitude"))));
        if (sort.toLowerCase().contains("desc")) java.util.Collections.reverse(hits);
        int start = (int) num(b, "start"), size = (int) (b.has("limit") ? num(b, "limit") : b.has("size") ? num(b, "size") : 15);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(hits.size(), start + size); i++) {
            JsonObject h = hits.get(i);
            if (keyword) {
                page.add(detail(s, h, null));
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("hotelId", str(h, "hotelId"));
            o.addProperty("price", fromPrice(h));
            for (String k : new String[]{"chineseName", "englishName", "star", "starName", "address", "longitude", "latitude", "picture"}) o.add(k, h.get(k));
            o.add("facilities", h.get("facility"));
            o.add("statistics", s.stats(str(h, "id"), null));
            page.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", hits.size());
        out.add("hotelList", page);
        out.add("filter", keyword ? named(filters(s, hits), kw) : filters(s, hits));
        return out;
    }

    /** A keyword search answers only the areas and brands whose names hold the keyword. */
    private static JsonArray named(JsonArray filters, String kw) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject(), hit = f.deepCopy();
            JsonArray pros = new JsonArray();
            for (JsonElement p : f.getAsJsonArray("pros")) if (str(p.getAsJsonObject(), "name").contains(kw)) pros.add(p);
            hit.add("pros", pros);
            if (pros.size() > 0) out.add(hit);
        }
        return out;
    }

    private static boolean anyOf(JsonObject f, String k, double v) {
        if (!f.has(k) || !f.get(k).isJsonArray() || f.getAsJsonArray(k).size() == 0) return true;
        for (JsonElement e : f.getAsJsonArray(k)) if (e.getAsDouble() == v) return true;
        return false;
    }

    private static boolean codes(JsonObject f, String k, JsonObject h) {
        if (!f.has(k) || !f.get(k).isJsonArray()) return true;
        for (JsonElement e : f.getAsJsonArray(k)) if (!h.getAsJsonArray(k).contains(e)) return false;
        return true;
    }

    /** Price ranges "a-b" ("a-" = a and up); any range may match. */
    private static boolean price(JsonObject f, double p) {
        if (!f.has("price") || !f.get("price").isJsonArray() || f.getAsJsonArray("price").size() == 0) return true;
        for (JsonElement e : f.getAsJsonArray("price")) {
            String[] ab = (e.getAsString() + " ").split("-");
            double lo = ab[0].trim().isEmpty() ? 0 : Double.parseDouble(ab[0].trim());
            double hi = ab.length < 2 || ab[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(ab[1].trim());
            if (p >= lo && p <= hi) return true;
        }
        return false;
    }

    private static JsonArray filters(Store s, List<JsonObject> hits) {
        JsonArray out = new JsonArray();
        // "area": the districts of the hits (from their addresses), each with its hotels' places
        java.util.Map<String, JsonArray> districts = new java.util.LinkedHashMap<>();
        for (JsonObject h : hits) {
            String addr = str(h, "address");
            int i = addr.indexOf('区');
            JsonObject place = new JsonObject();
            place.addProperty("name", str(h, "chineseName"));
            place.addProperty("code", (int) num(h, "hotelId"));
            place.addProperty("latitude", num(h, "latitude"));
            place.addProperty("longitude", num(h, "longitude"));
            districts.computeIfAbsent(i > 0 ? addr.substring(0, i + 1) : str(h, "city"), k -> new JsonArray()).add(place);
        }
        JsonObject area = new JsonObject();
        JsonArray areaPros = new JsonArray();
        area.addProperty("filterId", "area");
        area.addProperty("filterName", "位置区域");
        for (java.util.Map.Entry<String, JsonArray> d : districts.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("code", areaPros.size() + 1);
            p.addProperty("name", d.getKey());
            p.addProperty("poiName", d.getKey());
            p.addProperty("poiKey", "district");
            p.addProperty("hotelCount", d.getValue().size());
            p.add("filter", d.getValue());
            areaPros.add(p);
        }
        area.add("pros", areaPros);
        out.add(area);
        JsonObject names = s.config.getAsJsonObject("hotel_filters");
        for (String id : new String[]{"brand", "feature", "facility"}) {
            JsonObject f = new JsonObject();
            f.addProperty("filterId", id);
            f.addProperty("filterName", str(names.getAsJsonObject("titles"), id));
            JsonArray pros = new JsonArray();
            for (JsonElement e : names.getAsJsonArray(id)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                int code = p.get("code").getAsInt();
                p.addProperty("hotelCount", (int) hits.stream().filter(h -> h.get(id).isJsonArray()
                        ? h.getAsJsonArray(id).contains(new com.google.gson.JsonPrimitive(code)) : num(h, id) == code).count());
                pros.add(p);
            }
            f.add("pros", pros);
            out.add(f);
        }
        return out;
    }

    static JsonObject detail(Store s, JsonObject h, JsonObject user) {
        JsonObject d = s.view(h, user);
        d.remove("rooms");
        d.addProperty("fakeStartPrice", fromPrice(h));
        JsonArray pics = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("url", str(h, "picture"));
        pic.addProperty("path", str(h, "picture"));
        pic.addProperty("name", "外观");
        pics.add(pic);
        d.add("pictures", pics);
        d.add("facilities", facilities(s, h));
        return d;
    }

    /** A hotel's facility codes, named as the filters name them. */
    static JsonArray facilities(Store s, JsonObject h) {
        JsonArray facilities = new JsonArray();
        for (JsonElement e : s.config.getAsJsonObject("hotel_filters").getAsJsonArray("facility"))
            if (h.getAsJsonArray("facility").contains(e.getAsJsonObject().get("code"))) facilities.add(e);
        return facilities;
    }

    /** Rooms of this room type still free on every night from in to out. */
    private static int free(Store s, JsonObject room, LocalDate in, LocalDate out) {
        int left = (int) num(room, "stock");
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int booked = 0;
            for (JsonObject o : s.list("hotel_order")) {
                int st = (int) num(o, "statusValue");
                if (st == 3 || st == 6 || st == 9 || !str(o.getAsJsonObject("hotelInfo"), "roomTypeId").equals(str(room, "roomId"))) continue;
                LocalDate a = day(str(o, "checkIn")), b = day(str(o, "checkOut"));
                if (!d.isBefore(a) && d.isBefore(b)) booked += (int) num(o, "bookNum");
            }
            left = Math.min(left, (int) num(room, "stock") - booked);
        }
        return Math.max(0, left);
    }

    private static JsonObject room(Store s, JsonObject h, JsonObject room, LocalDate in, LocalDate out) {
        if (!in.isBefore(out)) throw new Router.Biz("date-invalid", "离店日期须晚于入住日期");
        JsonObject r = room.deepCopy();
        r.remove("ratePlans");
        r.remove("stock");
        int left = free(s, room, in, out);
        r.addProperty("restNum", left);
        JsonArray plans = new JsonArray();
        for (JsonElement p : room.getAsJsonArray("ratePlans")) plans.add(price(p.getAsJsonObject(), in, out, left));
        r.add("ratePlanInfo", plans);
        return r;
    }

    private static JsonObject price(JsonObject plan, LocalDate in, LocalDate out, int left) {
        JsonObject p = plan.deepCopy();
        double total = 0;
        int nights = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1), nights++) {
            boolean weekend = d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
            total += num(plan, weekend ? "weekendPrice" : "price");
        }
        p.remove("price");
        p.remove("weekendPrice");
        p.addProperty("totalPrice", total);
        p.addProperty("ratePrice", total / nights); // the nightly rate: the app multiplies it by nights and rooms
        p.addProperty("averagePrice", Math.round(total / nights * 100) / 100.0);
        p.addProperty("taxAndFeePrice", 0);
        p.addProperty("guidedPrice", String.valueOf(total));
        p.addProperty("counts", String.valueOf(nights));
        p.addProperty("restNum", left);
        return p;
    }

    /** The plan (priced for the dates) with this id in the hotel, or null. */
    private static JsonObject plan(Store s, JsonObject h, String planId, LocalDate in, LocalDate out) {
        for (JsonElement r : h.getAsJsonArray("rooms")) {
            JsonObject room = r.getAsJsonObject();
            for (JsonElement p : room.getAsJsonArray("ratePlans"))
                if (str(p.getAsJsonObject(), "id").equals(planId)) {
                    JsonObject out2 = price(p.getAsJsonObject(), in, out, free(s, room, in, out));
                    out2.add("room", room);
                    return out2;
                }
        }
        return null;
    }

    private static Object create(Store s, Router.Req q) {
        JsonObject u = Store.need(q), b = q.obj();
        JsonObject h = hotel(s, str(b, "hotelId"));
        String in = first(b, "checkIn", "checkin", "checkInDate"), out = first(b, "checkOut", "checkout", "checkOutDate");
        int rooms = (int) Math.max(1, Math.max(num(b, "roomNum"), Math.max(num(b, "numberOfRooms"), num(b, "roomCount"))));
        if (str(b, "contactName").trim().isEmpty() || !str(b, "contactPhone").matches("\\d{5,15}"))
            throw new Router.Biz("contact-invalid", "请填写联系人姓名和手机号");
        synchronized (s) {
            JsonObject plan = plan(s, h, first(b, "ratePlanId", "roomId"), day(in), day(out));
            if (plan == null) throw new Router.Biz("rate-plan-not-found", "该房型价格不存在");
            if (num(plan, "restNum") < rooms) throw new Router.Biz("room-sold-out", "剩余房间不足");
            double price = num(plan, "totalPrice") * rooms;
            if (b.has("orderPrice") && Math.abs(num(b, "orderPrice") - price) > 0.01)
                throw new Router.Biz("price-changed", "价格已变为" + price);
            JsonObject room = plan.remove("room").getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", s.newId("hotel_order"));
            o.addProperty("orderNo", "H" + System.currentTimeMillis() + s.count("hotel_order", x -> true));
            o.addProperty("userId", str(u, "id"));
            status(o, 1);
            o.addProperty("payStatus", 0);
            o.addProperty("orderPrice", price);
            o.addProperty("finalPrice", price);
            o.addProperty("totalSum", price);
            o.addProperty("bookNum", rooms);
            o.addProperty("checkIn", day(in).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            o.addProperty("checkOut", day(out).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            o.addProperty("picture", str(h, "picture"));
            o.addProperty("createdTime", System.currentTimeMillis());
            JsonObject contact = new JsonObject(), info = new JsonObject(), spec = new JsonObject();
            contact.addProperty("contactName", str(b, "contactName"));
            contact.addProperty("contactPhone", str(b, "contactPhone"));
            o.add("contactInfo", contact);
            info.add("hotelId", h.get("hotelId"));
            info.add("hotelName", h.get("chineseName"));
            info.add("hotelAddress", h.get("address"));
            info.add("hotelTel", h.get("tel"));
            info.addProperty("roomTypeId", str(room, "roomId"));
            info.add("roomType", room.get("roomNameCn"));
            info.add("roomName", plan.get("name"));
            info.add("bedType", plan.get("bedType"));
            info.add("breakfastDesc", plan.get("mealInfo"));
            info.add("maxOccupancy", plan.get("maxOccupancy"));
            info.add("cancelRule", plan.getAsJsonObject("cancel").get("desc"));
            o.add("hotelInfo", info);
            spec.addProperty("orderTime", java.time.LocalDateTime.now(ZONE).toString().replace('T', ' ').substring(0, 19));
            spec.addProperty("checkin", day(in).toString());
            spec.addProperty("checkout", day(out).toString());
            spec.addProperty("totalPrice", price);
            spec.addProperty("payedPrice", 0);
            spec.addProperty("numberofRooms", rooms);
            spec.add("tourists", b.has("customerInfo") ? b.get("customerInfo") : new JsonArray());
            o.add("orderInfo", spec);
            o.add("realTimeRatePlan", plan);
            s.put("hotel_order", o);
            return flags(o);
        }
    }

    private static String first(JsonObject b, String... keys) {
        for (String k : keys) if (!str(b, k).isEmpty()) return str(b, k);
        throw new Router.Biz("param-missing", "缺少参数：" + keys[0]);
    }

    /** The order with what the app may do with it now. */
    private static JsonObject flags(JsonObject o) {
        int st = (int) num(o, "statusValue");
        o.addProperty("canCancel", st == 1 || st == 2);
        o.addProperty("canSubmit", st == 1);
        o.addProperty("canRefund", st == 2 || st == 4);
        o.addProperty("canPay", st == 1 ? "true" : "false");
        return o;
    }

    private static List<JsonObject> orders(Store s, Router.Req q, String statuses) {
        String uid = str(Store.need(q), "id");
        List<JsonObject> out = new ArrayList<>();
        String type = q.path.startsWith("user/ticket_order") ? "ticket_order" : "hotel_order";
        for (JsonObject o : s.list(type)) {
            if (!uid.equals(str(o, "userId"))) continue;
            if (statuses != null && !List.of(statuses.split(",")).contains(String.valueOf((int) num(o, "statusValue")))) continue;
            out.add(flags(o));
        }
        out.sort(Comparator.comparingDouble(o -> -num(o, "createdTime")));
        return out;
    }

    /** The user's own order by id or order number (hotel or ticket, by the path). */
    static JsonObject order(Store s, Router.Req q, String key) {
        String uid = str(Store.need(q), "id");
        String type = q.path.startsWith("user/ticket_order") ? "ticket_order" : "hotel_order";
        for (JsonObject o : s.list(type))
            if ((key.equals(str(o, "id")) || key.equals(str(o, "orderNo"))) && uid.equals(str(o, "userId"))) return flags(o);
        throw new Router.Biz(404, "order-not-found", "订单不存在");
    }

    /** Moves an order from one of the allowed states to the next one. */
    static Object change(Store s, Router.Req q, int[] from, int to, String reasonKey) {
        JsonObject b = q.obj();
        synchronized (s) {
            JsonObject o = order(s, q, str(b, "orderNo"));
            int st = (int) num(o, "statusValue");
            boolean ok = false;
            for (int f : from) ok |= f == st;
            if (!ok) throw new Router.Biz("order-state", "订单当前状态（" + st + "）不能更改");
            status(o, to);
            String reason = str(b, "operateReasion") + str(b, "causeContent") + str(b, "remark");
            o.addProperty(reasonKey, reason);
            if (b.has("cancelType")) o.addProperty("cancelType", (int) num(b, "cancelType"));
            MessageRoutes.notifyOrder(s, str(o, "userId"), q.path.startsWith("user/ticket_order") ? "ticket_order" : "hotel_order", "订单状态更新", "订单 " + str(o, "orderNo") + " 状态: " + to, str(o, "id"));
            return flags(o);
        }
    }

    /** Puts the order in this state (as the app or the back office moves it), each change kept in its statusList with its time. */
    public static void status(JsonObject o, int to) {
        o.addProperty("statusValue", to);
        JsonObject change = new JsonObject();
        change.addProperty("status", to);
        change.addProperty("time", System.currentTimeMillis());
        if (!o.has("statusList")) o.add("statusList", new JsonArray());
        o.getAsJsonArray("statusList").add(change);
    }

    /** Billing stand-in: answers with a payment request for the client SDK, never paid. */
    static Object pay(Store s, Router.Req q, String type) {
        JsonObject b = q.obj(), o = order(s, q, str(b, "orderNo"));
        if (num(o, "statusValue") != (type.equals("hotel_order") ? 1 : 2)) throw new Router.Biz("order-state", "订单不在待支付状态");
        o.addProperty("payType", str(b, "payType"));
        if ("wechatpay".equals(str(b, "payType"))) {
            JsonObject w = new JsonObject();
            // The WeChat Pay fields here are fixed ids, a prepay id built from the order number
            // and a sign that is only the hex hash code of the order's JSON text. A real WeChat
            // Pay request takes its prepay id from WeChat's order call and signs its fields with
            // the merchant key.
            w.addProperty("appid", "stub-app");
            w.addProperty("partnerid", "stub-partner");
            w.addProperty("prepayid", "prepay-" + str(o, "orderNo"));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", Integer.toHexString(o.toString().hashCode()));
            return w;
        }
        // The order string holds only the order number, amount and id, with no app id or
        // signature. An Alipay app payment string carries its parameters signed by the merchant.
        return "out_trade_no=" + str(o, "orderNo") + "&total_amount=" + num(o, "orderPrice") + "&subject=" + str(o, "id");
    }
}
