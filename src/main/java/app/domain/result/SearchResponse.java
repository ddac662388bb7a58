/*
 * Keeps search parameters: SearchResult stores the query and sort strings it receives, and neither
 * is null-checked.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResponse {
    public final boolean success; public final int code; public final SearchResult data;
    public SearchResponse(boolean success, int code, String locale, String message, SearchResult data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public static final class SearchResult {
        public final String q, sort;
        /**
         * The query argument goes into q and sort is kept as given, so a null sort is stored.
         */
        public SearchResult(String query, String sort) { this.q = query; this.sort = sort; }
    }
}
