/*
 * Sends recipeId and userId from Params to the repository's voteSubmit, with the caller's
 * continuation, and returns that call's result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.CouponListResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.CouponListResponse;

public final class VoteSubmit extends UseCase<VoteSubmit.Params, CouponListResponse> {
    public final Repository repository;

    public VoteSubmit(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Both ids are ints, so swapping them in this call would compile unnoticed; recipeId goes
        // first.
        return this.repository.voteSubmit(params.recipeId, params.userId, continuation);
    }

    public static final class Params {
        public final int recipeId;
        public final int userId;

        public Params(int recipeId, int userId) {
            // Neither id is checked, so 0 or a negative value reaches voteSubmit.
            this.recipeId = recipeId;
            this.userId = userId;
        }
    }
}
