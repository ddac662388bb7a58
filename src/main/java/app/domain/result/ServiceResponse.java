/*
 * Checks the strings of a service reply and its items for null when each object is built.
 * ServiceList is the only class here that keeps a field, the item list.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServiceResponse {
    /**
     * Throws on a null locale or message; no field is set here.
     */
    public ServiceResponse(boolean success, int code, String locale, String message, ServiceList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final class ServiceList {
        public final List<ServiceItem> items;

        public ServiceList(List<ServiceItem> items) {
            this.items = items;
        }

        public static final class ServiceItem {
            /**
             * name, icon, recommendation and annotation are checked in order, and the last two are
             * reported as rek and an.
             */
            public ServiceItem(int id, String name, String icon, String recommendation, String annotation) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(icon, "icon");
                Intrinsics.checkNotNullParameter(recommendation, "rek");
                Intrinsics.checkNotNullParameter(annotation, "an");
            }
        }
    }
}
