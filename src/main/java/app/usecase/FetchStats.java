/*
 * Returns whatever the repository's fetchStats returns for the caller's continuation. The Void
 * input is ignored, so no cast or validation happens before the call.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.FeedResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;

public final class FetchStats extends UseCase<Void, FeedResponse> {
    public final Repository repository;

    public FetchStats(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        return this.repository.fetchStats(continuation);
    }
}
