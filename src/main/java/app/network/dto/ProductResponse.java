/*
 * Converts a JSON response holding one product into a BannerListResponse. The envelope passes
 * success, code, message and its converted data, whose inner data object becomes a Banner inside a
 * BannerWrapper.
 */
package app.network.dto;

import app.domain.result.BannerListResponse;
import com.google.gson.annotations.SerializedName;

public final class ProductResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ProductData data;

    public BannerListResponse toDomain() {
        // The outer data must be present, because it is dereferenced unchecked. The inner one may
        // be missing, in which case the BannerWrapper holds null. This envelope has no locale
        // field.
        return new BannerListResponse(success, code, message, data.toDomain());
    }

    public static final class ProductData {

        @SerializedName("data")
        private ProductItem product;

        public BannerListResponse.BannerWrapper toDomain() {
            return new BannerListResponse.BannerWrapper(
                product == null ? null : product.toDomain()
            );
        }

        public static final class ProductItem {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("cover")
            private String cover;

            public BannerListResponse.BannerWrapper.Banner toDomain() {
                return new BannerListResponse.BannerWrapper.Banner(
                    id, name, cover
                );
            }
        }
    }
}
