/*
 * Part of the backend stand-in: travel-note (footprint), theme and itinerary "see more" lists.
 * The app's callers of {type}/search/random (HttpInterface.get*SeeMoreData,
 * UgcApiService.getTravelsSeeMoreData) read a JSON array of ids and fetch the details after, so
 * these routes answer ids, chosen at random among the matches of the search filters (notInclude
 * drops the current item), at most "num" of them.
 */
package server;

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
    }
}
