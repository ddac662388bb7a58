/*
 * Carries a page of StepItem entries with a page number and a total, plus success and a status
 * code.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ShelfResponse {
    public final boolean success; public final int code; public final ShelfData data;
    public ShelfResponse(boolean success, int code, String locale, String message, ShelfData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public int getStatusCode() { return code; }
    public static final class ShelfData {
        public final int page, total; public final List<StepItem> items;
        public int getCurrentPage() { return page; }
        /**
         * getLastPage and getTotalPages read the same total field, so they always return equal
         * values.
         */
        public int getLastPage() { return total; }
        public int getTotalPages() { return total; }
        /**
         * The id argument is dropped, and items is not null-checked.
         */
        public ShelfData(int page, int total, int id, List<StepItem> items) {
            this.page=page; this.total=total; this.items=items;
        }
    }
}
