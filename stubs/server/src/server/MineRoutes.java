/*
 * Part of the backend stand-in: the user centre (svc/): points (today's points and reads, daily
 * check-in with a 7-day strip, the points record) and shipping addresses. Points are kept on the
 * user as "scoreLog" [{op, score, createTime, extendInfo}] (op 1001 read, 1002 check-in, 2001/2002
 * exchanges), addresses as "addresses".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static server.Store.str;

public final class MineRoutes implements Routes {
    /** Base points of a check-in, and the extra points on the 3rd and 7th day in a row. */
    static final int BASE = 1;
    static final int[] EXTRA = {0, 0, 2, 0, 0, 0, 5};

    @Override
    public void register(Router r, Store s) {
        r.get("user/today/score", q -> today(Store.account(q)));
        r.post("user/check_in", q -> {
            JsonObject u = Store.account(q);
            synchronized (s) {
                if (checkedToday(u)) throw new Router.Biz("checked-in", "今日已签到");
                int day = streak(u) % 7;
                log(u, 1002, BASE + EXTRA[day], "");
            }
            return "success";
        });
        r.get("user/check_in/score", q -> {
            JsonObject u = Store.account(q), out = new JsonObject();
            int done = checkedToday(u) ? (streak(u) - 1) % 7 + 1 : streak(u) % 7;
            for (int i = 0; i < 7; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("basicScore", BASE);
                d.addProperty("extendedScore", EXTRA[i]);
                d.addProperty("checkIn", i < done);
                out.add(String.valueOf(i + 1), d);
            }
            return out;
        });
        r.get("user/score/detail", q -> {
            JsonObject u = Store.account(q);
            String cmp = q.q("scorePompare", "notEq");
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : scoreLog(u)) {
                int v = e.getAsJsonObject().get("score").getAsInt();
                if (cmp.equals("greater") ? v > 0 : cmp.equals("less") ? v < 0 : v != 0) all.add(0, e);
            }
            int page = q.qi("page", 0), size = q.qi("size", 20);
            JsonObject p = Store.page(java.util.Collections.nCopies(all.size(), ""), page, size);
            JsonArray c = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) c.add(all.get(i));
            p.add("content", c);
            return p;
        });

        r.get("user/address", q -> addresses(Store.account(q)));
        r.post("user/address", q -> saveAddress(s, Store.account(q), q.obj(), null));
        r.put("user/address/{id}", q -> saveAddress(s, Store.account(q), q.obj(), q.var("id")));
    }

    static JsonArray scoreLog(JsonObject u) {
        if (!u.has("scoreLog")) u.add("scoreLog", new JsonArray());
        return u.getAsJsonArray("scoreLog");
    }

    static void log(JsonObject u, int op, int score, String extendInfo) {
        JsonObject e = new JsonObject();
        e.addProperty("op", op);
        e.addProperty("score", score);
        e.addProperty("createTime", System.currentTimeMillis());
        e.addProperty("extendInfo", extendInfo);
        scoreLog(u).add(e);
    }

    private static LocalDate day(JsonElement e) {
        return Instant.ofEpochMilli(e.getAsJsonObject().get("createTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean checkedToday(JsonObject u) {
        for (JsonElement e : scoreLog(u))
            if (e.getAsJsonObject().get("op").getAsInt() == 1002 && day(e).equals(LocalDate.now())) return true;
        return false;
    }

    /** Days checked in a row, up to today (or up to yesterday when today is not checked yet). */
    static int streak(JsonObject u) {
        LocalDate d = checkedToday(u) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        for (boolean found = true; found; d = d.minusDays(1)) {
            found = false;
            for (JsonElement e : scoreLog(u))
                if (e.getAsJsonObject().get("op").getAsInt() == 1002 && day(e).equals(d)) found = true;
            if (found) n++;
        }
        return n;
    }

    private static JsonObject today(JsonObject u) {
        int todayScore = 0, total = 0, reads = 0, checkIn = 0, read = 0;
        for (JsonElement e : scoreLog(u)) {
            JsonObject o = e.getAsJsonObject();
            int v = o.get("score").getAsInt(), op = o.get("op").getAsInt();
            total += v;
            if (!day(e).equals(LocalDate.now())) continue;
            if (v > 0) todayScore += v;
            if (op == 1001) {
                reads++;
                read += v;
            }
            if (op == 1002) checkIn = v;
        }
        int next = BASE + EXTRA[(checkIn > 0 ? streak(u) : streak(u) + 1) % 7];
        JsonObject t = new JsonObject();
        t.addProperty("checkInTimes", streak(u));
        t.addProperty("todayCheckInStatus", checkIn > 0 ? 1 : 0);
        t.addProperty("todayCheckInScore", String.valueOf(checkIn));
        t.addProperty("tomorrowCheckInScore", String.valueOf(next));
        t.addProperty("todayReadScore", String.valueOf(read));
        t.addProperty("todayTotalReading", reads);
        t.addProperty("todayTotalScore", String.valueOf(todayScore));
        t.addProperty("userTotalScore", String.valueOf(total));
        t.addProperty("readBaseScore", 1);
        t.addProperty("limitDayReadTimes", 10);
        t.addProperty("createFootprintScore", 10);
        t.addProperty("createFootprintBaseScore", 10);
        t.addProperty("limitDayCreateFootprintTimes", 3);
        return t;
    }

    private static JsonArray addresses(JsonObject u) {
        if (!u.has("addresses")) u.add("addresses", new JsonArray());
        return u.getAsJsonArray("addresses");
    }

    private static JsonObject saveAddress(Store s, JsonObject u, JsonObject b, String id) {
        for (String k : new String[]{"addressee", "phone", "address"})
            if (str(b, k).trim().isEmpty()) throw new Router.Biz("address-invalid", k + " is required");
        synchronized (s) {
            JsonArray list = addresses(u);
            JsonObject a = null;
            for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) a = e.getAsJsonObject();
            if (id != null && a == null) throw new Router.Biz(404, "not-found", "no such address: " + id);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", s.newId("address"));
                list.add(a);
            }
            for (String k : new String[]{"addressee", "phone", "address", "message"}) a.addProperty(k, str(b, k));
            int type = b.has("type") ? b.get("type").getAsInt() : 0;
            // one default address: a new default clears the others
            if (type == 1) for (JsonElement e : list) e.getAsJsonObject().addProperty("type", 0);
            a.addProperty("type", type);
            JsonObject out = new JsonObject();
            out.addProperty("id", str(a, "id"));
            return out;
        }
    }
}
