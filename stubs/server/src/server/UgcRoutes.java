/*
 * Part of the backend stand-in: travel-note (footprint), theme and itinerary "see more" lists.
 * The app's callers of {type}/search/random (HttpInterface.get*SeeMoreData,
 * UgcApiService.getTravelsSeeMoreData) read a JSON array of ids and fetch the details after, so
 * these routes answer ids, chosen at random among the matches of the search filters (notInclude
 * drops the current item), at most "num" of them.
 * destination/search (the note's destination picker) answers the places, cities and points of
 * interest, whose name contains the typed "input", as predictions {description, place_id, terms};
 * destination/details the picked one's name, address and coordinates.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class UgcRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        for (String type : new String[]{"footprint", "theme", "itinerary"}) {
            r.get(type + "/search/random", q -> {
                List<JsonObject> l = s.search(type, q);
                Collections.shuffle(l, new Random());
                List<String> ids = new ArrayList<>();
                for (JsonObject o : l.subList(0, Math.min(l.size(), q.qi("num", q.qi("size", 3))))) ids.add(Store.str(o, "id"));
                return ids;
            });
        }
        r.get("destination/search", q -> {
            String input = q.q("input", "").trim();
            JsonArray predictions = new JsonArray();
            for (String type : new String[]{"areas", "poi"}) {
                for (JsonObject o : s.list(type)) {
                    String name = type.equals("areas") ? Store.str(o, "city") : Store.str(o, "name");
                    if (input.isEmpty() || !name.contains(input)) continue;
                    JsonObject p = new JsonObject();
                    String where = type.equals("areas") ? Store.str(o, "country") : Store.str(o, "city");
                    p.addProperty("description", name + "，" + where);
                    p.addProperty("place_id", Store.str(o, "id"));
                    JsonArray terms = new JsonArray();
                    for (String t : new String[]{name, where}) {
                        JsonObject term = new JsonObject();
                        term.addProperty("value", t);
                        terms.add(term);
                    }
                    p.add("terms", terms);
                    predictions.add(p);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            out.add("predictions", predictions);
            return out;
        });
        // A prediction's details: the place's name, where it is (country, province, city, street) and its coordinates.
        r.get("destination/details", q -> {
            JsonObject o = s.need(q.q("place_id", "")), out = new JsonObject();
            boolean area = Store.str(o, "id").startsWith("areas.");
            java.util.Set<String> where = new java.util.LinkedHashSet<>();
            for (String k : new String[]{"country", "province", "city", "address"}) if (!Store.str(o, k).isEmpty()) where.add(Store.str(o, k));
            out.addProperty("status", "OK");
            out.addProperty("name", Store.str(o, area ? "city" : "name"));
            out.addProperty("address", String.join("", where));
            out.addProperty("lat", Store.latLon(o)[0]);
            out.addProperty("lng", Store.latLon(o)[1]);
            return out;
        });
    }
}
