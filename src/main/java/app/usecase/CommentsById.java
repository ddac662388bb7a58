/*
 * Forwards the integer id in Params to the repository's commentsById, passing on the caller's
 * continuation, and returns that call's result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class CommentsById extends UseCase<CommentsById.Params, StatusEntity> {
    public final Repository repository;

    public CommentsById(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        // A non-Params input throws ClassCastException here; null gets through the cast and is
        // rejected just below with IllegalArgumentException.
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.commentsById(params.id, continuation);
    }

    public static final class Params {
        /**
         * Final, so the id is fixed once Params is built.
         */
        public final int id;

        public Params(int id) {
            this.id = id;
        }
    }
}
