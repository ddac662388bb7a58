/*
 * Asks the repository's fetchSummary for its result, passing only the continuation, and returns
 * that result unchanged. The input argument is unused, so it carries no precondition.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.PointsResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;

public final class FetchSummary extends UseCase<Void, PointsResponse> {
    public final Repository repository;

    public FetchSummary(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        return this.repository.fetchSummary(continuation);
    }
}
