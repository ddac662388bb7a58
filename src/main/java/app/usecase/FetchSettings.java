/*
 * Delegates straight to the repository's fetchSettings with the caller's continuation and returns
 * its result. invoke does no cast or null check because it never reads its input.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;

public final class FetchSettings extends UseCase<Void, StatusEntity> {
    public final Repository repository;

    public FetchSettings(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        return this.repository.fetchSettings(continuation);
    }
}
