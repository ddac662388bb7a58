/*
 * Maps a paged transaction history into a ReviewResponse2. The page converts its list of
 * TransactionItem, and each item converts its nested TransactionDetail, giving three levels: the
 * page with its indexes, each item with id and timestamp, and the detail's type, status, point,
 * saldo and message.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.ReviewResponse2;

public final class TransactionPageResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private TransactionPageData data;

    public final ReviewResponse2 toDomain() {
        // The outer "data" object must be present.
        return new ReviewResponse2(success, code, locale, message, data.toDomain());
    }

    public static final class TransactionPageData {
        @SerializedName("current_page") private int currentPage;
        @SerializedName("last_page") private int lastPage;
        @SerializedName("data") private List<TransactionItem> data;

        public final ReviewResponse2.ReviewData toDomain() {
            List<ReviewResponse2.ReviewData.ReviewItem> items;
            if (data == null) {
                items = null;
            } else {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (TransactionItem item : data) {
                    items.add(item.toDomain());
                }
            }
            // A page without a "data" array maps to an empty list instead of null.
            List<ReviewResponse2.ReviewData.ReviewItem> itemList = items == null ? EmptyList.INSTANCE : items;
            return new ReviewResponse2.ReviewData(currentPage, lastPage, itemList);
        }

        public static final class TransactionItem {
            /**
             * The item id is a string, while the nested detail's id is an int; they are separate
             * values.
             */
            @SerializedName("id") private String id;
            @SerializedName("created_at") private String createdAt;
            @SerializedName("data") private TransactionDetail data;

            public final ReviewResponse2.ReviewData.ReviewItem toDomain() {
                // Each item must carry its nested "data" object, which is dereferenced with no
                // null check; a single missing detail makes the whole page conversion throw.
                return new ReviewResponse2.ReviewData.ReviewItem(id, createdAt, data.toDomain());
            }

            public static final class TransactionDetail {
                @SerializedName("id") private int id;
                @SerializedName("type") private String type;
                @SerializedName("status") private int status;
                @SerializedName("point") private int point;
                /**
                 * saldo is a double here, unlike the int saldo read in the balance response.
                 */
                @SerializedName("saldo") private double saldo;
                @SerializedName("message") private String message;

                public final ReviewResponse2.ReviewData.ReviewItem.ReviewRating toDomain() {
                    // Only message is defaulted, with null becoming ""; type may remain null.
                    return new ReviewResponse2.ReviewData.ReviewItem.ReviewRating(id, type, status, point, saldo, message == null ? "" : message);
                }
            }
        }
    }
}
