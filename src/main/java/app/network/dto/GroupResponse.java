package app.network.dto;

import app.domain.result.CouponResponse;
import app.json.JsonField;

/**
 * This envelope has no "locale" key, so CouponResponse is built from success, code and message
 * only.
 */
public final class GroupResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private GroupData data;

    /**
     * The only envelope here that tolerates a missing "data": it maps to null instead of throwing.
     */
    public CouponResponse toDomain() {
        return new CouponResponse(success, code, message,
            (data == null ? null : data.toDomain()));
    }

    public static final class GroupData {
        @JsonField("id_participant")
        private int idParticipant;

        @JsonField("participants")
        private int participants;

        @JsonField("expired")
        private String expired;

        @JsonField("creator")
        private GroupCreator creator;

        @JsonField("group")
        private GroupInfo group;

        /**
         * Inside data, creator and group are dereferenced unchecked, so both must be present.
         */
        public CouponResponse.CouponData toDomain() {
            return new CouponResponse.CouponData(
                idParticipant, participants, expired,
                creator.toDomain(),
                group.toDomain()
            );
        }

        public static final class GroupCreator {
            @JsonField("name")
            private String name;

            @JsonField("photo")
            private String photo;

            public CouponResponse.CouponData.Owner toDomain() {
                // A missing photo becomes "". name passes through and may be null.
                return new CouponResponse.CouponData.Owner(name,
                    (photo == null ? "" : photo));
            }
        }

        public static final class GroupInfo {
            @JsonField("name")
            private String name;

            @JsonField("description")
            private String description;

            public CouponResponse.CouponData.Detail toDomain() {
                return new CouponResponse.CouponData.Detail(name, description);
            }
        }
    }
}
