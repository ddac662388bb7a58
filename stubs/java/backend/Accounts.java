/*
 * Stand-in for the shop's REST backend: sign-in, profile, roles and regions, addresses, wallet
 * (balance and withdrawals), chat with the shop and notifications.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.i;
import static backend.Store.obj;
import static backend.Store.s;

final class Accounts {
    private Accounts() {}

    static void register(ShopBackend b) {
        Store st = b.store;

        // ---- sign-in: the app checks the SMS code itself, then logs in or registers
        b.on("POST", "auth/login/validation", false, r -> {
            if (st.userByPhone(r.str("phone")) == null) throw new ShopBackend.ApiError(200, 404, "Nomor belum terdaftar, silakan daftar");
            r.message = "Nomor terdaftar, lanjutkan verifikasi";
            return null;
        });
        b.on("POST", "auth/register/validation", false, r -> {
            checkNew(st, r.str("email"), r.str("phone"), r.str("ref"));
            r.message = "Data valid, lanjutkan verifikasi";
            return null;
        });
        b.on("POST", "auth/login", false, r -> {
            JsonObject u = st.userByPhone(r.str("phone"));
            if (u == null) throw new ShopBackend.ApiError(200, 404, "Nomor belum terdaftar");
            if (!r.str("token").isEmpty()) u.addProperty("fcm", r.str("token"));
            return Store.profile(u, st.issueKey(u));
        });
        b.on("POST", "auth/register", false, r -> {
            checkNew(st, r.str("email"), r.str("phone"), r.str("ref"));
            if (r.str("name").isEmpty()) throw new ShopBackend.ApiError("Nama wajib diisi");
            int id = st.nextId("users");
            JsonObject ref = referrer(st, r.str("ref"));
            JsonObject u = obj("id", id, "name", r.str("name"), "email", r.str("email"), "phone", Store.phone(r.str("phone")),
                    "photo", "", "saldo", 0, "point", 0, "fcm", r.str("token"), "ref_code", "U" + (1000 + id),
                    "referred_by", i(ref, "id"), "wishlist", Store.ints(List.of()));
            st.rows("users").add(u);
            r.message = "Pendaftaran berhasil";
            return Store.profile(u, st.issueKey(u));
        });

        // ---- profile
        b.get("profile/logout", r -> { st.tokens.remove(r.key); r.message = "Berhasil keluar"; return null; });
        b.put("profile/update/token", r -> { r.user.addProperty("fcm", r.str("token")); return null; });
        b.put("profile/update/name", r -> {
            if (r.str("name").isEmpty()) throw new ShopBackend.ApiError("Nama wajib diisi");
            return changed(r, "name", r.str("name"), r.key);
        });
        b.put("profile/update/email", r -> {
            String email = r.str("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ShopBackend.ApiError("Email tidak valid");
            if (taken(st, "email", email, r.uid())) throw new ShopBackend.ApiError("Email sudah dipakai");
            return changed(r, "email", email, st.issueKey(r.user));
        });
        b.put("profile/update/phone", r -> {
            String phone = Store.phone(r.str("phone"));
            if (phone.length() < 8) throw new ShopBackend.ApiError("Nomor tidak valid");
            if (taken(st, "phone", phone, r.uid())) throw new ShopBackend.ApiError("Nomor sudah dipakai");
            return changed(r, "phone", phone, st.issueKey(r.user));
        });
        b.put("profile/update/dob", r -> changed(r, "dob", date(r.str("dob")), r.key));
        b.put("profile/update/gender", r -> changed(r, "gender", String.valueOf(gender(r.num("gender"))), r.key));
        b.put("profile/update/dob_gender", r -> {
            r.user.addProperty("dob", date(r.str("dob")));
            r.user.addProperty("gender", gender(r.num("gender")));
            return null;
        });
        b.put("profile/update/region", r -> { r.user.addProperty("id_region", i(st.need("regions", r.num("id_region"), "Wilayah"), "id")); return null; });
        b.put("profile/update/role", r -> { r.user.addProperty("id_role", i(st.need("roles", r.num("id_role"), "Peran"), "id")); return null; });
        b.post("profile/upload", r -> {
            String name = store(st, r, "user-" + r.uid());
            r.user.addProperty("photo", name);
            return obj("photo", name);
        });
        b.get("roles", r -> obj("values", Store.arr(st.rows("roles"))));
        b.get("region", r -> obj("data", Store.arr(st.rows("regions"))));

        // ---- wallet: one reply serves both BalanceResponse and BalanceResponse2
        b.get("profile/saldo", r -> obj("saldo", i(r.user, "saldo"), "point", i(r.user, "point"),
                "order", Store.where(st.rows("orders"), o -> i(o, "id_user") == r.uid() && i(o, "status") >= 1 && i(o, "status") <= 3).size()));
        b.get("banks", r -> obj("data", Store.arr(st.rows("banks"))));
        b.post("withdraw", r -> {
            int nominal = r.num("nominal");
            if (nominal < st.setting("min_withdraw")) throw new ShopBackend.Refusal("Minimal penarikan Rp" + st.setting("min_withdraw"));
            if (nominal > i(r.user, "saldo")) throw new ShopBackend.Refusal("Saldo tidak cukup");
            if (r.str("bank").isEmpty() || r.str("rek").isEmpty() || r.str("an").isEmpty()) throw new ShopBackend.Refusal("Data rekening wajib diisi");
            r.user.addProperty("saldo", i(r.user, "saldo") - nominal);
            int id = st.nextId("withdrawals");
            // A new withdrawal is pending: status 0, which the history shows as waiting.
            st.rows("withdrawals").add(0, obj("id", id, "id_user", r.uid(), "nominal", nominal, "created_at", Store.now(), "status", 0,
                    "bank", r.str("bank"), "rek", r.str("rek"), "an", r.str("an")));
            st.notify(r.uid(), "saldo", 4, id, 0, nominal, "");
            r.message = "Penarikan sedang diproses";
            return null;
        });
        b.get("withdraw", r -> st.page(view(mine(st, "withdrawals", r), "id", "nominal", "created_at", "status"), r.num("page")));

        // ---- addresses
        b.get("address", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : mine(st, "addresses", r)) {
                JsonObject v = address(st, a);
                v.addProperty("region", s(Store.byId(st.rows("regions"), i(a, "id_region")), "name"));
                out.add(v);
            }
            return obj("data", Store.arr(out));
        });
        b.get("address/me", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : mine(st, "addresses", r)) out.add(address(st, a));
            return st.page(out, r.num("page"));
        });
        b.post("address", r -> {
            int region = r.num("id_region") > 0 ? r.num("id_region") : i(r.user, "id_region");
            st.need("regions", region, "Wilayah");
            boolean first = mine(st, "addresses", r).isEmpty();
            JsonObject a = obj("id", st.nextId("addresses"), "id_user", r.uid(), "note", "", "id_region", region, "status", first ? 1 : 0);
            fill(a, r);
            st.rows("addresses").add(a);
            r.message = "Alamat disimpan";
            return null;
        });
        b.put("address", r -> { fill(own(st, "addresses", r.num("id"), r), r); r.message = "Alamat diperbarui"; return null; });
        b.delete("address/{id}", r -> {
            JsonObject a = own(st, "addresses", r.pathInt("id"), r);
            st.rows("addresses").remove(a);
            List<JsonObject> left = mine(st, "addresses", r);
            if (i(a, "status") == 1 && !left.isEmpty()) left.get(0).addProperty("status", 1);
            r.message = "Alamat dihapus";
            return null;
        });
        // The id is a delivery region (the add-address sheets send the stored region's id); its villages are its city's.
        b.get("address/village/{id}", r -> {
            int city = i(st.need("regions", r.pathInt("id"), "Wilayah"), "id_city");
            JsonObject c = Store.byId(st.rows("cities"), city);
            String q = r.str("q").toLowerCase();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject v : st.rows("villages"))
                if (i(v, "id_city") == city && (s(v, "kelurahan") + " " + s(v, "kecamatan")).toLowerCase().contains(q))
                    out.add(obj("id", i(v, "id"), "kelurahan", s(v, "kelurahan"), "kode_pos", i(v, "kode_pos"), "kecamatan", s(v, "kecamatan"),
                            "kota", s(c, "name"), "provinsi", s(c, "province")));
            return st.page(out, r.num("page"));
        });

        // ---- chat with the shop
        b.get("messages", r -> {
            List<JsonElement> out = view(mine(st, "messages", r), "id", "text", "attach", "is_user", "user_read", "admin_read", "created_at");
            for (JsonElement m : out) m.getAsJsonObject().addProperty("created_at", Store.iso(s(m.getAsJsonObject(), "created_at")));
            return Store.page(out, r.num("page"), 20);
        });
        b.post("messages", r -> {
            if (r.str("text").isEmpty()) throw new ShopBackend.ApiError("Pesan kosong");
            st.rows("messages").add(obj("id", st.nextId("messages"), "id_user", r.uid(), "text", r.str("text"), "attach", "", "is_user", 1,
                    "user_read", 1, "admin_read", 0, "created_at", Store.now()));
            r.message = "Pesan terkirim";
            return null;
        });
        b.get("messages/read", r -> { for (JsonObject m : mine(st, "messages", r)) m.addProperty("user_read", 1); return null; });
        b.delete("messages/clear", r -> { st.rows("messages").removeAll(mine(st, "messages", r)); r.message = "Percakapan dihapus"; return null; });

        // ---- notifications: the list page also carries the unread counts, so both DTOs read it
        b.get("notifications", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : mine(st, "notifications", r)) out.add(obj("id", s(n, "id"), "created_at", Store.iso(s(n, "created_at")), "data", n.get("data")));
            JsonObject page = st.page(out, r.num("page"));
            counts(st, r).entrySet().forEach(e -> page.add(e.getKey(), e.getValue()));
            return page;
        });
        b.get("notifications/count", r -> counts(st, r));
        b.get("notifications/{id}/read", r -> {
            for (JsonObject n : mine(st, "notifications", r)) if (s(n, "id").equals(r.path.get("id"))) { n.addProperty("read", true); return null; }
            throw new ShopBackend.ApiError("Notifikasi tidak ditemukan");
        });
        // The broadcasts with their times in the ISO form the app reads (as for notifications).
        b.get("broadcast", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : st.rows("broadcasts")) {
                JsonObject v = n.deepCopy();
                v.addProperty("created_at", Store.iso(s(n, "created_at")));
                out.add(v);
            }
            return obj("data", Store.arr(out));
        });
    }

    // ---- helpers

    private static void checkNew(Store st, String email, String phone, String ref) {
        if (Store.phone(phone).length() < 8) throw new ShopBackend.ApiError("Nomor tidak valid");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ShopBackend.ApiError("Email tidak valid");
        if (st.userByPhone(phone) != null) throw new ShopBackend.ApiError("Nomor sudah terdaftar");
        if (taken(st, "email", email, 0)) throw new ShopBackend.ApiError("Email sudah terdaftar");
        if (!ref.isEmpty() && !ref.equals("-") && referrer(st, ref) == null) throw new ShopBackend.ApiError("Kode referal tidak ditemukan");
    }

    private static JsonObject referrer(Store st, String ref) {
        for (JsonObject u : st.rows("users")) if (!ref.isEmpty() && s(u, "ref_code").equalsIgnoreCase(ref)) return u;
        return ref.isEmpty() ? null : st.userByPhone(ref);
    }

    private static boolean taken(Store st, String field, String value, int exceptId) {
        for (JsonObject u : st.rows("users")) if (i(u, "id") != exceptId && s(u, field).equalsIgnoreCase(value)) return true;
        return false;
    }

    /** AuthResponse data: the new value and the key to keep (a new one after email/phone changes; the old stays valid). */
    private static JsonElement changed(ShopBackend.Req r, String field, String value, String key) {
        if (field.equals("gender")) r.user.addProperty(field, Integer.parseInt(value)); else r.user.addProperty(field, value);
        r.message = "Profil diperbarui";
        return obj("data", value, "token", key);
    }

    /** A date as the app sends it ("2000-1-2": unpadded), kept as a date column keeps it: "2000-01-02". */
    private static String date(String dob) {
        try { return java.time.LocalDate.parse(dob, java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString(); }
        catch (RuntimeException e) { throw new ShopBackend.ApiError("Tanggal lahir tidak valid"); }
    }

    private static int gender(int g) {
        if (g != 1 && g != 2) throw new ShopBackend.ApiError("Jenis kelamin tidak valid");
        return g;
    }

    /** Keeps the first uploaded file of the call and returns its served name. */
    static String store(Store st, ShopBackend.Req r, String prefix) {
        if (r.files.isEmpty()) throw new ShopBackend.ApiError("Berkas tidak ada");
        String part = r.files.keySet().iterator().next(), original = r.fileNames.getOrDefault(part, "");
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = prefix + "-" + (st.files.size() + 1) + ext.replaceAll("[^.a-z0-9]", "");
        st.files.put(name, r.files.get(part));
        return name;
    }

    static List<JsonObject> mine(Store st, String table, ShopBackend.Req r) {
        return Store.where(st.rows(table), o -> i(o, "id_user") == r.uid());
    }

    static JsonObject own(Store st, String table, int id, ShopBackend.Req r) {
        JsonObject o = Store.byId(st.rows(table), id);
        if (o == null || i(o, "id_user") != r.uid()) throw new ShopBackend.ApiError("Data tidak ditemukan");
        return o;
    }

    static List<JsonElement> view(List<JsonObject> rows, String... keys) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject v = new JsonObject();
            for (String k : keys) if (o.has(k)) v.add(k, o.get(k));
            out.add(v);
        }
        return out;
    }

    private static JsonObject address(Store st, JsonObject a) {
        JsonObject v = (JsonObject) view(List.of(a), "id", "address", "long_address", "note", "pick_name", "pick_phone", "status", "id_region").get(0);
        v.addProperty("id_city", i(Store.byId(st.rows("regions"), i(a, "id_region")), "id_city"));
        return v;
    }

    private static void fill(JsonObject a, ShopBackend.Req r) {
        if (r.str("address").isEmpty() || r.str("pick_name").isEmpty() || r.str("pick_phone").isEmpty())
            throw new ShopBackend.ApiError("Alamat, nama dan nomor penerima wajib diisi");
        for (String k : new String[] {"address", "long_address", "pick_name", "pick_phone"}) a.addProperty(k, r.str(k));
    }

    private static JsonObject counts(Store st, ShopBackend.Req r) {
        int unread = Store.where(mine(st, "notifications", r), n -> !n.get("read").getAsBoolean()).size();
        int messages = Store.where(mine(st, "messages", r), m -> i(m, "is_user") == 0 && i(m, "user_read") == 0).size();
        return obj("notification", unread, "message", messages);
    }
}
