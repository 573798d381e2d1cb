// Backend stand-in (test class path): experiences and their lists, details, wishlist, reviews and votes.
// State: "experiences" (category_ids/subcategory_ids into "categories", lists = curated list names,
// master_venue links branches, management_group links other offers), "wishlist" (user_id, experience_id),
// "reviews" (with their votes and comments), "suggestions", "contacts", and "media" (uploaded review photos).
package com.zensania.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves experience listings, details, wishlists, reviews, votes and comments as JSON from the
 * in-memory Store, registering its API routes through on(), which holds the store's lock for the
 * whole handler so requests arriving on different threads do not interleave. Listing and detail
 * routes filter the stored experience objects and pass each match through render(), which
 * deep-copies it and adds derived fields: category objects resolved from category_ids, review
 * counts with a one-decimal average, the caller's bookmark, branch and offer flags, and a distance
 * in km when lat and lng are given. Routes that act for a user find the caller by matching the
 * request token against the stored users and answer 401 through unauthorized() when nothing
 * matches. New review and comment ids are one more than the highest existing id. Review uploads
 * are parsed from multipart bodies, and their images are kept base64-encoded in the store's media
 * object and served back by the media route.
 */
final class DiscoverEndpoints {
    private static final String API = Endpoints.API;
    private static final int PAGE_SIZE = 10;
    /** How many dated entries events/{id}/schedule gives at most, from today on. */
    private static final int SCHEDULE_ENTRIES = 20;

    private DiscoverEndpoints() {
    }

    static void register(Router router, Store store) {
        // the lists: ?category, subcategory, list_name (old form: list), country_code (country), city, text,
        // start_date/end_date, lat/lng + order_by=distance, age_ids..., area_ids..., page, page_size
        Router.Handler list = request -> experiences(store, request);
        on(router, store, "GET", "experiences/curated-list", list);
        on(router, store, "GET", "experiences", list);

        on(router, store, "GET", "categories/{id}", request -> {
            JsonObject category = find(store.list("categories"), "id", request.params.get("id"));
            if (category == null) return Router.Reply.error(404, "Not found");
            JsonObject copy = category.deepCopy();
            if ("false".equalsIgnoreCase(request.query("include_subcategories"))) copy.remove("sub_category");
            return Router.Reply.ok(copy);
        });

        // whether anything is on today
        on(router, store, "GET", "thingshappeningnow", request -> {
            boolean happening = false;
            for (JsonObject e : objects(store.list("experiences"))) happening |= openOn(e, LocalDate.now());
            JsonObject body = new JsonObject();
            body.addProperty("message", happening);
            return Router.Reply.ok(body);
        });

        on(router, store, "GET", "zensania_contacts", request -> {
            JsonObject contact = find(store.list("contacts"), "country_code", request.query("country_code"));
            return contact == null ? Router.Reply.error(404, "Not found") : Router.Reply.ok(contact);
        });

        on(router, store, "GET", "user/wishlist", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonArray result = new JsonArray();
            for (JsonObject w : objects(store.list("wishlist"))) {
                JsonObject e = w.get("user_id").equals(user.get("id")) ? experience(store, str(w, "experience_id")) : null;
                if (e != null) result.add(render(store, e, user, null));
            }
            return Router.Reply.ok(result);
        });
        on(router, store, "POST", "user/wishlist", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject e = experience(store, str(json(request), "experience_id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            if (wishlisted(store, user, e) == null) {
                JsonObject w = new JsonObject();
                w.add("user_id", user.get("id"));
                w.add("experience_id", e.get("id"));
                store.list("wishlist").add(w);
            }
            return Router.Reply.ok(render(store, e, user, null));
        });
        on(router, store, "DELETE", "user/wishlist/{id}", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject e = experience(store, request.params.get("id"));
            JsonObject w = e == null ? null : wishlisted(store, user, e);
            if (w == null) return Router.Reply.error(404, "Not in the wishlist");
            store.list("wishlist").remove(w);
            return success();
        });

        on(router, store, "GET", "experiences/{id}", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            return e == null ? Router.Reply.error(404, "Not found") : Router.Reply.ok(render(store, e, user(store, request), null));
        });
        // the same categories in the same country, at most one page
        on(router, store, "GET", "experiences/{id}/similar", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            JsonArray result = new JsonArray();
            for (JsonObject other : objects(store.list("experiences"))) {
                if (other != e && same(other, e, "country_code") && overlap(other.getAsJsonArray("category_ids"),
                        e.getAsJsonArray("category_ids")) && result.size() < PAGE_SIZE) {
                    result.add(render(store, other, user(store, request), null));
                }
            }
            return Router.Reply.ok(result);
        });
        // the branches of the same venue, itself included
        on(router, store, "GET", "linked_venues/{id}", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            JsonArray result = new JsonArray();
            for (JsonObject branch : branches(store, e)) {
                JsonObject venue = new JsonObject();
                for (String key : new String[]{"id", "title", "brief_address"}) venue.add(key, branch.get(key));
                result.add(venue);
            }
            return Router.Reply.ok(result);
        });
        on(router, store, "GET", "other_offers/{id}", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            JsonArray result = new JsonArray();
            for (JsonObject offer : otherOffers(store, e)) result.add(render(store, offer, user(store, request), null));
            return Router.Reply.ok(result);
        });
        // the dated sessions from today on: each day of the experience's dates that its working_hours name
        on(router, store, "GET", "events/{id}/schedule", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            JsonArray result = new JsonArray();
            LocalDate start = date(e, "start_date");
            LocalDate day = start != null && start.isAfter(LocalDate.now()) ? start : LocalDate.now();
            for (int i = 0; i < 366 && result.size() < SCHEDULE_ENTRIES; i++, day = day.plusDays(1)) {
                if (!openOn(e, day)) continue;
                for (JsonObject hours : objects(e.getAsJsonArray("working_hours"))) {
                    if (!weekday(day).equalsIgnoreCase(str(hours, "day"))) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("date", day.toString());
                    entry.add("start_time", hours.get("open"));
                    entry.add("end_time", hours.get("close"));
                    result.add(entry);
                }
            }
            return Router.Reply.ok(result);
        });
        on(router, store, "POST", "experiences/{id}/suggestions", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            JsonObject suggestion = json(request).deepCopy();
            suggestion.add("experience_id", e.get("id"));
            suggestion.add("user_id", user.get("id"));
            store.list("suggestions").add(suggestion);
            return success();
        });

        // ?page, order_by (newest, oldest, highest, lowest), page_size: a bare array
        on(router, store, "GET", "experiences/{id}/reviews", request -> {
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            List<JsonObject> reviews = reviewsOf(store, e);
            Comparator<JsonObject> newest = Comparator.comparingLong(r -> -r.get("date_added").getAsLong());
            String order = String.valueOf(request.query("order_by"));
            if (order.equals("oldest")) newest = newest.reversed();
            if (order.equals("highest")) newest = Comparator.<JsonObject>comparingInt(r -> -r.get("rating").getAsInt()).thenComparing(newest);
            if (order.equals("lowest")) newest = Comparator.<JsonObject>comparingInt(r -> r.get("rating").getAsInt()).thenComparing(newest);
            reviews.sort(newest);
            JsonObject user = user(store, request);
            JsonArray result = new JsonArray();
            for (JsonObject r : page(reviews, request)) result.add(renderReview(store, r, user));
            return Router.Reply.ok(result);
        });
        // multipart: rating (1-5), title, text, show_name (1/0), images (files)
        on(router, store, "POST", "experiences/{id}/reviews", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject e = experience(store, request.params.get("id"));
            if (e == null) return Router.Reply.error(404, "Not found");
            List<Part> parts = multipart(request);
            String rating = text(parts, "rating"), title = text(parts, "title");
            if (rating == null || !rating.trim().matches("[1-5]")) return Router.Reply.error(400, "rating must be 1 to 5");
            if (title == null || title.trim().isEmpty()) return Router.Reply.error(400, "title is required");
            JsonObject review = new JsonObject();
            review.addProperty("id", nextId(store.list("reviews")));
            review.add("experience_id", e.get("id"));
            review.add("user", author(user));
            review.addProperty("rating", Integer.parseInt(rating.trim()));
            review.addProperty("title", title.trim());
            String body = text(parts, "text");
            review.addProperty("review", body == null ? "" : body);
            review.addProperty("show_name", !"0".equals(text(parts, "show_name")) && !"false".equals(text(parts, "show_name")));
            JsonArray images = new JsonArray();
            for (Part part : parts) {
                if (!part.name.equals("images") || part.filename == null) continue;
                String name = review.get("id") + "-" + images.size() + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                JsonObject file = new JsonObject();
                file.addProperty("type", part.type == null ? "application/octet-stream" : part.type);
                file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
                store.object("media").add(name, file);
                images.add("https://" + request.host + "/media/reviews/" + name);
            }
            review.add("review_image", images);
            review.addProperty("date_added", System.currentTimeMillis() / 1000);
            review.add("votes", new JsonArray());
            review.add("comments", new JsonArray());
            store.list("reviews").add(review);
            return Router.Reply.ok(renderReview(store, review, user));
        });
        // {"review_id": n}: the user's own review only
        on(router, store, "DELETE", "experiences/{id}/reviews", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject review = find(store.list("reviews"), "id", str(json(request), "review_id"));
            if (review == null || !str(review, "experience_id").equals(request.params.get("id"))) {
                return Router.Reply.error(404, "Not found");
            }
            if (!own(review, user)) return Router.Reply.error(403, "Not your review");
            store.list("reviews").remove(review);
            JsonObject body = success().body.getAsJsonObject();
            body.addProperty("deleted", true);
            return Router.Reply.ok(body);
        });
        media(router, store);

        // a review's comments (bare array, oldest first)
        on(router, store, "GET", "review/{id}/upvote", request -> {
            JsonObject review = find(store.list("reviews"), "id", request.params.get("id"));
            return review == null ? Router.Reply.error(404, "Not found") : Router.Reply.ok(review.getAsJsonArray("comments"));
        });
        // {"like": 1}, {"dislike": 1} (one vote per user, a new one replaces it) or {"comment": "..."}
        on(router, store, "POST", "review/{id}/upvote", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject review = find(store.list("reviews"), "id", request.params.get("id"));
            if (review == null) return Router.Reply.error(404, "Not found");
            JsonObject body = json(request);
            JsonObject comment = null;
            if (body.has("comment")) {
                String text = str(body, "comment");
                if (text == null || text.isEmpty()) return Router.Reply.error(400, "comment is required");
                JsonArray all = new JsonArray();
                for (JsonObject r : objects(store.list("reviews"))) all.addAll(r.getAsJsonArray("comments"));
                comment = new JsonObject();
                comment.addProperty("id", nextId(all));
                comment.add("user", author(user));
                comment.addProperty("comment", text);
                comment.addProperty("date_added", System.currentTimeMillis() / 1000);
                review.getAsJsonArray("comments").add(comment);
            } else if (body.has("like") || body.has("dislike")) {
                JsonArray votes = review.getAsJsonArray("votes");
                JsonObject mine = find(votes, "user_id", str(user, "id"));
                if (mine != null) votes.remove(mine);
                JsonObject vote = new JsonObject();
                vote.add("user_id", user.get("id"));
                vote.addProperty("vote", body.has("like") ? "like" : "dislike");
                votes.add(vote);
            } else {
                return Router.Reply.error(400, "like, dislike or comment is required");
            }
            JsonObject answer = renderReview(store, review, user);
            answer.addProperty("status", "success");
            if (comment != null) answer.add("comment", comment);
            return Router.Reply.ok(answer);
        });
        // {"comment_id": n}: the user's own comment only
        on(router, store, "DELETE", "review/{id}/upvote", request -> {
            JsonObject user = user(store, request);
            if (user == null) return unauthorized();
            JsonObject review = find(store.list("reviews"), "id", request.params.get("id"));
            JsonObject comment = review == null ? null : find(review.getAsJsonArray("comments"), "id", str(json(request), "comment_id"));
            if (comment == null) return Router.Reply.error(404, "Not found");
            if (!own(comment, user)) return Router.Reply.error(403, "Not your comment");
            review.getAsJsonArray("comments").remove(comment);
            return success();
        });
    }

    /** The uploaded review photos, at the URLs the reviews give (host aside). */
    private static void media(Router router, Store store) {
        router.get("media/reviews/{name}", request -> {
            synchronized (store) {
                JsonObject file = store.object("media").getAsJsonObject(request.params.get("name"));
                return file == null ? Router.Reply.error(404, "Not found")
                        : Router.Reply.file(Base64.getDecoder().decode(str(file, "data")), str(file, "type"));
            }
        });
    }

    /** An API route whose handler runs alone on the store, as the app's calls come on several threads. */
    private static void on(Router router, Store store, String method, String path, Router.Handler handler) {
        router.add(method, API + path, request -> {
            synchronized (store) {
                return handler.handle(request);
            }
        });
    }

    // ---- the lists

    private static Router.Reply experiences(Store store, Router.Request request) {
        String listName = first(request, "list_name", "list");
        String country = first(request, "country_code", "country");
        String city = request.query("city");
        String text = first(request, "text", "search");
        String category = request.query("category");
        String subcategory = request.query("subcategory");
        List<String> ages = request.query.getOrDefault("age_ids", new ArrayList<>());
        List<String> areas = request.query.getOrDefault("area_ids", new ArrayList<>());
        LocalDate start = request.query("start_date") == null ? null : LocalDate.parse(request.query("start_date"));
        LocalDate end = request.query("end_date") == null ? start : LocalDate.parse(request.query("end_date"));
        Double lat = number(request.query("lat")), lng = number(request.query("lng"));
        JsonObject user = user(store, request);

        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject e : objects(store.list("experiences"))) {
            if (listName != null && !has(e.getAsJsonArray("lists"), listName)) continue;
            if (country != null && !country.equalsIgnoreCase(str(e, "country_code"))) continue;
            if (city != null && !city.isEmpty() && !city.equals("null") && !city.equalsIgnoreCase(str(e.getAsJsonObject("city"), "name"))
                    && !city.equals(str(e.getAsJsonObject("city"), "id"))) continue;
            if (category != null && !has(e.getAsJsonArray("category_ids"), category)) continue;
            if (subcategory != null && !has(e.getAsJsonArray("subcategory_ids"), subcategory)) continue;
            if (!ages.isEmpty() && !ages.stream().anyMatch(age -> has(e.getAsJsonArray("ages"), age))) continue;
            if (!areas.isEmpty() && !areas.contains(str(e.getAsJsonObject("area"), "id"))) continue;
            if (text != null && !(str(e, "title") + " " + str(e, "name") + " " + str(e, "description") + " "
                    + str(e, "keywords")).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            if (start != null && !openBetween(e, start, end)) continue;
            matches.add(render(store, e, user, lat == null || lng == null ? null : new double[]{lat, lng}));
        }
        if ("distance".equals(request.query("order_by")) && lat != null && lng != null) {
            matches.sort(Comparator.comparingDouble(e -> e.has("distance") ? e.get("distance").getAsDouble() : Double.MAX_VALUE));
        }
        JsonArray results = new JsonArray();
        for (JsonObject e : page(matches, request)) results.add(e);
        // the old form (?list=) answers a bare array, the others a page
        if (request.query("list") != null) return Router.Reply.ok(results);
        int page = Math.max(1, (int) number(request.query("page"), 1));
        JsonObject body = new JsonObject();
        body.addProperty("count", matches.size());
        body.addProperty("next", page * pageSize(request) < matches.size() ? page + 1 : null);
        body.add("results", results);
        return Router.Reply.ok(body);
    }

    /** page (from 1) of page_size (10) items. */
    private static List<JsonObject> page(List<JsonObject> items, Router.Request request) {
        int size = pageSize(request);
        int from = Math.max(0, ((int) number(request.query("page"), 1) - 1) * size);
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static int pageSize(Router.Request request) {
        return Math.max(1, (int) number(request.query("page_size"), PAGE_SIZE));
    }

    /**
     * An experience as the app reads it: categories and sub-categories from their ids, the rating counts
     * of its reviews, the user's bookmark, whether it has branches and other offers, and the distance
     * in km from {lat, lng} when given.
     */
    private static JsonObject render(Store store, JsonObject e, JsonObject user, double[] from) {
        JsonObject out = e.deepCopy();
        JsonArray categories = new JsonArray(), subcategories = new JsonArray();
        for (JsonObject c : objects(store.list("categories"))) {
            if (has(e.getAsJsonArray("category_ids"), str(c, "id"))) {
                JsonObject category = new JsonObject();
                for (String key : new String[]{"id", "name", "alternative_name"}) category.add(key, c.get(key));
                categories.add(category);
            }
            for (JsonObject s : objects(c.getAsJsonArray("sub_category"))) {
                if (has(e.getAsJsonArray("subcategory_ids"), str(s, "id"))) subcategories.add(s);
            }
        }
        out.add("categories", categories);
        out.add("subcategory", subcategories);
        out.remove("category_ids");
        out.remove("subcategory_ids");
        for (String flag : new String[]{"booking_required", "kids_only", "use_video_as_cover", "has_offer"}) {
            if (!out.has(flag)) out.addProperty(flag, false);
        }
        if (!out.has("ages_display")) out.add("ages_display", new JsonArray());

        int[] ratings = new int[6];
        int sum = 0;
        List<JsonObject> reviews = reviewsOf(store, e);
        for (JsonObject r : reviews) {
            ratings[r.get("rating").getAsInt()]++;
            sum += r.get("rating").getAsInt();
        }
        out.addProperty("number_of_reviews", reviews.size());
        out.addProperty("average_rating", reviews.isEmpty() ? null : Math.round(sum * 10.0 / reviews.size()) / 10.0);
        for (int i = 1; i <= 5; i++) out.addProperty("number_of_ratings_" + i, ratings[i]);

        out.addProperty("bookmark", user != null && wishlisted(store, user, e) != null);
        out.addProperty("has_linked_venues", branches(store, e).size() > 1);
        out.addProperty("has_other_offers", !otherOffers(store, e).isEmpty());
        JsonObject location = e.getAsJsonObject("location");
        if (from != null && location != null) {
            out.addProperty("distance", km(from[0], from[1], location.get("lat").getAsDouble(), location.get("lon").getAsDouble()));
        }
        return out;
    }

    /** Whether the experience is on that day: within its dates, and open on that weekday when it has hours. */
    private static boolean openOn(JsonObject e, LocalDate day) {
        LocalDate start = date(e, "start_date"), end = date(e, "end_date");
        if (start != null && day.isBefore(start) || end != null && day.isAfter(end)) return false;
        JsonArray hours = e.getAsJsonArray("working_hours");
        if (hours == null || hours.size() == 0) return true;
        for (JsonObject h : objects(hours)) if (weekday(day).equalsIgnoreCase(str(h, "day"))) return true;
        return false;
    }

    private static boolean openBetween(JsonObject e, LocalDate start, LocalDate end) {
        for (LocalDate day = start; !day.isAfter(end) && day.isBefore(start.plusDays(31)); day = day.plusDays(1)) {
            if (openOn(e, day)) return true;
        }
        return false;
    }

    private static String weekday(LocalDate day) {
        return day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    private static LocalDate date(JsonObject o, String key) {
        String value = str(o, key);
        return value == null || value.length() < 10 ? null : LocalDate.parse(value.substring(0, 10));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    /** The branches of the experience's master_venue (itself included), or none without one. */
    private static List<JsonObject> branches(Store store, JsonObject e) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject other : objects(store.list("experiences"))) {
            if (e.has("master_venue") && same(other, e, "master_venue")) result.add(other);
        }
        return result;
    }

    /** The other experiences of its management group that have an offer. */
    private static List<JsonObject> otherOffers(Store store, JsonObject e) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject other : objects(store.list("experiences"))) {
            if (other != e && e.has("management_group") && same(other, e, "management_group")
                    && other.has("has_offer") && other.get("has_offer").getAsBoolean()) result.add(other);
        }
        return result;
    }

    // ---- wishlist, reviews, users

    private static JsonObject experience(Store store, String id) {
        return find(store.list("experiences"), "id", id);
    }

    private static JsonObject wishlisted(Store store, JsonObject user, JsonObject e) {
        for (JsonObject w : objects(store.list("wishlist"))) {
            if (w.get("user_id").equals(user.get("id")) && w.get("experience_id").equals(e.get("id"))) return w;
        }
        return null;
    }

    private static List<JsonObject> reviewsOf(Store store, JsonObject e) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject r : objects(store.list("reviews"))) if (r.get("experience_id").equals(e.get("id"))) result.add(r);
        return result;
    }

    /** A review with its venue, counts, and the user's own vote (none without a user). */
    private static JsonObject renderReview(Store store, JsonObject review, JsonObject user) {
        JsonObject out = review.deepCopy();
        out.remove("votes");
        out.remove("comments");
        JsonObject e = experience(store, str(review, "experience_id"));
        JsonObject venue = new JsonObject();
        venue.add("id", review.get("experience_id"));
        venue.addProperty("name", e == null ? null : str(e, "title"));
        out.add("venue", venue);
        int likes = 0, dislikes = 0;
        String mine = null;
        for (JsonObject vote : objects(review.getAsJsonArray("votes"))) {
            if ("like".equals(str(vote, "vote"))) likes++;
            else dislikes++;
            if (user != null && vote.get("user_id").equals(user.get("id"))) mine = str(vote, "vote");
        }
        out.addProperty("likes_count", likes);
        out.addProperty("dislikes_count", dislikes);
        out.addProperty("likes_dislikes_count", likes - dislikes);
        out.addProperty("comments_count", review.getAsJsonArray("comments").size());
        out.addProperty("liked", "like".equals(mine));
        out.addProperty("disliked", "dislike".equals(mine));
        return out;
    }

    /** The author as reviews and comments show them. */
    private static JsonObject author(JsonObject user) {
        JsonObject author = new JsonObject();
        author.add("id", user.get("id"));
        for (String key : new String[]{"first_name", "last_name"}) author.addProperty(key, str(user, key) == null ? "" : str(user, key));
        author.add("profile_picture_url", user.get("profile_picture_url"));
        return author;
    }

    private static boolean own(JsonObject written, JsonObject user) {
        return written.getAsJsonObject("user").get("id").equals(user.get("id"));
    }

    /** The user whose token the request carries (Authorization without "Bearer "), or null. */
    private static JsonObject user(Store store, Router.Request request) {
        return request.token == null || request.token.trim().isEmpty() ? null : find(store.list("users"), "token", request.token.trim());
    }

    /** What the app's error paths read for a missing or unknown token. */
    private static Router.Reply unauthorized() {
        JsonObject body = new JsonObject();
        body.addProperty("detail", "Invalid user");
        body.addProperty("message", "Invalid user");
        return new Router.Reply(401, body);
    }

    private static Router.Reply success() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        return Router.Reply.ok(body);
    }

    // ---- bodies

    /** The JSON body; Volley string requests may label it as a form, so the raw bytes are read too. */
    private static JsonObject json(Router.Request request) {
        if (request.body != null && request.body.isJsonObject()) return request.body.getAsJsonObject();
        String raw = request.raw == null ? "" : new String(request.raw, StandardCharsets.UTF_8).trim();
        return raw.startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    private static List<Part> multipart(Router.Request request) {
        List<Part> parts = new ArrayList<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.contentType));
        if (!boundary.find() || request.raw == null) return parts;
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = chunk.substring(0, split), content = chunk.substring(split + 4);
            Part part = new Part();
            part.name = match(head, "[; ]name=\"([^\"]*)\"");
            part.filename = match(head, "filename=\"([^\"]*)\"");
            part.type = match(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            part.data = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
            if (part.name != null) parts.add(part);
        }
        return parts;
    }

    private static String text(List<Part> parts, String name) {
        for (Part part : parts) if (part.name.equals(name)) return new String(part.data, StandardCharsets.UTF_8);
        return null;
    }

    private static String match(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    // ---- JSON helpers

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        if (array != null) for (JsonElement element : array) result.add(element.getAsJsonObject());
        return result;
    }

    /** The first object whose field, as text, equals value. */
    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonObject o : objects(array)) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    /** Whether the array holds value (case aside), as a plain value or as an object's id. */
    private static boolean has(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement element : array) {
            String item = element.isJsonObject() ? str(element.getAsJsonObject(), "id") : element.getAsString();
            if (item != null && item.equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static boolean overlap(JsonArray a, JsonArray b) {
        if (a == null || b == null) return false;
        for (JsonElement element : a) if (has(b, element.getAsString())) return true;
        return false;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return a.has(key) && a.get(key).equals(b.get(key));
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String first(Router.Request request, String name, String other) {
        return request.query(name) != null ? request.query(name) : request.query(other);
    }

    private static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(String value, double fallback) {
        Double n = number(value);
        return n == null ? fallback : n;
    }

    private static int nextId(JsonArray array) {
        int max = 0;
        for (JsonObject o : objects(array)) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }
}
