package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ServiceResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class BankListResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BankListData data;

    /**
     * Only the inner list is null-checked, so a missing data object makes this throw
     * NullPointerException.
     */
    public final ServiceResponse toDomain() {
        return new ServiceResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class BankListData {
        @SerializedName("data")
        private List<BankItem> data;

        /**
         * Maps each bank entry in order. A null list becomes CollectionsKt.emptyList(), and an empty one
         * becomes an empty new list.
         */
        public final ServiceResponse.ServiceList toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Capacity comes from collectionSizeOrDefault: a five-bank list gives 5, and an
                // iterable that is not a Collection would give 10. This affects allocation only.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list.add(((BankItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            // The substituted CollectionsKt.emptyList() is read-only, unlike the ArrayList built
            // for a non-null list.
            if (list1 == null) {
                list = CollectionsKt.emptyList();
            }
            return new ServiceResponse.ServiceList(list);
        }

        /**
         * Its fields go to ServiceItem in declaration order (id, name, icon, rek, an), and no null
         * string is defaulted.
         */
        public static final class BankItem {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("icon")
            private String icon;

            @SerializedName("rek")
            private String rek;

            @SerializedName("an")
            private String an;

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
