/*
 * Turns the home screen payload into a HomeResponse by walking three sections: the banner and
 * category lists are mapped item by item, and the paginated feeds object is mapped through
 * FeedPage, which maps each FeedGroup and each of its FeedProduct entries. Absent banner,
 * category, group or product arrays become empty lists, but the outer data object and the feeds
 * object must be present. The result nests page, group and product three levels deep.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.CategoryGroup;
import app.domain.result.HomeResponse;
import app.domain.result.IngredientItem;
import app.domain.result.Link;

public final class HomeResponse2 {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private HomeData data;

    public final HomeResponse toDomain() {
        return new HomeResponse(success, code, locale, message, data.toDomain());
    }

    public static final class HomeData {
        @SerializedName("banner") private List<BannerItem> banner;
        @SerializedName("category") private List<CategoryItem> category;
        @SerializedName("feeds") private FeedPage feeds;

        public final HomeResponse.HomeData toDomain() {
            // Map banner section
            List<BannerItem> bannersDto = banner;
            List<Link> banners;
            if (bannersDto == null) {
                banners = null;
            } else {
                // Capacity equals the banner count because the list is a Collection; 10 would
                // apply only to other iterables.
                banners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bannersDto, 10));
                for (BannerItem item : bannersDto) {
                    banners.add(item.toDomain());
                }
            }
            // A null banner array becomes EmptyList, so HomeResponse.HomeData always receives a
            // list.
            if (banners == null) {
                banners = EmptyList.INSTANCE;
            }

            // Map category section
            List<CategoryItem> categoriesDto = category;
            // Starts at null and only builds a list when the array exists; as with banners, the
            // outcome for a missing array is an empty list rather than null.
            List<app.domain.result.CategoryItem> categories = null;
            if (categoriesDto != null) {
                categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoriesDto, 10));
                for (CategoryItem item : categoriesDto) {
                    categories.add(item.toDomain());
                }
            }
            if (categories == null) {
                categories = EmptyList.INSTANCE;
            }

            // Map feed (paginated) section
            CategoryGroup feedGroups = feeds.toDomain();

            return new HomeResponse.HomeData(banners, categories, feedGroups);
        }

        public static final class BannerItem {
            @SerializedName("id") private int id;
            @SerializedName("title") private String title;
            @SerializedName("image") private String image;
            @SerializedName("link") private String link;
            @SerializedName("type") private int type;

            public final Link toDomain() {
                // A null link becomes "", so Link always gets a non-null link string; title, image
                // and the numeric type are passed as read.
                return new Link(id, title, image, link == null ? "" : link, type);
            }
        }

        public static final class CategoryItem {
            @SerializedName("id") private int id;
            @SerializedName("name") private String name;
            @SerializedName("icon") private String icon;

            public final app.domain.result.CategoryItem toDomain() {
                // This nested DTO shares its simple name with the domain CategoryItem, so the
                // domain type is written fully qualified to tell the two apart.
                return new app.domain.result.CategoryItem(id, name, icon);
            }
        }

        /**
         * Paging wrapper for the feed: current_page, last_page and total are copied as given, and
         * data holds the groups on that page.
         */
        public static final class FeedPage {
            @SerializedName("current_page") private int currentPage;
            @SerializedName("last_page") private int lastPage;
            @SerializedName("total") private int total;
            @SerializedName("data") private List<FeedGroup> data;

            public final CategoryGroup toDomain() {
                List<CategoryGroup.CategoryGroupItem> groups;
                if (data == null) {
                    groups = null;
                } else {
                    groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (FeedGroup group : data) {
                        groups.add(group.toDomain());
                    }
                }
                // A missing "data" inside feeds yields an empty group list rather than null; for
                // example total 0 with no array maps to CategoryGroup(currentPage, lastPage, 0,
                // empty list).
                List<CategoryGroup.CategoryGroupItem> groupList = groups == null ? EmptyList.INSTANCE : groups;
                return new CategoryGroup(currentPage, lastPage, total, groupList);
            }

            public static final class FeedGroup {
                @SerializedName("id") private int id;
                @SerializedName("title") private String title;
                @SerializedName("data") private List<FeedProduct> data;

                /**
                 * Copies id and title and converts each FeedProduct into an IngredientItem,
                 * presizing the list to the product count.
                 */
                public final CategoryGroup.CategoryGroupItem toDomain() {
                    int groupId = id;
                    String groupTitle = title;
                    List<FeedProduct> productsDto = data;
                    List<IngredientItem> products;
                    if (productsDto == null) {
                        products = null;
                    } else {
                        products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productsDto, 10));
                        for (FeedProduct product : productsDto) {
                            products.add(product.toDomain());
                        }
                    }
                    // Groups without a "data" array get an empty product list, so one empty group
                    // does not stop the rest of the feed from mapping.
                    if (products == null) {
                        products = EmptyList.INSTANCE;
                    }
                    return new CategoryGroup.CategoryGroupItem(groupId, groupTitle, products);
                }

                public static final class FeedProduct {
                    @SerializedName("id") private int id;
                    @SerializedName("name") private String name;
                    @SerializedName("cover") private String cover;
                    @SerializedName("price") private int price;
                    @SerializedName("discount") private double discount;
                    @SerializedName("category") private String category;

                    public final IngredientItem toDomain() {
                        // Fields pass straight through positionally; discount stays a double and
                        // price an int, and absent keys arrive as 0 or null from Gson's defaults.
                        return new IngredientItem(id, name, cover, price, discount, category);
                    }
                }
            }
        }
    }
}
