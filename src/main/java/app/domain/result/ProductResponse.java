/*
 * Carries a product list: the response keeps success, code and ProductData, and each ProductItem
 * holds key, name, cover, price and weight type.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProductResponse {
    public final boolean success; public final int code; public final ProductData data;
    /**
     * There is no locale argument here, so only message is null-checked.
     */
    public ProductResponse(boolean success, int code, String message, ProductData data) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public int getStatusCode() { return code; }
    public static final class ProductData {
        public final List<ProductItem> products;
        public ProductData(List<ProductItem> products) { this.products = products; }
        public static final class ProductItem {
            /**
             * price is a double, so a value like 12.5 keeps its fraction.
             */
            public final int product_key; public final String name, cover, type_weight; public final double price;
            public int getProductKey() { return product_key; }
            public String getWeightType() { return type_weight; }
            /**
             * typeQty must be non-null but is not stored; typeWeight is kept and read back through
             * getWeightType.
             */
            public ProductItem(int productKey, String name, String cover, double price, String typeQty, String typeWeight) {
                Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(cover, "cover");
                Intrinsics.checkNotNullParameter(typeQty, "typeQty"); Intrinsics.checkNotNullParameter(typeWeight, "typeWeight");
                this.product_key=productKey; this.name=name; this.cover=cover; this.price=price;
                this.type_weight=typeWeight;
            }
        }
    }
}
