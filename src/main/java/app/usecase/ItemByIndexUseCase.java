/*
 * Use case that loads one paged result by index through the repository. invoke expects a Params
 * carrying the index and passes the continuation on, so it suspends exactly as the repository call
 * does.
 */
package app.usecase;

import base.AddressUseCaseCalls;
import app.pipeline.Repository;
import app.domain.result.PagedRecipeResponse;
import kotlin.coroutines.Continuation;
import app.domain.result.PagedRecipeResponse;

public final class ItemByIndexUseCase extends AddressUseCaseCalls<ItemByIndexUseCase.Params, PagedRecipeResponse> {

    public final Repository repository;

    public ItemByIndexUseCase(Repository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object invoke(Object parameter, Continuation continuation) {
        Params params = (Params) parameter;
        // A null parameter fails with IllegalArgumentException before any repository call; a
        // parameter of another type already failed the cast above with ClassCastException.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return repository.getItemByIndex(params.itemIndex, continuation);
    }

    public static final class Params {
        public final int itemIndex;

        public Params(int itemIndex) {
            super();
            this.itemIndex = itemIndex;
        }
    }
}
