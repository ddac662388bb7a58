/*
 * Passes page and size from Params to the repository's pageRange, with the caller's continuation,
 * and returns its result as is.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class PageRange extends UseCase<PageRange.Params, StatusEntity> {
    public final Repository repository;

    public PageRange(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null input stops here with IllegalArgumentException, before pageRange is called.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.pageRange(params.page, params.size, continuation);
    }

    public static final class Params {
        public final int page;
        public final int size;

        /**
         * Neither value is checked, so a page of -1 or a size of 0 is stored and passed to
         * pageRange unchanged.
         */
        public Params(int page, int size) {
            this.page = page;
            this.size = size;
        }
    }
}
