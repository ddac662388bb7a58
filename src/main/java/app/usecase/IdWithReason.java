/*
 * Sends an id and a reason string from Params to the repository's idWithReason. The caller's
 * continuation is passed through and that call's result is returned unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class IdWithReason extends UseCase<IdWithReason.Params, StatusEntity> {
    public final Repository repository;

    public IdWithReason(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        // A null input fails here, before idWithReason runs.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.idWithReason(params.id, params.reason, continuation);
    }

    public static final class Params {
        public final int id;
        public final String reason;

        public Params(int id, String reason) {
            // reason is checked only for null, not for length or content; id gets no check, so 0
            // or a negative id passes through.
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.id = id;
            this.reason = reason;
        }
    }
}
