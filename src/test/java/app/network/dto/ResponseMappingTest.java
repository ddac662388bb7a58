package app.network.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.domain.result.IngredientItem;
import app.domain.result.OrderDetailResponse.OrderDetail;
import app.domain.result.OrderDetailResponse.OrderDetail.OrderProduct;
import app.domain.result.PagedRecipeResponse;
import com.google.gson.Gson;
import org.junit.Test;

/** Server JSON through Gson into the DTOs, then into the domain models. */
public class ResponseMappingTest {
    /**
     * A default Gson instance, so the DTO classes alone decide how keys bind to fields.
     */
    private final Gson gson = new Gson();

    @Test
    public void pagedProductsMapToDomain() {
        String json = "{\"success\":true,\"code\":200,\"locale\":\"id\",\"message\":\"OK\",\"data\":{"
                + "\"current_page\":2,\"last_page\":5,\"total\":47,\"data\":["
                + "{\"id\":31,\"name\":\"Bayam Hijau\",\"cover\":\"https://cdn.example/bayam.jpg\","
                + "\"price\":8500,\"discount\":10.5,\"category\":\"Sayur\"},"
                + "{\"id\":32,\"name\":\"Wortel\",\"cover\":\"w.jpg\",\"price\":12000,\"discount\":0,\"category\":\"Sayur\"}]}}";
        // Parsed as PagedProductResponse and mapped to PagedRecipeResponse.
        PagedRecipeResponse r = gson.fromJson(json, PagedProductResponse.class).toDomain();
        assertTrue(r.success);
        assertEquals(2, r.data.currentPage);
        // last_page becomes totalPages, here 5.
        assertEquals(5, r.data.totalPages);
        assertEquals(47, r.data.total);
        assertEquals(2, r.data.items.size());
        IngredientItem first = r.data.items.get(0);
        // In each item, id becomes ingredientKey, price becomes amount and discount becomes
        // weight, which gives 31, 8500 and 10.5 here.
        assertEquals(31, first.ingredientKey);
        assertEquals("Bayam Hijau", first.name);
        assertEquals("https://cdn.example/bayam.jpg", first.cover);
        assertEquals(8500, first.amount);
        // The tolerance of 0 means the mapping has to keep 10.5 exactly.
        assertEquals(10.5, first.weight, 0.0);
        assertEquals("Sayur", first.category);
        assertEquals("Wortel", r.data.items.get(1).name);

        // A page without its "data" array maps to an empty list.
        String empty = "{\"success\":true,\"code\":200,\"locale\":\"id\",\"message\":\"OK\","
                + "\"data\":{\"current_page\":1,\"last_page\":1,\"total\":0}}";
        // Here the outer data object holds only the paging fields.
        assertTrue(gson.fromJson(empty, PagedProductResponse.class).toDomain().data.items.isEmpty());
    }

    @Test
    public void orderDetailMapsToDomain() {
        String json = "{\"success\":true,\"code\":200,\"locale\":\"id\",\"message\":\"OK\",\"data\":{"
                + "\"id\":1207,\"subtotal\":95000,\"total\":105000,\"ongkir\":10000,\"status\":2,"
                + "\"note\":\"Titip di pos satpam\",\"use_voucher\":0,\"payment_methodes\":\"Transfer Bank\","
                + "\"use_saldo\":1,\"saldo\":5000,\"date\":\"2021-03-14\","
                + "\"shipping_address\":{\"address\":\"Jl. Melati 5\",\"long_address\":\"Jl. Melati 5, Bandung\","
                + "\"pick_name\":\"Siti\",\"pick_phone\":\"081234567890\"},"
                + "\"ongkir_detail\":{\"name\":\"Kurir Toko\",\"description\":\"Same day\",\"type\":\"instant\"},"
                + "\"status_detail\":\"Dikirim\",\"shipping_date\":\"2021-03-15\",\"shipping_date_detail\":\"Senin, 15 Maret\","
                + "\"order_products\":[{\"cover\":\"tomat.jpg\",\"name\":\"Tomat\",\"type_weight\":\"kg\",\"qty\":3,"
                + "\"price\":15000,\"weight\":1.5,\"total\":45000,\"is_pack\":0,\"discount\":2.5}],"
                + "\"created_at\":\"2021-03-14 09:12:00\",\"payment_methode\":2,\"reason_type\":0,"
                + "\"group_reward\":{\"id\":4,\"cover\":\"gift.jpg\",\"name\":\"Gratis Telur\"},\"inv\":\"INV/2021/1207\"}}";
        // The DTO and the domain class share a simple name, so the domain class is written out in
        // full.
        app.domain.result.OrderDetailResponse r = gson.fromJson(json, OrderDetailResponse.class).toDomain();
        assertTrue(r.success);
        OrderDetail d = r.data;
        assertEquals(1207, d.id);
        // The order keys land on differently named fields: subtotal 95000 in quantity, total
        // 105000 in statusId and ongkir 10000 in total.
        assertEquals(95000, d.quantity);
        assertEquals(105000, d.statusId);
        assertEquals(10000, d.total);
        assertEquals("Titip di pos satpam", d.note);
        assertEquals("Transfer Bank", d.paymentMethod);
        // use_saldo 1 becomes paymentId and saldo 5000 becomes sellerId. The status of 2 is read
        // from weight further down.
        assertEquals(1, d.paymentId);
        assertEquals(5000, d.sellerId);
        assertEquals("Jl. Melati 5, Bandung", d.address.longAddress);
        assertEquals("081234567890", d.address.pickPhone);
        // The courier name comes from ongkir_detail, which maps to status.
        assertEquals("Kurir Toko", d.status.name);
        assertEquals("Senin, 15 Maret", d.shippingDateHuman);
        assertEquals(2, d.weight);
        // group_reward maps to productPreview.
        assertEquals("Gratis Telur", d.productPreview.name);
        OrderProduct p = d.products.get(0);
        assertEquals("Tomat", p.name);
        assertEquals(3, p.quantity);
        assertEquals(15000, p.price);
        // In a product, weight 1.5 goes to discount and discount 2.5 goes to subtotal.
        assertEquals(1.5, p.discount, 0.0);
        assertEquals(2.5, p.subtotal, 0.0);
        // Absent voucher, reason, payment_expired and ongkir_shift get their defaults.
        assertEquals(0, d.shippingInfo.courierId);
        // The absent strings come back as empty strings, not null.
        assertEquals("", d.courierName);
        assertEquals("", d.trackingNumber);
        assertEquals("", d.waybill);
    }
}
