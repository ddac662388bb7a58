/*
 * Wraps a city list response: success, status code and a CityListData that keeps a city list
 * directly and again inside a CityPage with page number and page size.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CityListResponse {
    public final boolean success; public final int code; public final CityListData data;
    public CityListResponse(boolean success, int code, String locale, String message, CityListData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    /**
     * getStatusCode returns the stored code as given, with no mapping.
     */
    public int getStatusCode() { return code; }
    public static final class CityListData {
        public final List<StepItem> cities; public final CityPage page;
        public CityListData(List<StepItem> cities, CityPage page) { this.cities = cities; this.page = page; }
        public static final class CityPage {
            public final int page, page_size; public final List<StepItem> cities;
            public int getPageSize() { return page_size; }
            /**
             * The total argument is dropped, so page_size is the only size kept and getPageSize
             * reads it.
             */
            public CityPage(int page, int pageSize, int total, List<StepItem> cities) {
                this.page=page; this.page_size=pageSize; this.cities=cities;
            }
        }
    }
}
