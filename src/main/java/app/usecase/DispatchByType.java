/*
 * Picks one of five repository calls from Params.kind and returns that call's result as is. Kinds
 * 2, 3 and 4 send the data string, and kind 5 sends the count instead. Any other kind sends data
 * to dispatchDefault.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.TokenResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.TokenResponse;

public final class DispatchByType extends UseCase<DispatchByType.Params, TokenResponse> {
    public final Repository repository;

    public DispatchByType(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final int kind = params.kind;
        // kind 1 and unknown kinds go to the default lookup
        if (kind != 2) {
            // Reached for every kind but 2, which takes the else branch at the bottom. For
            // example, kind 5 with count 10 calls dispatchKind5(10) and ignores data, while kind 7
            // falls through to dispatchDefault(data).
            if (kind == 3) {
                return this.repository.dispatchKind3(params.data, continuation);
            } else if (kind == 4) {
                return this.repository.dispatchKind4(params.data, continuation);
            } else if (kind == 5) {
                return this.repository.dispatchKind5(params.count, continuation);
            } else {
                return this.repository.dispatchDefault(params.data, continuation);
            }
        } else {
            return this.repository.dispatchKind2(params.data, continuation);
        }
    }

    public static final class Params {
        public final int kind;
        public final String data;
        public final int count;

        public Params(int kind, String data, int count) {
            // data must be non-null even for kind 5, whose branch never reads it.
            Intrinsics.checkNotNullParameter(data, "data");
            this.kind = kind;
            this.data = data;
            this.count = count;
        }
    }
}
