/*
 * Accepts a response with a list of named entries but keeps nothing at the top level: its
 * constructor only null-checks locale and message.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class EmptyDataResponse {
    public EmptyDataResponse(boolean success, int code, String locale, String message, EmptyDataList data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
    }
    public static final class EmptyDataList {
        public final List<EmptyDataItem> items;
        public EmptyDataList(List<EmptyDataItem> items) { this.items = items; }
        public static final class EmptyDataItem {
            /**
             * A null name throws, but no field is stored.
             */
            public EmptyDataItem(String name) { Intrinsics.checkNotNullParameter(name, "name"); }
        }
    }
}
