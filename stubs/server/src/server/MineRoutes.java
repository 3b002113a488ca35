/*
 * Part of the backend stand-in: the user centre. Coupons (data/coupon.json: per city, valid
 * dates, stock; claimed once per user), points (daily check-in with a streak bonus, points for
 * published travel notes, spent on goods from data/goods.json), the points history, shipping
 * addresses and adverts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.num;
import static server.Store.str;

public final class MineRoutes implements Routes {
    static final int CHECK_IN = 1, FOOTPRINT = 10, READ = 1, READ_LIMIT = 5;
    /** The app's points-record method codes (read, user check-in, new travel note, goods / coupon exchange). */
    static final int OP_READ = 1001, OP_CHECK_IN = 1002, OP_FOOTPRINT = 1004, OP_GOODS = 2001, OP_COUPON = 2002;

    @Override
    public void register(Router r, Store s) {
        // ---- coupons ----
        r.get("coupon/search", q -> pageOf(ContentRoutes.filterList(s.search("coupon", q), MineRoutes::valid), q.qi("page", 0), q.qi("size", 10)));
        r.get("coupon/city", q -> {
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject c : ContentRoutes.filterList(s.list("coupon"), MineRoutes::valid)) {
                String key = str(c, "country") + "/" + str(c, "province") + "/" + str(c, "city");
                if (seen.contains(key)) continue;
                seen.add(key);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"city", "country", "province"}) o.addProperty(k, str(c, k));
                o.addProperty("selected", false);
                out.add(o);
            }
            return out;
        });
        r.post("user/coupon/{id}/claim", q -> claim(s, q, q.var("id")));
        r.get("user/coupon", q -> {
            String uid = str(Store.need(q), "id"), status = q.q("status", "");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject uc : s.list("user_coupon")) {
                JsonObject c = s.item(str(uc, "couponId"));
                if (c == null || !uid.equals(str(uc, "userId"))) continue;
                if (status.equals("1") != valid(c) && !status.isEmpty()) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("userCouponId", str(uc, "id"));
                v.addProperty("code", str(uc, "code"));
                mine.add(v);
            }
            return pageOf(mine, q.qi("page", 0), q.qi("size", 10));
        });
        r.delete("user/coupon/{id}", q -> {
            JsonObject uc = s.of("user_coupon").get(q.var("id"));
            if (uc == null || !str(Store.need(q), "id").equals(str(uc, "userId"))) throw new Router.Biz(404, "not-found", "优惠券不存在");
            s.of("user_coupon").remove(q.var("id"));
            return "ok";
        });

        // ---- points ----
        r.post("user/check_in", q -> {
            String uid = str(Store.account(q), "id");
            synchronized (s) {
                if (checkedIn(s, uid, LocalDate.now(HotelRoutes.ZONE))) throw new Router.Biz("checked-in", "今天已签到");
                int streak = streak(s, uid) + 1;
                int got = CHECK_IN + bonus(streak);
                addScore(s, uid, got, OP_CHECK_IN, "第" + streak + "天签到");
                return String.valueOf(got);
            }
        });
        r.get("user/check_in/score", q -> {
            Store.need(q);
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (int d = 1; d <= 7; d++) {
                JsonObject o = new JsonObject();
                o.addProperty("basicScore", CHECK_IN);
                o.addProperty("extendedScore", bonus(d));
                m.put(String.valueOf(d), o);
            }
            return m;
        });
        r.get("user/today/score", q -> today(s, str(Store.need(q), "id")));
        r.get("user/score/detail", q -> {
            String uid = str(Store.need(q), "id"), cmp = q.q("scorePompare", "notEq");
            double ref = q.qd("score", 0);
            List<JsonObject> l = ContentRoutes.filterList(s.list("score_record"), o -> uid.equals(str(o, "userId"))
                    && (cmp.equals("greater") ? num(o, "score") > ref : cmp.equals("less") ? num(o, "score") < ref : num(o, "score") != ref));
            l.sort(Comparator.comparingDouble(o -> -num(o, "createTime")));
            return pageOf(l, q.qi("page", 0), q.qi("size", 20));
        });
        r.get("goods/search", q -> {
            List<JsonObject> l = ContentRoutes.filterList(s.list("goods"), g -> q.q("types", "").isEmpty() || q.q("types", "").equals(str(g, "types")));
            if (q.q("order", "").equals("score")) l.sort(Comparator.comparingDouble(g -> num(g, "score")));
            return Store.page(Store.idsOf(l), q.qi("page", 0), q.qi("size", 10));
        });
        r.post("user/goods/{id}/exchange", q -> {
            String uid = str(Store.account(q), "id");
            synchronized (s) {
                JsonObject g = s.need(q.var("id"));
                if (num(g, "stock") <= 0) throw new Router.Biz("goods-sold-out", "已售罄");
                int price = (int) num(g, "score");
                if (score(s, uid) < price) throw new Router.Biz("score-not-enough", "积分不足");
                if (!str(g, "couponId").isEmpty()) claim(s, q, str(g, "couponId"));
                g.addProperty("stock", num(g, "stock") - 1);
                addScore(s, uid, -price, "coupon".equals(str(g, "types")) ? OP_COUPON : OP_GOODS, str(g, "name"));
                JsonObject e = new JsonObject();
                e.addProperty("userId", uid);
                e.addProperty("goodsId", str(g, "id"));
                e.addProperty("types", str(g, "types"));
                e.addProperty("name", str(g, "name"));
                e.addProperty("score", price);
                e.add("pictures", g.get("pictures"));
                e.addProperty("createTime", System.currentTimeMillis());
                s.put("exchange", e);
                return str(e, "id");
            }
        });
        r.get("user/goods/exchanged", q -> {
            String uid = str(Store.need(q), "id");
            List<JsonObject> l = ContentRoutes.filterList(s.list("exchange"), e -> uid.equals(str(e, "userId"))
                    && (q.q("types", "").isEmpty() || q.q("types", "").equals(str(e, "types"))));
            l.sort(Comparator.comparingDouble(o -> -num(o, "createTime")));
            return pageOf(l, q.qi("page", 0), q.qi("size", 20));
        });
        r.get("advert", q -> ContentRoutes.filter(s.config.getAsJsonArray("advert"), a -> Store.eq(a, "category", q.q("category", "")) && Store.eq(a, "place", q.q("place", ""))));

        // ---- shipping addresses ----
        r.get("user/address", q -> {
            String uid = str(Store.need(q), "id");
            return ContentRoutes.filterList(s.list("address"), a -> uid.equals(str(a, "userId")));
        });
        r.post("user/address", q -> address(s, q, null));
        r.put("user/address/{id}", q -> address(s, q, q.var("id")));
        r.delete("user/address/{id}", q -> {
            s.of("address").remove(str(ownAddress(s, q, q.var("id")), "id"));
            return "ok";
        });
    }

    static boolean valid(JsonObject c) {
        long now = System.currentTimeMillis();
        return num(c, "startTime") <= now && now <= num(c, "endTime");
    }

    /** A page of whole items (content = the items, not ids). */
    static JsonObject pageOf(List<JsonObject> l, int page, int size) {
        JsonObject p = Store.page(Store.idsOf(l), page, size);
        JsonArray c = new JsonArray();
        for (int i = page * Math.max(size, 1); i < Math.min(l.size(), (page + 1) * Math.max(size, 1)); i++) c.add(l.get(i));
        p.add("content", c);
        p.addProperty("empty", c.size() == 0);
        return p;
    }

    private static Object claim(Store s, Router.Req q, String couponId) {
        String uid = str(Store.need(q), "id");
        synchronized (s) {
            JsonObject c = s.need(couponId);
            if (!valid(c)) throw new Router.Biz("coupon-expired", "优惠券不在有效期内");
            if (s.count("user_coupon", uc -> couponId.equals(str(uc, "couponId")) && uid.equals(str(uc, "userId"))) > 0)
                throw new Router.Biz("coupon-claimed", "已领取");
            if (s.count("user_coupon", uc -> couponId.equals(str(uc, "couponId"))) >= num(c, "total"))
                throw new Router.Biz("coupon-sold-out", "优惠券已领完");
            JsonObject uc = new JsonObject();
            uc.addProperty("couponId", couponId);
            uc.addProperty("userId", uid);
            uc.addProperty("code", Long.toString(Math.abs((uid + couponId + System.nanoTime()).hashCode()), 36).toUpperCase());
            s.put("user_coupon", uc);
            JsonObject out = c.deepCopy();
            out.addProperty("code", str(uc, "code"));
            out.addProperty("userCouponId", str(uc, "id"));
            return out;
        }
    }

    /** A signed-in user's read of a note earns READ points, at most READ_LIMIT reads a day. */
    static void read(Store s, String uid, String title) {
        synchronized (s) {
            LocalDate d = LocalDate.now(HotelRoutes.ZONE);
            if (s.count("score_record", r -> uid.equals(str(r, "userId")) && String.valueOf(OP_READ).equals(str(r, "op")) && dayOf(r).equals(d)) < READ_LIMIT)
                addScore(s, uid, READ, OP_READ, title);
        }
    }

    static void addScore(Store s, String uid, int score, int op, String info) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", uid);
        r.addProperty("op", op);
        r.addProperty("score", score);
        r.addProperty("createTime", System.currentTimeMillis());
        JsonObject extend = new JsonObject();
        extend.addProperty("name", info);
        r.addProperty("extendInfo", extend.toString());
        s.put("score_record", r);
    }

    static int score(Store s, String uid) {
        int n = 0;
        for (JsonObject r : s.list("score_record")) if (uid.equals(str(r, "userId"))) n += (int) num(r, "score");
        return n;
    }

    private static LocalDate dayOf(JsonObject r) {
        return Instant.ofEpochMilli((long) num(r, "createTime")).atZone(HotelRoutes.ZONE).toLocalDate();
    }

    private static boolean checkedIn(Store s, String uid, LocalDate d) {
        return s.count("score_record", r -> uid.equals(str(r, "userId")) && String.valueOf(OP_CHECK_IN).equals(str(r, "op")) && dayOf(r).equals(d)) > 0;
    }

    /** Days checked in without a gap, up to yesterday (or today when done). */
    private static int streak(Store s, String uid) {
        LocalDate d = LocalDate.now(HotelRoutes.ZONE);
        if (!checkedIn(s, uid, d)) d = d.minusDays(1);
        int n = 0;
        while (checkedIn(s, uid, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** Extra points on the n-th day of a streak: +1 from day 3, +2 from day 7. */
    static int bonus(int day) {
        return day >= 7 ? 2 : day >= 3 ? 1 : 0;
    }

    private static Object today(Store s, String uid) {
        LocalDate d = LocalDate.now(HotelRoutes.ZONE);
        int total = 0, check = 0, notes = 0, reads = 0;
        for (JsonObject r : s.list("score_record")) {
            if (!uid.equals(str(r, "userId")) || !dayOf(r).equals(d) || num(r, "score") < 0) continue;
            total += (int) num(r, "score");
            if (String.valueOf(OP_CHECK_IN).equals(str(r, "op"))) check += (int) num(r, "score");
            if (String.valueOf(OP_FOOTPRINT).equals(str(r, "op"))) notes++;
            if (String.valueOf(OP_READ).equals(str(r, "op"))) reads++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("checkInTimes", streak(s, uid));
        o.addProperty("todayCheckInStatus", checkedIn(s, uid, d) ? 1 : 0);
        o.addProperty("todayCheckInScore", String.valueOf(check));
        o.addProperty("todayTotalScore", String.valueOf(total));
        o.addProperty("todayTotalCreateFootprintTimes", notes);
        o.addProperty("todayTotalReading", reads);
        o.addProperty("limitDayReadTimes", READ_LIMIT);
        o.addProperty("readBaseScore", READ);
        o.addProperty("createFootprintScore", FOOTPRINT);
        o.addProperty("createFootprintBaseScore", FOOTPRINT);
        o.addProperty("createFootprintExScore", 0);
        o.addProperty("limitDayCreateFootprintTimes", 3);
        o.addProperty("userTotalScore", String.valueOf(score(s, uid)));
        o.addProperty("tomorrowCheckInScore", String.valueOf(CHECK_IN + bonus(streak(s, uid) + 1)));
        return o;
    }

    private static JsonObject ownAddress(Store s, Router.Req q, String id) {
        JsonObject a = s.of("address").get(id);
        if (a == null || !str(Store.need(q), "id").equals(str(a, "userId"))) throw new Router.Biz(404, "not-found", "地址不存在");
        return a;
    }

    private static Object address(Store s, Router.Req q, String id) {
        JsonObject b = q.obj(), a = id == null ? new JsonObject() : ownAddress(s, q, id);
        String name = !str(b, "addressee").isEmpty() ? str(b, "addressee") : str(b, "name").isEmpty() ? str(b, "receiver") : str(b, "name");
        String phone = str(b, "phone").isEmpty() ? str(b, "tel") : str(b, "phone");
        if (name.trim().isEmpty() || !phone.matches("\\d{5,15}")) throw new Router.Biz("address-invalid", "请填写姓名和手机号");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id")) a.add(e.getKey(), e.getValue());
        a.addProperty("userId", str(Store.need(q), "id"));
        s.put("address", a);
        JsonObject out = new JsonObject();
        out.addProperty("id", str(a, "id"));
        return out;
    }
}
