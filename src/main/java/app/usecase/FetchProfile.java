/*
 * Returns the result of the repository's fetchProfile directly. The input type is Void and invoke
 * never reads its argument, so a null input is fine and nothing is cast or checked.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class FetchProfile extends UseCase<Void, StatusEntity> {
    public final Repository repository;

    public FetchProfile(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        return this.repository.fetchProfile(continuation);
    }
}
