package app.network.dto;

import app.domain.result.BannerListResponse;
import app.json.JsonField;

/**
 * No "locale" key here. BannerListResponse is built from success, code and message.
 */
public final class ProductResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private ProductData data;

    /**
     * Requires data. A missing "data" object throws NullPointerException.
     */
    public BannerListResponse toDomain() {
        return new BannerListResponse(success, code, message, data.toDomain());
    }

    public static final class ProductData {

        @JsonField("data")
        private ProductItem product;

        /**
         * A missing inner "data" object gives a wrapper holding null rather than failing.
         */
        public BannerListResponse.BannerWrapper toDomain() {
            return new BannerListResponse.BannerWrapper(
                product == null ? null : product.toDomain()
            );
        }

        public static final class ProductItem {
            @JsonField("id")
            private int id;

            @JsonField("name")
            private String name;

            @JsonField("cover")
            private String cover;

            public BannerListResponse.BannerWrapper.Banner toDomain() {
                return new BannerListResponse.BannerWrapper.Banner(
                    id, name, cover
                );
            }
        }
    }
}
