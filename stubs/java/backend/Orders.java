/*
 * Stand-in for the shop's REST backend: shipping and payment options, placing and pricing orders,
 * order states, group orders, points and vouchers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.obj;
import static backend.Store.s;

final class Orders {
    private Orders() {}

    /** The delivery date as the order detail's date row shows it: "Selasa, 16 Desember 2025". */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.forLanguageTag("id"));
    static final String[] STATUS = {"Semua", "Menunggu Pembayaran", "Diproses", "Dikirim", "Selesai", "Dibatalkan"};
    private static final String[] DETAIL_KEYS = {"id", "subtotal", "total", "ongkir", "status", "note", "use_voucher", "payment_methodes", "use_saldo",
            "saldo", "date", "shipping_address", "ongkir_detail", "status_detail", "shipping_date", "shipping_date_detail", "voucher", "order_products",
            "created_at", "payment_methode", "reason_type", "reason", "payment_expired", "ongkir_shift", "group_reward", "inv"};

    static void register(ShopBackend b) {
        Store st = b.store;

        // ---- before the order
        b.post("checkout", r -> {
            if (r.num("total") < st.setting("min_order")) throw new ShopBackend.Refusal("Minimal pemesanan Rp" + st.setting("min_order"));
            r.message = "Lanjutkan ke pembayaran";
            return null;
        });
        b.get("ongkir", r -> obj("data", Store.arr(st.rows("couriers")), "now", Store.now()));
        b.get("payment", r -> obj("data", Store.arr(st.rows("payments"))));
        b.get("payment/terms", r -> st.seed.get("payment_terms"));
        b.get("reason/cancel", r -> obj("data", Store.arr(st.rows("reasons"))));

        // ---- orders
        b.post("orders", r -> {
            JsonObject o = create(st, r.user, r.params);
            r.message = "Pesanan dibuat";
            boolean web = i(o, "status") == 1 && o.has("order_instant") && i(o.getAsJsonObject("order_instant"), "instant_type") == 1;
            return obj("id_order", i(o, "id"), "redirect_url", web ? st.host + "/pay/" + i(o, "id") : "");
        });
        b.get("orders/{status}", r -> {
            expire(st);
            int status = r.pathInt("status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : Accounts.mine(st, "orders", r)) if (status == 0 || i(o, "status") == status) out.add(listItem(o));
            return st.page(out, r.num("page"));
        });
        b.get("order/{id}/detail", r -> {
            expire(st);
            return Accounts.view(List.of(Accounts.own(st, "orders", r.pathInt("id"), r)), DETAIL_KEYS).get(0);
        });
        b.get("order/count", r -> {
            expire(st);
            JsonObject counts = new JsonObject();
            for (int k = 1; k <= 3; k++) { int status = k; counts.addProperty(String.valueOf(k), Store.where(Accounts.mine(st, "orders", r), o -> i(o, "status") == status).size()); }
            return counts;
        });
        b.post("order/confirmation", r -> {
            JsonObject o = Accounts.own(st, "orders", r.num("id"), r);
            if (i(o, "status") != 2 && i(o, "status") != 3) throw new ShopBackend.Refusal("Pesanan belum bisa dikonfirmasi");
            // The points first, so the order's own notification is the newest.
            int earned = i(o, "subtotal") / Math.max(1, st.setting("rupiah_per_point"));
            if (earned > 0) st.points(r.user, earned, 0, 0, "Pesanan " + s(o, "inv"));
            setStatus(st, o, 4);
            r.message = "Pesanan selesai";
            return null;
        });
        b.post("order/cancelled", r -> {
            JsonObject o = Accounts.own(st, "orders", r.num("id"), r);
            if (i(o, "status") != 1 && i(o, "status") != 2) throw new ShopBackend.Refusal("Pesanan tidak bisa dibatalkan");
            String reason = r.str("reason");
            // The buyer cancels (reason_type 1, "Pembeli"), with a listed reason or their own text.
            cancel(st, o, reason.isEmpty() ? "-" : reason, 1);
            r.message = "Pesanan dibatalkan";
            return null;
        });
        b.get("order/finish/{id}", r -> payment(Accounts.own(st, "orders", r.pathInt("id"), r)));
        b.get("payment/guide", r -> {
            JsonObject o = Accounts.own(st, "orders", r.num("id"), r), p = payment(o);
            JsonObject guides = st.seed.getAsJsonObject("payment_guides");
            p.add("guides", guides.has(s(o, "payment_methode")) ? guides.get(s(o, "payment_methode")) : new JsonArray());
            return p;
        });

        // ---- group orders: the buyer invites users; an invited user may take the type's reward product once
        b.get("group/type", r -> obj("data", Store.arr(Accounts.view(st.rows("group_types"), "id", "name", "description"))));
        b.get("group/search", r -> {
            List<JsonElement> out = new ArrayList<>();
            String q = r.str("q").toLowerCase();
            for (JsonObject u : st.rows("users"))
                if (!q.isEmpty() && i(u, "id") != r.uid() && (s(u, "name").toLowerCase().contains(q) || s(u, "phone").contains(q)))
                    out.add(obj("id", i(u, "id"), "name", s(u, "name"), "photo", s(u, "photo")));
            return obj("results", Store.arr(out));
        });
        b.get("group", r -> {
            JsonObject inv = invitation(st, r.uid());
            // No invitation: not found, which hides the invitation panels (home and checkout show them on success and code 0).
            if (inv == null) throw new ShopBackend.ApiError(200, 404, "Tidak ada undangan");
            JsonObject group = Store.byId(st.rows("groups"), i(inv, "id_group")), creator = Store.byId(st.rows("users"), i(group, "id_user"));
            JsonObject type = Store.byId(st.rows("group_types"), i(group, "id_type"));
            return obj("id_participant", i(inv, "id"), "participants", Store.where(st.rows("invitations"), x -> i(x, "id_group") == i(group, "id")).size(),
                    "expired", s(group, "expired"), "creator", obj("name", s(creator, "name"), "photo", s(creator, "photo")),
                    "group", obj("name", s(type, "name"), "description", s(type, "description")));
        });
        b.get("group/reject/{id}", r -> {
            JsonObject inv = Accounts.own(st, "invitations", r.pathInt("id"), r);
            if (i(inv, "status") != 0) throw new ShopBackend.Refusal("Undangan sudah tidak berlaku");
            inv.addProperty("status", 3);
            r.message = "Undangan ditolak";
            return null;
        });
        b.get("cart/group/reward", r -> {
            JsonObject reward = reward(st, invitation(st, r.uid()));
            return reward == null ? new JsonObject() : obj("data", obj("id", i(reward, "id"), "name", s(reward, "name"), "cover", s(reward, "cover")));
        });

        // ---- points and vouchers
        b.get("point", r -> obj("point", i(r.user, "point")));
        b.get("vouchers", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject uv : Accounts.mine(st, "user_vouchers", r)) {
                JsonObject v = Store.byId(st.rows("vouchers"), i(uv, "id_voucher"));
                if (!uv.get("used").getAsBoolean() && v != null) { JsonObject item = voucher(v, 1); item.remove("qty"); out.add(item); }
            }
            return st.page(out, r.num("page"));
        });
        b.get("vouchers/{id}", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject v : st.rows("vouchers")) if (i(v, "type") == r.pathInt("id") && !expired(v)) out.add(voucher(v, 0));
            return st.page(out, r.num("page"));
        });
        b.post("vouchers/redeem", r -> {
            JsonObject v = spend(st, r, r.num("id"));
            if (i(v, "type") == 2) throw new ShopBackend.Refusal("Voucher barang perlu alamat pengiriman");
            pay(st, r, v, 0);
            st.rows("user_vouchers").add(obj("id", st.nextId("user_vouchers"), "id_user", r.uid(), "id_voucher", i(v, "id"), "used", false));
            r.message = "Voucher berhasil ditukar";
            return null;
        });
        b.post("vouchers/buy", r -> {
            JsonObject v = spend(st, r, r.num("id_voucher"));
            int address = i(Accounts.own(st, "addresses", r.num("id_address"), r), "id");
            pay(st, r, v, address);
            // The goods exchange the history lists: 0 waits for shipping, any other status is shipped.
            st.rows("exchanges").add(0, obj("id", st.nextId("exchanges"), "id_user", r.uid(), "id_voucher", i(v, "id"), "id_address", address,
                    "point", i(v, "point"), "name", s(v, "name"), "status", 0, "created_at", Store.now()));
            r.message = "Voucher berhasil dibeli, barang akan dikirim";
            return null;
        });
        b.get("voucher/history", r -> st.page(Accounts.view(Accounts.mine(st, "exchanges", r), "id", "point", "created_at", "status"), r.num("page")));
        b.get("vouchers/{id}/history", r -> {
            JsonObject h = Accounts.own(st, "exchanges", r.pathInt("id"), r), a = Store.byId(st.rows("addresses"), i(h, "id_address"));
            return obj("id", i(h, "id"), "status", i(h, "status"), "created", s(h, "created_at"), "vouchers", obj("name", s(h, "name")),
                    "shipping_address", obj("address", s(a, "address"), "long_address", s(a, "long_address"), "pick_name", s(a, "pick_name"), "pick_phone", s(a, "pick_phone")));
        });
    }

    // ---- pricing and placing an order

    /** Places an order from the POST orders fields; the server prices it and takes stock, voucher and balance. */
    static JsonObject create(Store st, JsonObject user, Map<String, String> f) {
        int uid = i(user, "id");
        JsonObject address = Store.byId(st.rows("addresses"), num(f, "id_shipping_address"));
        if (address == null || i(address, "id_user") != uid) throw new ShopBackend.ApiError("Alamat pengiriman tidak ditemukan");
        JsonObject courier = st.need("couriers", num(f, "id_ongkir"), "Pengiriman");
        JsonObject option = option(st, num(f, "id_payment_instant"), num(f, "payment_methode"));
        int type = i(option, "type");
        JsonArray lines;
        try { lines = JsonParser.parseString(f.getOrDefault("products", "")).getAsJsonArray(); } catch (RuntimeException e) { lines = new JsonArray(); }
        if (lines.size() == 0) throw new ShopBackend.ApiError("Keranjang kosong");

        int subtotal = 0;
        JsonArray products = new JsonArray(), taken = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject(), pack = i(line, "is_pack") == 1 ? pack(st, i(line, "id_product")) : null;
            JsonObject p = pack != null ? pack.getAsJsonObject("product") : st.product(i(line, "id_product"));
            if (p == null) throw new ShopBackend.ApiError("Produk tidak ditemukan");
            int qty = Math.max(1, i(line, "qty")), units = pack != null ? qty * Math.max(1, i(pack, "qty")) : qty;
            int price = pack != null ? i(pack, "price") : i(p, "price");
            double discount = pack != null ? 0 : d(p, "discount");
            if (units > i(p, "qty")) throw new ShopBackend.Refusal("Stok " + s(p, "name") + " tidak cukup");
            if (type == 2 && i(p, "is_cod") != 1) throw new ShopBackend.Refusal(s(p, "name") + " tidak bisa dibayar di tempat");
            int total = Store.discounted(price * qty, discount);
            subtotal += total;
            products.add(obj("cover", s(p, "cover"), "name", pack != null ? s(p, "name") + " - " + s(pack, "name") : s(p, "name"), "type_weight", s(p, "type_weight"),
                    "qty", qty, "price", price, "weight", d(p, "weight") * units, "total", total, "is_pack", pack != null ? 1 : 0, "discount", discount));
            taken.add(obj("id", i(p, "id"), "units", units));
        }
        int ongkir = i(courier, "price");

        JsonObject owned = null, voucherInfo = null;
        int cut = 0;
        if (num(f, "use_voucher") == 1) {
            for (JsonObject uv : st.rows("user_vouchers"))
                if (owned == null && i(uv, "id_user") == uid && i(uv, "id_voucher") == num(f, "id_voucher") && !uv.get("used").getAsBoolean()) owned = uv;
            JsonObject v = owned == null ? null : Store.byId(st.rows("vouchers"), i(owned, "id_voucher"));
            if (v == null) throw new ShopBackend.ApiError("Voucher tidak ditemukan");
            if (expired(v)) throw new ShopBackend.Refusal("Voucher sudah kedaluwarsa");
            if (subtotal < i(v, "min")) throw new ShopBackend.Refusal("Minimal belanja untuk voucher ini Rp" + i(v, "min"));
            // As the checkout form: type 1 comes off the subtotal, any other type off the shipping.
            int base = i(v, "type") == 1 ? subtotal : ongkir;
            cut = Math.min(base, i(v, "discount_type") == 1 ? i(v, "discount") : base / 100 * i(v, "discount"));
            // As the order detail reads it: type 1 flat / 2 percent, discount_type 1 off the subtotal / 2 off the shipping.
            voucherInfo = obj("name", s(v, "name"), "discount", i(v, "discount"), "type", i(v, "discount_type"), "discount_type", i(v, "type") == 1 ? 1 : 2,
                    "type_name", s(v, "type_name"), "total", String.valueOf(cut));
        }
        int gross = subtotal + ongkir - cut, saldo = 0;
        if (num(f, "use_saldo") == 1) saldo = Math.min(Math.min(num(f, "saldo") > 0 ? num(f, "saldo") : gross, i(user, "saldo")), gross);
        int total = gross - saldo;
        if (total > 0 && (total < i(option, "min") || total > i(option, "max")))
            throw new ShopBackend.Refusal("Total Rp" + total + " di luar batas " + s(option, "name") + " (Rp" + i(option, "min") + " - Rp" + i(option, "max") + ")");

        JsonObject invite = num(f, "use_group_reward") == 1 ? invitation(st, uid) : null, reward = reward(st, invite);
        JsonObject group = null;
        try { group = JsonParser.parseString(f.getOrDefault("order_group", "")).getAsJsonObject(); } catch (RuntimeException notAGroup) { /* no group order */ }
        // The shift as the app sends it, its label "name start - end" (none for a courier without a choice of shift), and the date.
        String shift = f.getOrDefault("ongkir_shift", "");
        JsonObject shiftRow = null;
        for (JsonElement e : courier.getAsJsonArray("shift")) if (label(e.getAsJsonObject()).equals(shift)) shiftRow = e.getAsJsonObject();
        if (!shift.isEmpty() && shiftRow == null) throw new ShopBackend.Refusal("Shift " + shift + " tidak tersedia untuk " + s(courier, "name"));
        LocalDateTime shipDate = Store.time(f.getOrDefault("shipping_date", ""));
        if (shipDate == null) throw new ShopBackend.Refusal("Tanggal pengiriman tidak valid");

        // commit
        for (JsonElement e : taken) { JsonObject p = st.product(i(e.getAsJsonObject(), "id")); p.addProperty("qty", i(p, "qty") - i(e.getAsJsonObject(), "units")); }
        if (owned != null) owned.addProperty("used", true);
        user.addProperty("saldo", i(user, "saldo") - saldo);
        if (invite != null) invite.addProperty("status", 2);
        int id = st.nextId("orders");
        LocalDateTime now = LocalDateTime.now();
        JsonObject o = obj("id", id, "id_user", uid, "inv", inv(now, id),
                "subtotal", subtotal, "total", total, "ongkir", ongkir, "status", 0, "note", f.getOrDefault("note", ""),
                "use_voucher", owned != null ? 1 : 0, "id_user_voucher", owned != null ? i(owned, "id") : 0, "use_saldo", saldo > 0 ? 1 : 0, "saldo", saldo,
                "date", Store.now(), "created_at", Store.now(),
                "shipping_address", Accounts.view(List.of(address), "address", "long_address", "pick_name", "pick_phone").get(0),
                "ongkir_detail", obj("name", s(courier, "name"), "description", s(courier, "description"), "type", s(courier, "type")),
                "shipping_date", shipDate.toLocalDate().toString(), "shipping_date_detail", shipDate.format(DAY),
                "ongkir_shift", shift, "order_products", products, "taken", taken,
                "payment_methode", type, "payment_methodes", s(option, "name"), "reason_type", 0, "reason", "", "payment_expired", "");
        if (voucherInfo != null) o.add("voucher", voucherInfo);
        if (reward != null) o.add("group_reward", obj("id", i(reward, "id"), "cover", s(reward, "cover"), "name", s(reward, "name")));
        if (type == 1) o.add("banks", Accounts.view(List.of(st.need("banks", i(option, "id_payment"), "Bank")), "id", "name", "icon", "rek", "an").get(0));
        if (type == 3) {
            int kind = i(option, "instant_type");
            String code = String.format("%08d", id);
            o.add("payment_instant", obj("id", i(option, "id"), "name", s(option, "name"), "image", s(option, "image")));
            o.add("order_instant", obj("id", id, "instant_type", kind, "identifier", s(o, "inv"), "va_number", kind == 2 ? "8808" + s(user, "phone") : "",
                    "va_merchant_code", kind == 2 ? "8808" : "", "outlet_prefix", kind == 3 ? "TOKO" : "", "outlet_payment_code", kind == 3 ? "TOKO" + code : ""));
        }
        st.rows("orders").add(0, o);
        if (saldo > 0) st.notify(uid, "saldo", 1, id, 0, saldo, "");
        if (total == 0 || type == 2) setStatus(st, o, 2);
        else {
            setStatus(st, o, 1);
            o.addProperty("payment_expired", now.plusHours(Math.max(1, st.setting("payment_hours"))).format(Store.TIME));
        }
        if (group != null && i(group, "id_type") > 0 && Store.byId(st.rows("group_types"), i(group, "id_type")) != null) {
            int gid = st.nextId("groups");
            st.rows("groups").add(obj("id", gid, "id_order", id, "id_user", uid, "id_type", i(group, "id_type"),
                    "expired", now.plusHours(Math.max(1, st.setting("group_hours"))).format(Store.TIME)));
            if (group.has("participants")) for (JsonElement e : group.getAsJsonArray("participants")) {
                int member = i(e.getAsJsonObject(), "id_user");
                if (member != uid && Store.byId(st.rows("users"), member) != null)
                    st.rows("invitations").add(obj("id", st.nextId("invitations"), "id_group", gid, "id_user", member, "status", 0));
            }
        }
        return o;
    }

    /** A seed order: placed through create() for its user, then moved to its status and dated back. */
    static void seed(Store st, JsonObject row) {
        JsonObject user = Store.byId(st.rows("users"), i(row, "id_user")), option = option(st, i(row, "payment"), 0);
        JsonArray lines = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("products")) lines.add(obj("id_product", i(e.getAsJsonObject(), "id_product"), "qty", i(e.getAsJsonObject(), "qty"), "is_pack", 0));
        Map<String, String> f = new HashMap<>();
        f.put("id_shipping_address", s(row, "id_address"));
        f.put("id_ongkir", s(row, "id_ongkir"));
        f.put("id_payment_instant", s(option, "id"));
        f.put("payment_methode", s(option, "type"));
        f.put("products", lines.toString());
        f.put("shipping_date", LocalDateTime.now().minusDays(i(row, "days_ago") - 1).toLocalDate().toString());
        f.put("ongkir_shift", s(row, "shift"));
        JsonObject o = create(st, user, f);
        int status = i(row, "status");
        if (status == 5) cancel(st, o, "-", 2);
        else if (status != i(o, "status")) setStatus(st, o, status);
        if (status != 1) o.addProperty("payment_expired", "");
        if (status >= 2 && status <= 4 && i(o, "payment_methode") != 2) o.addProperty("paid", i(o, "total"));
        LocalDateTime when = LocalDateTime.now().minusDays(i(row, "days_ago"));
        o.addProperty("created_at", when.format(Store.TIME));
        o.addProperty("date", when.format(Store.TIME));
        o.addProperty("inv", inv(when, i(o, "id")));
        if (o.has("order_instant")) o.getAsJsonObject("order_instant").addProperty("identifier", s(o, "inv"));
        JsonObject note = st.rows("notifications").get(0);
        st.rows("notifications").removeIf(n -> i(n.getAsJsonObject("data"), "id") == i(o, "id") && i(n, "id_user") == i(o, "id_user"));
        note.getAsJsonObject("data").addProperty("message", s(o, "inv"));
        note.addProperty("created_at", s(o, "created_at"));
        st.rows("notifications").add(0, note);
    }

    /** The invoice number after the "#INV/" the app puts before it: "20240115/0005". */
    private static String inv(LocalDateTime t, int id) { return t.format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + String.format("%04d", id); }

    /** A shift as the app lists and sends it (CourierLoadCoroutine): "Sore 15:00 - 18:00". */
    private static String label(JsonObject shift) { return s(shift, "name") + " " + s(shift, "start") + " - " + s(shift, "end"); }

    private static int num(Map<String, String> f, String k) { return ShopBackend.Req.toInt(f.get(k)); }

    /** The payment choice: the option with the sent id, else the first of the sent type. */
    private static JsonObject option(Store st, int id, int type) {
        JsonObject byType = null;
        for (JsonObject group : st.rows("payments"))
            for (JsonElement e : group.getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "id") == id) return o;
                if (byType == null && i(o, "type") == type) byType = o;
            }
        if (byType == null) throw new ShopBackend.ApiError("Metode pembayaran tidak ditemukan");
        return byType;
    }

    private static JsonObject pack(Store st, int packId) {
        for (JsonObject p : st.rows("products"))
            if (p.has("packs")) for (JsonElement e : p.getAsJsonArray("packs")) if (i(e.getAsJsonObject(), "id") == packId) {
                JsonObject pack = e.getAsJsonObject().deepCopy();
                pack.add("product", p);
                return pack;
            }
        return null;
    }

    // ---- order states

    static void setStatus(Store st, JsonObject o, int status) {
        o.addProperty("status", status);
        o.addProperty("status_detail", STATUS[status]);
        st.notify(i(o, "id_user"), "order", status, i(o, "id"), 0, 0, s(o, "inv"));
    }

    static void markPaid(Store st, JsonObject o) {
        o.addProperty("payment_expired", "");
        o.addProperty("paid", i(o, "total"));
        setStatus(st, o, 2);
    }

    /** Cancels an order and gives back its stock and voucher; balance used and any amount paid go to the balance. */
    static void cancel(Store st, JsonObject o, String reason, int reasonType) {
        for (JsonElement e : o.getAsJsonArray("taken")) {
            JsonObject p = st.product(i(e.getAsJsonObject(), "id"));
            if (p != null) p.addProperty("qty", i(p, "qty") + i(e.getAsJsonObject(), "units"));
        }
        JsonObject user = Store.byId(st.rows("users"), i(o, "id_user")), uv = Store.byId(st.rows("user_vouchers"), i(o, "id_user_voucher"));
        if (uv != null) uv.addProperty("used", false);
        int refund = i(o, "saldo") + i(o, "paid");
        if (refund > 0) {
            user.addProperty("saldo", i(user, "saldo") + refund);
            st.notify(i(user, "id"), "saldo", 3, i(o, "id"), 0, refund, "");
        }
        o.addProperty("paid", 0);
        o.addProperty("reason", reason);
        o.addProperty("reason_type", reasonType);
        o.addProperty("payment_expired", "");
        setStatus(st, o, 5);
    }

    /** Orders still unpaid after their payment time are cancelled. */
    static void expire(Store st) {
        String now = Store.now();
        for (JsonObject o : st.rows("orders"))
            if (i(o, "status") == 1 && !s(o, "payment_expired").isEmpty() && s(o, "payment_expired").compareTo(now) < 0)
                cancel(st, o, "Pembayaran melewati batas waktu", 4);
    }

    private static JsonObject listItem(JsonObject o) {
        JsonObject v = (JsonObject) Accounts.view(List.of(o), "id", "total", "status", "date", "inv", "payment_expired", "payment_methode",
                "payment_instant", "order_instant", "banks").get(0);
        v.addProperty("order_status", s(o, "status_detail"));
        JsonArray products = o.getAsJsonArray("order_products");
        JsonObject first = products.get(0).getAsJsonObject();
        v.add("product", obj("name", s(first, "name"), "image", s(first, "cover"), "count", products.size()));
        return v;
    }

    private static JsonObject payment(JsonObject o) {
        return (JsonObject) Accounts.view(List.of(o), "id", "total", "payment_methode", "payment_expired", "payment_instant", "order_instant", "banks").get(0);
    }

    // ---- groups and vouchers

    private static JsonObject invitation(Store st, int uid) {
        String now = Store.now();
        for (JsonObject inv : st.rows("invitations"))
            if (i(inv, "id_user") == uid && i(inv, "status") == 0 && s(Store.byId(st.rows("groups"), i(inv, "id_group")), "expired").compareTo(now) > 0) return inv;
        return null;
    }

    private static JsonObject reward(Store st, JsonObject invitation) {
        if (invitation == null) return null;
        JsonObject group = Store.byId(st.rows("groups"), i(invitation, "id_group"));
        return st.product(i(Store.byId(st.rows("group_types"), i(group, "id_type")), "reward"));
    }

    private static boolean expired(JsonObject v) {
        return !s(v, "expired").isEmpty() && s(v, "expired").compareTo(Store.now()) < 0;
    }

    private static JsonObject voucher(JsonObject v, int status) {
        JsonObject item = (JsonObject) Accounts.view(List.of(v), "id", "cover", "name", "description", "expired", "qty", "type", "discount",
                "discount_type", "point", "min", "type_name", "discount_name").get(0);
        item.addProperty("is_active", !expired(v) && i(v, "qty") > 0 ? 1 : 0);
        item.addProperty("status", status);
        return item;
    }

    private static JsonObject spend(Store st, ShopBackend.Req r, int voucherId) {
        JsonObject v = st.need("vouchers", voucherId, "Voucher");
        if (expired(v)) throw new ShopBackend.Refusal("Voucher sudah kedaluwarsa");
        if (i(v, "qty") <= 0) throw new ShopBackend.Refusal("Stok voucher habis");
        if (i(r.user, "point") < i(v, "point")) throw new ShopBackend.Refusal("Poin tidak cukup");
        return v;
    }

    private static void pay(Store st, ShopBackend.Req r, JsonObject v, int addressId) {
        v.addProperty("qty", i(v, "qty") - 1);
        st.points(r.user, -i(v, "point"), i(v, "id"), addressId, s(v, "name"));
    }
}
