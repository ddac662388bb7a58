/*
 * Forwards a phone string and a token from Params to the repository's phoneLogin. The caller's
 * continuation is passed through and that call's result is returned as is.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import app.domain.result.GenericResponse;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import app.domain.result.GenericResponse;

public final class PhoneLogin extends UseCase<PhoneLogin.Params, GenericResponse> {
    public final Repository repository;

    public PhoneLogin(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // Thrown for a null input, before phoneLogin runs.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.phoneLogin(params.phone, params.token, continuation);
    }

    public static final class Params {
        public final String phone;
        public final String token;

        public Params(String phone, String token) {
            // Both strings are checked before any field is set, and a null phone throws before
            // token is looked at. A Params with a null field is never handed back.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(token, "token");
            this.phone = phone;
            this.token = token;
        }
    }
}
