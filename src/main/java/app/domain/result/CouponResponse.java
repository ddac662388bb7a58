/*
 * Holds a single-coupon reply: a success flag, a code and a CouponData with id, quantity, an
 * expiry string and nested owner and detail objects.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class CouponResponse {
    public final boolean success;
    public final int code;
    public final CouponData data;

    public CouponResponse(boolean success, int code, String message, CouponData data) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public static final class CouponData {
        public final int id;
        public final int quantity;
        public final String expired;
        public final Owner owner;
        public final Detail detail;

        /**
         * Only expired is checked; owner and detail may be null.
         */
        public CouponData(int id, int quantity, String expired, Owner owner, Detail detail) {
            Intrinsics.checkNotNullParameter(expired, "expired");
            this.id = id;
            this.quantity = quantity;
            this.expired = expired;
            this.owner = owner;
            this.detail = detail;
        }

        public static final class Owner {
            public final String name;

            /**
             * Keeps only name; avatar is accepted but not checked or stored.
             */
            public Owner(String name, String avatar) {
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }
        }

        public static final class Detail {
            public final String name;
            public final String description;

            /**
             * name is checked before description, so when both are null the failure names name.
             */
            public Detail(String name, String description) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                this.name = name;
                this.description = description;
            }
        }
    }
}
