/*
 * Holds a single-order reply made of one OrderData, which has an id, a status, a creation string
 * and nested author and address objects. Only data is kept from the response arguments.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class OrderResponse {
    public final OrderData data;

    /**
     * locale and message must be non-null even though they are not stored; success and code are
     * not kept either.
     */
    public OrderResponse(boolean success, int code, String locale, String message, OrderData data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.data = data;
    }

    public static final class OrderData {
        public final int id;
        public final int status;
        public final String created;
        public final Author author;
        public final Address address;

        /**
         * Only created is checked; author and address may be null.
         */
        public OrderData(int id, int status, String created, Author author, Address address) {
            Intrinsics.checkNotNullParameter(created, "created");
            this.id = id;
            this.status = status;
            this.created = created;
            this.author = author;
            this.address = address;
        }

        public static final class Author {
            public final String name;

            /**
             * Throws if name is null before storing it.
             */
            public Author(String name) {
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }
        }

        public static final class Address {
            public final String address;
            public final String longAddress;
            public final String pickName;
            public final String pickPhone;

            /**
             * address, longAddress, pickName and pickPhone are checked in that order, so the first
             * null among them is the one reported.
             */
            public Address(String address, String longAddress, String pickName, String pickPhone) {
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(longAddress, "longAddress");
                Intrinsics.checkNotNullParameter(pickName, "pickName");
                Intrinsics.checkNotNullParameter(pickPhone, "pickPhone");
                this.address = address;
                this.longAddress = longAddress;
                this.pickName = pickName;
                this.pickPhone = pickPhone;
            }
        }
    }
}
