/*
 * Stand-in for the shop's REST backend: the in-memory state (tables of JSON rows loaded from
 * /backend/seed.json), tokens, uploaded files, and helpers shared by the endpoint classes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Chat and notification times go out in UTC, the form the app's formatTime/formatTimeAgo parse. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");

    final JsonObject seed, settings;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    String host = "";

    private Store(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("settings");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) rows.add(el.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        for (JsonObject u : rows("users")) tokens.put(s(u, "key"), i(u, "id"));
        for (JsonObject m : rows("messages")) {
            m.addProperty("id", rows("messages").indexOf(m) + 1);
            m.addProperty("attach", "");
            m.addProperty("user_read", 1);
            m.addProperty("admin_read", 1);
        }
        List<JsonObject> seedOrders = new ArrayList<>(rows("orders"));
        rows("orders").clear();
        for (JsonObject o : seedOrders) Orders.seed(this, o);
    }

    static Store fromSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json is not on the class path");
            return new Store(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- rows and values

    List<JsonObject> rows(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (p.test(o)) out.add(o);
        return out;
    }

    static JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject o : rows) if (i(o, "id") == id) return o;
        return null;
    }

    JsonObject need(String table, int id, String what) {
        JsonObject o = byId(rows(table), id);
        if (o == null) throw new ShopBackend.ApiError(what + " tidak ditemukan");
        return o;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, i(o, "id"));
        return max + 1;
    }

    int setting(String name) { return i(settings, name); }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (p.getAsBoolean() ? 1 : 0) : p.isNumber() ? p.getAsInt() : ShopBackend.Req.toInt(p.getAsString());
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    /** A JSON object from key/value pairs; values may be JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray ints(List<Integer> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page: {current_page, last_page, total, data}. Pages start at 1. */
    static JsonObject page(List<? extends JsonElement> items, int page, int perPage) {
        int p = Math.max(page, 1), last = Math.max(1, (items.size() + perPage - 1) / perPage);
        List<? extends JsonElement> slice = items.subList(Math.min(items.size(), (p - 1) * perPage), Math.min(items.size(), p * perPage));
        return obj("current_page", p, "last_page", last, "total", items.size(), "data", arr(slice));
    }

    JsonObject page(List<? extends JsonElement> items, int page) { return page(items, page, Math.max(1, setting("per_page"))); }

    // ---- time

    static String now() { return LocalDateTime.now().format(TIME); }

    static LocalDateTime time(String text) {
        try { return LocalDateTime.parse(text.length() == 10 ? text + " 00:00:00" : text, TIME); } catch (RuntimeException e) { return null; }
    }

    static String iso(String created) {
        LocalDateTime t = time(created);
        return t == null ? created : t.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(ISO);
    }

    /** "5 menit yang lalu" style age of a time stamp. */
    static String ago(String created) {
        LocalDateTime t = time(created);
        if (t == null) return created;
        long min = Math.max(0, Duration.between(t, LocalDateTime.now()).toMinutes());
        if (min < 1) return "baru saja";
        if (min < 60) return min + " menit yang lalu";
        if (min < 1440) return min / 60 + " jam yang lalu";
        return min < 43200 ? min / 1440 + " hari yang lalu" : t.toLocalDate().toString();
    }

    // ---- users

    JsonObject userByKey(String key) {
        Integer id = key == null ? null : tokens.get(key);
        return id == null ? null : byId(rows("users"), id);
    }

    String issueKey(JsonObject user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        tokens.put(key, i(user, "id"));
        return key;
    }

    /** The phone as the app keeps it: digits without a leading 0, 62 or +62. */
    static String phone(String raw) {
        String p = raw.replaceAll("[^0-9+]", "");
        if (p.startsWith("+62")) p = p.substring(3);
        else if (p.startsWith("62")) p = p.substring(2);
        else if (p.startsWith("0")) p = p.substring(1);
        return p.replace("+", "");
    }

    JsonObject userByPhone(String raw) {
        String p = phone(raw);
        for (JsonObject u : rows("users")) if (!p.isEmpty() && s(u, "phone").equals(p)) return u;
        return null;
    }

    /** The user as ProfileResponse2.ProfileData: phone is a number, key the token to keep. */
    static JsonObject profile(JsonObject u, String key) {
        long phone;
        try { phone = Long.parseLong(s(u, "phone")); } catch (NumberFormatException e) { phone = 0; }
        return obj("id", i(u, "id"), "name", s(u, "name"), "email", s(u, "email"), "phone", phone, "key", key,
                "photo", s(u, "photo"), "id_region", u.has("id_region") ? u.get("id_region") : null,
                "id_role", u.has("id_role") ? u.get("id_role") : null, "lat", s(u, "lat"), "long", s(u, "long"),
                "dob", u.has("dob") ? s(u, "dob") : null, "gender", u.has("gender") ? u.get("gender") : null);
    }

    /** Adds a notification for a user; data is the NotificationItem detail {id, type, status, point, saldo, message}. */
    void notify(int userId, String type, int status, int refId, int point, int saldo, String message) {
        rows("notifications").add(0, obj("id", UUID.randomUUID().toString(), "id_user", userId, "read", false, "created_at", now(),
                "data", obj("id", refId, "type", type, "status", status, "point", point, "saldo", saldo, "message", message)));
    }

    /** Moves points (positive = earned, status 1; negative = spent, status 2) and logs the move. */
    void points(JsonObject user, int delta, int voucherId, int addressId, String name) {
        user.addProperty("point", i(user, "point") + delta);
        int status = delta >= 0 ? 1 : 2;
        rows("point_history").add(0, obj("id", nextId("point_history"), "id_user", i(user, "id"), "point", Math.abs(delta),
                "status", status, "created_at", now(), "id_voucher", voucherId, "id_address", addressId, "name", name));
        notify(i(user, "id"), "point", status, voucherId, Math.abs(delta), 0, name);
    }

    // ---- products

    JsonObject product(int id) { return byId(rows("products"), id); }

    String categoryName(int id) { return s(byId(rows("categories"), id), "name"); }

    /** A product as ProductItem / FeedProduct: {id, name, cover, price, discount, category}. */
    JsonObject productItem(JsonObject p) {
        return obj("id", i(p, "id"), "name", s(p, "name"), "cover", s(p, "cover"), "price", i(p, "price"),
                "discount", d(p, "discount"), "category", categoryName(i(p, "id_category")));
    }

    List<JsonElement> productItems(List<JsonObject> products) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : products) out.add(productItem(p));
        return out;
    }

    /** Line price after the product's percent discount, the way the app's cart computes it. */
    static int discounted(int gross, double discount) {
        return discount > 0 ? gross - (int) (gross / 100 * discount) : gross;
    }
}
