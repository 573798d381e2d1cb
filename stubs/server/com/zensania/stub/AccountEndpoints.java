// Backend stand-in (test class path): sign-in (Facebook token, email link, emailed code), profile, ages, cities and
// areas, notification settings, curated lists, affiliate tracking, login logs, invitations and the wallet balance.
// The signed-in user is the "users" record whose "token" the Authorization header carries; what the app writes is
// kept in the Store. Mail is not sent: the emailed code is printed and readable through sentCode(email).
package com.zensania.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AccountEndpoints {
    /** The fields of a user that the app reads (PojoProfile, User); the rest of the record stays on the server. */
    private static final String[] PROFILE = {"id", "email", "first_name", "last_name", "phone", "phone_prefix",
            "profile_picture_url", "platform", "home", "is_qrcode_redeemer"};
    private static final String[] PROFILE_TEXT = {"email", "first_name", "last_name", "phone", "phone_prefix",
            "profile_picture_url"};
    /** NotificationUpdate; a device the server has not seen gets every setting on. */
    private static final String[] SETTINGS = {"setting_best_of_weekend", "setting_booking_reminders",
            "setting_recommended", "setting_special_offers"};
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Cashback that expires within this many days counts as expiring. */
    private static final int EXPIRING_DAYS = 30;
    private static final SecureRandom random = new SecureRandom();
    private static final Gson WITH_NULLS = new GsonBuilder().serializeNulls().create();
    /** The state of the stand-in last started, for sentCode. */
    private static volatile Store current;

    private interface Routes {
        void add(String method, String path, Router.Handler handler);
    }

    private AccountEndpoints() {
    }

    /** The code that verify_email/ last mailed to email and that is not used yet, or null. */
    public static String sentCode(String email) {
        Store store = current;
        if (store == null) return null;
        synchronized (store) {
            JsonObject code = find(store.list("email_codes"), "email", email.trim().toLowerCase());
            return code == null ? null : code.get("otp").getAsString();
        }
    }

    static void register(Router router, Store store) {
        current = store;
        // every handler runs alone on the Store, as handlers of this group read and change the same records
        Routes routes = (method, path, handler) -> router.add(method, Endpoints.API + path, request -> {
            synchronized (store) {
                return handler.handle(request);
            }
        });

        routes.add("GET", "ages", request -> ok(store.list("ages")));

        // POST user: {facebook_access_token} signs in (or up) with Facebook; no body but a valid token (the email
        // sign-in's access_token) signs in that user. Both answer PojoFacebook {token, user}.
        routes.add("POST", "user", request -> {
            String facebook = text(fields(request), "facebook_access_token");
            JsonObject user;
            if (facebook != null) {
                if (facebook.isEmpty()) return fail(400, "facebook_access_token is required");
                user = find(store.list("users"), "facebook_token", facebook);
                if (user == null) {
                    user = newUser(store, "", "facebook");
                    user.addProperty("facebook_token", facebook);
                }
            } else {
                user = signedIn(store, request);
                if (user == null) return invalidUser();
            }
            return ok(session(user));
        });
        routes.add("GET", "user", request -> {
            JsonObject user = signedIn(store, request);
            return user == null ? invalidUser() : ok(profile(user));
        });
        routes.add("PUT", "user", request -> {
            JsonObject user = signedIn(store, request);
            return user == null ? invalidUser() : updateProfile(store, user, fields(request));
        });

        routes.add("GET", "user/ages", request -> {
            JsonObject user = signedIn(store, request);
            return user == null ? invalidUser() : ok(agesOf(store, user));
        });
        // POST user/ages: the ids of the chosen ages, the body's array (AgeIdsModel) -> the user's ages
        routes.add("POST", "user/ages", request -> {
            JsonObject user = signedIn(store, request);
            if (user == null) return invalidUser();
            JsonArray ids = idsIn(request.body);
            if (ids == null) return fail(400, "age ids are required");
            JsonArray chosen = new JsonArray();
            for (JsonElement id : ids) {
                if (find(store.list("ages"), "id", id.getAsString()) == null) return fail(400, "Unknown age id " + id);
                JsonPrimitive age = new JsonPrimitive(id.getAsInt());
                if (!chosen.contains(age)) chosen.add(age);
            }
            user.add("ages", chosen);
            return ok(agesOf(store, user));
        });

        // the email link: customlogin/ mails a link for the address; custom_email_authentication/, which the app
        // polls, answers with the token of that address's user (made at the first sign-in) once a link was sent
        routes.add("POST", "customlogin/", request -> {
            String email = email(fields(request));
            if (email == null) return ok(sent(false, "Enter a valid email address."));
            if (find(store.list("email_logins"), "email", email) == null) {
                JsonObject login = new JsonObject();
                login.addProperty("email", email);
                store.list("email_logins").add(login);
            }
            System.out.println("[backend stand-in] customlogin/: sign-in link mailed to " + email);
            return ok(sent(true, "EMAIL SENT"));
        });
        routes.add("POST", "custom_email_authentication/", request -> {
            String email = email(fields(request));
            JsonObject login = email == null ? null : find(store.list("email_logins"), "email", email);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", login != null);
            if (login != null) {
                store.list("email_logins").remove(login);
                JsonObject user = find(store.list("users"), "email", email);
                if (user == null) user = newUser(store, email, "email");
                answer.add("access_token", session(user).get("token"));
            }
            return ok(answer);
        });

        // verify_email/: {email} mails a 6-digit code for the signed-in user's new address; {email, otp} checks it,
        // gives the user that address and answers {token, user}. A wrong or unknown code is a 400.
        routes.add("POST", "verify_email/", request -> {
            JsonObject body = fields(request);
            String email = email(body);
            if (email == null) return fail(400, "Enter a valid email address.");
            JsonArray codes = store.list("email_codes");
            JsonObject code = find(codes, "email", email);
            String otp = text(body, "otp");
            if (otp == null) {
                JsonObject user = signedIn(store, request);
                if (user == null) return invalidUser();
                JsonObject owner = find(store.list("users"), "email", email);
                if (owner != null && owner != user) return fail(400, "A user with this email already exists.");
                if (code == null) {
                    code = new JsonObject();
                    code.addProperty("email", email);
                    codes.add(code);
                }
                code.addProperty("otp", String.format("%06d", random.nextInt(1_000_000)));
                code.add("user_id", user.get("id"));
                System.out.println("[backend stand-in] verify_email/: code " + code.get("otp").getAsString()
                        + " mailed to " + email);
                return ok(sent(true, "EMAIL SENT"));
            }
            if (code == null || !otp.equals(code.get("otp").getAsString())) return fail(400, "Invalid OTP");
            JsonObject user = find(store.list("users"), "id", code.get("user_id").getAsString());
            if (user == null) return invalidUser();
            codes.remove(code);
            user.addProperty("email", email);
            // VerifyOtpActivity reads this answer with org.json: the unset home fields must come as nulls
            return Router.Reply.file(WITH_NULLS.toJson(session(user)).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        });

        // custom_logout/: the token stops working; the next sign-in makes a new one
        routes.add("POST", "custom_logout/", request -> {
            JsonObject user = signedIn(store, request);
            if (user == null) return invalidUser();
            user.remove("token");
            return ok(sent(true, "LOGGED OUT"));
        });

        // devices/{registration id}: the device's notification settings; a PUT without a body reads them
        // (NotificationActivity's buzzget), with settings changes them. A device seen for the first time is
        // registered to the signed-in user; another user's device is not found.
        routes.add("PUT", "devices/{id}", request -> {
            JsonObject user = signedIn(store, request);
            if (user == null) return invalidUser();
            JsonObject device = find(store.list("devices"), "registration_id", request.params.get("id"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("registration_id", request.params.get("id"));
                device.add("user_id", user.get("id"));
                for (String setting : SETTINGS) device.addProperty(setting, true);
                store.list("devices").add(device);
            } else if (!device.get("user_id").equals(user.get("id"))) {
                return fail(404, "Device not found");
            }
            JsonObject body = fields(request);
            JsonObject settings = new JsonObject();
            for (String setting : SETTINGS) {
                if (body.has(setting) && !body.get(setting).isJsonNull()) device.add(setting, body.get(setting));
                settings.add(setting, device.get(setting));
            }
            return ok(settings);
        });

        // ?country_code=<code>[&include_areas=true]: City {id, name, country}, with its areas when asked
        routes.add("GET", "cities", request -> {
            boolean withAreas = "true".equalsIgnoreCase(request.query("include_areas"));
            JsonArray result = new JsonArray();
            for (JsonElement element : store.list("cities")) {
                JsonObject city = element.getAsJsonObject().deepCopy();
                if (!inCountry(city, request.query("country_code"))) continue;
                if (!withAreas) city.remove("areas");
                result.add(city);
            }
            return Router.Reply.ok(result);
        });
        // every city's areas (PojoAreas), of one country with ?country_code
        routes.add("GET", "areas", request -> {
            JsonArray result = new JsonArray();
            for (JsonElement city : store.list("cities")) {
                if (inCountry(city.getAsJsonObject(), request.query("country_code"))) {
                    result.addAll(city.getAsJsonObject().getAsJsonArray("areas").deepCopy());
                }
            }
            return Router.Reply.ok(result);
        });

        // ?group=home|week|buttons&country_code=<code>: the group's curated lists offered in that country
        // (CuratedListTypes); without a group, the signed-in user's lists (group "user") as PojoCurrated
        routes.add("GET", "lists", request -> {
            String group = request.query("group");
            if (group == null && signedIn(store, request) == null) return invalidUser();
            JsonArray result = new JsonArray();
            for (JsonElement element : store.list("curated_lists")) {
                JsonObject list = element.getAsJsonObject();
                if (!list.get("group").getAsString().equals(group == null ? "user" : group)
                        || !offeredIn(list, request.query("country_code"))) continue;
                if (group != null) {
                    result.add(curatedList(store, list));
                } else {
                    JsonObject brief = new JsonObject();
                    brief.add("id", list.get("id"));
                    brief.add("name", list.get("name"));
                    brief.add("internal_name", list.get("internalName"));
                    result.add(brief);
                }
            }
            return Router.Reply.ok(result);
        });
        routes.add("GET", "lists/{id}", request -> {
            JsonObject list = find(store.list("curated_lists"), "id", request.params.get("id"));
            if (list == null || !offeredIn(list, request.query("country_code"))) return fail(404, "Not found");
            return Router.Reply.ok(curatedList(store, list));
        });

        // affiliate_link_track_user/ {affiliate_id, experience_id}: the signed-in user came through that link
        routes.add("POST", "affiliate_link_track_user/", request -> {
            JsonObject user = signedIn(store, request);
            if (user == null) return invalidUser();
            JsonObject body = fields(request);
            String affiliate = text(body, "affiliate_id");
            String experience = text(body, "experience_id");
            if (affiliate == null || experience == null) return fail(400, "affiliate_id and experience_id are required");
            JsonObject track = new JsonObject();
            track.add("user_id", user.get("id"));
            track.addProperty("affiliate_id", affiliate);
            track.addProperty("experience_id", experience);
            if (!store.list("affiliate_tracks").contains(track)) store.list("affiliate_tracks").add(track);
            return ok(sent(true, "Tracked"));
        });

        // debug/logs/: a login or payment log, kept as sent
        routes.add("POST", "debug/logs/", request -> {
            JsonObject body = fields(request);
            if (body.size() == 0) return fail(400, "Empty log");
            store.list("debug_logs").add(body);
            return ok(sent(true, "Log saved"));
        });

        // user/invitation_details/ {new_session, invited}: the inviter cashback, and whether to offer the invite:
        // once, at a new session of a user who has not invited anyone yet
        routes.add("POST", "user/invitation_details/", request -> {
            JsonObject user = signedIn(store, request);
            if (user == null) return invalidUser();
            JsonObject body = fields(request);
            if (!user.has("invitation")) {
                JsonObject invitation = new JsonObject();
                invitation.addProperty("invited", false);
                invitation.addProperty("popup_shown", false);
                user.add("invitation", invitation);
            }
            JsonObject invitation = user.getAsJsonObject("invitation");
            if ("true".equals(text(body, "invited"))) invitation.addProperty("invited", true);
            boolean show = "true".equals(text(body, "new_session")) && !invitation.get("invited").getAsBoolean()
                    && !invitation.get("popup_shown").getAsBoolean();
            if (show) invitation.addProperty("popup_shown", true);
            JsonObject answer = store.object("invitation_reward").deepCopy();
            answer.addProperty("show_popup", show);
            return Router.Reply.ok(answer);
        });

        routes.add("GET", "wallet_transactions/balance", request -> {
            JsonObject user = signedIn(store, request);
            return user == null ? invalidUser() : Router.Reply.ok(walletBalance(store, user));
        });
    }

    /**
     * ClsWalletBalance of the user: from the user's records in "wallet_transactions" (user id -> records, the
     * booking group's) when that holds any user: credits "Cr" less debits "Dr" per currency, credits past their
     * expire_at left out, and unexpired credits whose expire_at falls within EXPIRING_DAYS expiring; else from the
     * "wallet" object {balance, currency} on the user.
     */
    private static JsonObject walletBalance(Store store, JsonObject user) {
        JsonArray balances = new JsonArray();
        JsonArray expiring = new JsonArray();
        JsonObject byUser = store.object("wallet_transactions");
        String id = user.get("id").getAsString();
        if (byUser.size() == 0) {
            if (user.has("wallet")) balances.add(user.getAsJsonObject("wallet").deepCopy());
        } else {
            // per currency: balance, expiring within EXPIRING_DAYS, expiring today
            Map<String, double[]> sums = new LinkedHashMap<>();
            LocalDate today = LocalDate.now();
            for (JsonElement element : byUser.has(id) ? byUser.getAsJsonArray(id) : new JsonArray()) {
                JsonObject t = element.getAsJsonObject();
                double[] sum = sums.computeIfAbsent(text(t, "currency"), c -> new double[3]);
                boolean credit = "Cr".equalsIgnoreCase(text(t, "type"));
                double amount = t.get("amount").getAsDouble();
                LocalDate expiry = date(text(t, "expire_at"));
                if (credit && ("true".equals(text(t, "is_expired")) || expiry != null && expiry.isBefore(today))) continue;
                sum[0] += credit ? amount : -amount;
                if (credit && expiry != null && !expiry.isAfter(today.plusDays(EXPIRING_DAYS))) {
                    sum[1] += amount;
                    if (expiry.equals(today)) sum[2] += amount;
                }
            }
            for (Map.Entry<String, double[]> entry : sums.entrySet()) {
                JsonObject balance = new JsonObject();
                balance.addProperty("balance", round(entry.getValue()[0]));
                balance.addProperty("currency", entry.getKey());
                balances.add(balance);
                JsonObject soon = new JsonObject();
                soon.addProperty("expiring_balance", round(entry.getValue()[1]));
                soon.addProperty("expiring_balance_today", round(entry.getValue()[2]));
                soon.addProperty("currency", entry.getKey());
                soon.addProperty("expiring_balance_in", EXPIRING_DAYS + " days");
                expiring.add(soon);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("balance", balances);
        answer.add("expiring_balance", expiring);
        return answer;
    }

    /** PUT user (UpdateProfile): the fields sent replace the stored ones; home_* make the home. */
    private static Router.Reply updateProfile(Store store, JsonObject user, JsonObject body) {
        String email = text(body, "email");
        if (email != null) {
            email = email(body);
            if (email == null) return fail(400, "Enter a valid email address.");
            JsonObject owner = find(store.list("users"), "email", email);
            if (owner != null && owner != user) return fail(400, "A user with this email already exists.");
        }
        for (String field : PROFILE_TEXT) {
            if (text(body, field) != null) user.addProperty(field, field.equals("email") ? email : text(body, field));
        }
        JsonObject home = user.has("home") ? user.getAsJsonObject("home") : new JsonObject();
        for (String field : new String[]{"address", "address_type", "city", "country"}) {
            if (text(body, "home_" + field) != null) home.addProperty(field, text(body, "home_" + field));
        }
        if (text(body, "home_lat") != null && text(body, "home_lng") != null) {
            JsonObject location = new JsonObject();
            location.addProperty("lat", text(body, "home_lat"));
            location.addProperty("lng", text(body, "home_lng"));
            home.add("location", location);
        }
        if (home.size() > 0) user.add("home", home);
        // invited_by: the user whose invitation brought this one; kept once, 0 and oneself are no one
        String inviter = text(body, "invited_by");
        if (inviter != null && !user.has("invited_by") && !inviter.equals(user.get("id").getAsString())
                && find(store.list("users"), "id", inviter) != null) {
            user.addProperty("invited_by", Integer.parseInt(inviter));
        }
        return ok(profile(user));
    }

    /** The user whose token the Authorization header carries, or null (no header, unknown or signed-out token). */
    static JsonObject signedIn(Store store, Router.Request request) {
        if (request.token == null || request.token.isEmpty()) return null;
        return find(store.list("users"), "token", request.token);
    }

    /** 401 with the text that makes the app sign out. */
    private static Router.Reply invalidUser() {
        return fail(401, "Invalid user");
    }

    /** An error the app can show: Utility.checkResponse reads "message". */
    private static Router.Reply fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", message);
        body.addProperty("message", message);
        return new Router.Reply(status, body);
    }

    /** A copy, as the answer is written after the Store is released. */
    private static Router.Reply ok(JsonElement body) {
        return Router.Reply.ok(body.deepCopy());
    }

    /** SentEmailResponse {status, message}. */
    private static JsonObject sent(boolean status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    /** PojoFacebook {token, user}; a user without a token (new, or signed out) gets one. */
    private static JsonObject session(JsonObject user) {
        if (!user.has("token")) user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject answer = new JsonObject();
        answer.add("token", user.get("token"));
        answer.add("user", profile(user));
        return answer;
    }

    /** The profile; its home and the home's location always come, unset fields null (an empty home: none). */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String field : PROFILE) {
            if (user.has(field)) profile.add(field, user.get(field).deepCopy());
        }
        JsonObject home = profile.has("home") ? profile.getAsJsonObject("home") : new JsonObject();
        for (String field : new String[]{"address", "address_type", "city", "country", "location"}) {
            if (!home.has(field)) home.add(field, field.equals("location") ? new JsonObject() : JsonNull.INSTANCE);
        }
        for (String field : new String[]{"lat", "lng"}) {
            if (!home.getAsJsonObject("location").has(field)) home.getAsJsonObject("location").add(field, JsonNull.INSTANCE);
        }
        profile.add("home", home);
        return profile;
    }

    /** A user who signed up just now: no name, phone, home or ages yet (the app then asks for them). */
    private static JsonObject newUser(Store store, String email, String platform) {
        int id = 1;
        for (JsonElement element : store.list("users")) id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        for (String field : PROFILE_TEXT) user.addProperty(field, "");
        user.addProperty("email", email);
        user.addProperty("platform", platform);
        user.addProperty("is_qrcode_redeemer", false);
        user.add("ages", new JsonArray());
        store.list("users").add(user);
        return user;
    }

    /** The user's ages, in the order of GET ages. */
    private static JsonArray agesOf(Store store, JsonObject user) {
        JsonArray chosen = user.has("ages") ? user.getAsJsonArray("ages") : new JsonArray();
        JsonArray result = new JsonArray();
        for (JsonElement age : store.list("ages")) {
            if (chosen.contains(age.getAsJsonObject().get("id"))) result.add(age);
        }
        return result;
    }

    /** The ids a POST user/ages sends: the body's array field (whatever AgeIdsModel names it), or the body. */
    private static JsonArray idsIn(JsonElement body) {
        if (body != null && body.isJsonArray()) return body.getAsJsonArray();
        if (body == null || !body.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonArray()) return entry.getValue().getAsJsonArray();
        }
        return null;
    }

    /** CuratedListTypes: the record less its server fields, with its city and its button's category. */
    private static JsonObject curatedList(Store store, JsonObject list) {
        JsonObject result = list.deepCopy();
        for (String field : new String[]{"group", "countries", "city_id", "button_category_id"}) result.remove(field);
        if (list.has("city_id")) {
            JsonObject city = find(store.list("cities"), "id", list.get("city_id").getAsString()).deepCopy();
            city.remove("areas");
            result.add("city", city);
        }
        if (list.has("button_category_id")) {
            result.add("buttonCategory", find(store.list("categories"), "id",
                    list.get("button_category_id").getAsString()).deepCopy());
        }
        return result;
    }

    /** The record's "countries" hold the code, or no code is asked. */
    private static boolean offeredIn(JsonObject record, String country) {
        return country == null || record.getAsJsonArray("countries").contains(new JsonPrimitive(country.toLowerCase()));
    }

    private static boolean inCountry(JsonObject city, String country) {
        return country == null || city.get("country_code").getAsString().equalsIgnoreCase(country);
    }

    /** The first record whose field reads as value. */
    private static JsonObject find(JsonArray records, String field, String value) {
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (value != null && value.equals(text(record, field))) return record;
        }
        return null;
    }

    /** A field as text, or null when it is missing or null. */
    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The body's "email", trimmed and in lower case, or null when it is no address. */
    private static String email(JsonObject body) {
        String email = text(body, "email");
        return email == null || !EMAIL.matcher(email.trim()).matches() ? null : email.trim().toLowerCase();
    }

    /**
     * The body's fields: the JSON object sent (Volley's JSON bodies may come labelled as a form), else the form.
     */
    private static JsonObject fields(Router.Request request) {
        JsonElement body = request.body;
        if (body == null && request.raw != null && request.raw.length > 0) {
            try {
                body = JsonParser.parseString(new String(request.raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                body = null;
            }
        }
        if (body != null && body.isJsonObject()) return body.getAsJsonObject();
        JsonObject form = new JsonObject();
        request.form.forEach((name, values) -> form.addProperty(name, values.isEmpty() ? "" : values.get(0)));
        return form;
    }

    private static LocalDate date(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
