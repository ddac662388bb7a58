/*
 * Ignores its input and returns the result of the repository's getRewardPoints, passing on the
 * caller's continuation. The input type is Void, so no Params class is declared.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.CountResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;

public final class FetchAll extends UseCase<Void, CountResponse> {
    public final Repository repository;

    public FetchAll(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        return this.repository.getRewardPoints(continuation);
    }
}
