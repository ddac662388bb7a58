/*
 * Passes the token from Params to the repository's fetchUserByToken, with the caller's
 * continuation, and returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class UserByToken extends UseCase<UserByToken.Params, StatusEntity> {
    public final Repository repository;

    public UserByToken(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null input throws here, before fetchUserByToken is reached.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The call's result is returned directly, with no caching or mapping here.
        return this.repository.fetchUserByToken(params.token, continuation);
    }

    public static final class Params {
        public final String token;

        public Params(String token) {
            // token is rejected only when null; its contents are not checked before it is stored.
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }
    }
}
