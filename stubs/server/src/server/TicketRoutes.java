/*
 * Part of the backend stand-in: attraction tickets (data/ticket.json). A POI's tickets, each
 * ticket's price calendar computed for the coming days (weekend price, closing days, booking lead
 * time, stock left after stored orders), tourists and the purchaser, and ticket orders with their
 * status changes (a new order is being issued for 2 s, then awaits payment; payment is a
 * billing stand-in that never completes).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.num;
import static server.Store.str;

public final class TicketRoutes implements Routes {
    static final int CALENDAR_DAYS = 30;
    /** The refund reasons as the app lists them; the app sends the index as causeType. */
    static final String[] REFUND_CAUSES = {"行程变更", "价格不优惠", "门票预订错误", "未收到入园凭证", "景区闭园", "其他原因"};

    @Override
    public void register(Router r, Store s) {
        r.get("poi/{id}/ticket", q -> {
            String poi = q.var("id").startsWith("poi.") ? q.var("id") : "poi." + q.var("id");
            JsonObject out = new JsonObject();
            JsonArray normal = new JsonArray(), special = new JsonArray();
            for (JsonObject t : s.list("ticket")) {
                if (!poi.equals(str(t, "poiId"))) continue;
                JsonObject p = new JsonObject();
                p.add("productId", t.get("productId"));
                p.add("productName", t.get("productName"));
                p.addProperty("webPrice", str(t, "webPrice"));
                p.addProperty("salePrice", str(t, "salePrice"));
                (t.get("special").getAsBoolean() ? special : normal).add(p);
            }
            out.add("tickets", normal);
            out.add("distickets", special);
            return out;
        });
        r.get("poi/ticket/{id}", q -> detail(s, ticket(s, q.var("id"))));
        r.get("poi/ticket", q -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (String id : Store.ids(q.q("query", ""))) m.put(id, detail(s, ticket(s, id)));
            return m;
        });

        for (String who : new String[]{"ticket_tourist", "ticket_buyer"}) {
            r.get("user/" + who, q -> mine(s, q, who));
            r.get("user/" + who + "/default", q -> {
                List<JsonObject> l = mine(s, q, who);
                return l.isEmpty() ? new JsonObject() : l.get(l.size() - 1);
            });
            r.post("user/" + who, q -> person(s, q, who, null));
            r.put("user/" + who + "/{id}", q -> person(s, q, who, q.var("id")));
            r.delete("user/" + who + "/{id}", q -> {
                s.of(who).remove(str(own(s, q, who, q.var("id")), "id"));
                return "ok";
            });
        }

        r.post("user/ticket_order/create", q -> create(s, q));
        r.get("user/ticket_order", q -> issued(s, mineOrders(s, q, null)));
        r.get("user/ticket_order/status/{status}", q -> issued(s, mineOrders(s, q, q.var("status"))));
        r.get("user/ticket_order/{id}", q -> issued(s, List.of(HotelRoutes.order(s, q, q.var("id")))).get(0));
        r.post("user/ticket_order/can_refund", q -> {
            Map<String, String> out = new LinkedHashMap<>();
            for (JsonElement e : q.json().getAsJsonArray()) {
                String no = str(e.getAsJsonObject(), "orderNo");
                JsonObject o = HotelRoutes.order(s, q, no);
                out.put(no, String.valueOf(num(o, "statusValue") == 4 && !LocalDate.parse(str(o, "planDate")).isBefore(LocalDate.now(HotelRoutes.ZONE))));
            }
            return Router.GSON.toJson(out);
        });
        r.post("user/ticket_order/cancel", q -> HotelRoutes.change(s, q, new int[]{1, 2}, 5, "cancelReason"));
        r.post("user/ticket_order/refund", q -> {
            JsonObject o = (JsonObject) HotelRoutes.change(s, q, new int[]{4}, 6, "refundReason");
            // The reason the user picked (causeType, an index into the app's list), then the text given.
            int type = q.obj().has("causeType") ? (int) num(q.obj(), "causeType") : -1;
            String content = str(q.obj(), "causeContent");
            o.addProperty("causeType", type);
            if (type >= 0 && type < REFUND_CAUSES.length)
                o.addProperty("refundReason", REFUND_CAUSES[type] + (content.isEmpty() ? "" : "：" + content));
            return o;
        });
        r.delete("user/ticket_order/orderNo/{orderNo}", q -> {
            JsonObject o = HotelRoutes.order(s, q, q.var("orderNo"));
            if (!List.of(5, 8, 9).contains((int) num(o, "statusValue"))) throw new Router.Biz("order-active", "只能删除已结束的订单");
            s.of("ticket_order").remove(str(o, "id"));
            return "ok";
        });
        r.post("user/ticket_order/pay", q -> HotelRoutes.pay(s, q, "ticket_order"));
    }

    static JsonObject ticket(Store s, String id) {
        return s.need(id.startsWith("ticket.") ? id : "ticket." + id);
    }

    /** Tickets of this product sold for one day (orders not cancelled). */
    private static int sold(Store s, JsonObject t, String date) {
        int n = 0;
        for (JsonObject o : s.list("ticket_order"))
            if (str(o, "productId").equals(str(t, "productId")) && date.equals(str(o, "planDate")) && num(o, "statusValue") != 5)
                n += (int) num(o, "bookNum");
        return n;
    }

    /** Price of one day, or -1 when the day can't be booked. */
    private static double dayPrice(Store s, JsonObject t, LocalDate d) {
        LocalDate first = LocalDate.now(HotelRoutes.ZONE).plusDays((long) num(t, "advanceDay"));
        if (d.isBefore(first) || d.isAfter(first.plusDays(CALENDAR_DAYS - 1))) return -1;
        for (JsonElement c : t.getAsJsonArray("closedOn")) if (c.getAsInt() == d.getDayOfWeek().getValue()) return -1;
        if (sold(s, t, d.toString()) >= num(t, "stock")) return -1;
        boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
        return num(t, weekend ? "weekendPrice" : "salePrice");
    }

    static JsonObject detail(Store s, JsonObject t) {
        JsonObject d = t.deepCopy();
        for (String k : new String[]{"id", "poiId", "special", "weekendPrice", "stock", "closedOn"}) d.remove(k);
        JsonArray cal = new JsonArray();
        LocalDate day = LocalDate.now(HotelRoutes.ZONE);
        for (int i = 0; i < CALENDAR_DAYS + num(t, "advanceDay"); i++, day = day.plusDays(1)) {
            double p = dayPrice(s, t, day);
            if (p < 0) continue;
            JsonObject c = new JsonObject();
            c.addProperty("departDate", day.toString());
            c.addProperty("salePrice", p);
            c.addProperty("stock", (int) num(t, "stock") - sold(s, t, day.toString()));
            cal.add(c);
        }
        d.add("priceCalendar", cal);
        return d;
    }

    private static List<JsonObject> mine(Store s, Router.Req q, String who) {
        String uid = str(Store.need(q), "id");
        return ContentRoutes.filterList(s.list(who), o -> uid.equals(str(o, "userId")));
    }

    private static JsonObject own(Store s, Router.Req q, String who, String id) {
        JsonObject o = s.of(who).get(id);
        if (o == null || !str(Store.need(q), "id").equals(str(o, "userId"))) throw new Router.Biz(404, "not-found", "记录不存在：" + who);
        return o;
    }

    /** Adds or edits a tourist or purchaser of the signed-in user. */
    private static Object person(Store s, Router.Req q, String who, String id) {
        JsonObject b = q.obj(), o = id == null ? new JsonObject() : own(s, q, who, id);
        if (str(b, "name").trim().isEmpty()) throw new Router.Biz("name-empty", "请填写姓名");
        if (!str(b, "tel").isEmpty() && !str(b, "tel").matches("\\d{5,15}")) throw new Router.Biz("tel-invalid", "手机号格式不正确");
        if (num(b, "psptType") == 1 && !str(b, "psptId").matches("\\d{17}[\\dXx]")) throw new Router.Biz("identity-invalid", "身份证号格式不正确");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        o.addProperty("userId", str(Store.need(q), "id"));
        return s.put(who, o);
    }

    private static List<JsonObject> mineOrders(Store s, Router.Req q, String statuses) {
        String uid = str(Store.need(q), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : issued(s, s.list("ticket_order"))) {
            if (!uid.equals(str(o, "userId"))) continue;
            if (statuses != null && !List.of(statuses.split(",")).contains(String.valueOf((int) num(o, "statusValue")))) continue;
            out.add(o);
        }
        out.sort(java.util.Comparator.comparingDouble(o -> -num(o, "createdTime")));
        return out;
    }

    /** New orders are issued by the supplier 2 s after creation: state 1 becomes 2 (to pay). */
    private static List<JsonObject> issued(Store s, List<JsonObject> orders) {
        synchronized (s) {
            for (JsonObject o : orders) {
                if (num(o, "statusValue") == 1 && System.currentTimeMillis() - num(o, "createdTime") >= 2000) HotelRoutes.status(o, 2);
                o.addProperty("canPay", num(o, "statusValue") == 2 ? "true" : "false");
                // An issued ticket carries its admission voucher.
                if (num(o, "statusValue") == 4 && !o.has("enterCertificate")) o.add("enterCertificate", voucher(s, o));
            }
        }
        return orders;
    }

    /** EnterCert: the ticket's entry type and text, and a voucher picture named by the order number. */
    private static JsonObject voucher(Store s, JsonObject o) {
        JsonObject t = ticket(s, str(o, "productId")), cert = new JsonObject(), info = new JsonObject(), type = new JsonObject();
        cert.addProperty("enterCertificateType", str(t, "enterCertificateType"));
        cert.addProperty("enterCertificateTxt", str(t, "enterCertificateTxt") + " 凭证码：" + str(o, "orderNo"));
        info.addProperty("certType", 1);
        JsonArray urls = new JsonArray(), infos = new JsonArray(), types = new JsonArray();
        urls.add("/voucher/" + str(o, "orderNo") + ".png");
        info.add("fileUrls", urls);
        infos.add(info);
        type.add("ticketCertInfos", infos);
        types.add(type);
        cert.add("enterCertificateTypeInfo", types);
        return cert;
    }

    private static Object create(Store s, Router.Req q) {
        JsonObject u = Store.need(q), b = q.obj();
        JsonObject t = ticket(s, str(b, "ticketId").isEmpty() ? str(b, "productId") : str(b, "ticketId"));
        int n = (int) num(b, "bookNum");
        if (n < num(t, "limitNumLow") || n > num(t, "limitNumHigh"))
            throw new Router.Biz("amount-invalid", "每单限购" + str(t, "limitNumLow") + "至" + str(t, "limitNumHigh") + "张");
        JsonArray tourists = b.has("touristList") && b.get("touristList").isJsonArray() ? b.getAsJsonArray("touristList") : new JsonArray();
        // custInfoLimit (bookRule) 2, 3, 6, 7: one named tourist per ticket.
        if (List.of(2, 3, 6, 7).contains((int) num(t, "custInfoLimit")) && tourists.size() != n)
            throw new Router.Biz("tourist-count", "每张票需填写一位游客");
        synchronized (s) {
            LocalDate day = HotelRoutes.day(str(b, "startTime"));
            double price = dayPrice(s, t, day);
            if (price < 0 || sold(s, t, day.toString()) + n > num(t, "stock")) throw new Router.Biz("date-unavailable", day + "无票");
            double total = price * n - num(b, "couponValue");
            if (b.has("orderPrice") && Math.abs(num(b, "orderPrice") - total) > 0.01) throw new Router.Biz("price-changed", "价格已变为" + total);
            JsonObject o = new JsonObject(), poi = s.item(str(t, "poiId"));
            o.addProperty("id", s.newId("ticket_order"));
            o.addProperty("orderNo", "T" + System.currentTimeMillis() + s.count("ticket_order", x -> true));
            o.addProperty("userId", str(u, "id"));
            HotelRoutes.status(o, 1);
            o.addProperty("payStatus", 0);
            o.addProperty("ticketName", str(t, "productName"));
            o.addProperty("productId", str(t, "productId"));
            o.addProperty("poiId", str(t, "poiId"));
            o.addProperty("scenicName", str(poi, "name"));
            o.addProperty("bookNum", n);
            o.addProperty("orderPrice", total);
            o.addProperty("finalPrice", price); // one ticket's price
            o.addProperty("totalSum", total);
            o.addProperty("planDate", day.toString());
            // The ticket is valid through its day: the end of that day, in epoch milliseconds.
            o.addProperty("endDate", day.plusDays(1).atStartOfDay(HotelRoutes.ZONE).toInstant().toEpochMilli() - 1);
            o.addProperty("orderTime", java.time.LocalDateTime.now(HotelRoutes.ZONE).toString().replace('T', ' ').substring(0, 19));
            o.addProperty("createdTime", System.currentTimeMillis());
            o.add("touristList", tourists);
            JsonArray ids = new JsonArray();
            for (JsonElement e : tourists) ids.add(str(e.getAsJsonObject(), "id"));
            o.add("touristIdList", ids);
            if (b.has("ticketBuyerVertex") && b.get("ticketBuyerVertex").isJsonObject()) {
                o.addProperty("buyerId", str(b.getAsJsonObject("ticketBuyerVertex"), "id"));
                JsonObject p = b.getAsJsonObject("ticketBuyerVertex"), c = new JsonObject();
                c.addProperty("contactName", str(p, "name"));
                c.addProperty("contactTel", str(p, "tel"));
                c.addProperty("contactEmail", str(p, "email"));
                c.add("psptType", p.get("psptType"));
                c.add("psptId", p.get("psptId"));
                o.add("contact", c);
            }
            o.addProperty("canRefund", false);
            s.put("ticket_order", o);
            MessageRoutes.notifyOrder(s, str(u, "id"), "ticket_order", "门票订单已提交", str(t, "productName") + " x" + n, str(o, "id"));
            return o;
        }
    }
}
