// Backend stand-in (test class path): the endpoints the app calls, relative to the original host.
// Each answer is built from the Store and the parameters the app sends.
package com.zensania.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Endpoints {
    /** The path of the app's API base URLs after their host. */
    static final String API = "api/3.0/";

    private Endpoints() {
    }

    static void register(Router router, Store store) {
        // min and latest Android app versions: the update gate of SplashActivity
        router.get(API + "status", request -> Router.Reply.ok(store.object("status")));

        // ?include_subcategories=<bool>&country_code=<code>: the categories offered in that country
        router.get(API + "categories", request -> {
            String country = request.query("country_code");
            boolean withSubcategories = !"false".equalsIgnoreCase(request.query("include_subcategories"));
            JsonArray result = new JsonArray();
            for (JsonElement element : store.list("categories")) {
                JsonObject category = element.getAsJsonObject();
                if (country != null && !offeredIn(category, country)) continue;
                JsonObject copy = category.deepCopy();
                if (!withSubcategories) copy.remove("sub_category");
                result.add(copy);
            }
            return Router.Reply.ok(result);
        });

        // the jobs' endpoints, one group each
        AccountEndpoints.register(router, store);
        DiscoverEndpoints.register(router, store);
        BookingEndpoints.register(router, store);
    }

    /** A record with no "countries" list is offered everywhere. */
    private static boolean offeredIn(JsonObject record, String country) {
        if (!record.has("countries")) return true;
        for (JsonElement c : record.getAsJsonArray("countries")) {
            if (c.getAsString().equalsIgnoreCase(country)) return true;
        }
        return false;
    }
}
