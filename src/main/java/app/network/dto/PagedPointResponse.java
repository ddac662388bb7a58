/*
 * Converts a page of point entries from JSON into a TicketResponse. The envelope passes its status
 * fields and the converted page, and the page turns each element of its data array into a
 * TicketItem alongside current_page and last_page.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.TicketResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PagedPointResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PagedPointData data;

    public TicketResponse toDomain() {
        // A response without data raises NullPointerException here, since data is not checked.
        return new TicketResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class PagedPointData {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        @SerializedName("data")
        private List<PointItem> points;

        /**
         * A missing array maps to EmptyList.INSTANCE, and an empty JSON array gives an empty
         * ArrayList of capacity 0. Items keep the server's order.
         */
        public TicketResponse.TicketData toDomain() {
            List<TicketResponse.TicketData.TicketItem> items = null;
            if (points != null) {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (PointItem point : points) {
                    items.add(point.toDomain());
                }
            }
            return new TicketResponse.TicketData(
                currentPage,
                lastPage,
                (items == null ? EmptyList.INSTANCE : items)
            );
        }

        public static final class PointItem {
            @SerializedName("id")
            private int id;

            @SerializedName("point")
            private int point;

            @SerializedName("created_at")
            private String createdAt;

            @SerializedName("status")
            private int status;

            /**
             * Every field is passed unchanged, so a missing created_at reaches TicketItem as null
             * and a missing point or status as 0.
             */
            public TicketResponse.TicketData.TicketItem toDomain() {
                return new TicketResponse.TicketData.TicketItem(id, point,
                    createdAt,
                    status);
            }
        }
    }
}
