/*
 * Chooses between the repository's markFavorite and unmarkFavorite from Params.flag and returns
 * the chosen call's result unchanged. The chosen call gets the recipeId and the caller's
 * continuation.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.ShelfResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.ShelfResponse;

public final class ToggleFavorite extends UseCase<ToggleFavorite.Params, ShelfResponse> {
    public final Repository repository;

    public ToggleFavorite(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // flag 1 marks, any other value unmarks
        if (params.flag == 1) {
            // For flag 1 and recipeId 42, markFavorite(42) is called and its result returned; flag
            // 0 or 2 with the same id calls unmarkFavorite(42).
            return this.repository.markFavorite(params.recipeId, continuation);
        }
        return this.repository.unmarkFavorite(params.recipeId, continuation);
    }

    public static final class Params {
        public final int flag;
        public final int recipeId;

        public Params(int flag, int recipeId) {
            // flag is an int, not a boolean, so values other than 0 and 1 are accepted and treated
            // like 0.
            this.flag = flag;
            this.recipeId = recipeId;
        }
    }
}
