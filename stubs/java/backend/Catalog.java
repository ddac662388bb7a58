/*
 * Stand-in for the shop's REST backend: home feed, categories, products, search, wishlist and
 * recipes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.obj;
import static backend.Store.s;

final class Catalog {
    private Catalog() {}

    static void register(ShopBackend b) {
        Store st = b.store;

        // ---- home and browsing
        b.get("home", r -> {
            List<JsonElement> groups = new ArrayList<>();
            for (JsonObject f : st.rows("feeds")) groups.add(obj("id", i(f, "id"), "title", s(f, "title"), "data", Store.arr(st.productItems(feedProducts(st, f)))));
            // The newest products as section 0, which the home opens as the "latest" list.
            List<JsonElement> latest = st.productItems(latest(st));
            groups.add(obj("id", 0, "title", "Produk Terbaru", "data", Store.arr(latest.subList(0, Math.min(8, latest.size())))));
            List<JsonObject> categories = st.rows("categories");
            return obj("banner", Store.arr(st.rows("banners")), "category", Store.arr(categories.subList(0, Math.min(8, categories.size()))),
                    "feeds", Store.page(groups, r.num("page"), 5));
        });
        b.get("category", r -> Store.page(st.rows("categories"), r.num("page"), 20));
        b.get("category/{id}/more", r -> {
            int id = st.need("categories", r.pathInt("id"), "Kategori").get("id").getAsInt();
            return st.page(st.productItems(Store.where(st.rows("products"), p -> i(p, "id_category") == id)), r.num("page"));
        });
        b.get("latest", r -> st.page(st.productItems(latest(st)), r.num("page")));
        b.get("feed/{id}", r -> st.page(st.productItems(feedProducts(st, st.need("feeds", r.pathInt("id"), "Feed"))), r.num("page")));
        b.get("product/{id}", r -> detail(st, st.need("products", r.pathInt("id"), "Produk"), r.user));
        b.get("product/{id}/similar", r -> {
            JsonObject p = st.need("products", r.pathInt("id"), "Produk");
            return st.page(st.productItems(Store.where(st.rows("products"), o -> i(o, "id_category") == i(p, "id_category") && o != p)), r.num("page"));
        });
        b.post("product/wishlist", r -> {
            int id = i(st.need("products", r.num("id"), "Produk"), "id");
            List<Integer> list = Store.ints(r.user, "wishlist");
            list.remove(Integer.valueOf(id));
            if (r.num("status") == 1) list.add(0, id);
            r.user.add("wishlist", Store.ints(list));
            r.message = r.num("status") == 1 ? "Ditambahkan ke wishlist" : "Dihapus dari wishlist";
            return null;
        });
        b.get("wishlist", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : Store.ints(r.user, "wishlist")) if (st.product(id) != null) list.add(st.product(id));
            return st.page(st.productItems(list), r.num("page"));
        });

        // ---- search: q, created (name order asc/desc), price (asc/desc), range "min,max", category names or ids
        b.get("search", r -> {
            String q = r.str("q").toLowerCase(), cats = "," + r.str("category").toLowerCase() + ",";
            int[] range = range(r.str("range"));
            List<JsonObject> found = Store.where(st.rows("products"), p -> s(p, "name").toLowerCase().contains(q)
                    && (cats.equals(",,") || cats.contains("," + i(p, "id_category") + ",") || cats.contains("," + st.categoryName(i(p, "id_category")).toLowerCase() + ","))
                    && Store.discounted(i(p, "price"), d(p, "discount")) >= range[0] && Store.discounted(i(p, "price"), d(p, "discount")) <= range[1]);
            Comparator<JsonObject> order = null;
            if (!r.str("created").isEmpty()) order = Comparator.comparing((JsonObject p) -> s(p, "name").toLowerCase());
            if (r.str("created").equals("desc")) order = order.reversed();
            if (!r.str("price").isEmpty()) {
                Comparator<JsonObject> byPrice = Comparator.comparingInt(p -> Store.discounted(i(p, "price"), d(p, "discount")));
                if (r.str("price").equals("desc")) byPrice = byPrice.reversed();
                order = order == null ? byPrice : byPrice.thenComparing(order);
            }
            if (order != null) found.sort(order);
            return st.page(st.productItems(found), r.num("page"));
        });
        b.get("search/suggestions", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : st.rows("products")) if (!r.str("q").isEmpty() && s(p, "name").toLowerCase().contains(r.str("q").toLowerCase()) && out.size() < 10) out.add(obj("name", s(p, "name")));
            return obj("data", Store.arr(out));
        });
        b.get("ingredient/search", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : st.rows("products"))
                if (s(p, "name").toLowerCase().contains(r.str("q").toLowerCase()))
                    out.add(obj("id", i(p, "id"), "name", s(p, "name"), "cover", s(p, "cover"), "weight", d(p, "weight"), "type_qty", s(p, "type_qty"),
                            "type_weight", s(p, "type_weight"), "price", i(p, "price")));
            return obj("results", Store.arr(out));
        });

        // ---- recipes
        b.get("recipe", r -> {
            List<JsonObject> popular = new ArrayList<>(st.rows("recipes"));
            popular.sort(Comparator.comparingInt((JsonObject o) -> Store.ints(o, "favorites").size()).reversed());
            return obj("popular", Store.arr(summaries(popular.subList(0, Math.min(5, popular.size())))),
                    "latest", st.page(summaries(newest(st.rows("recipes"))), r.num("page")));
        });
        b.get("recipe/me", r -> st.page(summaries(newest(Accounts.mine(st, "recipes", r))), r.num("page")));
        b.get("recipe/favorite", r -> st.page(summaries(newest(Store.where(st.rows("recipes"), o -> Store.ints(o, "favorites").contains(r.uid())))), r.num("page")));
        b.get("recipe/search", r -> st.page(summaries(newest(Store.where(st.rows("recipes"),
                o -> (s(o, "title") + " " + s(o, "ingredients")).toLowerCase().contains(r.str("q").toLowerCase())))), r.num("page")));
        b.get("recipe/{id}", r -> recipe(st, st.need("recipes", r.pathInt("id"), "Resep"), r.uid()));
        b.get("recipe/{id}/edit", r -> {
            JsonObject o = Accounts.own(st, "recipes", r.pathInt("id"), r);
            return obj("id", i(o, "id"), "title", s(o, "title"), "cover", s(o, "cover"), "ingredients", s(o, "ingredients"), "steps", s(o, "steps"));
        });
        b.post("recipe/upload", r -> obj("name", Accounts.store(st, r, "recipe-" + r.uid())));
        b.post("recipe", r -> {
            JsonObject o = obj("id", st.nextId("recipes"), "id_user", r.uid(), "favorites", new JsonArray(), "created_at", Store.now());
            fillRecipe(st, o, r);
            st.rows("recipes").add(o);
            r.message = "Resep disimpan";
            return null;
        });
        b.put("recipe/{id}", r -> { fillRecipe(st, Accounts.own(st, "recipes", r.pathInt("id"), r), r); r.message = "Resep diperbarui"; return null; });
        b.delete("recipe/{id}", r -> { st.rows("recipes").remove(Accounts.own(st, "recipes", r.pathInt("id"), r)); r.message = "Resep dihapus"; return null; });
        b.post("recipe/is_favorite", r -> {
            JsonObject o = st.need("recipes", r.num("id"), "Resep");
            List<Integer> fans = Store.ints(o, "favorites");
            fans.remove(Integer.valueOf(r.uid()));
            if (r.num("status") == 1) fans.add(r.uid());
            o.add("favorites", Store.ints(fans));
            return null;
        });
    }

    /** All products, newest (highest id) first. */
    private static List<JsonObject> latest(Store st) {
        List<JsonObject> all = new ArrayList<>(st.rows("products"));
        all.sort(Comparator.comparingInt((JsonObject p) -> i(p, "id")).reversed());
        return all;
    }

    private static List<JsonObject> feedProducts(Store st, JsonObject feed) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : Store.ints(feed, "products")) if (st.product(id) != null) out.add(st.product(id));
        return out;
    }

    private static JsonObject detail(Store st, JsonObject p, JsonObject user) {
        JsonArray gallery = new JsonArray();
        if (p.has("gallery")) for (JsonElement g : p.getAsJsonArray("gallery")) gallery.add(obj("file", g.getAsString()));
        return obj("id", i(p, "id"), "name", s(p, "name"), "cover", s(p, "cover"), "price", i(p, "price"), "qty", i(p, "qty"),
                "weight", d(p, "weight"), "id_category", i(p, "id_category"), "type_qty", s(p, "type_qty"), "type_weight", s(p, "type_weight"),
                "discount", d(p, "discount"), "category", st.categoryName(i(p, "id_category")), "gallery", gallery,
                "packs", p.has("packs") ? p.get("packs") : new JsonArray(), "is_wishlist", Store.ints(user, "wishlist").contains(i(p, "id")),
                "is_cod", i(p, "is_cod") == 1);
    }

    private static int[] range(String text) {
        String[] parts = text.split("[,;\\-]");
        int min = parts.length > 0 ? ShopBackend.Req.toInt(parts[0]) : 0, max = parts.length > 1 ? ShopBackend.Req.toInt(parts[1]) : 0;
        return new int[] {min, max > 0 ? max : Integer.MAX_VALUE};
    }

    private static List<JsonObject> newest(List<JsonObject> recipes) {
        List<JsonObject> out = new ArrayList<>(recipes);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        return out;
    }

    private static List<JsonElement> summaries(List<JsonObject> recipes) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : recipes)
            out.add(obj("id", i(o, "id"), "title", s(o, "title"), "cover", s(o, "cover"), "likes", Store.ints(o, "favorites").size(),
                    "ingredients", o.has("list_ingredients") ? o.getAsJsonArray("list_ingredients").size() : 0, "created_at_for_humans", Store.ago(s(o, "created_at"))));
        return out;
    }

    /** RecipeDetailResponse data; user_identifier is the zero-padded MD5 of the author's id, which the app compares with its own. */
    private static JsonObject recipe(Store st, JsonObject o, int viewer) {
        JsonObject author = Store.byId(st.rows("users"), i(o, "id_user"));
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("list_ingredients")) {
            JsonObject line = e.getAsJsonObject(), p = st.product(i(line, "id_product"));
            if (p == null) continue;
            items.add(obj("id", ++n, "id_product", i(p, "id"), "id_recipe", i(o, "id"), "qty", i(line, "qty"), "name", s(p, "name"),
                    "cover", s(p, "cover"), "price", i(p, "price"), "weight", d(p, "weight"), "type_qty", s(p, "type_qty"),
                    "type_weight", s(p, "type_weight"), "current_qty", i(p, "qty"), "discount", d(p, "discount")));
        }
        return obj("id", i(o, "id"), "title", s(o, "title"), "cover", s(o, "cover"), "ingredients", s(o, "ingredients"), "steps", s(o, "steps"),
                "name", s(author, "name"), "photo", s(author, "photo"), "likes", Store.ints(o, "favorites").size(),
                "count", Store.where(st.rows("recipes"), x -> i(x, "id_user") == i(o, "id_user")).size(),
                "is_favorite", Store.ints(o, "favorites").contains(viewer), "created_at_for_humans", Store.ago(s(o, "created_at")),
                "type", items.size() > 0 ? 1 : 0, "list_ingredients", items, "user_identifier", md5(String.valueOf(i(o, "id_user"))));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Title, cover, ingredients text and steps; list_ingredient is the JSON list [{id, qty}] of catalogue products.
     * An update without a list (the legacy edit screen sends "") keeps the recipe's products.
     */
    private static void fillRecipe(Store st, JsonObject o, ShopBackend.Req r) {
        if (r.str("title").isEmpty() || r.str("steps").isEmpty()) throw new ShopBackend.ApiError("Judul dan langkah wajib diisi");
        JsonArray lines = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(r.str("list_ingredient")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                int id = item.has("id_product") ? i(item, "id_product") : i(item, "id");
                if (st.product(id) != null) lines.add(obj("id_product", id, "qty", Math.max(1, i(item, "qty"))));
            }
        } catch (RuntimeException notAList) {
            // no catalogue products linked
        }
        o.addProperty("title", r.str("title"));
        o.addProperty("steps", r.str("steps"));
        o.addProperty("ingredients", r.str("ingredients"));
        if (!r.str("cover").isEmpty()) o.addProperty("cover", r.str("cover"));
        if (!r.str("list_ingredient").isEmpty() || !o.has("list_ingredients")) o.add("list_ingredients", lines);
    }
}
