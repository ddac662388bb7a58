/*
 * Maps search results into a ProductResponse. This envelope reads no locale, so the domain object
 * is built from success, code and message plus the SearchData mapping, which converts each entry
 * of "results" into a ProductItem in JSON order.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.ProductResponse;

public final class SearchResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("message") private String message;
    @SerializedName("data") private SearchData data;

    public final ProductResponse toDomain() {
        // Requires the "data" object; a payload with no data throws here.
        return new ProductResponse(success, code, message, data.toDomain());
    }

    public static final class SearchData {
        /**
         * Results are read from the key "results", not "data".
         */
        @SerializedName("results") private List<SearchProduct> results;

        public final ProductResponse.ProductData toDomain() {
            List<ProductResponse.ProductData.ProductItem> products;
            if (results == null) {
                products = null;
            } else {
                // Presized to the result count, which collectionSizeOrDefault takes from the
                // Collection's size.
                products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                for (SearchProduct product : results) {
                    products.add(product.toDomain());
                }
            }
            // No "results" key gives an empty product list; three results give three ProductItems
            // in the same order.
            List<ProductResponse.ProductData.ProductItem> productList = products == null ? EmptyList.INSTANCE : products;
            return new ProductResponse.ProductData(productList);
        }

        public static final class SearchProduct {
            @SerializedName("id") private int id;
            @SerializedName("name") private String name;
            @SerializedName("cover") private String cover;
            @SerializedName("weight") private double weight;
            @SerializedName("type_qty") private String typeQty;
            @SerializedName("type_weight") private String typeWeight;

            public final ProductResponse.ProductData.ProductItem toDomain() {
                // Only id, name, cover, weight and the two type strings are kept for each search
                // hit; no price is read.
                return new ProductResponse.ProductData.ProductItem(id, name, cover, weight, typeQty, typeWeight);
            }
        }
    }
}
