/*
 * Sends page, query and limit from Params to the repository's searchQuery, with the caller's
 * continuation, and returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.AddressResponse2;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.AddressResponse2;

public final class SearchQuery extends UseCase<SearchQuery.Params, AddressResponse2> {
    public final Repository repository;

    public SearchQuery(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null input throws here, before searchQuery runs.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.searchQuery(params.page, params.query, params.limit, continuation);
    }

    public static final class Params {
        public final int page;
        public final String query;
        public final int limit;

        public Params(int page, String query, int limit) {
            // Only query is null-checked; page and limit are ints with no range check, so page 0
            // or limit -1 is stored as given.
            Intrinsics.checkNotNullParameter(query, "query");
            this.page = page;
            this.query = query;
            this.limit = limit;
        }
    }
}
