package app.network.dto;

import app.domain.result.CountResponse;

import u8.b_2;

public final class PointResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private PointData data;

    /**
     * Maps to CountResponse. data must be present, because a missing data object throws
     * NullPointerException here.
     */
    public final CountResponse toDomain() {
        return new CountResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class PointData {
        @b_2("point")
        private int point;

        public final CountResponse.CountData toDomain() { return new CountResponse.CountData(point); }
    }
}
