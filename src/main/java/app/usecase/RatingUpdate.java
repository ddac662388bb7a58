/*
 * Forwards recipeId and rating from a mutable Params to the repository's ratingUpdate, with the
 * caller's continuation, and returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class RatingUpdate extends UseCase<RatingUpdate.Params, StatusEntity> {
    public final Repository repository;

    public RatingUpdate(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.ratingUpdate(params.recipeId, params.rating, continuation);
    }

    public static final class Params {
        /**
         * Without a constructor both fields default to 0, and rating has no range check, so an
         * unset Params sends recipeId 0 and rating 0.
         */
        public int recipeId;
        public int rating;
    }
}
