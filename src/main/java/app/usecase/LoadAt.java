/*
 * Forwards the index from a mutable Params to the repository's loadAt, with the caller's
 * continuation, and returns its result as is.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class LoadAt extends UseCase<LoadAt.Params, StatusEntity> {
    public final Repository repository;

    public LoadAt(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.loadAt(params.index, continuation);
    }

    public static final class Params {
        /**
         * With no constructor, index defaults to 0, so a Params that is created and never assigned
         * asks loadAt for index 0.
         */
        public int index;
    }
}
