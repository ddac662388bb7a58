/*
 * Passes start and end from Params to the repository's rangeQuery, with the caller's continuation,
 * and returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.PagedRecipeResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.PagedRecipeResponse;

public final class RangeQuery extends UseCase<RangeQuery.Params, PagedRecipeResponse> {
    public final Repository repository;

    public RangeQuery(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null input throws IllegalArgumentException before rangeQuery is called.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.rangeQuery(params.start, params.end, continuation);
    }

    public static final class Params {
        public final int start;
        public final int end;

        /**
         * No order is enforced between the two ints, so start 10 with end 5 is stored as given and
         * sent to rangeQuery in that order.
         */
        public Params(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
