/*
 * Turns a two-level JSON catalogue, parsed by Gson, into a SectionResponse. The top object
 * delegates to GroupListData, which maps each GroupItem into a Section, and each GroupItem in turn
 * maps its ProductOption entries into SectionChild values. Lists missing from the JSON become
 * empty lists at both levels, and two optional strings of each option become "", while the outer
 * data object must be present. Every toModel builds new objects from the parsed fields and keeps
 * the JSON order.
 */
package app.network.dto;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import app.domain.result.SectionResponse;

import java.util.ArrayList;
import java.util.List;

public final class NestedListResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("locale")
    private String locale;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private GroupListData data;

    /**
     * data must be non-null; a body without a data key makes this call throw NullPointerException.
     */
    public final SectionResponse toModel() {
        return new SectionResponse(success, code, locale, message, data.toModel());
    }

    public static final class GroupListData {
        @SerializedName("data")
        private List<GroupItem> data;

        public final SectionResponse.SectionList toModel() {
            List<SectionResponse.SectionList.Section> sections;
            if (data == null) {
                sections = null;
            } else {
                // Presized to the incoming size (10 if data is not a Collection), with one Section
                // per GroupItem in order.
                sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (GroupItem groupItem : data) {
                    sections.add(groupItem.toModel());
                }
            }
            // Covers the null-data branch above, so callers always get a list and never null.
            if (sections == null) {
                sections = CollectionsKt.emptyList();
            }
            return new SectionResponse.SectionList(sections);
        }

        public static final class GroupItem {
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * The JSON key "data" is reused here, one level down, for the products of this group.
             */
            @SerializedName("data")
            private List<ProductOption> products;

            /**
             * id and title are passed through unchanged, so title may be null; only the products
             * list gets a default.
             */
            public final SectionResponse.SectionList.Section toModel() {
                int catId = id;
                String catTitle = title;
                List<SectionResponse.SectionList.Section.SectionChild> subItems;
                if (products == null) {
                    subItems = null;
                } else {
                    subItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (ProductOption productOption : products) {
                        subItems.add(productOption.toModel());
                    }
                }
                // A group without products yields a Section with an empty child list. For example,
                // {"id":3,"title":"A"} becomes Section(3, "A", []).
                if (subItems == null) {
                    subItems = CollectionsKt.emptyList();
                }
                return new SectionResponse.SectionList.Section(catId, catTitle, subItems);
            }

            public static final class ProductOption {
                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;
                @SerializedName("image")
                private String image;
                @SerializedName("id_payment")
                private int idPayment;
                @SerializedName("code")
                private String code;
                @SerializedName("type")
                private int type;
                @SerializedName("min")
                private int min;
                @SerializedName("max")
                private int max;
                @SerializedName("status")
                private boolean status;
                @SerializedName("is_activated")
                private boolean is_activated;

                /**
                 * image and code default to "" when null, while name is passed as is. The int and
                 * boolean fields already hold 0 and false when absent from the JSON.
                 */
                public final SectionResponse.SectionList.Section.SectionChild toModel() {
                    String navImage;
                    if (image == null) {
                        navImage = "";
                    } else {
                        navImage = image;
                    }
                    String navCode;
                    if (code == null) {
                        navCode = "";
                    } else {
                        navCode = code;
                    }
                    return new SectionResponse.SectionList.Section.SectionChild(id, name, navImage, idPayment, navCode, type, min, max, status, is_activated);
                }
            }
        }
    }
}
