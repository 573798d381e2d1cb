// Backend stand-in (test class path): bookings and tickets, shipping addresses, wallet, the blog API and TV.
// State (stubs/seed.json): bookings, redeem_pins (venue PIN per experience id), shipping_addresses,
// wallet_transactions (user id -> records; a record's expire_in_days sets its expire_at that many days after the
// start, so that some cashback is always about to expire), blog_categories, blog_posts, video_categories, videos, video_likes,
// video_wishlist, video_comments, continue_watching. Users and their tokens come from "users".
package com.zensania.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class BookingEndpoints {
    private static final String API = Endpoints.API;
    /** The blog API's path after its host (RetrofitBlogs.baseUrl). */
    private static final String BLOG = "wp-json/wp/v2/";
    private static final int VIDEO_PAGE = 10;
    private static final String[] ADDRESS_FIELDS = {"name", "email", "phone", "address_line_1", "address_line_2", "city", "code"};

    private final Store store;

    private BookingEndpoints(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) {
        BookingEndpoints e = new BookingEndpoints(store);
        store.object("wallet_transactions").entrySet().forEach(u -> u.getValue().getAsJsonArray().forEach(t -> {
            JsonObject record = t.getAsJsonObject();
            if (record.has("expire_in_days")) record.addProperty("expire_at", LocalDate.now(ZoneOffset.UTC)
                    .plusDays(record.remove("expire_in_days").getAsInt()) + "T23:59:59.000Z");
        }));
        router.get(API + "bookings", e.signedIn(e::bookings))
                .get(API + "bookings_list", e.signedIn(e::bookingsPage))
                .get(API + "bookings/{id}", e.signedIn(e::booking))
                .post(API + "bookings/{id}/redeem", e.signedIn(e::redeem))
                .get(API + "bookings/{id}/{file}", e.signedIn(e::ticket))
                .get(API + "user/shipping/address", e.signedIn(e::addresses))
                .post(API + "user/shipping/address", e.signedIn(e::saveAddress))
                .put(API + "user/shipping/address/{id}", e.signedIn(e::saveAddress))
                .get(API + "wallet_transactions", e.signedIn(e::walletTransactions))
                .get(BLOG + "categories", e.open(r -> Router.Reply.ok(store.list("blog_categories"))))
                .get(BLOG + "posts", e.open(e::blogPosts))
                .get("blog-webview", e.open(e::blogPage))
                .get(API + "tv/video_category", e.open(r -> Router.Reply.ok(array(e.sorted("video_categories",
                        Comparator.comparingInt(c -> c.get("sort_order").getAsInt()), false)))))
                .get(API + "tv/videos", e.open(e::videos))
                .get(API + "tv/featured/videos", e.open(r -> Router.Reply.ok(e.videoList(
                        e.where("videos", "featured", true), e.user(r)))))
                .get(API + "tv/videos/wishlist", e.signedIn(e::wishlist))
                .post(API + "tv/videos/wishlist", e.signedIn(e::wishlist))
                .delete(API + "tv/videos/wishlist", e.signedIn(e::wishlist))
                .get(API + "tv/videos/{id}", e.open(e::video))
                .post(API + "tv/share", e.open(e::share))
                .get(API + "tv/videos/{id}/upvote", e.open(e::comments))
                .post(API + "tv/videos/{id}/upvote", e.signedIn(e::upvoteOrComment))
                .delete(API + "tv/videos/{id}/upvote", e.signedIn(e::deleteComment))
                .get(API + "tv/continue_watching", e.signedIn(e::continueWatching))
                .post(API + "tv/continue_watching", e.signedIn(e::continueWatching))
                .delete(API + "tv/continue_watching", e.signedIn(e::continueWatching));
    }

    // ---- bookings and tickets

    /** All the user's bookings, the latest booked date first. */
    private Router.Reply bookings(Router.Request r, JsonObject user) {
        return Router.Reply.ok(bookingList(user, Integer.MAX_VALUE, 1));
    }

    /** ?page_size&page&filter ("all": the app sends no other): one page of bookings_list. */
    private Router.Reply bookingsPage(Router.Request r, JsonObject user) {
        return Router.Reply.ok(bookingList(user, intQuery(r, "page_size", 10), intQuery(r, "page", 1)));
    }

    private JsonArray bookingList(JsonObject user, int size, int page) {
        List<JsonObject> mine = where("bookings", "user_id", id(user));
        mine.sort(Comparator.comparing((JsonObject b) -> instant(str(b, "date"))).reversed());
        JsonArray result = new JsonArray();
        page(mine, page, size).forEach(b -> result.add(bookingReply(b)));
        return result;
    }

    private Router.Reply booking(Router.Request r, JsonObject user) {
        JsonObject booking = usersBooking(r, user);
        return booking == null ? fail(404, "Booking not found") : Router.Reply.ok(bookingReply(booking));
    }

    /**
     * PinDialog sends {"pin"}: the owner redeems with the venue's PIN (redeem_pins). The QR tab sends {}: a ticket
     * redeemer (is_qrcode_redeemer) scans anyone's QR ticket (redeem_type "2"); its refusals carry title and
     * description for RedeemQrCodeDialogFragment. A redeemed ticket stays redeemed.
     */
    private Router.Reply redeem(Router.Request r, JsonObject user) {
        JsonObject body = body(r);
        JsonObject booking = find("bookings", r.params.get("id"));
        if (body.has("pin")) {
            if (booking == null || !id(user).equals(str(booking, "user_id"))) return fail(404, "Booking not found");
            if (bool(booking, "redeemed")) return fail(400, "This booking has already been redeemed");
            String pin = str(store.object("redeem_pins"), str(booking, "experience_id"));
            String given = str(body, "pin");
            if (pin == null || given == null || !pin.equals(given.trim())) return fail(400, "The PIN is not correct");
        } else {
            if (!bool(user, "is_qrcode_redeemer")) return qrFail(403, "Not allowed", "Only ticket redeemers can scan tickets");
            if (booking == null) return qrFail(404, "Invalid ticket", "No booking has this code");
            if (!"2".equals(str(booking, "redeem_type"))) return qrFail(400, "Not a QR ticket", "This ticket is redeemed with the venue's PIN");
            if (bool(booking, "redeemed")) return qrFail(400, "Already redeemed", "This ticket was redeemed at " + str(booking, "redeemed_at"));
        }
        booking.addProperty("redeemed", true);
        booking.addProperty("redeemed_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        return Router.Reply.ok(bookingReply(booking));
    }

    /** The ticket file of Utility.getDownloadURL: bookings/{id}/{last segment of ticket_url}/, a small PDF. */
    private Router.Reply ticket(Router.Request r, JsonObject user) {
        JsonObject booking = usersBooking(r, user);
        String url = booking == null ? null : str(booking, "ticket_url");
        if (url == null || !url.replaceAll("/+$", "").endsWith("/" + r.params.get("file"))) return fail(404, "Ticket not found");
        String title = str(experience(booking), "title");
        return Router.Reply.file(pdf("Booking " + str(booking, "id") + (title == null ? "" : " - " + title) + " - "
                + str(booking, "date")), "application/pdf");
    }

    private JsonObject usersBooking(Router.Request r, JsonObject user) {
        JsonObject booking = find("bookings", r.params.get("id"));
        return booking != null && id(user).equals(str(booking, "user_id")) ? booking : null;
    }

    /** A booking as BookingResponse: the record with its experience (discover's "experiences") in full. */
    private JsonObject bookingReply(JsonObject booking) {
        JsonObject reply = booking.deepCopy();
        reply.remove("user_id");
        reply.add("experience", experience(booking));
        return reply;
    }

    private JsonObject experience(JsonObject booking) {
        JsonObject experience = find("experiences", str(booking, "experience_id"));
        if (experience != null) return experience.deepCopy();
        JsonObject idOnly = new JsonObject();
        idOnly.add("id", booking.get("experience_id"));
        return idOnly;
    }

    /** A one-page PDF showing text. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 16 Tf 56 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- shipping addresses

    private Router.Reply addresses(Router.Request r, JsonObject user) {
        JsonArray result = new JsonArray();
        where("shipping_addresses", "user_id", id(user)).forEach(a -> result.add(addressReply(a)));
        return Router.Reply.ok(result);
    }

    /** POST adds (ShippingAddressRequest, id 0), PUT .../{id} updates the user's address; name and line 1 are required. */
    private Router.Reply saveAddress(Router.Request r, JsonObject user) {
        JsonObject body = body(r);
        JsonObject address;
        if (r.params.containsKey("id")) {
            address = find("shipping_addresses", r.params.get("id"));
            if (address == null || !id(user).equals(str(address, "user_id"))) return fail(404, "Address not found");
        } else {
            address = new JsonObject();
            address.addProperty("id", nextId("shipping_addresses"));
            address.add("user_id", user.get("id"));
        }
        for (String field : ADDRESS_FIELDS) if (body.has(field)) address.add(field, body.get(field));
        if (blank(str(address, "name")) || blank(str(address, "address_line_1"))) return fail(400, "Please enter the name and the address");
        JsonObject city = find("cities", str(address, "city"));
        if (city != null) address.add("city_name", city.get("name"));
        if (!r.params.containsKey("id")) store.list("shipping_addresses").add(address);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", r.params.containsKey("id") ? "Address updated" : "Address added");
        return Router.Reply.ok(reply);
    }

    private JsonObject addressReply(JsonObject address) {
        JsonObject reply = address.deepCopy();
        reply.remove("user_id");
        return reply;
    }

    // ---- wallet

    /**
     * ?limit&page&type ("Cr", "Dr" or "" for all)[&is_expiring=true: cashback with an expiry]: one page of the
     * user's transactions, newest first, grouped by day (Result), each with its closing balance (cashback leaves the
     * balance when it expires) and, for cashback, whether it has expired; next is the next page's URL, or null on the last.
     */
    private Router.Reply walletTransactions(Router.Request r, JsonObject user) {
        JsonArray records = store.object("wallet_transactions").getAsJsonArray(id(user));
        List<JsonObject> all = new ArrayList<>();
        if (records != null) records.forEach(t -> all.add(t.getAsJsonObject().deepCopy()));
        all.sort(Comparator.comparing(t -> instant(str(t, "created_at"))));
        Map<String, Double> balances = new HashMap<>();
        List<JsonObject> unexpired = new ArrayList<>();
        for (JsonObject t : all) {
            for (Iterator<JsonObject> i = unexpired.iterator(); i.hasNext(); ) {
                JsonObject credit = i.next();
                if (!instant(str(credit, "expire_at")).isBefore(instant(str(t, "created_at")))) continue;
                balances.merge(str(credit, "currency"), -credit.get("amount").getAsDouble(), Double::sum);
                i.remove();
            }
            if (str(t, "expire_at") != null && "Cr".equalsIgnoreCase(str(t, "type"))) unexpired.add(t);
            double amount = t.get("amount").getAsDouble() * ("Dr".equalsIgnoreCase(str(t, "type")) ? -1 : 1);
            double balance = balances.merge(str(t, "currency"), amount, Double::sum);
            t.addProperty("closing_balance", Math.round(balance * 100) / 100.0);
            if (str(t, "expire_at") != null) t.addProperty("is_expired", instant(str(t, "expire_at")).isBefore(Instant.now()));
        }
        String type = r.query("type");
        boolean expiring = "true".equals(r.query("is_expiring"));
        List<JsonObject> shown = all.stream()
                .filter(t -> blank(type) || type.equalsIgnoreCase(str(t, "type")))
                .filter(t -> !expiring || str(t, "expire_at") != null)
                .collect(Collectors.toList());
        Collections.reverse(shown);
        int limit = intQuery(r, "limit", 10);
        int page = intQuery(r, "page", 1);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject t : page(shown, page, limit)) {
            days.computeIfAbsent(str(t, "created_at").substring(0, 10), d -> new JsonArray()).add(t);
        }
        JsonArray results = new JsonArray();
        days.forEach((day, transactions) -> {
            JsonObject result = new JsonObject();
            result.addProperty("date", day);
            result.add("transactions", transactions);
            results.add(result);
        });
        JsonObject reply = new JsonObject();
        reply.addProperty("next", (long) page * limit < shown.size() ? nextPageUrl(r, page) : null);
        reply.add("results", results);
        return Router.Reply.ok(reply);
    }

    private static String nextPageUrl(Router.Request r, int page) {
        StringBuilder url = new StringBuilder("https://" + r.host + "/" + r.path + "?");
        r.query.forEach((name, values) -> {
            if (!name.equals("page")) values.forEach(v -> url.append(name).append('=')
                    .append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
        });
        return url.append("page=").append(page + 1).toString();
    }

    // ---- blog

    /**
     * ?page&per_page&search&categories (comma-separated ids)&home (1: the home strip's posts): newest first, each
     * with its category names as one string; a page past the last answers 400, as WordPress does.
     */
    private Router.Reply blogPosts(Router.Request r) {
        String search = r.query("search") == null ? "" : r.query("search").toLowerCase(Locale.ROOT);
        List<String> categories = blank(r.query("categories")) ? List.of() : List.of(r.query("categories").split("\\s*,\\s*"));
        boolean home = "1".equals(r.query("home"));
        List<JsonObject> posts = sorted("blog_posts", Comparator.comparing(p -> instant(str(p, "date_gmt"))), true).stream()
                .filter(p -> !home || bool(p, "home"))
                .filter(p -> (str(p, "title") + " " + str(p, "excerpt")).toLowerCase(Locale.ROOT).contains(search))
                .filter(p -> categories.isEmpty() || ids(p, "category_ids").stream().anyMatch(categories::contains))
                .collect(Collectors.toList());
        int page = intQuery(r, "page", 1);
        int perPage = intQuery(r, "per_page", 10);
        if (page > 1 && (long) (page - 1) * perPage >= posts.size()) {
            return fail(400, "The page number requested is larger than the number of pages available.");
        }
        JsonArray result = new JsonArray();
        for (JsonObject post : page(posts, page, perPage)) {
            JsonObject reply = post.deepCopy();
            reply.addProperty("categories", ids(post, "category_ids").stream()
                    .map(id -> str(find("blog_categories", id), "name")).collect(Collectors.joining(", ")));
            result.add(reply);
        }
        return Router.Reply.ok(result);
    }

    /** ?id: the post's web page that BlogWebViewActivity loads (Utility.getBlogWebUrl + id). */
    private Router.Reply blogPage(Router.Request r) {
        JsonObject post = find("blog_posts", r.query("id"));
        if (post == null) return fail(404, "Post not found");
        String categories = ids(post, "category_ids").stream()
                .map(id -> str(find("blog_categories", id), "name")).collect(Collectors.joining(", "));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(str(post, "title"))
                + "</title></head><body><h1>" + escape(str(post, "title")) + "</h1><p>" + escape(categories) + " - "
                + escape(str(post, "date_gmt")) + "</p><img src=\"" + escape(str(post, "image_url")) + "\" alt=\"\"><p>"
                + escape(str(post, "excerpt")) + "</p><a href=\"" + escape(str(post, "link")) + "\">" + escape(str(post, "link"))
                + "</a></body></html>";
        return Router.Reply.file(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- TV

    /** ?category_id&page, or ?search (in name and description): videos, 10 a page; the user's likes and wishlist marked. */
    private Router.Reply videos(Router.Request r) {
        String category = r.query("category_id");
        String search = r.query("search") == null ? "" : r.query("search").toLowerCase(Locale.ROOT);
        List<JsonObject> videos = where("videos").stream()
                .filter(v -> blank(category) || category.equals(str(v, "category_id")))
                .filter(v -> (str(v, "name") + " " + str(v, "description")).toLowerCase(Locale.ROOT).contains(search))
                .collect(Collectors.toList());
        return Router.Reply.ok(videoList(r.query("page") == null ? videos : page(videos, intQuery(r, "page", 1), VIDEO_PAGE), user(r)));
    }

    private Router.Reply video(Router.Request r) {
        JsonObject video = find("videos", r.params.get("id"));
        return video == null ? fail(404, "Video not found") : Router.Reply.ok(videoReply(video, user(r)));
    }

    /** {"video_id"}: counts a share; a guest's share counts too. */
    private Router.Reply share(Router.Request r) {
        JsonObject video = find("videos", str(body(r), "video_id"));
        if (video == null) return fail(404, "Video not found");
        video.addProperty("shares_count", (video.has("shares_count") ? video.get("shares_count").getAsInt() : 0) + 1);
        return success("Shared");
    }

    /** GET: the user's wish-listed videos, latest first; POST / DELETE {"video_id"}: adds / removes one. */
    private Router.Reply wishlist(Router.Request r, JsonObject user) {
        return userVideoList(r, user, "video_wishlist", "Added to your wishlist", "Removed from your wishlist");
    }

    /**
     * GET ?page: the videos the user left part-way, latest first, with start_time ("h:m:ss"); POST
     * {"video_id", "start_time"}: saves where they left one; DELETE {"video_id"}: takes one off the row.
     */
    private Router.Reply continueWatching(Router.Request r, JsonObject user) {
        return userVideoList(r, user, "continue_watching", "Saved", "Removed");
    }

    /** The per-user video lists (wishlist, continue watching): records {user_id, video_id, added_at[, start_time]}. */
    private Router.Reply userVideoList(Router.Request r, JsonObject user, String key, String added, String removed) {
        if (r.method.equals("GET")) {
            List<JsonObject> entries = where(key, "user_id", id(user));
            entries.sort(Comparator.comparing((JsonObject e) -> instant(str(e, "added_at"))).reversed());
            if (r.query("page") != null) entries = page(entries, intQuery(r, "page", 1), VIDEO_PAGE);
            JsonArray result = new JsonArray();
            for (JsonObject entry : entries) {
                JsonObject video = find("videos", str(entry, "video_id"));
                if (video == null) continue;
                JsonObject reply = videoReply(video, user);
                if (entry.has("start_time")) reply.add("start_time", entry.get("start_time"));
                result.add(reply);
            }
            return Router.Reply.ok(result);
        }
        JsonObject body = body(r);
        String videoId = str(body, "video_id");
        if (find("videos", videoId) == null) return fail(404, "Video not found");
        List<JsonObject> existing = where(key, "user_id", id(user), "video_id", videoId);
        if (r.method.equals("DELETE")) {
            if (existing.isEmpty()) return fail(404, "The video is not in this list");
            existing.forEach(store.list(key)::remove);
            return success(removed);
        }
        JsonObject entry = existing.isEmpty() ? new JsonObject() : existing.get(0);
        if (existing.isEmpty()) {
            entry.add("user_id", user.get("id"));
            entry.add("video_id", body.get("video_id"));
            store.list(key).add(entry);
        }
        entry.addProperty("added_at", Instant.now().toString());
        String startTime = str(body, "start_time") != null ? str(body, "start_time") : str(body, "duration");
        if (startTime != null) entry.addProperty("start_time", startTime);
        return success(added);
    }

    /** ?page: the video's comments, newest first, 10 a page, each with its author (from "users"). */
    private Router.Reply comments(Router.Request r) {
        if (find("videos", r.params.get("id")) == null) return fail(404, "Video not found");
        List<JsonObject> comments = where("video_comments", "video_id", r.params.get("id"));
        comments.sort(Comparator.comparingLong((JsonObject c) -> c.get("date_added").getAsLong()).reversed());
        JsonArray result = new JsonArray();
        page(comments, intQuery(r, "page", 1), VIDEO_PAGE).forEach(c -> result.add(commentReply(c)));
        return Router.Reply.ok(result);
    }

    /**
     * {"comment"} (CommentRequest) adds the user's comment and answers it; any other body (UpvoteRequest, its one
     * value 1 or true: like, 0 or false: take the like back) sets the user's like of the video.
     */
    private Router.Reply upvoteOrComment(Router.Request r, JsonObject user) {
        String videoId = r.params.get("id");
        if (find("videos", videoId) == null) return fail(404, "Video not found");
        JsonObject body = body(r);
        if (body.has("comment")) {
            if (blank(str(body, "comment"))) return fail(400, "Please write your comment");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId("video_comments"));
            comment.addProperty("video_id", Integer.parseInt(videoId));
            comment.add("user_id", user.get("id"));
            comment.addProperty("comment", str(body, "comment"));
            comment.addProperty("date_added", Instant.now().getEpochSecond());
            store.list("video_comments").add(comment);
            return Router.Reply.ok(commentReply(comment));
        }
        String value = body.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .map(e -> e.getValue().getAsString()).findFirst().orElse("");
        boolean like = value.equals("true") || value.equals("1");
        List<JsonObject> mine = where("video_likes", "user_id", id(user), "video_id", videoId);
        if (like && mine.isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.add("user_id", user.get("id"));
            entry.addProperty("video_id", Integer.parseInt(videoId));
            store.list("video_likes").add(entry);
        } else if (!like) {
            mine.forEach(store.list("video_likes")::remove);
        }
        Router.Reply reply = success(like ? "Liked" : "Like taken back");
        reply.body.getAsJsonObject().addProperty("liked", like);
        reply.body.getAsJsonObject().addProperty("likes_count", where("video_likes", "video_id", videoId).size());
        return reply;
    }

    /** {"comment_id"}: removes the user's own comment of the video. */
    private Router.Reply deleteComment(Router.Request r, JsonObject user) {
        JsonObject comment = find("video_comments", str(body(r), "comment_id"));
        if (comment == null || !r.params.get("id").equals(str(comment, "video_id"))) return fail(404, "Comment not found");
        if (!id(user).equals(str(comment, "user_id"))) return fail(403, "You can delete only your own comments");
        store.list("video_comments").remove(comment);
        return success("Comment deleted");
    }

    private JsonObject commentReply(JsonObject comment) {
        JsonObject reply = comment.deepCopy();
        JsonObject author = find("users", str(comment, "user_id"));
        JsonObject user = null;
        if (author != null) {
            user = new JsonObject();
            for (String field : new String[]{"id", "first_name", "last_name", "profile_picture_url"}) {
                if (author.has(field)) user.add(field, author.get(field));
            }
        }
        reply.add("user", user == null ? JsonNull.INSTANCE : user);
        return reply;
    }

    private JsonArray videoList(List<JsonObject> videos, JsonObject user) {
        JsonArray result = new JsonArray();
        videos.forEach(v -> result.add(videoReply(v, user)));
        return result;
    }

    /** A video with its counts, and whether this user (null: a guest) likes and wish-listed it. */
    private JsonObject videoReply(JsonObject video, JsonObject user) {
        JsonObject reply = video.deepCopy();
        String id = str(video, "id");
        reply.addProperty("likes_count", where("video_likes", "video_id", id).size());
        reply.addProperty("comments_count", where("video_comments", "video_id", id).size());
        reply.addProperty("liked", user != null && !where("video_likes", "video_id", id, "user_id", id(user)).isEmpty());
        reply.addProperty("wishlisted", user != null && !where("video_wishlist", "video_id", id, "user_id", id(user)).isEmpty());
        return reply;
    }

    // ---- helpers

    private interface UserHandler {
        Router.Reply handle(Router.Request request, JsonObject user);
    }

    /** A call that needs a user: 401 "Invalid user" without a known token. One call at a time on the store. */
    private Router.Handler signedIn(UserHandler handler) {
        return open(r -> {
            JsonObject user = user(r);
            return user == null ? fail(401, "Invalid user") : handler.handle(r, user);
        });
    }

    private Router.Handler open(Router.Handler handler) {
        return r -> {
            synchronized (store) {
                return handler.handle(r);
            }
        };
    }

    /** The user whose token the request carries (account group's "users", a "token" each), or null. */
    private JsonObject user(Router.Request r) {
        if (blank(r.token)) return null;
        List<JsonObject> users = where("users", "token", r.token);
        return users.isEmpty() ? null : users.get(0);
    }

    /** An error the app shows: Utility.checkResponse reads "message". */
    private static Router.Reply fail(int status, String message) {
        Router.Reply reply = Router.Reply.error(status, message);
        reply.body.getAsJsonObject().addProperty("message", message);
        return reply;
    }

    /** A QR refusal as ScanQrErrorResponse. */
    private static Router.Reply qrFail(int status, String title, String description) {
        Router.Reply reply = fail(status, description);
        reply.body.getAsJsonObject().addProperty("title", title);
        reply.body.getAsJsonObject().addProperty("description", description);
        return reply;
    }

    private static Router.Reply success(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", message);
        return Router.Reply.ok(body);
    }

    /** The records of key whose fields equal the given values (field, value, field, value...), compared as text. */
    private List<JsonObject> where(String key, Object... fieldsAndValues) {
        List<JsonObject> result = new ArrayList<>();
        outer:
        for (JsonElement element : store.list(key)) {
            JsonObject record = element.getAsJsonObject();
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                if (!String.valueOf(fieldsAndValues[i + 1]).equals(str(record, (String) fieldsAndValues[i]))) continue outer;
            }
            result.add(record);
        }
        return result;
    }

    private JsonObject find(String key, String id) {
        List<JsonObject> found = id == null ? List.of() : where(key, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JsonObject> sorted(String key, Comparator<JsonObject> order, boolean descending) {
        List<JsonObject> records = where(key);
        records.sort(descending ? order.reversed() : order);
        return records;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private int nextId(String key) {
        int max = 0;
        for (JsonElement element : store.list(key)) max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** Page number page (from 1) of size items; empty past the end. */
    private static <T> List<T> page(List<T> items, int page, int size) {
        long from = (long) (Math.max(page, 1) - 1) * size;
        return from >= items.size() ? List.of() : items.subList((int) from, (int) Math.min(items.size(), from + size));
    }

    private static int intQuery(Router.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject body(Router.Request r) {
        return r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
    }

    /** A field as text, or null when missing, null or not a primitive. */
    private static String str(JsonObject o, String name) {
        JsonElement value = o == null ? null : o.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String id(JsonObject user) {
        return str(user, "id");
    }

    private static boolean bool(JsonObject o, String name) {
        return "true".equals(str(o, name));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static List<String> ids(JsonObject o, String name) {
        List<String> ids = new ArrayList<>();
        if (o.has(name)) o.getAsJsonArray(name).forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** An ISO date-time with or without offset (without: UTC), or a date; null or unreadable: the epoch. */
    private static Instant instant(String text) {
        if (text == null) return Instant.EPOCH;
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (RuntimeException e) {
            try {
                return text.length() == 10 ? LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC)
                        : LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (RuntimeException unreadable) {
                return Instant.EPOCH;
            }
        }
    }
}
