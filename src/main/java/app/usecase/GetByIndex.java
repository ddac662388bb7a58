/*
 * Forwards the index in Params to the repository's getByIndex, with the caller's continuation, and
 * returns that call's result as is.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class GetByIndex extends UseCase<GetByIndex.Params, StatusEntity> {
    public final Repository repository;

    public GetByIndex(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        // A null input passes this cast and then fails at the check below.
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // No bounds check is done here, so an index of -1 or one past any end reaches getByIndex
        // unchanged.
        return this.repository.getByIndex(params.index, continuation);
    }

    public static final class Params {
        public final int index;

        public Params(int index) {
            this.index = index;
        }
    }
}
