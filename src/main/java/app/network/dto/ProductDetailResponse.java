/*
 * Converts a single product detail payload into a ShoppingListResponse whose data is a RecipeCard.
 * ProductData copies its scalar fields and runs two independent list conversions, gallery images
 * into ImageFile and packs into Setting, before building the card; each ProductPack and
 * ProductImage maps its own fields one to one.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.ImageFile;
import app.domain.result.RecipeCard;
import app.domain.result.Setting;
import app.domain.result.ShoppingListResponse;

public final class ProductDetailResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private ProductData data;

    public final ShoppingListResponse toDomain() {
        // Requires the "data" object; a response without it throws here.
        return new ShoppingListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class ProductData {
        @SerializedName("id") private int id;
        @SerializedName("name") private String name;
        @SerializedName("cover") private String cover;
        @SerializedName("price") private int price;
        @SerializedName("qty") private int qty;
        @SerializedName("weight") private double weight;
        @SerializedName("id_category") private int idCategory;
        @SerializedName("type_qty") private String typeQty;
        @SerializedName("type_weight") private String typeWeight;
        @SerializedName("discount") private double discount;
        @SerializedName("category") private String category;
        @SerializedName("gallery") private List<ProductImage> gallery;
        @SerializedName("packs") private List<ProductPack> packs;
        /**
         * Booleans stay false when the key is absent, so a missing is_wishlist or is_cod reads as
         * false.
         */
        @SerializedName("is_wishlist") private boolean isWishlist;
        @SerializedName("is_cod") private boolean isCod;

        public final RecipeCard toDomain() {
            // Missing lists are passed on as empty lists
            List<ImageFile> images;
            if (gallery == null) {
                images = null;
            } else {
                // Capacity matches the gallery size because collectionSizeOrDefault returns the
                // size of any Collection.
                images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gallery, 10));
                for (ProductImage image : gallery) {
                    images.add(image.toDomain());
                }
            }
            // A gallery of two elements yields two ImageFile entries in the same order; with no
            // gallery key it yields Kotlin's EmptyList.
            List<ImageFile> galleryList = images == null ? EmptyList.INSTANCE : images;
            List<Setting> packItems;
            if (packs == null) {
                packItems = null;
            } else {
                // Same pattern as the gallery: each pack becomes a Setting, with the list presized
                // to the pack count.
                packItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packs, 10));
                for (ProductPack pack : packs) {
                    packItems.add(pack.toDomain());
                }
            }
            List<Setting> packList = packItems == null ? EmptyList.INSTANCE : packItems;
            // Arguments are positional, so reordering them would silently swap same-typed values
            // such as price and qty, or typeQty and typeWeight; string fields here may still be
            // null.
            return new RecipeCard(id, name, cover, price, qty, weight, idCategory, typeQty, typeWeight, discount, category, galleryList, packList, isWishlist, isCod);
        }

        public static final class ProductPack {
            @SerializedName("id") private int id;
            @SerializedName("name") private String name;
            @SerializedName("price") private int price;
            @SerializedName("qty") private int qty;

            public final Setting toDomain() {
                // id, name, price and qty pass through unchanged; absent numbers become 0.
                return new Setting(id, name, price, qty);
            }
        }

        public static final class ProductImage {
            @SerializedName("file") private String file;

            public final ImageFile toDomain() {
                // file is null when the JSON element has no "file" key.
                return new ImageFile(file);
            }
        }
    }
}
