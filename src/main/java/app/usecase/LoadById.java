/*
 * Hands the id from Params to the repository's loadById, passing the caller's continuation, and
 * returns that result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.HomeResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.HomeResponse;

public final class LoadById extends UseCase<LoadById.Params, HomeResponse> {
    public final Repository repository;

    public LoadById(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.loadById(params.id, continuation);
    }

    public static final class Params {
        /**
         * id is public and mutable with a default of 0; changing it between calls on the same
         * Params changes what loadById receives.
         */
        public int id;
    }
}
