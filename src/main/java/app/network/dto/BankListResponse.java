package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ServiceResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class BankListResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private BankListData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final ServiceResponse toDomain() {
        return new ServiceResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class BankListData {
        @b_2("data")
        private List<BankItem> data;

        /**
         * Maps each bank entry in order. A null list becomes ViewState.EMPTY, and an empty one
         * becomes an empty new list.
         */
        public final ServiceResponse.ServiceList toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list.add(((BankItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new ServiceResponse.ServiceList(list);
        }

        public static final class BankItem {
            @b_2("id")
            private int id;

            @b_2("name")
            private String name;

            @b_2("icon")
            private String icon;

            @b_2("rek")
            private String rek;

            @b_2("an")
            private String an;

            /**
             * rek and an pass through as they stand, null included. Their position in the
             * constructor is the only thing tying them to ServiceItem's fields.
             */
            public final ServiceResponse.ServiceList.ServiceItem toDomain() {
                return new ServiceResponse.ServiceList.ServiceItem(
                        id,
                        name,
                        icon,
                        rek,
                        an
                );
            }
        }
    }
}
