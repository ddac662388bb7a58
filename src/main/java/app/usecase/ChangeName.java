/*
 * Sends the name and position from Params to the repository's changeName, handing over the
 * caller's continuation, and returns that call's result untouched.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.ShelfResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.ShelfResponse;

public final class ChangeName extends UseCase<ChangeName.Params, ShelfResponse> {
    public final Repository repository;

    public ChangeName(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        // A null input throws IllegalArgumentException before the repository is touched.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.changeName(params.name, params.position, continuation);
    }

    public static final class Params {
        public final String name;
        public final int position;

        public Params(String name, int position) {
            // name is not null-checked here, so a null name is stored and passed to changeName
            // unchanged.
            this.name = name;
            this.position = position;
        }
    }
}
