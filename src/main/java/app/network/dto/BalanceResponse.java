package app.network.dto;

import app.domain.result.StatusResponse;

import u8.b_2;

public final class BalanceResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private BalanceData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final StatusResponse toDomain() {
        return new StatusResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class BalanceData {
        @b_2("saldo")
        private int saldo;

        @b_2("point")
        private int point;

        @b_2("order")
        private int order;

        /**
         * saldo, point and order must keep this order in StatusData's constructor. All three are
         * ints, so swapping them would silently mix the values.
         */
        public final StatusResponse.StatusData toDomain() {
            return new StatusResponse.StatusData(saldo, point, order);
        }
    }
}
