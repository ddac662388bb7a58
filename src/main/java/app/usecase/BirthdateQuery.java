/*
 * Forwards the dob string and the age from Params to the repository's birthdateQuery. The caller's
 * continuation is passed through and that call's result is returned unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class BirthdateQuery extends UseCase<BirthdateQuery.Params, StatusEntity> {
    public final Repository repository;

    public BirthdateQuery(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        // Any input that is not a Params fails this cast with ClassCastException; a null input
        // passes the cast and is caught by the check below.
        final Params params = (Params) input;
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.birthdateQuery(params.dob, params.age, continuation);
    }

    public static final class Params {
        public final String dob;
        public final int age;

        public Params(String dob, int age) {
            // dob must be non-null at construction; age is an int with no range check, so a
            // negative age is stored and passed on.
            Intrinsics.checkNotNullParameter(dob, "dob");
            this.dob = dob;
            this.age = age;
        }
    }
}
