/*
 * Sends the phone string from Params to the repository's phoneCheck, handing over the caller's
 * continuation, and returns its result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class PhoneCheck extends UseCase<PhoneCheck.Params, StatusEntity> {
    public final Repository repository;

    public PhoneCheck(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The repository's result is returned directly, with no mapping or error handling in
        // between.
        return this.repository.phoneCheck(params.phone, continuation);
    }

    public static final class Params {
        public final String phone;

        public Params(String phone) {
            // phone is checked for null only; its format and length are not validated, so any
            // non-null string reaches phoneCheck.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }
    }
}
