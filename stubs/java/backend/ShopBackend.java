/*
 * Stand-in for the shop's REST backend (the server behind app.api.ApiService), for local runs and
 * tests. JDK HTTP server + Gson only, bound to 127.0.0.1, state in memory, seeded from
 * stubs/resources/backend/seed.json (class path /backend/seed.json).
 *
 * Pointing the app at it: start it (ShopBackend.start(port) or `java backend.ShopBackend PORT`) and
 * set the JVM system property api.base.url to baseUrl(), i.e. http://127.0.0.1:PORT/api/v2.1/
 * (RetrofitFactory is to read that property in place of https://backend.example/api/v2.1/).
 *
 * Endpoints (paths under /api/v2.1/, all 84 ApiService methods; profile/saldo serves both DTOs):
 *  auth (no token): POST auth/login/validation, auth/register/validation, auth/login, auth/register
 *  account: GET roles, region, profile/saldo, profile/logout; PUT profile/update/{email,name,phone,
 *    dob,gender,dob_gender,region,role,token}; POST profile/upload (multipart)
 *  addresses: GET address, address/me, address/village/{id}; POST/PUT address; DELETE address/{id}
 *  catalogue: GET home, category, category/{id}/more, latest, feed/{id}, search, search/suggestions,
 *    product/{id}, product/{id}/similar, wishlist, ingredient/search; POST product/wishlist
 *  orders: POST checkout, orders, order/confirmation, order/cancelled; GET ongkir, payment, banks,
 *    payment/terms, payment/guide, reason/cancel, orders/{status}, order/{id}/detail,
 *    order/finish/{id}, order/count
 *  group orders: GET group, group/type, group/search, group/reject/{id}, cart/group/reward
 *  points and vouchers: GET point, vouchers, vouchers/{type}, vouchers/{id}/history, voucher/history;
 *    POST vouchers/redeem, vouchers/buy
 *  wallet: POST withdraw; GET withdraw
 *  recipes: GET recipe, recipe/me, recipe/favorite, recipe/search, recipe/{id}, recipe/{id}/edit;
 *    POST recipe, recipe/upload (multipart), recipe/is_favorite; PUT/DELETE recipe/{id}
 *  chat: GET messages, messages/read; POST messages; DELETE messages/clear
 *  notifications: GET notifications, notifications/count, notifications/{id}/read, broadcast
 * Outside the API: GET /files/NAME and /storage/assets/images/.../NAME serve an uploaded file, or a
 * generated solid-colour PNG for an image name the seed gives, and 404 for any other name; GET/POST
 * /pay/{order id} is the payment page given as redirect_url.
 *
 * Rules: every reply is {success, code, locale, message, data}, code 0 when it succeeded (the app
 * checks success and code 0). A missing or unknown token gives HTTP 401; a refused request gives
 * HTTP 200 with success=false and a message (the app only reads bodies of 2xx replies), except a
 * business refusal (a minimum, the balance, points, stock, an order's state, shift or date), which
 * gives success=true with code 422 and the message: the form the readers of those calls show
 * (withdraw and vouchers/buy show the message only then). The token
 * ("key") comes from auth/login or auth/register and is sent as "Authorization: Bearer KEY" (a bare
 * KEY is accepted too); logout revokes it. No SMS is sent: the app checks the code itself,
 * login/validation only says whether the phone is registered. Phones are kept without 0/62/+62
 * prefix. Orders are priced here from the products (discount %, packs), the courier price, the
 * user's voucher (subtotal or shipping) and balance, and take stock; status 1 waits for payment
 * (paid on /pay/{id}; COD or a zero total starts at 2), 2 process, 3 shipping, 4 done
 * (order/confirmation from 2 or 3, earns points), 5 cancelled (from 1 or 2, or when payment
 * expires: stock, balance and voucher come back). Redeeming/buying a voucher costs points, a
 * withdrawal lowers the balance at once. Cart lines live in the app (Room); checkout only checks
 * the minimum order. Uploaded images and seed images are bare file names, as the app builds the
 * image URL itself.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ShopBackend {
    static final String API = "/api/v2.1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler { JsonElement handle(Req r) throws Exception; }

    /** A refused call: HTTP status, body code and message. */
    static class ApiError extends RuntimeException {
        final int http, code;
        ApiError(int http, int code, String message) { super(message); this.http = http; this.code = code; }
        ApiError(String message) { this(200, 422, message); }
    }

    /** A business refusal: success with code 422 and the message (see the rules above). */
    static final class Refusal extends ApiError {
        Refusal(String message) { super(message); }
    }

    /** One call: path parameters, query/form fields, uploaded files and the calling user. */
    static final class Req {
        final Map<String, String> path = new HashMap<>(), params = new HashMap<>(), fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;
        String key, message = "OK";

        String str(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }
        int num(String k) { return toInt(params.get(k)); }
        int pathInt(String k) { return toInt(path.get(k)); }
        int uid() { return Store.i(user, "id"); }

        static int toInt(String v) {
            try { return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    /** The image names the seed gives; with the uploads (store.files) the names the store holds. */
    private final Set<String> seedImages = new HashSet<>();

    private ShopBackend(Store store) { this.store = store; }

    public static ShopBackend start(int port) {
        try {
            ShopBackend b = new ShopBackend(Store.fromSeed());
            for (Matcher m = Pattern.compile("\"([^\"/]+\\.(?i:png|jpe?g|gif|webp))\"").matcher(b.store.seed.toString()); m.find(); ) b.seedImages.add(m.group(1));
            Accounts.register(b);
            Catalog.register(b);
            Orders.register(b);
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            b.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "shop-backend"); t.setDaemon(true); return t; });
            b.server.setExecutor(b.pool);
            b.server.createContext("/", b::serve);
            b.server.start();
            b.store.host = "http://127.0.0.1:" + b.port();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + API; }

    /** The FCM token stored for the user with this phone (null when there is none). */
    public String fcmToken(String phone) { JsonObject u = store.userByPhone(phone); return u == null ? null : Store.s(u, "fcm"); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ShopBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop backend at " + b.baseUrl());
    }

    void get(String path, Handler h) { on("GET", path, true, h); }
    void post(String path, Handler h) { on("POST", path, true, h); }
    void put(String path, Handler h) { on("PUT", path, true, h); }
    void delete(String path, Handler h) { on("DELETE", path, true, h); }

    /** Registers a route; "{name}" matches one path segment. Fixed paths win over patterns. */
    void on(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        Route r = new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), names, auth, h);
        if (names.isEmpty()) routes.add(0, r); else routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) api(ex, path.substring(API.length()));
            else if (path.startsWith("/files/") || path.startsWith("/storage/")) file(ex, path);
            else if (path.startsWith("/pay/")) pay(ex, Req.toInt(path.substring(5)));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", envelope(false, 500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        Route route = null;
        for (Route candidate : routes) {
            Matcher m = candidate.pattern.matcher(path);
            if (candidate.method.equals(ex.getRequestMethod()) && m.matches()) {
                for (int i = 0; i < candidate.names.size(); i++) r.path.put(candidate.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                route = candidate;
                break;
            }
        }
        try {
            if (route == null) throw new ApiError(404, 404, "Not found: " + ex.getRequestMethod() + " " + path);
            synchronized (store) {
                if (route.auth) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    r.key = auth == null ? "" : auth.replaceFirst("^(?i)bearer\\s+", "").trim();
                    r.user = store.userByKey(r.key);
                    if (r.user == null) throw new ApiError(401, 401, "Unauthenticated");
                }
                JsonElement data = route.handler.handle(r);
                send(ex, 200, "application/json", envelope(true, 0, r.message, data));
            }
        } catch (ApiError e) {
            send(ex, e.http, "application/json", envelope(e instanceof Refusal, e.code, e.getMessage(), null));
        } catch (Exception e) {
            send(ex, 500, "application/json", envelope(false, 500, String.valueOf(e), null));
        }
    }

    private byte[] envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = Store.obj("success", success, "code", code, "locale", "id", "message", message);
        if (data != null) o.add("data", data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image/") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: file parts go to files (by part name), other parts to params. */
    static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) { r.files.put(name.group(1), bytes); r.fileNames.put(name.group(1), file.group(1)); }
            else r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange ex, String path) throws IOException {
        String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        byte[] data;
        synchronized (store) { data = store.files.get(name); }
        if (data == null && !seedImages.contains(name)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = data == null || lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : lower.endsWith(".webp") ? "image/webp" : "image/jpeg";
        send(ex, 200, type, data != null ? data : png(name));
    }

    /** A 64x64 PNG of one light colour picked from the name. */
    static byte[] png(String name) {
        int size = 64, c = name.hashCode(), rgb = ((c >> 1) & 0x7F7F7F) + 0x606060;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) { raw[p++] = (byte) (rgb >> 16); raw[p++] = (byte) (rgb >> 8); raw[p++] = (byte) rgb; }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The payment page an instant-payment order points to; posting it pays the order. */
    private void pay(HttpExchange ex, int orderId) throws IOException {
        String html;
        synchronized (store) {
            JsonObject order = Store.byId(store.rows("orders"), orderId);
            if (order == null) html = "<p>Pesanan tidak ditemukan</p>";
            else {
                if (ex.getRequestMethod().equals("POST") && Store.i(order, "status") == 1) Orders.markPaid(store, order);
                html = Store.i(order, "status") == 1
                        ? "<h3>" + Store.s(order, "inv") + "</h3><p>Total Rp" + Store.i(order, "total") + "</p><form method='post'><button>Bayar</button></form>"
                        : "<h3>" + Store.s(order, "inv") + "</h3><p>" + Store.s(order, "status_detail") + "</p><script>if(window.Android)Android.toMain();</script>";
            }
        }
        send(ex, 200, "text/html", ("<!doctype html><html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
