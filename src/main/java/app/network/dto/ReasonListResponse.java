package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ErrorResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class ReasonListResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private ReasonListData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final ErrorResponse toDomain() {
        return new ErrorResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class ReasonListData {
        @b_2("data")
        private List<ReasonItem> data;

        /**
         * Maps each reason in order to an ErrorDetail. A null list becomes ViewState.EMPTY, and an
         * empty one becomes an empty new list.
         */
        public final ErrorResponse.ErrorData toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // This is only a capacity hint. A null element throws NullPointerException.
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list.add(((ReasonItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new ErrorResponse.ErrorData(list);
        }

        public static final class ReasonItem {
            @b_2("id")
            private int id;

            @b_2("reason")
            private String reason;

            /**
             * id and reason pass through unchanged; reason may be null.
             */
            public final ErrorResponse.ErrorData.ErrorDetail toDomain() {
                return new ErrorResponse.ErrorData.ErrorDetail(
                        id,
                        reason
                );
            }
        }
    }
}
