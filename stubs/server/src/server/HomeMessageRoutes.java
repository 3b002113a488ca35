/*
 * Part of the backend stand-in: what the home tab's message centre reads beyond MessageRoutes:
 * the newest message of each category (personal tab), the objects pushed messages point to with
 * their stats (a hotel in the shape the car-push list reads). Messages carry their object id as keyId,
 * as the app reads it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.str;

public class HomeMessageRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        r.get("message/latest", q -> {
            String uid = str(Store.need(q), "id");
            Map<String, JsonObject> out = new LinkedHashMap<>();
            List<JsonObject> l = ContentRoutes.filterList(s.list("message"), m -> uid.equals(str(m, "toUser"))
                    && !"broadcast".equals(str(m, "category")) && !MessageRoutes.NOT_ON_PHONE.contains(str(m, "category")));
            for (JsonObject m : Store.sorted(l, Comparator.comparingDouble(m -> -Store.num(m, "createdTime"))))
                out.putIfAbsent(str(m, "category"), withKey(m));
            return new ArrayList<>(out.values());
        });
        r.get("message/module", q -> {
            Map<String, JsonObject> m = s.keyed(Store.ids(q.q("query", "")), q.user);
            m.replaceAll((id, o) -> id.startsWith("hotel.") ? hotelInfo(s, o) : o);
            return m;
        });
        r.get("message/module/stats", q -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (String id : Store.ids(q.q("query", ""))) m.put(id, s.stats(id, q.user));
            return m;
        });
        // The installers named by the releases in config.json (the car platform's, downloaded from
        // the home tab's switch): an empty zip archive stands for each.
        r.get("download/{file}", q -> {
            for (Map.Entry<String, com.google.gson.JsonElement> v : s.config.getAsJsonObject("versions").entrySet())
                if (q.var("file").equals(str(v.getValue().getAsJsonObject(), "fileName")))
                    return new Router.Res(200, new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                            "application/vnd.android.package-archive");
            throw new Router.Biz(404, "file-unknown", "没有该版本文件：" + q.var("file"));
        });
    }

    /** A hotel as the car-push list reads it (message/model/pojo/HotelDetailsInfo). */
    static JsonObject hotelInfo(Store s, JsonObject h) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"address", "chineseName", "debutYear", "decorateDate", "englishName", "hotelId", "instruction",
                "latitude", "longitude", "roomCount", "star", "starName", "tel"})
            if (h.has(k)) out.add(k, h.get(k));
        JsonArray pictures = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("name", str(h, "chineseName"));
        // The app loads a hotel picture's path as it stands (a supplier's address): the stand-in's image route.
        picture.addProperty("path", str(h, "picture").startsWith("http") ? str(h, "picture") : "https://app1.hotels.example/gkiwi/osvc/image" + str(h, "picture"));
        pictures.add(picture);
        out.add("pictures", pictures);
        out.add("facilities", HotelRoutes.facilities(s, h));
        out.add("poiInfos", new JsonArray());
        out.add("policy", new JsonObject());
        out.add("services", h.has("services") ? h.get("services") : new JsonArray());
        return out;
    }

    static JsonObject withKey(JsonObject m) {
        if (m.has("objectId") && !m.has("keyId")) m.add("keyId", m.get("objectId"));
        return m;
    }
}
