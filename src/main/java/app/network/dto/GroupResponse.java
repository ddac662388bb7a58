package app.network.dto;

import app.domain.result.CouponResponse;
import com.google.gson.annotations.SerializedName;

public final class GroupResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private GroupData data;

    public CouponResponse toDomain() {
        // A missing data object yields a null CouponData, not an exception. GroupData itself
        // dereferences creator and group without a check, so both must be present whenever data
        // is.
        return new CouponResponse(success, code, message,
            (data == null ? null : data.toDomain()));
    }

    public static final class GroupData {
        @SerializedName("id_participant")
        private int idParticipant;

        @SerializedName("participants")
        private int participants;

        @SerializedName("expired")
        private String expired;

        @SerializedName("creator")
        private GroupCreator creator;

        @SerializedName("group")
        private GroupInfo group;

        public CouponResponse.CouponData toDomain() {
            return new CouponResponse.CouponData(
                idParticipant, participants, expired,
                creator.toDomain(),
                group.toDomain()
            );
        }

        public static final class GroupCreator {
            @SerializedName("name")
            private String name;

            @SerializedName("photo")
            private String photo;

            public CouponResponse.CouponData.Owner toDomain() {
                // A missing photo becomes an empty string, while a missing name is passed through
                // as null.
                return new CouponResponse.CouponData.Owner(name,
                    (photo == null ? "" : photo));
            }
        }

        public static final class GroupInfo {
            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            public CouponResponse.CouponData.Detail toDomain() {
                return new CouponResponse.CouponData.Detail(name, description);
            }
        }
    }
}
