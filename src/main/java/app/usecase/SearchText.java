/*
 * Forwards the text in Params to the repository's searchText, handing over the caller's
 * continuation, and returns that call's result unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class SearchText extends UseCase<SearchText.Params, StatusEntity> {
    public final Repository repository;

    public SearchText(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // Thrown for a null input, before searchText is called.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.searchText(params.text, continuation);
    }

    public static final class Params {
        public final String text;

        public Params(String text) {
            // text is checked for null only, so blank or very long text is accepted and passed on
            // as is.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }
    }
}
