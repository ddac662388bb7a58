/*
 * Passes the tag from Params to the repository's tagSearch, with the caller's continuation, and
 * returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.ProductResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.ProductResponse;

public final class TagSearch extends UseCase<TagSearch.Params, ProductResponse> {
    public final Repository repository;

    public TagSearch(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null Params is rejected here, unlike a null tag.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.tagSearch(params.tag, continuation);
    }

    public static final class Params {
        public final String tag;

        public Params(String tag) {
            // The tag is stored without a null check, so new Params(null) is allowed and tagSearch
            // receives null.
            this.tag = tag;
        }
    }
}
